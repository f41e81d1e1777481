package com.ralvinor.okumamulti;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base class. The only member here is a static lookup that reads no instance state, so it
 * can be called without an activity instance.
 */
public class OkumaBaseActivity extends AppCompatActivity {
    // Bir case'in listesinde karşılığı olmayan indeks, break olmadığı için bir sonraki case'in listesine düşer.
    static int kapakResimCek(int kitap, int indekskitap) {
        // Maps a kitap group and an index within that group to a cover drawable id. Every path
        // ends in a return of an R.drawable constant, so any pair of ints gets a resource id,
        // negatives included. The textual order of the outer cases is part of the result. An index
        // that matches nothing is tried against each following list in turn, so moving, inserting
        // or removing an outer case changes the cover for every index that overruns a list above
        // it. Adding a break or a default to an inner switch ends the chain at that point.
        switch (kitap) {
            case 0:
                // Indices 0–9 match here. For example, kitap 0 with index 10 has no match, so the
                // case 1 list is tried and returns kr_ksozler_b. A negative index matches no list
                // up to case 22, so it ends at case 23.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.ar_kelimat_b2;
                    case 1:
                        return R.drawable.ar_mektubat_b2;
                    case 2:
                        return R.drawable.ar_lemaat_b2;
                    case 3:
                        return R.drawable.ar_suaat_b2;
                    case 4:
                        return R.drawable.ar_mesnevi_b2;
                    case 5:
                        return R.drawable.ar_isarat_b2;
                    case 6:
                        return R.drawable.ar_saykal_b2;
                    case 7:
                        return R.drawable.ar_melahik_b2;
                    case 8:
                        return R.drawable.ar_tarihce_yeni_b;
                    case 9:
                        return R.drawable.ar_siret_b;
                }
            // Reached directly for kitap 1, and by fallthrough from case 0 with any index outside
            // 0–9.
            case 1:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.kr23_buyuk;
                    case 1:
                        return R.drawable.krtabiat_buyuk;
                    case 2:
                        return R.drawable.krhastalar_buyuk;
                    case 3:
                        return R.drawable.krdvan_buyuk;
                    case 4:
                        return R.drawable.uhuvvet_krd_buyuk;
                    case 5:
                        return R.drawable.krgenclik;
                    case 6:
                        return R.drawable.kr_lemaat_b;
                    case 7:
                        return R.drawable.kr_ayetkubra_b;
                    case 8:
                        return R.drawable.kr_hasir_b;
                    case 9:
                        return R.drawable.kr_ictihad_b;
                    case 10:
                        return R.drawable.kr_ksozler_b;
                    // Indices 11 and 12 return the same drawable as index 6. Index 13 has no match
                    // here, so it goes on to the case 2 list and returns frs_ihlas_b.
                    case 11:
                    case 12:
                        return R.drawable.kr_lemaat_b;
                }
            // Longest list so far, 0–26. For kitap 2 with index 27, cases 3 to 12 have no match,
            // and the case 13 list returns oz_lat_lemaat_b.
            case 2:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.frs_asamusa_new_b;
                    case 1:
                        return R.drawable.frs_sozler_b2;
                    case 2:
                        return R.drawable.frs_mektubat_new_b;
                    case 3:
                        return R.drawable.frs_lemalar_new_b;
                    case 4:
                        return R.drawable.frs_sualar_b;
                    case 5:
                        return R.drawable.frs_tarihce_new_b;
                    case 6:
                        return R.drawable.frs_barla_new_b;
                    case 7:
                        return R.drawable.frs_kastamonu_new_b;
                    case 8:
                        return R.drawable.frs_mesnevi_b;
                    // Indices 9 and 10 share one cover.
                    case 9:
                    case 10:
                        return R.drawable.frs_emirdag_new_b;
                    case 11:
                        return R.drawable.frs_genclik_new_b;
                    case 12:
                        return R.drawable.frs_ayetkubra_b;
                    case 13:
                        return R.drawable.frs_ihlas_b;
                    case 14:
                        return R.drawable.frs_ism_azam_b;
                    case 15:
                        return R.drawable.frs_22soz_b;
                    case 16:
                        return R.drawable.frs_hutbe_b;
                    case 17:
                        return R.drawable.frs_iman_b;
                    case 18:
                        return R.drawable.frs_ksozler_b;
                    case 19:
                        return R.drawable.frs_mukayese_b;
                    case 20:
                        return R.drawable.frs_hanimlar_b;
                    case 21:
                        return R.drawable.frs_hastalar_b;
                    case 22:
                        return R.drawable.frs_ramazan_b;
                    case 23:
                        return R.drawable.frs_hasir_b;
                    case 24:
                        return R.drawable.frs_tabiat_b;
                    case 25:
                        return R.drawable.frs_vesvese_b;
                    case 26:
                        return R.drawable.frs_meyve_b;
                }
            case 3:
                switch (indekskitap) {
                    // Indices 0–1, 2–3, 4–5, 6–7 and 10–11 each share a cover in pairs, while 8, 9
                    // and 12 each have their own. Kitap 3 with index 13 falls to the case 4 list
                    // and returns rus_hastalar_yeni_b.
                    case 0:
                    case 1:
                        return R.drawable.eng_staff_b;
                    case 2:
                    case 3:
                        return R.drawable.eng_words_b;
                    case 4:
                    case 5:
                        return R.drawable.eng_letters_b;
                    case 6:
                    case 7:
                        return R.drawable.eng_flashes_b;
                    case 8:
                        return R.drawable.eng_rays;
                    case 9:
                        return R.drawable.eng_signs_b;
                    case 10:
                    case 11:
                        return R.drawable.en_emirdag_b;
                    case 12:
                        return R.drawable.eng_damascus_b;
                }
            case 4:
                // Kitap 4 with index 23 finds no match in the lists of cases 5 to 12, and the case
                // 13 list returns oz_lat_munacat_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.ru_asamusa_b;
                    case 1:
                        return R.drawable.ru_sozler_b;
                    case 2:
                        return R.drawable.ru_lemalar_b;
                    case 3:
                        return R.drawable.ru_mektubat_b;
                    case 4:
                        return R.drawable.ru_sualar_b;
                    case 5:
                        return R.drawable.ru_mesnevi_b;
                    case 6:
                        return R.drawable.ru_kastamonu_b;
                    case 7:
                        return R.drawable.ru_emirdag1_b;
                    case 8:
                        return R.drawable.ru_tarihce_b;
                    case 9:
                        return R.drawable.ru_stgayb_b;
                    case 10:
                        return R.drawable.ru_imankufr_b;
                    case 11:
                        return R.drawable.ru_hutbe_b;
                    case 12:
                        return R.drawable.rus_sunnet_buyuk;
                    case 13:
                        return R.drawable.rus_hastalar_yeni_b;
                    case 14:
                        return R.drawable.rus_tabiat_yeni_b;
                    case 15:
                        return R.drawable.rus_genc;
                    case 16:
                        return R.drawable.ru_hanimreh_b;
                    case 17:
                        return R.drawable.rus_uhuvvet;
                    case 18:
                        return R.drawable.rus_23soz;
                    case 19:
                        return R.drawable.ru_ayetkubra_b;
                    case 20:
                        return R.drawable.ru_meyve_b;
                    case 21:
                        return R.drawable.ru_33soz_b;
                    case 22:
                        return R.drawable.ru_nuralemi_b;
                }
            case 5:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.maksozler;
                    case 1:
                        return R.drawable.malema30;
                    case 2:
                        return R.drawable.munajat;
                    case 3:
                        return R.drawable.madeprem;
                    case 4:
                        return R.drawable.maramadan;
                    case 5:
                        return R.drawable.majtihad;
                    case 6:
                        return R.drawable.pesakit_b;
                }
            case 6:
                // Kitap 6 with index 22 finds no match in the lists of cases 7 to 12, and the case
                // 13 list returns oz_lat_32_lema_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.al_asamusa_new_b;
                    case 1:
                        return R.drawable.al_sozler_new_b;
                    case 2:
                        return R.drawable.al_mektubat_new_b;
                    case 3:
                        return R.drawable.al_lemalar_new_b;
                    case 4:
                        return R.drawable.al_sualar_new_b;
                    case 5:
                        return R.drawable.al_mesnevi_new_b;
                    case 6:
                        return R.drawable.al_isarat_new_b;
                    case 7:
                        return R.drawable.al_tarihce_new_b;
                    case 8:
                        return R.drawable.al_barla_b;
                    case 9:
                        return R.drawable.al_kasatmonu_b_son;
                    case 10:
                        return R.drawable.al_emirdag1_b_son;
                    case 11:
                        return R.drawable.al_emirdag2_b;
                    case 12:
                        return R.drawable.al_stgayb_b;
                    case 13:
                        return R.drawable.al_muhakemat_b;
                    case 14:
                        return R.drawable.al_wunder_new_b;
                    case 15:
                        return R.drawable.al_ksozler_new_b;
                    case 16:
                        return R.drawable.al_zuhretunnur_new_b;
                    case 17:
                        return R.drawable.al_ayetkubra_new_b;
                    case 18:
                        return R.drawable.al_uhuvvet_new_b;
                    case 19:
                        return R.drawable.al_hasir_new_b;
                    case 20:
                        return R.drawable.al_tabiat_new_b;
                    case 21:
                        return R.drawable.al_genclik_new_b;
                }
            case 7:
                // Only indices 0–2 are listed, and all three share one cover. Kitap 7 with index 3
                // falls to the case 8 list and returns esp_sualar_new_b.
                switch (indekskitap) {
                    case 0:
                    case 1:
                    case 2:
                        return R.drawable.inhanim_b;
                }
            case 8:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.esp_sozler_new_b;
                    case 1:
                        return R.drawable.esp_mektubat_new_b;
                    case 2:
                        return R.drawable.esp_lemalar_new_b;
                    case 3:
                        return R.drawable.esp_sualar_new_b;
                    case 4:
                        return R.drawable.es23soz_b;
                    case 5:
                        return R.drawable.estabiat_b;
                    case 6:
                        return R.drawable.esramazan_b;
                    case 7:
                        return R.drawable.esuhuvvet_b;
                    case 8:
                        return R.drawable.esksozler_b;
                    case 9:
                        return R.drawable.eshastalar_b;
                    case 10:
                        return R.drawable.isp_33_b;
                    case 11:
                        return R.drawable.esp_genclik_b;
                    case 12:
                        return R.drawable.esp_ihtiyar_b;
                }
            case 9:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.kz_asamusa_b;
                    case 1:
                        return R.drawable.kz_mektubat_b;
                    case 2:
                        return R.drawable.kz_lemalar_b;
                    case 3:
                        return R.drawable.kz_sualar_b;
                    case 4:
                        return R.drawable.kz_kastamonu_b;
                    case 5:
                        return R.drawable.kz_imankufur_b;
                    case 6:
                        return R.drawable.kz_23soz_b;
                    case 7:
                        return R.drawable.kz_33soz_b;
                    case 8:
                        return R.drawable.kz_22soz_b;
                    case 9:
                        return R.drawable.kz_tabiat_b;
                    case 10:
                        return R.drawable.kz_hasir_b;
                    case 11:
                        return R.drawable.kz_genclik_b;
                    case 12:
                        return R.drawable.kz_ksozler_b;
                    case 13:
                        return R.drawable.kz_ramazan_b;
                    case 14:
                        return R.drawable.kz_ayetkubra_b;
                    case 15:
                        return R.drawable.kz_hastalar_b;
                    case 16:
                        return R.drawable.kz_mucizatahmediye_b;
                    case 17:
                        return R.drawable.kz_rahmetsefkat_b;
                }
            case 10:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.uy_asa_musa;
                    case 1:
                        return R.drawable.uy_genclik;
                    case 2:
                        return R.drawable.uy_ihlas;
                    case 3:
                        return R.drawable.uy_33_pencere;
                    case 4:
                        return R.drawable.uy_hastalar_b;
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
                        return R.drawable.uy_ayetkubra_b;
                    case 11:
                        return R.drawable.uy_ksozler_b;
                }
            case 11:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.ki_kirgizksozler_b;
                    case 1:
                        return R.drawable.kirgiz_uhuvvet_b;
                    case 2:
                        return R.drawable.ki_ihlas_b;
                    case 3:
                        return R.drawable.ki_hanimlar_b;
                    case 4:
                        return R.drawable.ki_33_b;
                    case 5:
                        return R.drawable.ki_ramazan_b;
                }
            case 12:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.tc_23soz_b;
                    case 1:
                        return R.drawable.tc_ramazan_b;
                    case 2:
                        return R.drawable.tc_33soz_b;
                    case 3:
                        return R.drawable.tc_hastalar_b;
                    case 4:
                        return R.drawable.tc_kozler_b;
                    case 5:
                        return R.drawable.tc_mucizat_b;
                }
            case 13:
                // Longest list in the method, 0–37, so it catches most overruns from the cases
                // above it. Kitap 13 with index 38 finds no match in cases 14 to 22, whose longest
                // list is case 20 with 0–25, and ends at case 23 with isv_ramazan_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.oz_lat_asamusa_b;
                    case 1:
                        return R.drawable.oz_lat_sozler_b;
                    case 2:
                        return R.drawable.oz_lat_mektubat_b;
                    case 3:
                        return R.drawable.oz_lat_lemalar_b;
                    case 4:
                        return R.drawable.oz_lat_sualar_b;
                    case 5:
                        return R.drawable.oz_lat_mesnevi_b;
                    case 6:
                        return R.drawable.oz_lat_isarat_b;
                    case 7:
                        return R.drawable.oz_lat_barla_b;
                    case 8:
                        return R.drawable.oz_lat_kastamonu_b;
                    case 9:
                        return R.drawable.oz_lat_emirdag1_b;
                    case 10:
                        return R.drawable.oz_lat_emirdag2_b;
                    case 11:
                        return R.drawable.oz_lat_stgayb_b;
                    case 12:
                        return R.drawable.oz_lat_muhakemat_b;
                    case 13:
                        return R.drawable.oz_lat_ksozler_b;
                    case 14:
                        return R.drawable.oz_lat_tabiat_b;
                    case 15:
                        return R.drawable.oz_lat_meyve_b;
                    case 16:
                        return R.drawable.oz_lat_ayet_b;
                    case 17:
                        return R.drawable.oz_lat_32_b;
                    case 18:
                        return R.drawable.oz_lat_hasir_b;
                    case 19:
                        return R.drawable.oz_lat_22soz_b;
                    case 20:
                        return R.drawable.oz_lat_otuzuc_b;
                    case 21:
                        return R.drawable.oz_lat_yirmincimektub_b;
                    case 22:
                        return R.drawable.oz_lat_32_lema_b;
                    case 23:
                        return R.drawable.oz_lat_munacat_b;
                    case 24:
                        return R.drawable.oz_lat_9sua_b;
                    case 25:
                        return R.drawable.oz_lat_munazarat_b;
                    case 26:
                        return R.drawable.oz_lat_hikmetistiaze_b;
                    case 27:
                        return R.drawable.oz_lat_lemaat_b;
                    case 28:
                        return R.drawable.oz_alt_elhuccet_b;
                    case 29:
                        return R.drawable.oz_lat_yirmiuc_b;
                    case 30:
                        return R.drawable.oz_lat_ihtiyarlar_b;
                    case 31:
                        return R.drawable.oz_lat_hastalar_b;
                    // Index 32 returns the same drawable as index 23.
                    case 32:
                        return R.drawable.oz_lat_munacat_b;
                    case 33:
                        return R.drawable.oz_lat_hutbe_b;
                    case 34:
                        return R.drawable.oz_lat_mirkat_b;
                    case 35:
                        return R.drawable.oz_lat_genclik_b;
                    case 36:
                        return R.drawable.oz_lat_hanimlar_b;
                    case 37:
                        return R.drawable.oz_lat_ramazan_b;
                }
            case 14:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.ozb_asamusa_b;
                    case 1:
                        return R.drawable.ozb_tarihce_b;
                    case 2:
                        return R.drawable.ozb_kastamonu_b;
                    case 3:
                        return R.drawable.ozb_ksozler_b;
                    case 4:
                        return R.drawable.ozb_ramazan_b;
                    case 5:
                        return R.drawable.ozb_hanimlar_b;
                    case 6:
                        return R.drawable.ozb_hutbe_b;
                    case 7:
                        return R.drawable.ozb_mirkat_b;
                    case 8:
                        return R.drawable.ozb_otuzuc_b;
                    case 9:
                        return R.drawable.ozb_hasir_b;
                    case 10:
                        return R.drawable.ozb_genclik_b;
                }
            case 15:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.trk_meyve_b;
                    case 1:
                        return R.drawable.trk_meyvediger_b;
                    case 2:
                        return R.drawable.trk_hastalar_b;
                    case 3:
                        return R.drawable.trk_tabiat_b;
                    case 4:
                        return R.drawable.trk_ihlas_b;
                    case 5:
                        return R.drawable.trk_hanimlar_b;
                    case 6:
                        return R.drawable.trk_ramazan_b;
                }
            case 16:
                switch (indekskitap) {
                    case 0:
                    case 1:
                        return R.drawable.hol_vruchten_b;
                }
            case 17:
                // Kitap 17 with index 1 falls to the case 18 list and returns yun_32_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.bos_lem_b;
                }
            case 18:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.yun_hasir_b;
                    case 1:
                        return R.drawable.yun_32_b;
                    case 2:
                        return R.drawable.yun_adl_b;
                    case 3:
                        return R.drawable.yun_munacat_b;
                    case 4:
                        return R.drawable.yun_hastalar_b;
                    case 5:
                        return R.drawable.yun_muc_ah_b;
                    case 6:
                        return R.drawable.yun_ramazan_b;
                    case 7:
                        return R.drawable.yun_tabiat_b;
                }
            case 19:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.taz_23_soz_b;
                    case 1:
                        return R.drawable.tan_tabiat_b;
                    case 2:
                        return R.drawable.taz_hastalar_b;
                    case 3:
                        return R.drawable.taz_genclik_b;
                    case 4:
                        return R.drawable.taz_hasir_b;
                    case 5:
                        return R.drawable.taz_ihlas_b;
                    case 6:
                        return R.drawable.taz_uhuvvet_b;
                }
            case 20:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.fns_asamusa_b;
                    case 1:
                        return R.drawable.fns_sozler_b;
                    case 2:
                        return R.drawable.fns_ksozler_b;
                    case 3:
                        return R.drawable.fns_ihlas_b;
                    case 4:
                        return R.drawable.fransiz_30lema_b;
                    case 5:
                        return R.drawable.fns_ayetkubra_b;
                    case 6:
                        return R.drawable.fns_ramazan_b;
                    case 7:
                        return R.drawable.fns_33soz_b;
                    case 8:
                        return R.drawable.fns_tabiat_b;
                    case 9:
                        return R.drawable.fns_hastalar_b;
                    case 10:
                        return R.drawable.fns_genclik_b;
                    case 11:
                        return R.drawable.fns_sefkat_b;
                    case 12:
                        return R.drawable.fns_ictihad_b;
                    case 13:
                        return R.drawable.fns_uhuvvet_b;
                    case 14:
                        return R.drawable.fns_munacat_b;
                    case 15:
                        return R.drawable.fns_mucizatkuraniye_b;
                    case 16:
                        return R.drawable.fns_mucizatahmediye_b;
                    case 17:
                        return R.drawable.fns_hanimlar_b;
                    case 18:
                        return R.drawable.fns_hutbe_b;
                    case 19:
                        return R.drawable.fns_33pencere_b;
                    case 20:
                        return R.drawable.fns_zerre_b;
                    case 21:
                        return R.drawable.fns_meyve_b;
                    case 22:
                        return R.drawable.fns_hasir_b;
                    case 23:
                        return R.drawable.fns_mirac_b;
                    case 24:
                        return R.drawable.fns_kader_b;
                    case 25:
                        return R.drawable.fns_ihtiyarlar_b;
                }
            case 21:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.ur_sozler_b;
                    case 1:
                        return R.drawable.ur_ksozler_b;
                    case 2:
                        return R.drawable.ur_23_b;
                    case 3:
                        return R.drawable.ur_ayetkubra_b;
                    case 4:
                        return R.drawable.ur_munacat_b;
                    case 5:
                        return R.drawable.ur_tabiat_b;
                }
            case 22:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.chn_ayetkubra_b;
                    case 1:
                        return R.drawable.chn_hastalar_b;
                    case 2:
                        return R.drawable.chn_tabiat_b;
                    case 3:
                        return R.drawable.chn_ramazan_b;
                    case 4:
                        return R.drawable.chn_hanimlar_b;
                    case 5:
                        return R.drawable.chn_ksozler_b;
                    case 6:
                        return R.drawable.chn_mahmediye_b;
                }
            // Returns without looking at indekskitap. Because it returns unconditionally, this is
            // where the fallthrough chain stops for kitap 0–22. Any index that matches no list
            // from the kitap's own case through case 22, every negative index included, gets this
            // cover. Cases 24 onward are reached only by a direct kitap value, never by
            // fallthrough from above.
            case 23:
                return R.drawable.isv_ramazan_b;
            // Also ignores indekskitap.
            case 24:
                return R.drawable.kurd_ar_ihlas_b;
            case 25:
                // Only indices 0–2 are listed. Kitap 25 with index 3 finds no match in the case 26
                // list, which is also 0–2, and the case 27 list returns leh_lemalar_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.kor_ksozler_b;
                    case 1:
                        return R.drawable.kor_brosur_b;
                    case 2:
                        return R.drawable.kor_hastalar_b;
                }
            case 26:
                // Kitap 26 with index 5 falls to the case 27 list and returns leh_kastamonu_b.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.som_hastalar_new_b;
                    case 1:
                        return R.drawable.som_ksozler_new_b;
                    case 2:
                        return R.drawable.som_meyve_new_b;
                }
            case 27:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.leh_asamusa_b;
                    case 1:
                        return R.drawable.leh_sozler_b;
                    case 2:
                        return R.drawable.leh_mektubat_b;
                    case 3:
                        return R.drawable.leh_lemalar_b;
                    case 4:
                        return R.drawable.leh_sualar_b;
                    case 5:
                        return R.drawable.leh_kastamonu_b;
                    case 6:
                        return R.drawable.leh_emirdag1_b;
                    case 7:
                        return R.drawable.leh_emirdag2_b;
                    case 8:
                        return R.drawable.leh_mesnevi_b;
                    case 9:
                        return R.drawable.leh_isarat_b;
                    case 10:
                        return R.drawable.leh_tarihce_b;
                    case 11:
                        return R.drawable.leh_imankufur_b;
                    case 12:
                        return R.drawable.leh_23soz_b;
                    case 13:
                        return R.drawable.leh_genclik_b;
                    case 14:
                        return R.drawable.leh_33pencere_b;
                    case 15:
                        return R.drawable.leh_hanimlar_b;
                    case 16:
                        return R.drawable.leh_hasir_b;
                    case 17:
                        return R.drawable.leh_hastalar_b;
                    case 18:
                        return R.drawable.leh_ksozler_b;
                    case 19:
                        return R.drawable.leh_meyve_b;
                    case 20:
                        return R.drawable.leh_mahmediye_b;
                    case 21:
                        return R.drawable.leh_ramazan_b;
                    case 22:
                        return R.drawable.leh_tabiat_b;
                    // This is the only inner switch with a default. Kitap 25, 26 and 27 therefore
                    // never fall past this point. Any index they leave unmatched, negative or
                    // above 22, gets leh_ayetkubra_b at the latest.
                    default:
                        return R.drawable.leh_ayetkubra_b;
                }
            case 28:
                // Only index 0 is listed. Any other index is tried against the case 29 list, so
                // index 1 returns tarihce_flp_b, while index 6 or a negative index goes on to the
                // default.
                switch (indekskitap) {
                    case 0:
                        return R.drawable.an_sozler_b;
                }
            case 29:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.asamusa_flp_b;
                    case 1:
                        return R.drawable.tarihce_flp_b;
                    case 2:
                        return R.drawable.flp_ksozler_b;
                    case 3:
                        return R.drawable.flp_hastalar_b;
                    case 4:
                        return R.drawable.flp_ramazan_b;
                    case 5:
                        return R.drawable.flp_hapis_b;
                }
            // Reached for any kitap outside 0–29, whatever the index. It is also reached by
            // fallthrough from kitap 28 or 29 when the index matches nothing in the case 29 list.
            default:
                return R.drawable.eng_signs_k;
        }
    }

}
