package com.ralvinor.okumamulti;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds constants and static helpers that subclasses reach by simple name, including OkumaPrefs,
 * ACTION and the widget lookups, with no qualification.
 */
public class OkumaBaseActivity extends AppCompatActivity {

    /**
     * The constant names are what name() returns and valueOf() accepts, and ordinal() follows
     * declaration order, so renaming or reordering changes those results.
     */
    private enum MultiLang {
        turkce, eng, alm, arab, multi
    }

    /**
     * The string values, not the constant names, identify each entry, and they match by exact text
     * and case. Editing a value, even one trailing digit, leaves anything kept under the old text
     * unread, while renaming only the constant changes nothing. As interface fields they are
     * implicitly public static final compile-time constants, so other classes hold copied values
     * until they are recompiled.
     */
    public interface OkumaPrefs
    {
        public final static String PREFERENCES = "OkumaPrefs";
        public final static String PREFERENCES_LANG = "OkumaPrefsLang5";
        public final static String MULTI_SHARED = "OkumaMultiShared3";
        public final static String TTS_PREFS = "tts_prefs2";
        public final static String FILENAME = "Filename";
        public final static String TAM_EKRAN_INT = "tamEkranInt";
        public final static String TAM_EKRAN = "tamEkran";
        public final static String NOTLAR = "OkumaKitapNotes";
        public final static String ISARETLER = "OkumaIsarets4";
        public final static String KNAME = "kName";
        public final static String PINDX = "p_indx";
        public final static String BACK_DESEN_MI = "backDesenMi2";
        public final static String BACK_DESEN_NO = "backDesenNo2";
        public final static String BACKCOLOR_RGB = "backColorRGB";
        public final static String HARICI_YER = "hariciYer";
        public final static String WIDGET_PREFERENCES = "WidgetPrefs";
        public final static String WIDGET_COUNT = "WidgetCount";
        public final static String WIDGET_SIRA = "WidgetSira";
        public final static String WIDGET_MEHAZ = "WidgetMehaz";
        public final static String WIDGET_VECIZE = "WidgetVecize";
        public final static String WIDGET_ALIGN = "widgetAlignment";
        public final static String WIDGET_VECIZE_YERI = "WidgetVecizeYeri";
        public final static String WIDGET_CHECKED = "WidgetChecked";
        public final static String WIDGET_BACK_COLOR = "WidgetBackColor";
        public final static String WIDGET_TEXT_BACK_COLOR_NO = "WidgetTextBackColorNo";
        public final static String WIDGET_TEXT_COLOR_NO = "WidgetTextColorNo";
        public final static String WIDGET_TEXT_SIZE = "WidgetTextSize4";
        public final static String DERS_NOTLARI = "OkumaDersNotlar2";
        public final static String DERS_ENSON_SECILI_NAME = "OkumaDersEnSonSeciliName";
        public final static String DERS_SECILI_NAME = "OkumaDersSeciliName";
        public final static String DERS_ANA_LIST = "OkumaDersAnaList";
        public final static String RAF_SIRA = "kitaplikRafSirasi41";
        public final static String ENSON_KAPATILDI = "kitaplikEnSonKapali2";
        public final static String KITAPLIKLAR = "kitaplikRaflar32";
        public final static String KOPYAMEHAZ = "kopyaMehaz";
        public final static String KOPYAFIHRIST = "kopyaFihrist";
        public final static String KOPYATAKKE = "kopyaTakkeVar";
        public final static String KOPYASECIM = "kopyaSecimStr";
        public final static String DOSYA_FORMAT_NO = "dosyaFormatNo";
        public final static String DOSYA_FONT_SIZE = "dosyaFontSize";
        public final static String DOSYA_FONT_RENK = "dosyaFontRenk";
        public final static String DOSYA_ARKA_RENK = "dosyaArkaRenk";
        public final static String FONTNO = "fontNo7";
        public final static String INTERSATIR = "interSatir";
        public final static String INTERPARAG = "interParag";
        public final static String LATINSIZE = "latinSize";
        public final static String LATININDENT = "latinIndent";
        public final static String LATINCOLOR_RGB = "latinColorRGB";
        public final static String SOZLER_OKUYAN_NO = "sozlerOkuyanNo";
        public final static String MESNEVI_OKUYAN_NO = "mesneviOkuyanNo";
        public final static String NAMAZ_SORGU_KODU = "sorguKodu4";
        public final static String NAMAZ_SECILI_ILCE = "seciliIlce";
        public final static String ARABSIZE = "arabSize";
        public final static String ARABCOLOR_RGB = "arabColorRGB";
        public final static String ARABI_AYRI_SATIR = "arabiAyriSatir";
        public final static String ARAB_STYLE = "arabStyle";
        public final static String LATIN_STYLE = "latinStyle";
        public final static String HASIYE_STYLE = "hasiyeStyle";
        public final static String HASIYECOLOR_RGB = "hasiyeColorRGB";
        public final static String HASIYE_GIZLE = "hasiyeGizle";
        public final static String FONTNO_HTC = "htcKontrol3";
        public final static String BOYAMA = "OkumaKitapBoyama";
        public final static String TEFEKKUR_MOD = "tefekkurModu";
        public final static String TEFEKKUR_VE_VAR = "tefekkurVeVar";
        public final static String TEFEKKUR_IKINOKTA_VAR = "tefekkurIkinoktaVar";
        public final static String TEFEKKUR_NOKTAVIRGUL_VAR = "tefekkurNoktaVirgulVar";
        public final static String TEFEKKUR_VIRGUL_VAR = "tefekkurVirgulVar";
        public final static String LEFTX_DP = "leftX_dp";
        public final static String RIGHTX_DP = "rightX_dp";
        public final static String SES_TAKIP_YOK = "sesTakipYok";
        public final static String SES_TAKIP_BOYA = "sesTakipBoya";
        public final static String VURGU_BOYAMA_VAR = "vurguBoyamaVar";
        public final static String VURGU_RENK_RGB = "vurguRenkRGB4";
        public final static String HHAKAIK_NESRIYAT_NO = "hHakaikNesriyatNo2";
        public final static String DEF_DOSYA = "defaultDosya";
        public final static String SAAT_GOSTER = "saatGoster";
        public final static String SAYFADA_YON_ISARETI = "sayfadaYonIsaretiVar";
        public final static String SAYFAANIMASYON = "sayfaAnimasyonNo";
        public final static String SAYFA_ACILIS_ANIM = "sayfaAcilisAnimVar";
        public final static String SAYFA_CUT_VAR = "sayfaCutVar";
        /**
         * This key starts with a capital S, unlike most of its neighbours. Matching is
         * case-sensitive, so that capital is part of the key.
         */
        public final static String SAYFA_DOKUNUNCA_DEGISSIN = "SayfaDokununcaDegissin";
        public final static String SAYFA_CIZGISI = "sayfaArasiCizgi2";
        public final static String SAYFA_NO_GIZLE = "sayfaNoGizle2";
        public final static String BRIGTHNESS = "brightnessLevel28";
        public final static String BRIGTHNESS_MINIMUM_IKAZ = "brightnessMinimumIkaz2";
        public final static String BRIGTHNESS_MINIMUM = "brightnessMinimum38";
        public final static String BRIGTHNESS_MODE = "brightnessMode28";
        public final static String KITAPTA_BOLD_VAR = "kitaptaBoldVar";
        public final static String KULLI_KONTROL = "OkumaKulliKontrol";
        public final static String KULLI_KONTROL_VAR = "OkumaKulliKontrolVar";
        public final static String COPYNOKTALAMAVAR = "copyNoktalamaVar";
        public final static String COPYARABICVAR = "copyArabicVar";
        public final static String KULLI_KONTROL_VAR_ARAB = "OkumaKulliKontrolVarArab";
        public final static String HINT1 = "hintVar2";
        public final static String HINT2 = "hintVar22";
        public final static String ENTERSECIM = "enterSecim";
        public final static String SESLENDIRME_CHECK = "SeslendirmeCheck";
        public final static String SESLENDIRME_NO = "seslendirmeNo3";
        public final static String LISTE_KONTROL = "SayfaListedenCagrildiKontrol";
        public final static String LISTE_KONTROL_KULLIMI = "OkumaListeKontrolKulliMi";
        public final static String LISTE_KONTROL_ACTIONNO = "OkumaListeKontrolActionNo";

