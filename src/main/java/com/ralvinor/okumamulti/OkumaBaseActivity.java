package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.TeferruatKelimeYerleri;
import com.ralvinor.okumamulti.genel.TemaGrup;
import com.ralvinor.okumamulti.genel.TextIndent;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OkumaBaseActivity extends AppCompatActivity {

    public final static String EXTRA_KEY_ISLEM = "com.ralvinor.shorcut_islemNo";
    public final static String EXTRA_KEY_GRUPNO = "com.ralvinor.shorcut_grupNo";
    public final static String EXTRA_KEY_KITAPNO = "com.ralvinor.shorcut_kitapNo";

    public final static String MEDIA_PLAYER_RECEIVER = "com.ralvinor.okuma.service.receiver";
    public final static String TTS_PLAYER_RECEIVER = "com.ralvinor.okuma.service.tts_receiver";
    public static int mesneviOkuyanNo = 0;
    public static int sozlerOkuyanNo = 0;
    public static int seslendirmeNo=0;
    public static int kuranHafizNo =0;
    public static int nesriyatNo =0;
    public static int hHakaikNesriyatNo =0;
    static int arabSize1;
    static int latinSize1;
    static int hizalama1;
    static int satirArasi1;
    static int paragArasi1;
    static int satirBasi1;
    static int satirSonu1;
    static int enUst1;
    static int arabRGB1;
    static int harekeRGB1;
    static int latinRGB1;
    static int hasiyeRGB1;
    static int backRGB1;
    static int arabRGB1Gece;
    static int harekeRGB1Gece;
    static int latinRGB1Gece;
    static int hasiyeRGB1Gece;
    static int backRGB1Gece;
    static int backDesenNo1;
    static int backDesenNo1Gece;
    static boolean backDesenMi1;
    static boolean backDesenMi1Gece;
    static int fontNo1;
    static int latinStyle1;
    static int arabStyle1;
    static int hasiyeStyle1;

    static int latinSize2;
    static int arabSize2;
    static int satirArasi2;
    static int paragArasi2;
    static int satirBasi2;
    static int satirSonu2;
    static int enUst2;
    static int arabRGB2;
    static int harekeRGB2;
    static int latinRGB2;
    static int hasiyeRGB2;
    static int backRGB2;
    static int arabRGB2Gece;
    static int harekeRGB2Gece;
    static int latinRGB2Gece;
    static int hasiyeRGB2Gece;
    static int backRGB2Gece;
    static int backDesenNo2;
    static int backDesenNo2Gece;
    static boolean backDesenMi2;
    static boolean backDesenMi2Gece;
    static int hizalama2;
    static int fontNo2;
    static int latinStyle2;
    static int arabStyle2;
    static int hasiyeStyle2;
    static int osmSize1;

    static int arabSize3;
    static int satirArasi3;
    static int paragArasi3;
    static int satirBasi3;
    static int satirSonu3;
    static int enUst3;
    static int arabRGB3;
    static int harekeRGB3;
    static int latinRGB3;
    static int hasiyeRGB3;
    static int backRGB3;
    static int arabRGB3Gece;
    static int harekeRGB3Gece;
    static int latinRGB3Gece;
    static int hasiyeRGB3Gece;
    static int backRGB3Gece;
    static int backDesenNo3;
    static int backDesenNo3Gece;
    static boolean backDesenMi3;
    static boolean backDesenMi3Gece;
    static int osmHizalama;
    static int latinStyle3;
    static int arabStyle3;
    static int hasiyeStyle3;

    public static int groupNo =0;
    static int brightness = 100;
    static int awakeLevel =0;
    static int kaydirmaTuru =0;
    static int uzunBasisSuresi=3;

    static boolean sayfaArasiCizgi1 =true;
    static boolean saatVar =true;
    static boolean titresimVar =true;
    static boolean turkmenceGosterVar;
    static boolean arabiAyriSatir;
    static boolean satirArasiCizgi;
    static boolean tefekkurVirgulVar;
    static boolean tefekkurNoktaliVirgulVar;
    static boolean tefekkurIkiNoktaVar;
    static boolean tefekkurVeVar;
    public static boolean sayacGoster;
    public static boolean ekranMenusuOkIsaretiVar;
    static boolean brightnessMinimumIkazVar;
    static int brightnessMinimum = 20;
    static int sayfaAnimasyonNo1 = 2;
    static int kopyaSecim1 =0;
    static int sayfaCevirmeHiz=3;
    public static boolean sayfaDokununcaDegissin;
    static boolean sayfaNoGizle1 =true;
    public static boolean sesTusuylaNavigasyon;
    public static boolean tefekkurModu;
    public static boolean dikeyEkran;
    public static boolean tamEkran;
    public static int deviceHeight;
    public static int deviceWidht;
    public static int deviceRealHeight=0;
    static boolean hasiyeGizle=false;
    public static boolean draggingYapildi;
    static int brightnessMode;
    public static boolean enSonKapatildi = false;

    static boolean copyArabicVar1;
    static boolean copyNoktalamaVar1;
    static boolean copyMehazVar;
    static boolean copyFihristVar;
    static boolean copyTakkeVar;
    static boolean pageCurlHwAcc;
    static boolean sagdanSolaVar;
    static boolean sayfadaYonIsaretiVar;
    static boolean sayfaSesiVar;
    static boolean cikistaSor;
    static boolean osmSecildi;
    static boolean sayfaAcilisAnimasyonVar;
    static boolean sayfaBasCutVar;
    static boolean kitaptaBoldVar;
    static boolean ilkAnimasyonVar;
    static LatArabOsm osmArabTakip;
    static int[] sesSizes = {0, 260, 486, 478, 0, 158, 488, 323};

    public static int RAFNO=statikler.butunKitaplarF.length+3;
    public static MultiLang currAppLangType =MultiLang.turkce;
    public static InputStream fis;
    public static int osmanlicaFontNo1;
    public static int KUCUKLER_NO;
    private enum MultiLang { turkce, eng , alm , arab , multi}

    /**
     * Moves every file and subfolder of srcFolder into trgFolder, recursing into folders.
     * srcFolder itself stays in place; only its contents move.
     */
    void dosyalariTasi(File srcFolder , File trgFolder){
        if (!trgFolder.exists()) {
            // mkdir creates only the last folder level, so the parent of trgFolder must already
            // exist.
            trgFolder.mkdir();
        }

        File[] files = srcFolder.listFiles();
        if(files != null) {
            for(File f: files) {
                if(f.isDirectory()) {
                    File target = new File(trgFolder.getAbsolutePath() + "/" + f.getName());
                    dosyalariTasi(f , target);
                    // File.delete removes a folder only when it is empty, so a subfolder
                    // disappears only after all its entries were moved or deleted.
                    f.delete();
                } else {
                    // When the target already exists, the copy in trgFolder is kept and the source
                    // file is deleted.
                    File target = new File(trgFolder.getAbsolutePath() + "/" + f.getName());

                    // eğer varsa bir daha kopyalama yapma.. dublike olabilir
                    if(!target.exists())
                       f.renameTo(target);
                    else
                        f.delete();

                }
            }
        }

    }


    public static TemaGrup temaGrupNoAl(String DBFilename){
        if(sagdanSolaBulKuranHatti(DBFilename)){
            return TemaGrup.OSM_ARB_TEMA;
        }
        else{
            return TemaGrup.LATIN_TEMA;
        }
    }

    static  final  int  LATIN_FONT_ARRAY_SIZE=1212;
    static  final  int  ARAB_FONT_ARRAY_SIZE=510;
    static  final  int  OSM_FONT_ARRAY_SIZE=2930;

    public static final int NOOFTEFERRUATCHAR=20;
    static int teferruatFontNo1;

    /**
     * "ortak_" is checked before "os" and only one prefix is stripped, e.g. "ortak_sozler" and
     * "ossozler" both give "sozler", while "ortak_ossozler" gives "ossozler".
     */
    static String sadeFNameAl(String fName){
        if(fName.startsWith("ortak_")) return fName.substring(6);
        else
            if(fName.startsWith("os")) return fName.substring(2);
        else
            return fName;

    }

    /**
     * True when s1, after prefix stripping, begins with the stripped s2. The test is one-way:
     * ("ossozler1", "ortak_sozler") is true, swapped it is false. An s2 that strips to "" always
     * matches.
     */
    static boolean seslendirmeSynchVarMi(String s1 , String s2){
        if(sadeFNameAl(s1).startsWith(sadeFNameAl(s2)))
            return true;
        else
            return false;
    }

    String[] veyaKelimeler;
    byte wCh;
    int indx;
    /**
     * One slot for each of the 256 possible byte values.
     */
    int[] skipSearch = new int[256];
    int[] skipLugat = new int[256];
    int foundSonIndx;
    int foundSonIndxOsm;
    int foundSonIndxOsm_inner;
    int foundKelimeSira;
    AramaKelimeType[] aramaKelimeleriSearch;
    AramaKelimeType[] aramaKelimeleriLugat;
    List<TeferruatKelimeYerleri> aramaKelimeleriSearchSonuclar;
    byte [] bOsmYazilis;
    static boolean enterSecim1;

    /**
     * downFNames, downKNames and sesSizes all hold eight entries and mark the same indexes 0 and 4
     * with "__" or 0.
     */
    String [] downFNames= new String[]{"__", "kuran", "kuranbicer", "kurantemel", "__", "enstaffmoses" , "enwords" , "enflashes"};
    String [] downKNames= new String[]{"Qur'an", "Şureym", "İsmail Biçer", "Kadir Temel",  "English Books", "Staff of Moses", "The Words" ,"Flashes(Ab.)"  };
    static boolean sesTakipYok;
    static boolean sesTakipBoya;

    ActivityResultLauncher<Intent> activityResultGlobal ;
    boolean speechKitapAdiMi=false;
    Locale localeGlobal = new Locale("en");

    /**
     * KUCUKLER_NO is set to 5 on each construction while the language is turkce; otherwise it
     * keeps its last value, 0 at first.
     */
    public OkumaBaseActivity() {
        if(OkumaBaseActivity.currAppLangType== OkumaBaseActivity.MultiLang.turkce)
            KUCUKLER_NO=5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is done in onCreate.
        activityResultGlobal = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::activityResult);

    }




    private void activityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // The array must hold at least five messages, in the order audio, client, network, no
        // match, server.
        String[] mesajlar = this.getResources().getStringArray(R.array.kitap_sec_ses_hata_mesajlari);
        // RESULT_OK with null data reaches the else branch but matches no error code, so nothing
        // is shown; a cancelled recognition is silent as well.
        if(resultCode==RESULT_OK && data!=null){
            ArrayList<String> sonMetniKelimeler = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (sonMetniKelimeler != null && !sonMetniKelimeler.isEmpty()) {
                speechKelimeleriListele(sonMetniKelimeler);
            }
        }
        else { // data bilgisi yok (ne kadar ilginç?!)
            if(resultCode == RecognizerIntent.RESULT_AUDIO_ERROR)
                Toast.makeText(this, mesajlar[0], Toast.LENGTH_SHORT).show();
            else if(resultCode == RecognizerIntent.RESULT_CLIENT_ERROR)
                Toast.makeText(this, mesajlar[1], Toast.LENGTH_SHORT).show();
            else if(resultCode == RecognizerIntent.RESULT_NETWORK_ERROR)
                Toast.makeText(this, mesajlar[2], Toast.LENGTH_SHORT).show();
            else if(resultCode == RecognizerIntent.RESULT_NO_MATCH)
                Toast.makeText(this, mesajlar[3], Toast.LENGTH_SHORT).show();
            else if(resultCode == RecognizerIntent.RESULT_SERVER_ERROR)
                Toast.makeText(this, mesajlar[4], Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only 0 to 9 get a leading zero, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String basaSifirKoy(int sayi){
        return (sayi>=10?"":"0")+sayi;
    }

    public static boolean slidingBarOtomatikExtraGenislemeDaralmaVar() {
        // True only in full screen when the usable height is below the real height; false until
        // deviceRealHeight has been set above 0.
        return tamEkran && deviceHeight < deviceRealHeight;
    }

    /**
     * Reads one stored entry from the "OkumaIsarets4" preferences and returns its seven
     * "="-separated fields, or null when nothing is stored under ses.
     */
    String [] isaretEntrySplit(String ses){
        String[] sonuc= new String[7];  // 5. parametre grup parametresi.
        String mantikBul= OkumaBaseActivity.this.getSharedPreferences("OkumaIsarets4", Context.MODE_PRIVATE).getString(ses,"");
        // A missing key and a stored empty string both arrive here as "" and make the method
        // return null; any other value is parsed.
        if(!(mantikBul!=null && mantikBul.equals(""))) {
            // split drops trailing empty fields, so all seven slots are prefilled with "" first;
            // e.g. "a=b=c" fills slots 0 to 2 and leaves 3 to 6 empty before the defaults below. A
            // value with more than seven fields makes arraycopy throw IndexOutOfBoundsException.
            for (int c = 0; c < sonuc.length; c++) sonuc[c] = "";
            if (!mantikBul.isEmpty()) {
                String[] sonucTemp = mantikBul.split("=");
                System.arraycopy(sonucTemp, 0, sonuc, 0, sonucTemp.length);
                // Slot 5 falls back to the localized grup_yok text.
                if(sonuc[5].equals("")) sonuc[5]= getString(R.string.grup_yok);
                // Slot 6 falls back to the part of the key before the first "@", e.g. "kitap@12"
                // gives "kitap"; keys starting with "_" leave it empty.
                if(sonuc[6].equals("") && !ses.startsWith("_"))
                    sonuc[6]=ses.split("@")[0];
            }
            return sonuc;
        }
        return null;
    }

    /**
     * Loads three independent setting sets (key suffix none, "2" and "3") plus global options into
     * the static fields. Key names must stay as they are or saved user values are no longer found.
     * Loaded defaults replace the field initializers, e.g. uzunBasisSuresi becomes 2 and
     * awakeLevel 1 when nothing is stored.
     */
    static void anaSettingleriAl(SharedPreferences sp, float density) {
        // Default text sizes scale with screen density and are truncated: density 2.625 gives 52
        // for 20 and 91 for 35 (91.875).
        int defLatinSize = (int) (20 * density);
        latinSize1 = sp.getInt("latinSize", defLatinSize);
        int defArabSize = (int) (35 * density);
        arabSize1 = sp.getInt("arabSize", defArabSize);
        satirArasi1 = sp.getInt("interSatir", 0);
        paragArasi1 = sp.getInt("interParag",1);
        satirBasi1 = sp.getInt("leftX_dp", 5);
        satirSonu1 = sp.getInt("rightX_dp", 5);
        enUst1 = sp.getInt("ustY3_dp", 5);
        // Stored colors are full ARGB ints; only the defaults come from the palette.
        arabRGB1 = sp.getInt("arabColorRGB", indToColor(12));
        harekeRGB1 = sp.getInt("harekeColorRGB2", indToColor(3));
        latinRGB1 = sp.getInt("latinColorRGB", indToColor(0));
        hasiyeRGB1 = sp.getInt("hasiyeColorRGB", indToColor(8));
        backRGB1 = sp.getInt("backColorRGB", indToColor(10));
        arabRGB1Gece = sp.getInt("arabColorRGB_GECE", indToColor(17));
        harekeRGB1Gece = sp.getInt("harekeColorRGB2_GECE", indToColor(13));
        latinRGB1Gece = sp.getInt("latinColorRGB_GECE", indToColor(2));
        hasiyeRGB1Gece = sp.getInt("hasiyeColorRGB_GECE", indToColor(8));
        backRGB1Gece = sp.getInt("backColorRGB_GECE", indToColor(0));

        backDesenNo1 = sp.getInt("backDesenNo2", 0);
        backDesenMi1 = sp.getBoolean("backDesenMi2", true);
        backDesenNo1Gece = sp.getInt("backDesenNo2_GECE", 0);
        backDesenMi1Gece =sp.getBoolean("backDesenMi2_GECE", false);
        hizalama1 = sp.getInt("latinIndent", 0 );
        fontNo1 = sp.getInt("fontNo7", 1);
        latinStyle1 = sp.getInt("latinStyle", 0);
        arabStyle1 = sp.getInt("arabStyle", 0);
        hasiyeStyle1 = sp.getInt("hasiyeStyle", 2);

        latinSize2 = sp.getInt("latinSize2", defLatinSize);
        arabSize2 = sp.getInt("arabSize2", defArabSize);
        satirArasi2 = sp.getInt("interSatir2", 0);
        paragArasi2 = sp.getInt("interParag2",1);
        satirBasi2 = sp.getInt("leftX_dp2", 5);
        satirSonu2 = sp.getInt("rightX_dp2", 5);
        enUst2 = sp.getInt("ustY3_dp2", 5);
        arabRGB2 = sp.getInt("arabColorRGB2", indToColor(12));
        harekeRGB2 = sp.getInt("harekeColorRGB22", indToColor(3));
        latinRGB2 = sp.getInt("latinColorRGB2", indToColor(0));
        hasiyeRGB2 = sp.getInt("hasiyeColorRGB2", indToColor(8));
        backRGB2 = sp.getInt("backColorRGB2", indToColor(10));

        arabRGB2Gece = sp.getInt("arabColorRGB2_GECE", indToColor(17));
        harekeRGB2Gece = sp.getInt("harekeColorRGB22_GECE", indToColor(13));
        latinRGB2Gece = sp.getInt("latinColorRGB2_GECE", indToColor(2));
        hasiyeRGB2Gece = sp.getInt("hasiyeColorRGB2_GECE", indToColor(8));
        backRGB2Gece = sp.getInt("backColorRGB2_GECE", indToColor(0));

        backDesenNo2 = sp.getInt("backDesenNo22", 0);
        backDesenMi2 = sp.getBoolean("backDesenMi22", true);
        backDesenNo2Gece = sp.getInt("backDesenNo22_GECE", 0);
        backDesenMi2Gece =sp.getBoolean("backDesenMi22_GECE", false);
        hizalama2 = sp.getInt("latinIndent2", 0 );
        fontNo2 = sp.getInt("fontNo72", 1);
        latinStyle2 = sp.getInt("latinStyle2", 0);
        arabStyle2 = sp.getInt("arabStyle2", 0);
        hasiyeStyle2 = sp.getInt("hasiyeStyle2",2);

        // The third set's main text size is stored under "latinSize3" and defaults to the Arabic
        // size.
        osmSize1 = sp.getInt("latinSize3",defArabSize);
        arabSize3 = sp.getInt("arabSize3", defArabSize);
        satirArasi3 = sp.getInt("interSatir3", 0);
        paragArasi3 = sp.getInt("interParag3",1);
        satirBasi3 = sp.getInt("leftX_dp3", 5);
        satirSonu3 = sp.getInt("rightX_dp3", 5);
        enUst3 = sp.getInt("ustY3_dp3", 5);
        arabRGB3 = sp.getInt("arabColorRGB3", indToColor(12));
        harekeRGB3 = sp.getInt("harekeColorRGB23", indToColor(3));
        latinRGB3 = sp.getInt("latinColorRGB3", indToColor(0));
        hasiyeRGB3 = sp.getInt("hasiyeColorRGB3", indToColor(8));
        backRGB3 = sp.getInt("backColorRGB3", indToColor(10));

        arabRGB3Gece = sp.getInt("arabColorRGB3_GECE", indToColor(17));
        harekeRGB3Gece = sp.getInt("harekeColorRGB23_GECE", indToColor(13));
        latinRGB3Gece = sp.getInt("latinColorRGB3_GECE", indToColor(2));
        hasiyeRGB3Gece = sp.getInt("hasiyeColorRGB3_GECE", indToColor(8));
        backRGB3Gece = sp.getInt("backColorRGB3_GECE", indToColor(0));

        backDesenNo3 = sp.getInt("backDesenNo23", 0);
        backDesenMi3 = sp.getBoolean("backDesenMi23", true);
        backDesenNo3Gece = sp.getInt("backDesenNo23_GECE", 0);
        backDesenMi3Gece =sp.getBoolean("backDesenMi23_GECE", false);
        osmHizalama = sp.getInt("latinIndent3", 1 );
        osmanlicaFontNo1 = sp.getInt("fontNo73",0);
        latinStyle3 = sp.getInt("latinStyle3",0);
        arabStyle3 = sp.getInt("arabStyle3", 0);
        hasiyeStyle3 = sp.getInt("hasiyeStyle3",2);

        copyArabicVar1 = sp.getBoolean("copyArabicVar", true);
        enterSecim1 = sp.getBoolean("enterSecim", true);
        copyNoktalamaVar1 = sp.getBoolean("copyNoktalamaVar", true);
        // Stored as a string; a non-numeric value makes parseInt throw NumberFormatException.
        kopyaSecim1 = Integer.parseInt(sp.getString("kopyaSecimStr","0"));
        copyMehazVar= sp.getBoolean("kopyaMehaz", true);
        copyFihristVar= sp.getBoolean("kopyaFihrist", false);
        copyTakkeVar= sp.getBoolean("kopyaTakkeVar", false);
        sayfaAnimasyonNo1 = sp.getInt("sayfaAnimasyonNo", 2);
        pageCurlHwAcc = sp.getBoolean("pageCurlHwAcc", true);
        sayfaCevirmeHiz=sp.getInt("pageCurlHiz",3);
        awakeLevel = sp.getInt("awakeLevel2",1);
        kaydirmaTuru = sp.getInt("kaydirmaTuru",0);
        sayfaArasiCizgi1 =sp.getBoolean("sayfaArasiCizgi2", true);
        teferruatFontNo1 = sp.getInt("teferruatFont",1);
        saatVar=sp.getBoolean("saatGoster", true);
        titresimVar=sp.getBoolean("titresimVar", true);
        uzunBasisSuresi=sp.getInt("uzunBasisSuresi",2);
        sagdanSolaVar =sp.getBoolean("sagdanSolaVar", true);
        sayfadaYonIsaretiVar =sp.getBoolean("sayfadaYonIsaretiVar", true);
        sayfaSesiVar =sp.getBoolean("sayfaSesiVar", false);
        cikistaSor =sp.getBoolean("cikistaSor", false);
        osmSecildi=sp.getBoolean("osmanlicaSecildi",false);
        sayfaAcilisAnimasyonVar = sp.getBoolean("sayfaAcilisAnimVar",true);
        seslendirmeNo = sp.getInt("seslendirmeNo3",0);
        sayfaBasCutVar = sp.getBoolean("sayfaCutVar",false);
        sesTakipYok = sp.getBoolean("sesTakipYok",false);
        sesTakipBoya = sp.getBoolean("sesTakipBoya",true);
        tefekkurModu = sp.getBoolean("tefekkurModu",false);
        sesTusuylaNavigasyon = sp.getBoolean("sesTusuylaNavigasyon",false);
        turkmenceGosterVar = sp.getBoolean("turkmenceGoster",false);
        arabiAyriSatir = sp.getBoolean("arabiAyriSatir",false);
        satirArasiCizgi = sp.getBoolean("satirArasiCizgi",false);
        tefekkurVirgulVar = sp.getBoolean("tefekkurVirgulVar",false);
        tefekkurNoktaliVirgulVar = sp.getBoolean("tefekkurNoktaVirgulVar",false);
        tefekkurIkiNoktaVar = sp.getBoolean("tefekkurIkinoktaVar",false);
        tefekkurVeVar = sp.getBoolean("tefekkurVeVar",false);
        sayfaNoGizle1= sp.getBoolean("sayfaNoGizle2",false);
        kuranHafizNo= sp.getInt("kuranHafizNo3",0);
        sozlerOkuyanNo= sp.getInt("sozlerOkuyanNo",0);
        kitaptaBoldVar= sp.getBoolean("kitaptaBoldVar",true);
        nesriyatNo = sp.getInt("KitapNesriyatNo",0);
        hHakaikNesriyatNo= sp.getInt("hHakaikNesriyatNo2",0);
        sayfaDokununcaDegissin = sp.getBoolean("SayfaDokununcaDegissin",true);
        sayacGoster= sp.getBoolean("SayacGoster",true);
        ekranMenusuOkIsaretiVar= sp.getBoolean("ekranMenuOkVar",true);
        hasiyeGizle = sp.getBoolean("hasiyeGizle",false);
    }

    public static int indToColor(int i){
        int renk =  statikler.renkRGB[i];
        // Keeps only the low 24 bits of the palette entry and forces alpha to 255, so the result
        // is always opaque. An index outside statikler.renkRGB throws
        // ArrayIndexOutOfBoundsException.
        return Color.argb(255,(renk >> 16) & 0xff , (renk >> 8) & 0xff, renk & 0xff);
    }

    /**
     * Inverse of indToColor for opaque colors that are in the palette; a linear search over
     * statikler.renkRGB.
     */
    static int colorToInd(int renk) {
        boolean bulundu=false;
        int i=0;
        // Adding 2^24 (0x01000000) wraps an opaque ARGB value down to plain 0xRRGGBB so it can
        // match the palette entries, e.g. 0xFF112233 (-15654349) becomes 0x00112233 (1122867).
        // Only alpha 255 maps this way; any other alpha leaves a nonzero top byte and does not
        // match.
        renk+=16777216;
        while(!bulundu && i < statikler.renkRGB.length){
          if(statikler.renkRGB[i]==renk){
              bulundu=true;
          }
          else{
              i++;
          }
        }
        // A color not found in the palette yields index 0, the same as the first palette entry, so
        // callers cannot tell the two apart.
        if(!bulundu) renk = i=0;
        return i;
    }

    /**
     * LEFT and any other value give 0, RIGHT 1, CENTER 2, JUSTIFY 3; a null argument throws
     * NullPointerException at the switch.
     */
    int textIndentDon(TextIndent text) {
        int res=0;
        switch (text) {
            case RIGHT:
                res=1;
                break;
            case CENTER:
                res=2;
                break;
            case JUSTIFY:
                res=3;
                break;
            default:
                break;
        }
        return res;
    }
}
