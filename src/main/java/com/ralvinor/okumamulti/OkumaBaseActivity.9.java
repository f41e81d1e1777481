package com.ralvinor.okumamulti;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity and holds the static cover lookup below. Classes in the same package
 * can call that lookup without creating an activity.
 */
public class OkumaBaseActivity extends AppCompatActivity {

    // returns the cover image of a book; a book index that is not matched
    // falls through to the cases of the next index
    static int kitapResimCek(int indexId, int soz)
    {
        // The outer switch has no default and no break of its own. Each case either returns or
        // runs into the next one, so the order of the cases is part of the mapping. Moving a case
        // or inserting a new indexId between existing ones changes the fall-through results of the
        // indexes before it.
        switch (indexId)
        {
            case 0:
                switch (soz)
                {
                    case 0:
                        return R.drawable.ar_kelimat_k;
                    case 1:
                        return R.drawable.ar_mektubat_k;
                    case 2:
                        return R.drawable.ar_lemaat_k;
                    case 3:
                        return R.drawable.ar_suaat_k;
                    case 4:
                        return R.drawable.ar_mesnevi_k;
                    case 5:
                        return R.drawable.ar_isarat_k;
                    case 6:
                        return R.drawable.ar_saykal_k;
                    case 7:
                        return R.drawable.ar_melahik_k;
                    case 8:
                        return R.drawable.ar_tarihce_yeni_k;
                    case 9:
                        return R.drawable.ar_siyer_k;
                    default:
                        // This break leaves only the inner switch. The outer switch has no breaks,
                        // so control runs into case 1 and soz is matched against that table. For
                        // example, indexId 0 with soz 10 returns kr_ksozler_2_k from case 1. Every
                        // inner default that breaks behaves the same way. Adding, removing or
                        // renumbering a soz in a later table can therefore change what an earlier
                        // indexId returns for a soz it does not list.
                        break;
                }

            // Reached directly for indexId 1, and by fall-through from indexId 0 when soz is
            // outside 0..9.
            case 1:
                switch (soz)
                {
                    case 0:
                        return R.drawable.kr23_2_k;
                    case 1:
                        return R.drawable.kr_tabiat_2_k;
                    case 2:
                        return R.drawable.kr_hastalar_2_k;
                    case 3:
                        return R.drawable.kr_dharb_2_k;
                    case 4:
                        return R.drawable.kr_uhuvvet_2_k;
                    case 5:
                        return R.drawable.kr_genclik_2_k;
                    case 6:
                        return R.drawable.kr_lemaat_k2;
                    case 7:
                        return R.drawable.kr_ayetkubra_2_k;
                    case 8:
                        return R.drawable.kr_hasir_k_2;
                    case 9:
                        return R.drawable.kr_ictihad_2_k;
                    case 10:
                        return R.drawable.kr_ksozler_2_k;
                    case 11:
                    // Soz 11 and 12 return the same cover, so a change here affects both values.
                    case 12:
                        return R.drawable.kr_lemaat_k;
                    default:
                        break;
                }

            case 2:
                switch (soz)
                {
                    case 0:
                        return R.drawable.frs_asamusa_new2_k;
                    case 1:
                        return R.drawable.frs_sozler_k2;
                    case 2:
                        return R.drawable.frs_mektubat_new2_k;
                    case 3:
                        return R.drawable.frs_lemaat_new2_k;
                    case 4:
                        return R.drawable.frs_sualar_new2_k;
                    case 5:
                        return R.drawable.frs_tarihce_new2_k;
                    case 6:
                        return R.drawable.frs_barla_new2_k;
                    case 7:
                        return R.drawable.frs_kastamonu_new2_k;
                    case 8:
                        return R.drawable.frs_mesnevi_k;
                    case 9:
                    // Soz 9 and 10 share one cover. Giving one of them its own drawable means
                    // splitting this pair into separate returns.
                    case 10:
                        return R.drawable.frs_emirdag_new2_k;
                    case 11:
                        return R.drawable.frs_genclik_new_k;
                    case 12:
                        return R.drawable.frs_ayetkubra_k;
                    case 13:
                        return R.drawable.frs_ihlas_k;
                    case 14:
                        return R.drawable.frs_ism_azam_k;
                    case 15:
                        return R.drawable.frs_22soz_k;
                    case 16:
                        return R.drawable.frs_hutbe_k;
                    case 17:
                        return R.drawable.frs_iman_k;
                    case 18:
                        return R.drawable.frs_ksozler_k;
                    case 19:
                        return R.drawable.frs_mukayese_k;
                    case 20:
                        return R.drawable.frs_hanimlar_k;
                    case 21:
                        return R.drawable.frs_hastalar_k;
                    case 22:
                        return R.drawable.frs_ramazan_k;
                    case 23:
                        return R.drawable.frs_hasir_k;
                    case 24:
                        return R.drawable.frs_tabiat_k;
                    case 25:
                        return R.drawable.frs_vesvese_k;
                    case 26:
                        return R.drawable.frs_meyve_k;
                    // An unmatched soz here can travel through many tables. For example, indexId 2
                    // with soz 27 finds no match in cases 3 to 12 and returns oz_lat_lemaat_k from
                    // case 13.
                    default:
                        break;
                }

            case 3:
                switch (soz)
                {
                    // In this table most covers serve two consecutive soz values (0-1, 2-3, 4-5,
                    // 6-7 and 10-11), while 8, 9 and 12 each have their own. A new cover for one
                    // value of a pair must split it out of the shared return.
                    case 0:
                    case 1:
                        return R.drawable.eng_staff_k;
                    case 2:
                    case 3:
                        return R.drawable.eng_thewords_k;
                    case 4:
                    case 5:
                        return R.drawable.eng_letters_k;
                    case 6:
                    case 7:
                        return R.drawable.eng_flashes_k;
                    case 8:
                        return R.drawable.eng_rays_k;
                    case 9:
                        return R.drawable.eng_signs_k;
                    case 10:
                    case 11:
                        return R.drawable.en_emirdag_k;
                    case 12:
                        return R.drawable.en_damascus_k;
                    default:
                        break;
                }

            case 4:
                switch (soz)
                {
                    case 0:
                        return R.drawable.rus_asamusa_k3;
                    case 1:
                        return R.drawable.rus_sozler_k3;
                    case 2:
                        return R.drawable.rus_lemalar_k5;
                    case 3:
                        return R.drawable.rus_mektubat_k3;
                    case 4:
                        return R.drawable.rus_sualar_k3;
                    case 5:
                        return R.drawable.rus_mesnevi_k5;
                    case 6:
                        return R.drawable.rus_kastamonu_k7;
                    case 7:
                        return R.drawable.rus_em1_k5;
                    case 8:
                        return R.drawable.rus_tarihce_k3;
                    case 9:
                        return R.drawable.ru_stgayb_k;
                    case 10:
                        return R.drawable.ru_imankufr_k;
                    case 11:
                        return R.drawable.ru_hutbe_k;
                    case 12:
                        return R.drawable.rus_sunnet;
                    case 13:
                        return R.drawable.rus_hastalar_yeni_k;
                    case 14:
                        return R.drawable.rus_tabiat_yeni_k;
                    case 15:
                        return R.drawable.rus_genc_k;
                    case 16:
                        return R.drawable.ru_hanimreh_k;
                    case 17:
                        return R.drawable.rus_uhuvvet_k;
                    case 18:
                        return R.drawable.rus_23soz_k;
                    case 19:
                        return R.drawable.ru_ayetkubra_k;
                    case 20:
                        return R.drawable.ru_meyve_k;
                    case 21:
                        return R.drawable.ru_33soz_k;
                    case 22:
                        return R.drawable.ru_nuralemi2_k;
                    default:
                        break;
                }

            case 5:
                switch (soz)
                {
                    case 0:
                        return R.drawable.maksozler_k;
                    case 1:
                        return R.drawable.malema30_k;
                    case 2:
                        return R.drawable.munajat_k;
                    case 3:
                        return R.drawable.madeprem_k;
                    case 4:
                        return R.drawable.maramadan_k;
                    case 5:
                        return R.drawable.majtihad_k;
                    case 6:
                        return R.drawable.pesakit_k;
                    default:
                        break;
                }

            case 6:
                switch (soz)
                {
                    case 0:
                        return R.drawable.al_asamusa_new_k;
                    case 1:
                        return R.drawable.al_sozler_new_k;
                    case 2:
                        return R.drawable.al_mektubat_new_k;
                    case 3:
                        return R.drawable.al_lemalar_new_k;
                    case 4:
                        return R.drawable.al_sualar_new_k;
                    case 5:
                        return R.drawable.al_mesnevi_new_k;
                    case 6:
                        return R.drawable.al_isarat_new_k;
                    case 7:
                        return R.drawable.al_tarihce_new_k;
                    case 8:
                        return R.drawable.al_barla_k;
                    case 9:
                        return R.drawable.al_kastamonu_new_k;
                    case 10:
                        return R.drawable.al_emirdag1_new_k;
                    case 11:
                        return R.drawable.al_emirdag2_k;
                    case 12:
                        return R.drawable.al_stgayb_k;
                    case 13:
                        return R.drawable.al_muhakemat_k;
                    case 14:
                        return R.drawable.al_wunder_new_k;
                    case 15:
                        return R.drawable.al_ksozler_new_k;
                    case 16:
                        return R.drawable.al_zunrennur_new_k;
                    case 17:
                        return R.drawable.al_ayetkubra_new_k;
                    case 18:
                        return R.drawable.al_uhuvvet_new_k;
                    case 19:
                        return R.drawable.al_hasir_new_k;
                    case 20:
                        return R.drawable.al_tabiat_new_k;
                    case 21:
                        return R.drawable.al_genclik_new_k;
                    default:
                        break;
                }

            case 7:
                switch (soz)
                {
                    case 0:
                    case 1:
                        // Soz 0 and 1 share one cover. Any other soz falls into the table of case
                        // 8, so indexId 7 with soz 2 returns esp_lemalar_new_k.
                        return R.drawable.inhanim_k;
                    default:
                        break;
                }

            case 8:
                switch (soz)
                {
                    case 0:
                        return R.drawable.esp_sozler_new_k;
                    case 1:
                        return R.drawable.esp_mektubat_new_k;
                    case 2:
                        return R.drawable.esp_lemalar_new_k;
                    case 3:
                        return R.drawable.esp_sualar_new_k;
                    case 4:
                        return R.drawable.es23soz_k;
                    case 5:
                        return R.drawable.estabiat_k;
                    case 6:
                        return R.drawable.esramazan_k;
                    case 7:
                        return R.drawable.esuhuvvet_k;
                    case 8:
                        return R.drawable.esksozler_k;
                    case 9:
                        return R.drawable.eshastalar_k;
                    case 10:
                        return R.drawable.isp_33_k;
                    case 11:
                        return R.drawable.esp_genclik_k;
                    case 12:
                        return R.drawable.esp_ihtiyar_k;
                    default:
                        break;
                }

            case 9:
                switch (soz)
                {
                    case 0:
                        return R.drawable.kz_asamusa_k;
                    case 1:
                        return R.drawable.kz_mektubat_k;
                    case 2:
                        return R.drawable.kz_lemalar_k;
                    case 3:
                        return R.drawable.kz_sualar_k;
                    case 4:
                        return R.drawable.kz_kastamonu_k;
                    case 5:
                        return R.drawable.kz_imankufur_k;
                    case 6:
                        return R.drawable.kz_23soz_k;
                    case 7:
                        return R.drawable.kz_33soz_k;
                    case 8:
                        return R.drawable.kz_22soz_k;
                    case 9:
                        return R.drawable.kz_tabiat_k;
                    case 10:
                        return R.drawable.kz_hasir_k;
                    case 11:
                        return R.drawable.kz_genclik_k;
                    case 12:
                        return R.drawable.kz_ksozler_k;
                    case 13:
                        return R.drawable.kz_ramazan_k;
                    case 14:
                        return R.drawable.kz_ayetkubra_k;
                    case 15:
                        return R.drawable.kz_hastalar_k;
                    case 16:
                        return R.drawable.kz_mucizatahmediye_k;
                    case 17:
                        return R.drawable.kz_rahmetsefkat_k;
                    default:
                        break;
                }

            case 10:
                switch (soz)
                {
                    case 0:
                        return R.drawable.uy_asa_musa;
                    case 1:
                        return R.drawable.uy_genclik;
                    case 2:
                        return R.drawable.uy_ihlas;
                    case 3:
                        return R.drawable.uy_33_pencere;
                    case 4:
                        return R.drawable.uy_hastalar_k;
                    case 5:
                        return R.drawable.uyhasir;
                    case 6:
                        return R.drawable.uy_22soz;
                    case 7:
                        return R.drawable.uy_ictihad;
                    case 8:
                        return R.drawable.uy_mirac;
                    case 9:
                        return R.drawable.uy_munacat;
                    case 10:
                        return R.drawable.uy_ayetkubra_k;
                    case 11:
                        return R.drawable.uy_ksozler;
                    default:
                        break;
                }

            case 11:
                switch (soz)
                {
                    case 0:
                        return R.drawable.ki_kirgizksozler_k;
                    case 1:
                        return R.drawable.kirgiz_uhuvvet_k;
                    case 2:
                        return R.drawable.ki_ihlas_k;
                    case 3:
                        return R.drawable.ki_hanimlar_k;
                    case 4:
                        return R.drawable.ki_33_k;
                    case 5:
                        return R.drawable.ki_ramazan_k;
                    default:
                        break;
                }

            case 12:
                switch (soz)
                {
                    case 0:
                        return R.drawable.tc_23soz_k;
                    case 1:
                        return R.drawable.tc_ramazan_k;
                    case 2:
                        return R.drawable.tc_33soz_k;
                    case 3:
                        return R.drawable.tc_hastalar_k;
                    case 4:
                        return R.drawable.tc_kozler_k;
                    case 5:
                        return R.drawable.tc_mucizat_k;
                    // Soz 6 and above fall into case 13. For example, indexId 12 with soz 6
                    // returns oz_lat_isarat_k, and listing a soz 6 here would change that result.
                    default:
                        break;
                }

            case 13:
                switch (soz)
                {
                    case 0:
                        return R.drawable.oz_lat_asamusa_k;
                    case 1:
                        return R.drawable.oz_lat_sozler_k;
                    case 2:
                        return R.drawable.oz_lat_mektubat_k;
                    case 3:
                        return R.drawable.oz_lat_lemalar_k;
                    case 4:
                        return R.drawable.oz_lat_sualar_k;
                    case 5:
                        return R.drawable.oz_lat_mesnevi_k;
                    case 6:
                        return R.drawable.oz_lat_isarat_k;
                    case 7:
                        return R.drawable.oz_lat_barla_k;
                    case 8:
                        return R.drawable.oz_lat_kastamonu_k;
                    case 9:
                        return R.drawable.oz_lat_emirdag1_k;
                    case 10:
                        return R.drawable.oz_lat_emirdag2_k;
                    case 11:
                        return R.drawable.oz_lat_stgayb_k;
                    case 12:
                        return R.drawable.oz_lat_muhakemat_k;
                    case 13:
                        return R.drawable.oz_lat_ksozler_m_k;
                    case 14:
                        return R.drawable.oz_lat_tabiat_m_k;
                    case 15:
                        return R.drawable.oz_lat_meyve_m3;
                    case 16:
                        return R.drawable.oz_lat_ayet_m_k;
                    case 17:
                        return R.drawable.oz_lat_32_m_k;
                    case 18:
                        return R.drawable.oz_lat_hasir_m_k;
                    case 19:
                        return R.drawable.oz_lat_22soz_m_k;
                    case 20:
                        return R.drawable.oz_lat_otuzuc_m_k;
                    case 21:
                        return R.drawable.oz_lat_yirmincimektub_k;
                    case 22:
                        return R.drawable.oz_lat_32_lema_k;
                    case 23:
                        return R.drawable.oz_lat_munacat_m_k;
                    case 24:
                        return R.drawable.oz_lat_9sua_k;
                    case 25:
                        return R.drawable.oz_lat_munazarat_m_k;
                    case 26:
                        return R.drawable.oz_lat_hikmetistiaze_k;
                    case 27:
                        return R.drawable.oz_lat_lemaat_k;
                    case 28:
                        return R.drawable.oz_alt_elhuccet_k;
                    case 29:
                        return R.drawable.oz_lat_yirmiuc_k;
                    case 30:
                        return R.drawable.oz_lat_ihtiyarlar_k;
                    case 31:
                        return R.drawable.oz_lat_hastalar_k;
                    case 32:
                        return R.drawable.oz_lat_munacat_k;
                    case 33:
                        return R.drawable.oz_lat_hutbe_k;
                    case 34:
                        return R.drawable.oz_lat_mirkat_k;
                    case 35:
                        return R.drawable.oz_lat_genclik_k;
                    case 36:
                        return R.drawable.oz_lat_hanimlar_k;
                    case 37:
                        return R.drawable.oz_lat_ramazan_k;
                    default:
                        break;
                }

            case 14:
                switch (soz)
                {
                    case 0:
                        return R.drawable.ozb_asamusa_k;
                    case 1:
                        return R.drawable.ozb_tarihce_k;
                    case 2:
                        return R.drawable.ozb_kastamonu_k;
                    case 3:
                        return R.drawable.ozb_ksozler_m3;
                    case 4:
                        return R.drawable.ozb_ramazan_m_k;
                    case 5:
                        return R.drawable.ozb_hanimlar_m_k;
                    case 6:
                        return R.drawable.ozb_hutbe_k;
                    case 7:
                        return R.drawable.ozb_mirkat_k;
                    case 8:
                        return R.drawable.ozb_otuzuc_k;
                    case 9:
                        return R.drawable.ozb_hasir_k;
                    case 10:
                        return R.drawable.ozb_genclik_k;
                    default:
                        break;
                }

            case 15:
                switch (soz)
                {
                    case 0:
                        return R.drawable.trk_meyve_k;
                    case 1:
                        return R.drawable.trk_meyvediger_k;
                    case 2:
                        return R.drawable.trk_hastalar_k;
                    case 3:
                        return R.drawable.trk_tabiat_k;
                    case 4:
                        return R.drawable.trk_ihlas_k;
                    case 5:
                        return R.drawable.trk_hanimlar_k;
                    case 6:
                        return R.drawable.trk_ramazan_k;
                    default:
                        break;
                }

            case 16:
                switch (soz)
                {
                    case 0:
                    case 1:
                        // Soz 0 and 1 share one cover. Any other soz continues into the
                        // single-entry table of case 17 and then into case 18.
                        return R.drawable.hol_vruchten_k;
                    default:
                        break;
                }

            case 17:
                switch (soz)
                {
                    // This is the only entry for indexId 17. Soz 1 and above fall into case 18, so
                    // indexId 17 with soz 1 returns yun_32_k.
                    case 0:
                        return R.drawable.bos_lem_k;
                    default:
                        break;
                }

            case 18:
                switch (soz)
                {
                    case 0:
                        return R.drawable.yun_hasir_k;
                    case 1:
                        return R.drawable.yun_32_k;
                    case 2:
                        return R.drawable.yun_adl_k;
                    case 3:
                        return R.drawable.yun_munacat_k;
                    case 4:
                        return R.drawable.yun_hastalar_k;
                    case 5:
                        return R.drawable.yun_muc_ah_k;
                    case 6:
                        return R.drawable.yun_ramazan_k;
                    case 7:
                        return R.drawable.yun_tabiat_k;
                    default:
                        break;
                }

            case 19:
                switch (soz)
                {
                    case 0:
                        return R.drawable.taz_23_soz_k;
                    case 1:
                        return R.drawable.tan_tabiat_k;
                    case 2:
                        return R.drawable.taz_hastalar_k;
                    case 3:
                        return R.drawable.taz_genclik_k;
                    case 4:
                        return R.drawable.taz_hasir_k;
                    case 5:
                        return R.drawable.taz_ihlas_k;
                    case 6:
                        return R.drawable.taz_uhuvvet_k;
                    default:
                        break;
                }

            case 20:
                switch (soz)
                {
                    case 0:
                        return R.drawable.fns_asamusa_k;
                    case 1:
                        return R.drawable.fns_sozler_k;
                    case 2:
                        return R.drawable.fns_ksozler_k;
                    case 3:
                        return R.drawable.fns_ihlas_k;
                    case 4:
                        return R.drawable.fransiz_30lema_k;
                    case 5:
                        return R.drawable.fns_ayetkubra_k;
                    case 6:
                        return R.drawable.fns_ramazan_k;
                    case 7:
                        return R.drawable.fns_33soz_k;
                    case 8:
                        return R.drawable.fns_tabiat_k;
                    case 9:
                        return R.drawable.fns_hastalar_k;
                    case 10:
                        return R.drawable.fns_genclik_k;
                    case 11:
                        return R.drawable.fns_sefkat_k;
                    case 12:
                        return R.drawable.fns_ictihad_k;
                    case 13:
                        return R.drawable.fns_uhuvvet_k;
                    case 14:
                        return R.drawable.fns_munacat_k;
                    case 15:
                        return R.drawable.fns_mucizatkuraniye_k;
                    case 16:
                        return R.drawable.fns_mucizatahmediye_k;
                    case 17:
                        return R.drawable.fns_hanimlar_k;
                    case 18:
                        return R.drawable.fns_hutbe_k;
                    case 19:
                        return R.drawable.fns_33pencere_k;
                    case 20:
                        return R.drawable.fns_zerre_k;
                    case 21:
                        return R.drawable.fns_meyve_k;
                    case 22:
                        return R.drawable.fns_hasir_k;
                    case 23:
                        return R.drawable.fns_mirac_k;
                    case 24:
                        return R.drawable.fns_kader_k;
                    case 25:
                        return R.drawable.fns_ihtiyarlar_k;
                    default:
                        break;
                }

            case 21:
                switch (soz)
                {
                    case 0:
                        return R.drawable.ur_sozler2_k;
                    case 1:
                        return R.drawable.ur_ksozler_k;
                    case 2:
                        return R.drawable.ur_23_k;
                    case 3:
                        return R.drawable.ur_ayetkubra_k;
                    case 4:
                        return R.drawable.ur_munacat_k;
                    case 5:
                        return R.drawable.ur_tabiat_k;
                    default:
                        break;
                }

            case 22:
                switch (soz)
                {
                    case 0:
                        return R.drawable.chn_ayetkubra_k;
                    case 1:
                        return R.drawable.chn_hastalar_k;
                    case 2:
                        return R.drawable.chn_tabiat_k;
                    case 3:
                        return R.drawable.chn_ramazan_k;
                    case 4:
                        return R.drawable.chn_hanimlar_k;
                    case 5:
                        return R.drawable.chn_ksozler_k;
                    case 6:
                        return R.drawable.chn_mahmediye_k;
                    default:
                        break;
                }

            case 23:
                // This case has no inner switch and returns the same cover for every soz. It is
                // also the end of the line for any unmatched soz coming from indexId 0 to 22. For
                // example, indexId 22 with soz 7 finds no match and lands here. indexId 0 with soz
                // 40 passes every table up to 22 without a match, because the longest, case 13,
                // stops at 37, and also lands here.
                return R.drawable.isv_ramazan_k;

            case 24:
                // Like case 23, this ignores soz. It is reached only for indexId 24 itself,
                // because case 23 always returns and nothing falls through into it.
                return R.drawable.kurd_ar_ihlas_k;

            case 25:
                switch (soz)
                {
                    case 0:
                        return R.drawable.kor_ksozler_k;
                    case 1:
                        return R.drawable.kor_brosur_k;
                    case 2:
                        return R.drawable.kor_hastalar_k;
                    default:
                        break;
                }

            case 26:
                switch (soz)
                {
                    case 0:
                        return R.drawable.som_hastalar_new_k;
                    case 1:
                        return R.drawable.som_ksozler_new_k;
                    case 2:
                        return R.drawable.som_meyve_new_k;
                    default:
                        // Soz 3 and above fall into the table of case 27. For example, indexId 26
                        // with soz 3 returns leh_lemalar_k, and a soz above 22 returns the default
                        // cover there.
                        break;
                }

            case 27:
                switch (soz)
                {
                    case 0:
                        return R.drawable.leh_asamusa_k;
                    case 1:
                        return R.drawable.leh_sozler_k;
                    case 2:
                        return R.drawable.leh_mektubat_k;
                    case 3:
                        return R.drawable.leh_lemalar_k;
                    case 4:
                        return R.drawable.leh_sualar_k;
                    case 5:
                        return R.drawable.leh_kastamonu_k;
                    case 6:
                        return R.drawable.leh_emirdag1_k;
                    case 7:
                        return R.drawable.leh_emirdag2_k;
                    case 8:
                        return R.drawable.leh_mesnevi_k;
                    case 9:
                        return R.drawable.leh_isarat_k;
                    case 10:
                        return R.drawable.leh_tarihce_k;
                    case 11:
                        return R.drawable.leh_imankufur_k;
                    case 12:
                        return R.drawable.leh_23soz_k;
                    case 13:
                        return R.drawable.leh_genclik_k;
                    case 14:
                        return R.drawable.leh_33pencere_k;
                    case 15:
                        return R.drawable.leh_hanimlar_k;
                    case 16:
                        return R.drawable.leh_hasir_k;
                    case 17:
                        return R.drawable.leh_hastalar_k;
                    case 18:
                        return R.drawable.leh_ksozler_k;
                    case 19:
                        return R.drawable.leh_meyve_k;
                    case 20:
                        return R.drawable.leh_mahmediye_k;
                    case 21:
                        return R.drawable.leh_ramazan_k;
                    case 22:
                        return R.drawable.leh_tabiat_k;
                    default:
                        // Unlike the other tables, this default returns instead of breaking. Any
                        // soz outside 0..22 gets this cover here. An unmatched soz from indexId 25
                        // or 26 ends in this table and never reaches case 28. For example, indexId
                        // 25 with soz 5 returns leh_kastamonu_k.
                        return R.drawable.leh_ayetkubra_k;
                }

            case 28:
                switch (soz)
                {
                    case 0:
                        return R.drawable.an_sozler_k;
                    default:
                        // Soz 1..5 continue into case 29 and pick up its covers. For example,
                        // indexId 28 with soz 3 returns flp_hastalar_k. Any other soz ends at -1.
                        break;
                }

            // Reached for indexId 29 and, by fall-through, for indexId 28 with any soz other than
            // 0. This is the last table, so a soz it does not list breaks out of the outer switch
            // to the -1 below.
            case 29:
                switch (soz)
                {
                    case 0:
                        return R.drawable.asamusa_flp_k;
                    case 1:
                        return R.drawable.flp_tarihce_k;
                    case 2:
                        return R.drawable.flp_ksozler_k;
                    case 3:
                        return R.drawable.flp_hastalar_k;
                    case 4:
                        return R.drawable.flp_ramazan_k;
                    case 5:
                        return R.drawable.flp_hapis_k;
                    default:
                        break;
                }
        }
        // Reached only when indexId is outside 0..29, or when indexId is 28 or 29 and soz is not
        // one of 0..5. For indexId 28, soz 0 has its own cover and soz 1..5 fall through to the
        // table of case 29. Every indexId from 0 to 27 returns a drawable for any soz, negative
        // values included. The fall-through chain always stops at case 23, at case 24, or inside
        // case 27, whose default returns.
        return -1;
    }
}