        public final static String SAYFA_SESI = "sayfaSesiVar";
        public final static String EQUALIZER = "OkumaEqualizer";

        public final static String AWAKE = "awakeLevel2";
        public final static String NAMAZ_VAKITLER_PREFERENCES = "NamazVakitlerPrefsNew_";
        public final static String OKUMA_ARA_RAFLAR = "OkumaAraRaflar";
        public final static String OKUMA_PROGRAMS_KITAPLAR = "OkumaProgramKitaplar2";
        public final static String GUNLUK_PROGRAM_PREFS = "GunlukProgramPrefs2";
        public final static String OKUMA_USTRAF_KITAPLAR = "UstRafKitaplar";
        public final static String OKUMA_SABIT_KITAPLAR = "OkumaSabitKitaplar";
        public final static String QMENU_SIRALAMA2 = "OkumaQMenu22";
        public final static String KITAP_LISTE_SELECTED_NO = "KitapListeSelectedNo3";
        public final static String GECMIS_LIST = "GecmisListesi";
        public final static String SAYAC_SETTINGS = "SayacSettingsNew";
        public final static String SAYAC_GOSTER = "SayacGoster";
        public final static String OKUMA_SABITRAF = "OkumaSabitRaf3";
        public final static String OKUMA_USTRAF = "OkumaUstRaf";
        public final static String GUNLUK_ARA_STR = "_@@@_";
        public final static String GUNLUK_ARA_STR2 = "_@@@@@_";
        public final static String KITAPLIK_NO = "kitaplikListeNo";
        public final static String KITAPLIK_SHOW1 = "kitaplikShow101";
        public final static String KITAPLIK_SHOW2 = "kitaplikShow102";
        public final static String KITAPLIK_SHOW3 = "kitaplikShow103";
        public final static String KITAPLIK_SHOW_HIT = "kitaplikShowHit";
        public final static String SDKART_NO = "sdKartNo";
        public final static String KISARET_GRUPS = "kisaretGrups2";
        public final static String NESRIYAT_NO = "KitapNesriyatNo";
        public final static String TITRESIM = "titresimVar";
        public final static String TURKMENCE_GOSTER = "turkmenceGoster";
        public final static String NOT_VURGU_BOYAMA_VAR = "notvurguBoyamaVar";
        public final static String OSMANLICA_SECILDI = "osmanlicaSecildi";
        public final static String SATIR_ARASI_CIZGI = "satirArasiCizgi";
        public final static String KAYDIRMA_TURU = "kaydirmaTuru";
        public final static String KAYDIRMAZAMAN = "kaydirZaman";
        public final static String KAYDIRMAPIXEL = "kaydirPixel";
        public final static String LANGUAGE_CODE = "languageCode";
        public final static String PLAY_REPEAT_SURE_NO2 = "playRepeatSuraNoStr2";
        public final static String PLAY_REPEAT_AYET_NO2 = "playRepeatAyetNoStr2";
        public final static String NOT_VURGU_RENK_RGB = "notVurguRenkRGB";
        public final static String NOT_VURGU_ALT_CIZGI_VAR = "notVurguAltCizgiVar";
        public final static String TEFERRUAT_FONT = "teferruatFont";
        public final static String SES_HIZI3 = "sesHizi3";
        public final static String SES_TUSUYLA_NAVIG = "sesTusuylaNavigasyon";
        public final static String UZUN_SURESI = "uzunBasisSuresi";
        public final static String ACILIS_ANIMASYONU = "acilisAnimasyonu";
        public final static String PAGE_CURL_HIZ = "pageCurlHiz";
        public final static String PAGE_CURL_HW_ACC = "pageCurlHwAcc";
        public final static String USTY_DP = "ustY3_dp";
        public final static String GUNDUZ_MODU = "gunduzModu";
        public final static String VURGU_ALT_CIZGI_VAR = "vurguAltCizgiVar2";
        public final static String HAREKECOLOR_RGB = "harekeColorRGB2";
        public final static String EKRAN_MENU_OK_VAR = "ekranMenuOkVar";
        public final static String SAGDAN_SOLA_VAR = "sagdanSolaVar";
        public final static String CIKISTA_SOR = "cikistaSor";
        public final static String AKTAR_YER = "aktarYer";
        public final static String KURAN_HAFIZ_NO = "kuranHafizNo3";

    }

    /**
     * Each value is matched by its exact text. Both groups use the prefix com.ralvinor.okuma
     * rather than this file's package com.ralvinor.okumamulti. The first group sits under
     * foregroundservice and the TTS group under ttsforegroundservice. BROADCAST_VER_ACTION and
     * TTS_BROADCAST_VER_ACTION differ only in that segment, and that segment is what keeps them
     * apart.
     */
    interface ACTION {
        public static String MAIN_ACTION = "com.ralvinor.okuma.foregroundservice.action.main";
        public static String REPEAT_VAR = "com.ralvinor.okuma.foregroundservice.action.repeat_var";
        public static String REPEAT_YOK = "com.ralvinor.okuma.foregroundservice.action.repeat_yok";
        public static String SEEK_TIME = "com.ralvinor.okuma.foregroundservice.action.seek_time";
        public static String PREV_ACTION = "com.ralvinor.okuma.foregroundservice.action.prev";
        public static String PLAY_ACTION = "com.ralvinor.okuma.foregroundservice.action.play";
        public static String NEXT_ACTION = "com.ralvinor.okuma.foregroundservice.action.next";
        public static String STARTFOREGROUND_ACTION = "com.ralvinor.okuma.foregroundservice.action.startforeground";
        public static String STOPFOREGROUND_ACTION = "com.ralvinor.okuma.foregroundservice.action.stopforeground";
        public static String STOP_ACTION = "com.ralvinor.okuma.foregroundservice.action.stop";
        public static String YENI_SES_INIT_ACTION = "com.ralvinor.okuma.foregroundservice.action.init_yenises";
        public static String MEDIA_SES_HIZ_GUNCELLE_ACTION = "com.ralvinor.okuma.foregroundservice.action.ses_hiz_guncelle";
        public static String FOREGROUND_OSM_LAT_SES_GUNCELLE_ACTION = "com.ralvinor.okuma.foregroundservice.action.osm_lat_ses_guncelle";
        public static String BROADCAST_VER_ACTION = "com.ralvinor.okuma.foregroundservice.action.broadcastver";
        public static String MEDIA_POS_VER_ACTION = "com.ralvinor.okuma.foregroundservice.action.media_pos_ver";
        public static String EQ_GUNCELLE_ACTION = "com.ralvinor.okuma.foregroundservice.action.eq_guncelle";
        public static String EQ_FETCH_VALUES_ACTION = "com.ralvinor.okuma.foregroundservice.action.eq_degerleri_al";


        public static String TTS_SADECE_DUR = "com.ralvinor.okuma.ttsforegroundservice.action.sadece_dur";
        public static String TTS_CAL_AYNISI = "com.ralvinor.okuma.ttsforegroundservice.action.cal_aynisi";
        public static String TTS_CAL_ONCEKI = "com.ralvinor.okuma.ttsforegroundservice.action.cal_onceki";
        public static String TTS_CAL_SONRAKI = "com.ralvinor.okuma.ttsforegroundservice.action.cal_sonraki";
        public static String TTS_CAL_START_STOP = "com.ralvinor.okuma.ttsforegroundservice.action.cal_start_stop";
        public static String TTS_STOP = "com.ralvinor.okuma.ttsforegroundservice.action.stop";
        public static String TTS_DUR = "com.ralvinor.okuma.ttsforegroundservice.action.dur";
        public static String TTS_REFRESH = "com.ralvinor.okuma.ttsforegroundservice.action.tts_refresh";
        public static String TTS_BROADCAST_VER_ACTION = "com.ralvinor.okuma.ttsforegroundservice.action.broadcastver";
        public static String TTS_ORNEK_CAL_METINLI = "com.ralvinor.okuma.ttsforegroundservice.action.ornek_cal_metinli";
        public static String TTS_ORNEK_CAL_METIN_YOK = "com.ralvinor.okuma.ttsforegroundservice.action.ornek_cal_metin_yok";
        public static String TTS_GET_ENGINES = "com.ralvinor.okuma.ttsforegroundservice.action.get_engines";
        public static String TTS_GET_VOICES = "com.ralvinor.okuma.ttsforegroundservice.action.get_voices";
    }

    /**
     * If these are used as notification IDs, FOREGROUND_SERVICE and TTS_FOREGROUND_SERVICE have to
     * stay different. Android treats a notification posted with an ID that is already showing as
     * an update of it, so a shared ID would let one service's notification replace the other's.
     */
    interface NOTIFICATION_ID {
        public static int FOREGROUND_SERVICE = 101;
        public static int TTS_FOREGROUND_SERVICE = 201;
        public static int PRG_ALARM_ID = 552233;
    }


    /**
     * Maps a saved index to a color resource ID. Indexes 0–8 each give a color, 9 gives -1 and
     * anything else gives 0. Neither -1 nor 0 is a valid resource ID, so the result must be
     * checked for both before it is used as a resource. The same index picks the matching hue in
     * widgetBackDrawableDon and widgetBackTransDrawableDon.
     */
    public static int widgetBackColorDon(int n) {

                switch (n) {
                    case 0:
                        return R.color.keep_beyaz;
                    case 1:
                        return R.color.colornote_gri;
                    case 2:
                        return R.color.colornote_siyah;
                    case 3:
                        return R.color.colornote_kirmizi;
                    case 4:
                        return R.color.colornote_turuncu;
                    case 5:
                        return R.color.colornote_yesil;
                    case 6:
                        return R.color.colornote_sari;
                    case 7:
                        return R.color.colornote_eflatun;
                    case 8:
                        return R.color.colornote_mavi;
                    case 9:
                        return -1;
                    default:
                        return 0;
                }
    }

    /**
     * Uses the same 0–9 index as widgetBackColorDon. Index 9 gives the same drawable as 0, and any
     * value outside 0–9 gives 0, which is not a valid resource ID.
     */
    public static int widgetBackDrawableDon(int n) {

                switch (n) {
                    case 0:
                        return R.drawable.widget_item_background_beyaz;
                    case 1:
                        return R.drawable.widget_item_background_gri;
                    case 2:
                        return R.drawable.widget_item_background_siyah;
                    case 3:
                        return R.drawable.widget_item_background_kirmizi;
                    case 4:
                        return R.drawable.widget_item_background_turuncu;
                    case 5:
                        return R.drawable.widget_item_background_yesil;
                    case 6:
                        return R.drawable.widget_item_background_sari;
                    case 7:
                        return R.drawable.widget_item_background_eflatun;
                    case 8:
                        return R.drawable.widget_item_background_mavi;
                    case 9:
                        return R.drawable.widget_item_background_beyaz;
                    default:
                        return 0;
                }
            }


    /**
     * Takes the same 0–9 index as widgetBackColorDon but returns the _t drawables. Index 9 returns
     * R.color.transparent, which is a color resource, so not every result is a drawable ID.
     * Out-of-range input gives 0.
     */
    public static int widgetBackTransDrawableDon(int n) {

                switch (n) {
                    case 0:
                        return R.drawable.widget_item_background_beyaz_t;
                    case 1:
                        return R.drawable.widget_item_background_gri_t;
                    case 2:
                        return R.drawable.widget_item_background_siyah_t;
                    case 3:
                        return R.drawable.widget_item_background_kirmizi_t;
                    case 4:
                        return R.drawable.widget_item_background_turuncu_t;
                    case 5:
                        return R.drawable.widget_item_background_yesil_t;
                    case 6:
                        return R.drawable.widget_item_background_sari_t;
                    case 7:
                        return R.drawable.widget_item_background_eflatun_t;
                    case 8:
                        return R.drawable.widget_item_background_mavi_t;
                    case 9:
                        return R.color.transparent;
                    default:
                        return 0;
                }

    }


    // Letters of the Turkish alphabet (no q, x) plus circumflexed vowels
    boolean harfMi(char ch) {
        // Tests one UTF-16 char at a time, so only precomposed letters pass. For example 'ş' as
        // U+015F is accepted, but 's' followed by a combining cedilla gives true for the 's' and
        // false for the mark. Dotless ı (U+0131) and dotted İ (U+0130) are listed on their own
        // beside ASCII i and I. Digits, spaces, punctuation and letters such as é or ä return
        // false, and w is accepted.
        return ((ch >= 'a') && (ch <= 'p')) || (ch >= 'r') && (ch <= 'w')
                || (ch >= 'y') && (ch <= 'z') || (ch >= 'A') && (ch <= 'P')
                || (ch >= 'R') && (ch <= 'W')
                || (ch >= 'Y') && (ch <= 'Z') || (ch == '\u00e2') || (ch == '\u00c2')
                || (ch == '\u00e7') || (ch == '\u00c7') || (ch == '\u00ea') || (ch == '\u00ca')
                || (ch == '\u011f') || (ch == '\u011e') || (ch == '\u0131') || (ch == '\u0130')
                || (ch == '\u00ee') || (ch == '\u00ce') || (ch == '\u00f6') || (ch == '\u00d6')
                || (ch == '\u00f4') || (ch == '\u00d4') || (ch == '\u015f') || (ch == '\u015e')
                || (ch == '\u00fc') || (ch == '\u00dc') || (ch == '\u00fb') || (ch == '\u00db');

    }


    /**
     * Static nested, so it holds no reference to the activity. It only keeps the two views
     * together.
     */
    static class ResimViewHolder {
        TextView resimli_item_isim;
        ImageView resimli_item_ikon;
    }

    /**
     * As an inner class, each instance holds a reference to the enclosing activity and can only be
     * created from an instance of it.
     */
    class ResimliListClass {
        int ikonId;
        String listName;

        ResimliListClass(int ikonId, String listName) {
            this.ikonId = ikonId;
            this.listName = listName;
        }
    }

}
