/*
 * Base activity that keeps reader settings in static fields and gives subclasses helpers for
 * loading books, decoding words, searching bytes and looking up resources. anaSettingleriAl copies
 * a SharedPreferences snapshot into three groups of display statics, each with day and night
 * colors. Lookups such as kitapAdiNoDon leave their table row in the static groupNo as a side
 * effect. f_connection_ac_inner builds a book buffer from asset or external part files and checks
 * it with sifreKontrol, and wordCekInner then reads that buffer one word at a time through an
 * int[1] cursor. Every search takes two calls: an aramaPreProcessing or arapcaAramaPreProcessing
 * variant prepares a word's byte variants and skip table, then first_search, first_searchVeya,
 * arapca_first_search or osmKelimeSearch scans bytes with them and leaves the hit end in a shared
 * field such as foundSonIndx, which the next search overwrites.
 */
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
import android.content.res.AssetManager;
import androidx.fragment.app.FragmentManager;
import com.ralvinor.okumamulti.alerts.AlertAboutDialog;
import java.io.IOException;
import com.ralvinor.okumamulti.genel.Cumle;
import android.util.Log;
import com.ralvinor.okumamulti.genel.WordType;
import java.io.FileInputStream;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.ralvinor.okumamulti.genel.ListViewType;
import java.text.Collator;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.ralvinor.okumamulti.alerts.AlertSpeechIlkKelimelerDialog;
import com.ralvinor.okumamulti.genel.LinesType;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity base class. Holds constants and static helpers that subclasses reach by simple name,
 * including OkumaPrefs, ACTION and the widget lookups, with no qualification.
 */
public class OkumaBaseActivity extends AppCompatActivity {

    /**
     * Intent extra keys. Sender and receiver match on the exact string, so if a value changes
     * here, extras put under the old text are no longer found.
     */
    public final static String EXTRA_KEY_ISLEM = "com.ralvinor.shorcut_islemNo";
    public final static String EXTRA_KEY_GRUPNO = "com.ralvinor.shorcut_grupNo";
    public final static String EXTRA_KEY_KITAPNO = "com.ralvinor.shorcut_kitapNo";

    /**
     * Receiver identifiers kept as plain strings; like the extra keys, they are matched by their
     * exact text.
     */
    public final static String MEDIA_PLAYER_RECEIVER = "com.ralvinor.okuma.service.receiver";
    public final static String TTS_PLAYER_RECEIVER = "com.ralvinor.okuma.service.tts_receiver";
    /**
     * These are static, so one value is shared by every instance of this class and its subclasses
     * for the life of the process. anaSettingleriAl reloads sozlerOkuyanNo, seslendirmeNo,
     * kuranHafizNo, nesriyatNo and hHakaikNesriyatNo from preferences; mesneviOkuyanNo is not
     * among the values it reads.
     */
    public static int mesneviOkuyanNo = 0;
    public static int sozlerOkuyanNo = 0;
    public static int seslendirmeNo=0;
    public static int kuranHafizNo =0;
    public static int nesriyatNo =0;
    public static int hHakaikNesriyatNo =0;
    /**
     * Display settings of the first group. anaSettingleriAl overwrites all of them from the
     * OkumaPrefs keys. Sizes are pixels and colors are opaque ARGB ints. Each ...Gece field is the
     * night-mode counterpart, read from its own key with its own default.
     */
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

    /**
     * Second group, same layout as the first. anaSettingleriAl reads these from literal keys
     * ending in 2, such as "latinSize2", not from OkumaPrefs. A key renamed by the code that
     * writes the settings must therefore be renamed in that method too.
     */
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
    /**
     * Read from the key "latinSize3" with the Arabic default size, so it belongs with the third
     * group below even though it is declared here.
     */
    static int osmSize1;

    /**
     * Third group, read from literal keys ending in 3. Its alignment goes into osmHizalama, which
     * defaults to 1 where the other two groups default to 0, and its font number goes into
     * osmanlicaFontNo1.
     */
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

    /**
     * Row index into the statikler.butunKitaplar tables. kitapAdiNoDon and fileNoDon set it when a
     * lookup succeeds, and fileNameToResim resets it to 0 first. Code that reads groupNo right
     * after one of those calls depends on that call having run.
     */
    public static int groupNo =0;
    /**
     * Initial values. anaSettingleriAl overwrites awakeLevel, kaydirmaTuru and uzunBasisSuresi;
     * its default for uzunBasisSuresi is 2 where this initializer uses 3, so the field holds 3
     * only until settings are loaded.
     */
    static int brightness = 100;
    static int awakeLevel =0;
    static int kaydirmaTuru =0;
    static int uzunBasisSuresi=3;

    /**
     * Feature switches. Those that anaSettingleriAl reads take its defaults from then on; for
     * sayfaArasiCizgi1, saatVar and titresimVar those defaults are also true.
     */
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
    /**
     * brightnessMinimum, sayfaAnimasyonNo1 and sayfaCevirmeHiz start at 20, 2 and 3.
     * anaSettingleriAl replaces the last two using the same defaults.
     */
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
    /**
     * Pixel size written by onCreate from the display metrics. deviceRealHeight stays 0 until
     * other code sets it, which keeps slidingBarOtomatikExtraGenislemeDaralmaVar false.
     */
    public static int deviceHeight;
    public static int deviceWidht;
    public static int deviceRealHeight=0;
    static boolean hasiyeGizle=false;
    public static boolean draggingYapildi;
    static int brightnessMode;
    public static boolean enSonKapatildi = false;

    /**
     * Copy options read by anaSettingleriAl. copyArabicVar1, copyNoktalamaVar1 and copyMehazVar
     * default to true; copyFihristVar and copyTakkeVar default to false.
     */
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
    /**
     * wordCekInner2 switches this to LatArabOsm.arab when it meets the byte -53 while the value is
     * anything other than latin; it never sets it back.
     */
    static LatArabOsm osmArabTakip;
    static int[] sesSizes = {0, 260, 486, 478, 0, 158, 488, 323};

    /**
     * Computed once when the class is loaded: three more than the number of rows in
     * statikler.butunKitaplarF, so 30 rows give 33.
     */
    public static int RAFNO=statikler.butunKitaplarF.length+3;
    /**
     * The constructor reads this; only MultiLang.turkce gives KUCUKLER_NO a value.
     */
    public static MultiLang currAppLangType =MultiLang.turkce;
    /**
     * Static stream field assigned by osmIndxFileAl, osmKelimeleriBulInner, kelimeMevcud and
     * f_connection_ac_inner. Because it is shared, one loader's assignment replaces another's.
     */
    public static InputStream fis;
    public static int osmanlicaFontNo1;
    /**
     * Set to 5 by the constructor when the app language is turkce; otherwise it keeps the default
     * 0 or whatever value it already had.
     */
    public static int KUCUKLER_NO;
    private enum MultiLang { turkce, eng , alm , arab , multi}

    /**
     * Moves every file under srcFolder into trgFolder, recreating the subfolders under the same
     * names.
     */
    void dosyalariTasi(File srcFolder , File trgFolder){
        // mkdir creates one level only, so trgFolder's parent must already exist; otherwise
        // nothing is created and the renames below fail.
        if (!trgFolder.exists()) {
            trgFolder.mkdir();
        }

        // listFiles returns null when srcFolder is not a readable directory, and then the method
        // does nothing more.
        File[] files = srcFolder.listFiles();
        if(files != null) {
            for(File f: files) {
                if(f.isDirectory()) {
                    // A subfolder is moved by recursion into a same-named target folder and then
                    // deleted. File.delete only succeeds on an empty folder, so a subfolder still
                    // holding an unmoved file stays.
                    File target = new File(trgFolder.getAbsolutePath() + "/" + f.getName());
                    dosyalariTasi(f , target);
                    f.delete();
                } else {
                    // If a file with this name already exists in the target, the source file is
                    // deleted instead of moved, so the copy already in the target is kept.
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


    /**
     * Any prefix accepted by sagdanSolaBulKuranHatti (os, ar, frs_, uy_, ur_, kar_) selects the
     * Arabic-script theme. Every other name, including Latin books such as "sozler", selects the
     * Latin one.
     */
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

    /**
     * Context width in bytes: teferruatBasBul starts this many bytes before a hit and
     * teferruatSonBul ends this many bytes after it.
     */
    public static final int NOOFTEFERRUATCHAR=20;
    static int teferruatFontNo1;

    /**
     * Strips at most one prefix, and checks "ortak_" (six chars) before "os". So "ortak_barla3"
     * gives "barla3", "ossozler" gives "sozler", and any other name is returned unchanged.
     */
    static String sadeFNameAl(String fName){
        if(fName.startsWith("ortak_")) return fName.substring(6);
        else
            if(fName.startsWith("os")) return fName.substring(2);
        else
            return fName;

    }

    /**
     * Compares the names after running sadeFNameAl on both. "ossozler12" and "ortak_sozler" match
     * because "sozler12" starts with "sozler". An s2 that strips to "" matches every s1.
     */
    static boolean seslendirmeSynchVarMi(String s1 , String s2){
        if(sadeFNameAl(s1).startsWith(sadeFNameAl(s2)))
            return true;
        else
            return false;
    }

    /**
     * Built by aramaPreProcessingVeya. Entry i holds the i-th byte variants of every alternative
     * word, and first_searchVeya tests a text byte against it with indexOf.
     */
    String[] veyaKelimeler;
    /**
     * The word readers set this to the last control byte met while reading a word, and reset it to
     * 0 at the start of each read.
     */
    byte wCh;
    /**
     * Written by cleverSearch with the start of the sentence range when every search word is found
     * there.
     */
    int indx;
    /**
     * Bad-character shift tables with one entry per byte value, indexed by the signed byte plus
     * 128.
     */
    int[] skipSearch = new int[256];
    int[] skipLugat = new int[256];
    /**
     * End index of the last hit, written by first_search, first_searchVeya, arapca_first_search
     * and cleverSearch. Each call overwrites it, so a caller has to read it before starting
     * another search.
     */
    int foundSonIndx;
    /**
     * Written by osmKelimeSearch. When sondakiBosluklariAtla accepts a line-start hit,
     * foundSonIndxOsm is moved forward to the byte before the TAB; the _inner copy keeps the end
     * from before that move.
     */
    int foundSonIndxOsm;
    int foundSonIndxOsm_inner;
    /**
     * Index, within the array passed to first_searchVeya, of the alternative that matched.
     */
    int foundKelimeSira;
    /**
     * Built by akilliAramaSearch and reordered by aramaPreProcessing. cleverSearch treats element
     * 0 as the word the caller has already found and looks for the others around it.
     */
    AramaKelimeType[] aramaKelimeleriSearch;
    /**
     * Holds the single word osmKelimeleriBul is looking up; osmKelimeleriBulInner reads element 0.
     */
    AramaKelimeType[] aramaKelimeleriLugat;
    /**
     * Every occurrence of every search word inside the last matching range, filled only by
     * cleverSearch when AramaCokKelime is set. aramaPreProcessing resets it to null.
     * teferruatliNetice highlights from it when it is not null, and from aramaKelimeleriSearch
     * otherwise.
     */
    List<TeferruatKelimeYerleri> aramaKelimeleriSearchSonuclar;
    /**
     * Whole content of the last osmIndx asset read by osmIndxFileAl, or null when that asset could
     * not be opened.
     */
    byte [] bOsmYazilis;
    static boolean enterSecim1;

    /**
     * Both arrays have eight entries, and downFNames holds "__" at indices 0 and 4.
     */
    String [] downFNames= new String[]{"__", "kuran", "kuranbicer", "kurantemel", "__", "enstaffmoses" , "enwords" , "enflashes"};
    String [] downKNames= new String[]{"Qur'an", "Şureym", "İsmail Biçer", "Kadir Temel",  "English Books", "Staff of Moses", "The Words" ,"Flashes(Ab.)"  };
    static boolean sesTakipYok;
    static boolean sesTakipBoya;

    /**
     * Registered in onCreate. speechYap launches recognition through it, and the result comes back
     * to activityResult.
     */
    ActivityResultLauncher<Intent> activityResultGlobal ;
    /**
     * speechYap stores its flag here before it launches recognition.
     */
    boolean speechKitapAdiMi=false;
    /**
     * Locale passed to the search preprocessing in this class for case conversion.
     */
    Locale localeGlobal = new Locale("en");

    /**
     * Runs for each new instance. KUCUKLER_NO is static, so any language other than turkce leaves
     * the value it already had.
     */
    public OkumaBaseActivity() {
        if(OkumaBaseActivity.currAppLangType== OkumaBaseActivity.MultiLang.turkce)
            KUCUKLER_NO=5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why it happens here and not when speech input is requested.
        activityResultGlobal = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::activityResult);
        // Stored in statics, so every reader sees the size taken by the most recently created
        // activity.
        deviceWidht = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;

    }




    /**
     * Handles the result of the speech recognizer launched by speechYap.
     */
    private void activityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // The array must hold at least five messages, one for each recognizer error code checked
        // below.
        String[] mesajlar = this.getResources().getStringArray(R.array.kitap_sec_ses_hata_mesajlari);
        // Only RESULT_OK with data reaches the word list; an empty result list is ignored without
        // a message.
        if(resultCode==RESULT_OK && data!=null){
            ArrayList<String> sonMetniKelimeler = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (sonMetniKelimeler != null && !sonMetniKelimeler.isEmpty()) {
                speechKelimeleriListele(sonMetniKelimeler);
            }
        }
        else { // data bilgisi yok (ne kadar ilginç?!)
            // Any other code, including a cancelled recognition or RESULT_OK without data, shows
            // nothing.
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
     * Pads single digits: 7 gives "07" and 12 gives "12". A negative number also gets the zero, so
     * -5 gives "0-5".
     */
    public static String basaSifirKoy(int sayi){
        return (sayi>=10?"":"0")+sayi;
    }

    /**
     * True only in full-screen mode when the usable height is below deviceRealHeight. That field
     * starts at 0, so this is false until other code sets the real height.
     */
    public static boolean slidingBarOtomatikExtraGenislemeDaralmaVar() {
        return tamEkran && deviceHeight < deviceRealHeight;
    }

    /**
     * Splits the value stored for key ses in the ISARETLER preferences on "=" into seven slots,
     * with "" for empty slots. A missing or empty value gives null.
     */
    String [] isaretEntrySplit(String ses){
        String[] sonuc= new String[7];  // 5. parametre grup parametresi.
        String mantikBul= OkumaBaseActivity.this.getSharedPreferences(OkumaPrefs.ISARETLER, Context.MODE_PRIVATE).getString(ses,"");
        if(!(mantikBul!=null && mantikBul.equals(""))) {
            // Slots are pre-filled with "" so the defaults below can test for an empty field. The
            // stored value must hold at most seven fields, or arraycopy throws.
            for (int c = 0; c < sonuc.length; c++) sonuc[c] = "";
            if (!mantikBul.isEmpty()) {
                String[] sonucTemp = mantikBul.split("=");
                System.arraycopy(sonucTemp, 0, sonuc, 0, sonucTemp.length);
                // Example: key "sozler@120" with value "a=b=c" gives a, b, c, "", "", the grup_yok
                // text, and "sozler" taken from the key before '@'. A key starting with "_" gets
                // no default in slot 6.
                if(sonuc[5].equals("")) sonuc[5]= getString(R.string.grup_yok);
                if(sonuc[6].equals("") && !ses.startsWith("_"))
                    sonuc[6]=ses.split("@")[0];
            }
            return sonuc;
        }
        return null;
    }

    /**
     * Copies every setting into the static fields. Default sizes scale with density: at density
     * 2.0 the Latin default is 40 px and the Arabic one 70 px. Call this before any code reads
     * these statics, and again after settings change, since nothing else here refreshes them.
     */
    static void anaSettingleriAl(SharedPreferences sp, float density) {
        int defLatinSize = (int) (20 * density);
        latinSize1 = sp.getInt(OkumaPrefs.LATINSIZE, defLatinSize);
        int defArabSize = (int) (35 * density);
        arabSize1 = sp.getInt(OkumaPrefs.ARABSIZE, defArabSize);
        satirArasi1 = sp.getInt(OkumaPrefs.INTERSATIR, 0);
        paragArasi1 = sp.getInt(OkumaPrefs.INTERPARAG,1);
        satirBasi1 = sp.getInt(OkumaPrefs.LEFTX_DP, 5);
        satirSonu1 = sp.getInt(OkumaPrefs.RIGHTX_DP, 5);
        enUst1 = sp.getInt(OkumaPrefs.USTY_DP, 5);
        // Default colors are palette positions resolved by indToColor, so they follow the order of
        // statikler.renkRGB.
        arabRGB1 = sp.getInt(OkumaPrefs.ARABCOLOR_RGB, indToColor(12));
        harekeRGB1 = sp.getInt(OkumaPrefs.HAREKECOLOR_RGB, indToColor(3));
        latinRGB1 = sp.getInt(OkumaPrefs.LATINCOLOR_RGB, indToColor(0));
        hasiyeRGB1 = sp.getInt(OkumaPrefs.HASIYECOLOR_RGB, indToColor(8));
        backRGB1 = sp.getInt(OkumaPrefs.BACKCOLOR_RGB, indToColor(10));
        // Night-mode keys are literal strings; whatever writes these settings must use the same
        // text.
        arabRGB1Gece = sp.getInt("arabColorRGB_GECE", indToColor(17));
        harekeRGB1Gece = sp.getInt("harekeColorRGB2_GECE", indToColor(13));
        latinRGB1Gece = sp.getInt("latinColorRGB_GECE", indToColor(2));
        hasiyeRGB1Gece = sp.getInt("hasiyeColorRGB_GECE", indToColor(8));
        backRGB1Gece = sp.getInt("backColorRGB_GECE", indToColor(0));

        backDesenNo1 = sp.getInt(OkumaPrefs.BACK_DESEN_NO, 0);
        backDesenMi1 = sp.getBoolean(OkumaPrefs.BACK_DESEN_MI, true);
        backDesenNo1Gece = sp.getInt("backDesenNo2_GECE", 0);
        backDesenMi1Gece =sp.getBoolean("backDesenMi2_GECE", false);
        hizalama1 = sp.getInt(OkumaPrefs.LATININDENT, 0 );
        fontNo1 = sp.getInt(OkumaPrefs.FONTNO, 1);
        latinStyle1 = sp.getInt(OkumaPrefs.LATIN_STYLE, 0);
        arabStyle1 = sp.getInt(OkumaPrefs.ARAB_STYLE, 0);
        hasiyeStyle1 = sp.getInt(OkumaPrefs.HASIYE_STYLE, 2);

        // Group two reuses the density-scaled default sizes computed above.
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

        // The third group's first size comes from "latinSize3" but defaults to the Arabic size,
        // not the Latin one.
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
        // Only group three defaults its alignment to 1 and its font number to 0.
        osmHizalama = sp.getInt("latinIndent3", 1 );
        osmanlicaFontNo1 = sp.getInt("fontNo73",0);
        latinStyle3 = sp.getInt("latinStyle3",0);
        arabStyle3 = sp.getInt("arabStyle3", 0);
        hasiyeStyle3 = sp.getInt("hasiyeStyle3",2);

        copyArabicVar1 = sp.getBoolean(OkumaPrefs.COPYARABICVAR, true);
        enterSecim1 = sp.getBoolean(OkumaPrefs.ENTERSECIM, true);
        copyNoktalamaVar1 = sp.getBoolean(OkumaPrefs.COPYNOKTALAMAVAR, true);
        // Stored as a string; a value that is not a whole number makes parseInt throw.
        kopyaSecim1 = Integer.parseInt(sp.getString(OkumaPrefs.KOPYASECIM,"0"));
        copyMehazVar= sp.getBoolean(OkumaPrefs.KOPYAMEHAZ, true);
        copyFihristVar= sp.getBoolean(OkumaPrefs.KOPYAFIHRIST, false);
        copyTakkeVar= sp.getBoolean(OkumaPrefs.KOPYATAKKE, false);
        sayfaAnimasyonNo1 = sp.getInt(OkumaPrefs.SAYFAANIMASYON, 2);
        pageCurlHwAcc = sp.getBoolean(OkumaPrefs.PAGE_CURL_HW_ACC, true);
        sayfaCevirmeHiz=sp.getInt(OkumaPrefs.PAGE_CURL_HIZ,3);
        awakeLevel = sp.getInt(OkumaPrefs.AWAKE,1);
        kaydirmaTuru = sp.getInt(OkumaPrefs.KAYDIRMA_TURU,0);
        sayfaArasiCizgi1 =sp.getBoolean(OkumaPrefs.SAYFA_CIZGISI, true);
        teferruatFontNo1 = sp.getInt(OkumaPrefs.TEFERRUAT_FONT,1);
        saatVar=sp.getBoolean(OkumaPrefs.SAAT_GOSTER, true);
        titresimVar=sp.getBoolean(OkumaPrefs.TITRESIM, true);
        // Default 2 here, although the field initializer is 3.
        uzunBasisSuresi=sp.getInt(OkumaPrefs.UZUN_SURESI,2);
        sagdanSolaVar =sp.getBoolean(OkumaPrefs.SAGDAN_SOLA_VAR, true);
        sayfadaYonIsaretiVar =sp.getBoolean(OkumaPrefs.SAYFADA_YON_ISARETI, true);
        sayfaSesiVar =sp.getBoolean(OkumaPrefs.SAYFA_SESI, false);
        cikistaSor =sp.getBoolean(OkumaPrefs.CIKISTA_SOR, false);
        osmSecildi=sp.getBoolean(OkumaPrefs.OSMANLICA_SECILDI,false);
        sayfaAcilisAnimasyonVar = sp.getBoolean(OkumaPrefs.SAYFA_ACILIS_ANIM,true);
        seslendirmeNo = sp.getInt(OkumaPrefs.SESLENDIRME_NO,0);
        sayfaBasCutVar = sp.getBoolean(OkumaPrefs.SAYFA_CUT_VAR,false);
        sesTakipYok = sp.getBoolean(OkumaPrefs.SES_TAKIP_YOK,false);
        sesTakipBoya = sp.getBoolean(OkumaPrefs.SES_TAKIP_BOYA,true);
        tefekkurModu = sp.getBoolean(OkumaPrefs.TEFEKKUR_MOD,false);
        sesTusuylaNavigasyon = sp.getBoolean(OkumaPrefs.SES_TUSUYLA_NAVIG,false);
        turkmenceGosterVar = sp.getBoolean(OkumaPrefs.TURKMENCE_GOSTER,false);
        arabiAyriSatir = sp.getBoolean(OkumaPrefs.ARABI_AYRI_SATIR,false);
        satirArasiCizgi = sp.getBoolean(OkumaPrefs.SATIR_ARASI_CIZGI,false);
        tefekkurVirgulVar = sp.getBoolean(OkumaPrefs.TEFEKKUR_VIRGUL_VAR,false);
        tefekkurNoktaliVirgulVar = sp.getBoolean(OkumaPrefs.TEFEKKUR_NOKTAVIRGUL_VAR,false);
        tefekkurIkiNoktaVar = sp.getBoolean(OkumaPrefs.TEFEKKUR_IKINOKTA_VAR,false);
        tefekkurVeVar = sp.getBoolean(OkumaPrefs.TEFEKKUR_VE_VAR,false);
        sayfaNoGizle1= sp.getBoolean(OkumaPrefs.SAYFA_NO_GIZLE,false);
        kuranHafizNo= sp.getInt(OkumaPrefs.KURAN_HAFIZ_NO,0);
        sozlerOkuyanNo= sp.getInt(OkumaPrefs.SOZLER_OKUYAN_NO,0);
        kitaptaBoldVar= sp.getBoolean(OkumaPrefs.KITAPTA_BOLD_VAR,true);
        nesriyatNo = sp.getInt(OkumaPrefs.NESRIYAT_NO,0);
        hHakaikNesriyatNo= sp.getInt(OkumaPrefs.HHAKAIK_NESRIYAT_NO,0);
        sayfaDokununcaDegissin = sp.getBoolean(OkumaPrefs.SAYFA_DOKUNUNCA_DEGISSIN,true);
        sayacGoster= sp.getBoolean(OkumaPrefs.SAYAC_GOSTER,true);
        ekranMenusuOkIsaretiVar= sp.getBoolean(OkumaPrefs.EKRAN_MENU_OK_VAR,true);
        hasiyeGizle = sp.getBoolean(OkumaPrefs.HASIYE_GIZLE,false);
    }

    /**
     * Only the low 24 bits of the palette entry are used, and alpha is forced to 255: an entry
     * 0x123456 becomes argb(255, 0x12, 0x34, 0x56). An index outside statikler.renkRGB throws.
     */
    public static int indToColor(int i){
        int renk =  statikler.renkRGB[i];
        return Color.argb(255,(renk >> 16) & 0xff , (renk >> 8) & 0xff, renk & 0xff);
    }

    /**
     * Reverse of indToColor for opaque colors. Adding 2^24 turns an ARGB int with alpha 255 into
     * its 24-bit RGB value, so 0xFF000000 (-16777216) becomes 0. Returns the index of the first
     * equal palette entry, or 0 when none matches or alpha is not 255.
     */
    static int colorToInd(int renk) {
        boolean bulundu=false;
        int i=0;
        renk+=16777216;
        while(!bulundu && i < statikler.renkRGB.length){
          if(statikler.renkRGB[i]==renk){
              bulundu=true;
          }
          else{
              i++;
          }
        }
        if(!bulundu) renk = i=0;
        return i;
    }

    /**
     * LEFT and any other value give 0, RIGHT gives 1, CENTER 2 and JUSTIFY 3.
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
    /**
     * setRetainInstance keeps the fragment instance across configuration changes; the tag names it
     * in the fragment manager.
     */
    protected void showAboutDialog(){
        FragmentManager fm = getSupportFragmentManager();
        AlertAboutDialog aboutDialog = new AlertAboutDialog();
        aboutDialog.setRetainInstance(true);
        aboutDialog.show(fm,"alert_dialog_about2");
    }
    /**
     * Walks back from bulunan past every line that starts with fihrist followed by a TAB, and
     * returns the first line that does not, trimmed. Example: lines "Baslik", "\tA", "\t\tB" with
     * fihrist "" and bulunan 2 return "Baslik". Returns "" when every line back to index 0
     * matches.
     */
    public String oncekiniFihristVer(String[] sarr, int bulunan, String fihrist) {
        //oncekini buluyor. bulunan kelimenin en az bir tane başındaki boşluk olduğunu varsayıyor.
        int i = bulunan;
        while (i >= 0
                && (sarr[i].startsWith(fihrist + "\t")
                || sarr[i].startsWith(fihrist + "\t\t")
                || sarr[i].startsWith(fihrist + "\t\t\t")
                || sarr[i].startsWith(fihrist + "\t\t\t\t")))
            i--;
        if (i >= 0) return sarr[i].trim();
        else return "";
    }
    /**
     * Same walk as oncekiniFihristVer with indentation made of spaces: a line counts as indented
     * when it starts with fihrist followed by two spaces.
     */
    public String oncekiniFihristVerBosluklu(String[] sarr, int bulunan, String fihrist) {
        //oncekini buluyor. bulunan kelimenin en az bir tane başındaki boşluk olduğunu varsayıyor.
        int i = bulunan;
        while (i >= 0
                && (sarr[i].startsWith(fihrist + "  ")
                || sarr[i].startsWith(fihrist + "    ")
                || sarr[i].startsWith(fihrist + "      ")
                || sarr[i].startsWith(fihrist + "        ")))
            i--;
        if (i >= 0) return sarr[i].trim();
        else return "";
    }
    /**
     * Names that start with "kuran" or contain barla, asamusa, emirdag or kastamonu use ".m4a";
     * all others use ".dat". So "ortak_barla3" gives ".m4a".
     */
    static String sesDosyasiExtensionVer(String ses) {
        if (ses.startsWith("kuran") || ses.contains("barla") || ses.contains("asamusa") || ses.contains("emirdag") || ses.contains("kastamonu"))
            return ".m4a";
        else return ".dat";
    }
    /**
     * Prefix checks run in order and the first match wins, so a longer prefix must come before a
     * shorter one it starts with, as "kurantemel" does before "kuran". A leading "os" is removed
     * first. With no match, the upper-cased first letter is used, or the letter after "ortak_":
     * "ortak_lemalar" gives "L" and "sozler" gives "S". An empty name makes charAt throw.
     */
    static String sesDosyasiBaslik(String ses) {
        if(ses.startsWith("os")) ses=ses.substring(2);
        if(ses.startsWith("sualar") || ses.startsWith("ortak_sualar")) return "";
        else if(ses.startsWith("emirdag2") || ses.startsWith("ortak_emirdag2")) return "Em";
        else if(ses.startsWith("mesnevi")) return "Ms";
        else if(ses.startsWith("isarat")) return "I";
        else if(ses.startsWith("stgayb")) return "ST";
        else if(ses.startsWith("munazarat")) return "Mnz";
        else if(ses.startsWith("konferans")) return "Ko";
        else if(ses.startsWith("hanimreh")) return "Hn";
        else if(ses.startsWith("sunuhat")) return "STI";
        else if(ses.startsWith("nurilkka")) return "Nik";
        else if(ses.startsWith("nurcesme")) return "Nc";
        else if(ses.startsWith("muhakemat")) return "Mu";
        else if(ses.startsWith("asamusa")) return "As";
        else if(ses.startsWith("ksozler")) return "Ks";
        else if(ses.startsWith("hasir")) return "Hsr";
        else if(ses.startsWith("zerre")) return "Ene";
        else if(ses.startsWith("munacat")) return "Mun";
        else if(ses.startsWith("hastalar")) return "Hst";
        else if(ses.startsWith("ihlas")) return "Ih";
        else if(ses.startsWith("meyve")) return "Myv";
        else if(ses.startsWith("ayetkubra")) return "Akb";
        else if(ses.startsWith("tabiat")) return "Tb";
        else if(ses.startsWith("tesbihat")) return "Ts";
        else if(ses.startsWith("kurantemel")) return "Kt";
        else if(ses.startsWith("hizbulhakaik")) return "Hh";
        else if(ses.startsWith("celcelutiye")) return "Cc";
        else if(ses.startsWith("ortak_kastamonu")) return "K";
        else if(ses.startsWith("ortak_barla")) return "B";
        else if(ses.startsWith("ortak_emirdag1")) return "E";
        else if(ses.startsWith("kurantemel")) return "Kt";
        else if(ses.startsWith("kuran")) return "Kr";
        else if(ses.startsWith("arkelimat")) return "AK";
        else if(ses.startsWith("armektubat")) return "AM";
        else if(ses.startsWith("arlemaat")) return "AL";
        else if(ses.startsWith("arsuaat")) return "AS";
        else if(ses.startsWith("arisarat")) return "Ai";
        else if(ses.startsWith("armelahik")) return "Ah";
        else if(ses.startsWith("armesnevi")) return "Av";
        else if(ses.startsWith("arsaykal")) return "Ay";
        else if(ses.startsWith("arsiret")) return "Sz";
        else if(ses.startsWith("ar_tarihce")) return "ATh";
        else if(ses.startsWith("enstaffmoses")) return "Stf";
        else if(ses.startsWith("enflashes")) return "Enf";
        else if(ses.startsWith("enwords")) return "Wrd";
        if(ses.startsWith("ortak_")) return "" + ses.toUpperCase(Locale.getDefault()).charAt(6);
        else return "" + ses.toUpperCase(Locale.getDefault()).charAt(0);
    }
    /**
     * Pads to three digits: 5 gives "005", 42 gives "042", and 100 or more is returned unchanged.
     */
    static String basaSifirEkleYuzluk(int sayi) {
        if (sayi >= 100) return Integer.toString(sayi);
        if (sayi >= 10) return ("0" + sayi);
        return ("00" + sayi);
    }
    /**
     * Builds title, three-digit number, "-", repeat count and extension. ("sozler", 7, 2, false)
     * gives "S007-2.dat". With fromKuran true the extension is always ".m4a", so ("kuran", 255, 1,
     * true) gives "Kr255-1.m4a".
     */
    static String calanDosyaName(String sesDosyasiName, int ayet, int repeatAyet, boolean fromKuran) {
        String baslik, extension;
        if (fromKuran) extension = ".m4a";
        else extension = sesDosyasiExtensionVer(sesDosyasiName);
        String ayetStr = basaSifirEkleYuzluk(ayet);
        baslik = sesDosyasiBaslik(sesDosyasiName);
        return baslik + ayetStr + "-" + repeatAyet + extension;
    }


    /**
     * Same prefix set as sagdanSolaBulKuranHatti.
     */
    public static boolean kitapArabiFormatta(String text) {
        return sagdanSolaBulKuranHatti(text);
    }
    /**
     * Decodes bytes from fromIndex up to toIndex. Non-negative bytes go one by one through
     * textFuncs.toTurkce. A run of negative bytes becomes chars 128 to 255 (byte plus 256, so -2
     * gives 254), is shaped as "os" text and mapped to Unicode as one piece.
     */
    String mealdenLatinKelimeyiAl(byte byteSonuc[], int fromIndex, int toIndex){
        int index;
        StringBuilder sonuc = new StringBuilder();
        index = fromIndex;
        StringBuilder sb2;
        int b;
        while(index < byteSonuc.length && index<toIndex) {
            if (byteSonuc[index]>=0) {//byteSonuc[index] bozuk kodlu karakter değil latin harf.
                sonuc.append(textFuncs.toTurkce(byteSonuc[index]));
                index++;
            }else{//Burası Arapça karakter
                sb2 = new StringBuilder();
                while (index<byteSonuc.length && index<toIndex && byteSonuc[index] < 0) {
                    b = byteSonuc[index];
                    b = 256 + b;
                    sb2.append((char) b);
                    index++;
                }
                sonuc.append(textFuncs.nurFontToAutoUnicode(textFuncs.arabiShapedDon(sb2,"os")));
            }
        }
        return sonuc.toString();
    }
    /**
     * Reads from indx up to the next LF or CR, or the end. Lowercasing uses the Turkish locale, so
     * "I" becomes "ı", not "i".
     */
    String latinKelimeyiAl(byte byteSonuc[],int indx,boolean kucukHarfYap){//sonuc'dan indx'den sonraki ilk kelimeyi alıyor
        int i=indx;
        StringBuilder sonuc=new StringBuilder();
        while(i<byteSonuc.length && !enterMi(byteSonuc[i])){
            sonuc.append(textFuncs.toTurkce(byteSonuc[i]));
            i++;
        }
        if(kucukHarfYap)
            return sonuc.toString().toLowerCase(new Locale("TR"));
        else
            return sonuc.toString();
    }
    /**
     * Returns the Ottoman column of the index line containing index, where lines have the form
     * ottoman TAB latin. With latin true the result is "latin\tshaped ottoman"; otherwise it is
     * only the shaped Ottoman text.
     */
    String osmKelimeyiAl(byte[] sonuc, int index,boolean latin){
        StringBuilder sonucBuilder;
        //a'nın yerini bulalım. İstediğimiz osmanlıca kısım a'dan sonra gelmeli.
        int i=index;
        // Walks back to the line start. At index 0 the walk stops without testing, so a first line
        // with no line break before it still starts at 0.
        while(i>0 && !enterMi(sonuc[i])){
            i--;
        }
        if(enterMi(sonuc[i]))
            i++;//Enter karakterinden bir artırdığımızda ilk harfe geçmiş oluyoruz.
        sonucBuilder =new StringBuilder();
        // Each byte b becomes char b+256, which maps the negative bytes of this column to 128 to
        // 255, the range arabiShapedDon receives.
        while(i<sonuc.length && sonuc[i]!='\t'){
            sonucBuilder.append((char)(sonuc[i]+256));
            i++;
        }
        if(latin){
            StringBuilder sonucBuilder2 =new StringBuilder();
            i++;
            while(i<sonuc.length && sonuc[i]!='\n'){
                sonucBuilder2.append(textFuncs.toTurkce(sonuc[i]));
                i++;
            }
            return sonucBuilder2.toString()+ "\t" + textFuncs.arabiShapedDon(sonucBuilder,"os");
        }else{//Latince arama yapılmadığında yazı sadece Arapça olacak.
            return textFuncs.arabiShapedDon(sonucBuilder,"os");
        }
    }
    /**
     * Loads osmIndx/<fileName>.and into bOsmYazilis, sizing the array from available() and filling
     * it with one read call. A missing asset leaves bOsmYazilis null. The field is cleared first,
     * so a failed load never leaves the previous file's bytes behind.
     */
    void osmIndxFileAl(String fileName){
        try {
            bOsmYazilis =null;
            AssetManager am = getAssets();
            try{fis = am.open("osmIndx/"+fileName+".and");}
            catch (IOException e) {fis=null;}
            if(fis!=null){
                int fileSize = fis.available();
                bOsmYazilis = new byte[fileSize];
                fis.read(bOsmYazilis, 0, fileSize);
                fis.close();
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }
    /**
     * Boyer-Moore style scan of byteSonuc from streamStart to streamEnd for akt. The last byte of
     * the window is compared first, and the window advances by the skip entry of its last byte.
     * Each pattern position accepts any of four byte variants. Returns the hit start or -1 and
     * leaves the end in foundSonIndxOsm.
     */
    public int osmKelimeSearch(byte[] byteSonuc, int[] boyerMooreSkip, int streamStart, int streamEnd,
                               AramaKelimeType akt, boolean sondakiBosluklariAtla,
                               boolean eijkuFarkiniKaldir) {
        int i, ilkKarsilas, bulundu;
        int lenKelime = akt.lenKelime;
        byte[] ara_kelime1 = akt.ara_kelime1, ara_kelime2 = akt.ara_kelime2; //bir takkeli bir takkesiz duruma göre.

        byte[] ara_kelime_takke1 = akt.ara_kelime_takke1,
                ara_kelime_takke2 = akt.ara_kelime_takke2; //ARAspında köşeli parantez takkelerinin olduğu durumda.
        boolean dur = false;
        int i2, streamI, harfSonuBoslukSayisi;
        ilkKarsilas = -1;
        // The window ends at streamStart + lenKelime - 1. Both end fields are cleared, so a miss
        // leaves them at 0.
        streamI = streamStart + lenKelime - 1;
        foundSonIndxOsm_inner=foundSonIndxOsm=0;
        while (streamI < streamEnd && !dur) {
            bulundu = 1;
            // Counts the bytes skipped between the letters of this window; they are added to the
            // hit end so the end covers the whole matched span.
            harfSonuBoslukSayisi = 0;
            i = streamI;
            for (i2 = lenKelime; i2 >= 1; i2--) {//key için
                if ((i < 0 || byteSonuc[i] == ara_kelime1[i2 - 1] ||
                        byteSonuc[i] == ara_kelime2[i2 - 1] || byteSonuc[i] == ara_kelime_takke1[i2 - 1]
                        || byteSonuc[i] == ara_kelime_takke2[i2 - 1])) ;
                else {
                    bulundu = 0;
                    break;
                }
                while (i2 > 1 && i > 0 && byteSonuc[i - 1] == -81) {// -81 min 81 anlamına geliyor. 7-6 dan sonra gelen diğer min'ler.
                    i--;
                    harfSonuBoslukSayisi++;
                }
                // With eijkuFarkiniKaldir, a wider set of negative bytes before a matched letter
                // is also skipped, so the word matches with or without those bytes between its
                // letters.
                if(eijkuFarkiniKaldir){
                    while (i2 > 1 && i > 0 && (byteSonuc[i - 1] < 0) && (byteSonuc[i - 1] == -126 || byteSonuc[i - 1] == -81 || (byteSonuc[i - 1] != -35 && byteSonuc[i - 1] >= -46))) {
                        i--;
                        harfSonuBoslukSayisi++;
                    }
                }
                i--;
            }
            if (bulundu == 1) {
                foundSonIndxOsm_inner=foundSonIndxOsm=i + lenKelime + harfSonuBoslukSayisi;
                // Without sondakiBosluklariAtla, the first hit ends the search.
                if (!sondakiBosluklariAtla) {
                    ilkKarsilas = i + 1;
                    dur = true;
                } else {
                    // With sondakiBosluklariAtla, a hit counts only at a line start and only when
                    // the next byte is TAB or -126, possibly after one -81. The end is then moved
                    // up to the byte before the TAB, so the caller gets the whole first column.
                    if (i == -1 || enterMi(byteSonuc[i])) {//a'yı bulma durumunda i=-1 olabiliyor.
                        if ((byteSonuc[foundSonIndxOsm + 1] == 9 || byteSonuc[foundSonIndxOsm + 1] == -126) || ((byteSonuc[foundSonIndxOsm + 1] == -81) && (byteSonuc[foundSonIndxOsm + 2] == 9 || byteSonuc[foundSonIndxOsm + 2] == -126))) {
                            ilkKarsilas = i + 1;
                            dur = true;
                            while (byteSonuc[foundSonIndxOsm + 1] != 9) {
                                foundSonIndxOsm += 1;
                            }
                        }
                    }
                }
            }
            streamI += boyerMooreSkip[byteSonuc[streamI] + 128];//byte değeri [-128,127] aralığında
        }
        return ilkKarsilas;
    }

    /**
     * The Latin spellings of an Ottoman word (letter codes, as typed on the Arabic keyboard): the
     * reverse of osmKelimeleriBul, over the lines "ottoman\tlatin" of every osmIndx file and, with
     * loadExternal, of the downloaded oz_lat_lugat.and. bosluktanSonrasindanEsle also matches the
     * word after a space of a longer Ottoman entry; apostrofeEsle drops apostrophes from the
     * spellings; without kucuk_buyuk_ayrimiyap spellings differing only in case count once;
     * keyBuyukMu gives them with a capital first letter.
     */
    List<String> osmLatinceYazilisiInner(String arapca, boolean bosluktanSonrasindanEsle, boolean kucuk_buyuk_ayrimiyap, boolean apostrofeEsle, boolean keyBuyukMu, boolean loadExternal) {
        // Each osmIndxFileAl call assigns a new array to bOsmYazilis, so the list keeps one
        // distinct array per file even though the field is reused.
        List<String> sonucList=new ArrayList<>();
        List<byte[]> dosyalar = new ArrayList<>();
        try {
            // Asset names come back with ".and", which is removed because osmIndxFileAl appends it
            // again: "osm_indx_02.and" opens osmIndx/osm_indx_02.and.
            String[] adlar = getAssets().list("osmIndx");
            if (adlar != null) for (String ad : adlar) {
                osmIndxFileAl(ad.replace(".and", ""));
                if (bOsmYazilis != null) dosyalar.add(bOsmYazilis);
            }
            // The downloaded file is read only with loadExternal. If one read returns fewer bytes
            // than the file length, that file is left out.
            File harici = new File(getExternalFilesDir(null), "oz_lat_lugat.and");
            if (loadExternal && harici.exists()) {
                try (FileInputStream in = new FileInputStream(harici)) {
                    byte[] b = new byte[(int) harici.length()];
                    if (in.read(b) == b.length) dosyalar.add(b);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Turkish locale, so lowercasing "I" gives "ı" and capitalizing "i" gives "İ".
        Locale tr = new Locale("tr");
        for (byte[] dosya : dosyalar) {
            int satirBas = 0;
            // Runs up to i == dosya.length, so a last line without a trailing LF is still
            // examined.
            for (int i = 0; i <= dosya.length; i++) {
                if (i < dosya.length && dosya[i] != 10) continue;
                int tab = satirBas;
                while (tab < i && dosya[tab] != 9) tab++;
                StringBuilder osm = new StringBuilder();
                // & 0xFF maps each byte to one char from 0 to 255, so arapca must be given in that
                // same one-char-per-byte form.
                for (int k = satirBas; k < tab; k++) osm.append((char) (dosya[k] & 0xFF));
                String o = osm.toString();
                // Example: with bosluktanSonrasindanEsle, an entry "X Y", or X and Y joined by the
                // 0x82 char, matches arapca "Y".
                boolean esit = o.equals(arapca) || bosluktanSonrasindanEsle && (o.endsWith("\u0082" + arapca) || o.endsWith(" " + arapca));
                // Lines without a TAB are skipped.
                if (esit && tab < i) {
                    StringBuilder latin = new StringBuilder();
                    for (int k = tab + 1; k < i; k++)
                        if (!(apostrofeEsle && dosya[k] == '\'')) latin.append(textFuncs.toTurkce(dosya[k]));
                    String l = latin.toString().trim();
                    if (!kucuk_buyuk_ayrimiyap) l = l.toLowerCase(tr);
                    if (keyBuyukMu && !l.isEmpty()) l = l.substring(0, 1).toUpperCase(tr) + l.substring(1);
                    // Empty spellings and repeats are dropped. Results stay in the order first
                    // seen, file by file.
                    if (!l.isEmpty() && !sonucList.contains(l)) sonucList.add(l);
                }
                satirBas = i + 1;
            }
        }
        return sonucList;
    }
    /**
     * Wraps the string so that both overloads share the same trimming.
     */
    String arapTrim(String tStr){
        StringBuilder sb=new StringBuilder(tStr);
        return arapTrim(sb);
    }
    //boşlukları temizliyor.
    String arapTrim(StringBuilder sb) {//Ortadaki boşluklara bakmaz. Baştaki veya sondaki boşlukları siler.
        // Removes spaces and the 0x82 char ('\202' in octal) at the ends only: "\202ab c\202 "
        // gives "ab c". A null builder gives "".
        if (sb == null) return "";
        while (sb.length() > 0 && (sb.charAt(0) == '\202' || sb.charAt(0)==' ')) sb.deleteCharAt(0);
        while (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '\202'|| sb.charAt(sb.length() - 1)==' '))
            sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
    //Osmanlıca karşılığını bulurken bakılacak .and dosyalarının isimlerini döndüren bir metot
    String[] indxFileNamesVer(String kelime){
        // Chooses the osm_indx_ file suffixes by the first letter, lowercased with the Turkish
        // locale so "I" is looked up as 'ı'. Unlisted letters, digits, 'q' and 'x' give null,
        // which osmKelimeleriBulInner checks. An empty word makes charAt throw. Example: "Kitap"
        // gives 22, 23, 24 and 25.
        String[] file_names=null;
        char ilkHarf=kelime.toLowerCase(new Locale("TR")).charAt(0);
        switch (ilkHarf){
            case 'a': case 'â':
                file_names=new String[]{"02", "020","021","022", "21"};
                break;
            case 'ı' : case 'i' : case 'î':
                file_names=new String[]{"02", "022", "21"};
                break;
            case 'o':
                file_names=new String[]{"02", "21"};
                break;
            case 'u':
                file_names=new String[]{"02", "021", "21"};
                break;
            case 'ü':
                file_names=new String[]{"01", "02", "021", "21"};
                break;
            case 'ö':
                file_names=new String[]{"01", "02", "21"};
                break;
            case 'û':
                file_names=new String[]{"02"};
                break;
            case 'e':
                file_names=new String[]{"02", "020","021"};
                break;
            case 'f':
                file_names=new String[]{"23"};
                break;
            case 'g':
                file_names=new String[]{"22", "25", "26"};
                break;
            case 'h':
                file_names=new String[]{"09", "10", "30"};
                break;
            case 'j':
                file_names=new String[]{"14"};
                break;
            case 'k':
                file_names=new String[]{"22", "23", "24", "25"};
                break;
            case 'l':
                file_names=new String[]{"27"};
                break;
            case 'm':
                file_names=new String[]{"28", "29"};
                break;
            case 'n':
                file_names=new String[]{"02", "29"};
                break;
            case 'p':
                file_names=new String[]{"03", "04"};
                break;
            case 'b':
                file_names=new String[]{"03"};
                break;
            case 'ş':
                file_names=new String[]{"16" };
                break;
            case 'r':
                file_names=new String[]{"13"};
                break;
            case 'v':
            case 'w':
                file_names=new String[]{"02","31" };
                break;
            case 'y':
                file_names=new String[]{"32" };
                break;
            case 'c':
                file_names=new String[]{"07", "24"};
                break;
            case 'ç':
                file_names=new String[]{"07", "08"};
                break;
            case 'd':
                file_names=new String[]{"05", "11", "18", "19"};
                break;
            case 't':
                file_names=new String[]{"05", "11", "19"};
                break;
            case 'z':
                file_names=new String[]{"12", "14", "18", "20"};
                break;
            case 's':
                file_names=new String[]{"06", "15", "16", "17"};
                break;
        }
        return file_names;
    }
    /**
     * Scans every index file chosen for the word in aramaKelimeleriLugat[0] and collects the
     * Ottoman column of each matching line, without repeats. The skip table and the word's byte
     * variants must come from aramaPreProcessing on that same element. sondakiBosluklariAtla,
     * melAramaSecim and eijkuFarkiniKaldir are passed to first_search as its takke, wholeWord and
     * tire arguments.
     */
    List<String> osmKelimeleriBulInner(int[] boyerMooreSkip, boolean sondakiBosluklariAtla, int melAramaSecim, boolean eijkuFarkiniKaldir, boolean gObenzerBul){
        List<String> kelimeler=new ArrayList<>();
        byte[] byteSonuc=null;
        String[] indx_file_names=indxFileNamesVer(aramaKelimeleriLugat[0].getKelime());
        if(indx_file_names!=null){
            for (String indx_file_name : indx_file_names) {
                // A file that cannot be opened leaves streamSize at 0, so the scan below finds
                // nothing, even though byteSonuc still holds the previous file.
                int streamSize=0;
                try {

                    AssetManager am = getAssets();
                    try {
                        fis = am.open("osmIndx/osm_indx_" + indx_file_name + ".and");
                    } catch (IOException e) {
                        fis = null;
                    }
                    if (fis != null) {
                        streamSize = fis.available();
                        byteSonuc = new byte[streamSize];
                        fis.read(byteSonuc, 0, streamSize);
                        fis.close();
                    } else{
                        streamSize = 0;
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if (byteSonuc != null) {
                    int offSet = 0;
                    int xhit;
                    // Cleared for each file so that values from an earlier search do not carry
                    // into this scan.
                    foundKelimeSira=0;
                    foundSonIndx=-1;
                    // The loop ends at the first miss; each hit resumes the scan from that hit's
                    // end.
                    do {
                        xhit = first_search(byteSonuc, boyerMooreSkip, offSet, streamSize,
                                aramaKelimeleriLugat[0], sondakiBosluklariAtla, melAramaSecim, eijkuFarkiniKaldir);
                        if (xhit > -1) {
                            // With a nonzero melAramaSecim, the hit must fill the whole Latin
                            // column. It has to start at the buffer start or right after a TAB,
                            // and the byte after its end must be a line break; otherwise the scan
                            // resumes from the hit end.
                            if(melAramaSecim!=0){//harekeye göre arayan seçilebilir sadece.
                                if(! (xhit==0 || byteSonuc[xhit-1]==9)) {
                                    offSet = foundSonIndx;
                                    continue;
                                }else{

                                    if(foundSonIndx!=byteSonuc.length && ! enterMi(byteSonuc[foundSonIndx+1])){
                                        offSet=foundSonIndx;
                                        continue;
                                    }
                                }
                            }

                            aramaKelimeleriLugat[0].offSet = xhit;
                            // Counts the bytes skipped inside the hit: foundSonIndx 15, xhit 10
                            // and lenKelime 5 give 1.
                            aramaKelimeleriLugat[0].extraChar = foundSonIndx - xhit - aramaKelimeleriLugat[0].lenKelime + 1;
                            aramaKelimeleriLugat[0].bulundu = true;
                            // With gObenzerBul the entry is "latin\tottoman"; otherwise it is only
                            // the shaped Ottoman text.
                            String tKelime=osmKelimeyiAl(byteSonuc,xhit,gObenzerBul);
                            if(!kelimeler.contains(tKelime))
                                kelimeler.add(tKelime);
                            offSet = foundSonIndx;
                        }
                    } while (xhit > -1 && offSet > 0);
                }
            }
        }
        return kelimeler;
    }
    /**
     * True for the prefixes ar and frs_, and for the Latin-script foreign prefixes tested by
     * latinYabanciDilMi.
     */
    boolean yabanciDilMi(String dosyaName){
        return dosyaName.startsWith("ar") || dosyaName.startsWith("frs_") || latinYabanciDilMi(dosyaName);
    }
    boolean latinYabanciDilMi(String dosyaName){
        return  dosyaName.startsWith("en") || dosyaName.startsWith("al") || dosyaName.startsWith("ru_");
    }
    /**
     * Language code for a dictionary name, or null when none of the five prefixes matches. "ru_"
     * needs the underscore, so "russian" gives null.
     */
    String langDon(String sozlukName){
        if(sozlukName.startsWith("en")) return "en";
        else if(sozlukName.startsWith("al")) return "de";
        else if(sozlukName.startsWith("ru_")) return "ru";
        else if(sozlukName.startsWith("ar")) return "ar";
        else if(sozlukName.startsWith("frs_")) return "fa";
        return null;
    }
    /**
     * The first matching prefix wins, and "en" is checked first, so "enstaffmoses" is English.
     * Two-letter prefixes such as "ma" and "in" also match longer names that start with them
     * ("maksozler" gives my). Anything unmatched gets English.
     */
    static Locale langLocaleDon(String sozlukName){
        if(sozlukName.startsWith("en")) return new Locale("en");
        else if(sozlukName.startsWith("al")) return new Locale("de");
        else if(sozlukName.startsWith("ru_")) return new Locale("ru");
        else if(sozlukName.startsWith("ar")) return new Locale("ar");
        else if(sozlukName.startsWith("frs_")) return new Locale("fa");
        else if(sozlukName.startsWith("kr")) return new Locale("ko"); //korece
        else if(sozlukName.startsWith("ma")) return new Locale("my"); //malezya
        else if(sozlukName.startsWith("in")) return new Locale("id"); //endonezya
        else if(sozlukName.startsWith("kz")) return new Locale("kk"); //kazak
        else if(sozlukName.startsWith("uy_")) return new Locale("ug"); //uygur
        else if(sozlukName.startsWith("ki_")) return new Locale("ky"); //kırgız
        else if(sozlukName.startsWith("tc_")) return new Locale("tg"); //tacık
        else if(sozlukName.startsWith("ozb_")) return new Locale("uz"); //özbek
        else if(sozlukName.startsWith("trk_")) return new Locale("tk"); //türkmen
        else if(sozlukName.startsWith("hol_")) return new Locale("nl"); //hollanda
        else if(sozlukName.startsWith("bos_")) return new Locale("ba"); //boşnak
        else if(sozlukName.startsWith("yun_")) return new Locale("el"); //yunanistan
        else if(sozlukName.startsWith("taz_")) return new Locale("sw"); //tanzanya, Svahili dili var
        else if(sozlukName.startsWith("fns_")) return new Locale("fr"); //Fransızca
        else if(sozlukName.startsWith("ur_")) return new Locale("ur"); //urdu
        else if(sozlukName.startsWith("chn_")) return new Locale("zh"); //çince
        else if(sozlukName.startsWith("kor_")) return new Locale("ko"); //korece
        else if(sozlukName.startsWith("es_")) return new Locale("es");
        else if(sozlukName.startsWith("isv_")) return new Locale("se");
        else return new Locale("en");
    }

    /**
     * Normalizes a dictionary entry. Text made only of chars below 50000 (as latinMiBul tests)
     * takes the Latin path; other text takes the Arabic-script path.
     */
    String lugatStringYapInner(String dosyaName,String str,Locale locale){
        if(latinMiBul(str)){
            // Lines starting with "#" give "".
            if(str.startsWith("#")) return "";
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<str.length();i++){
                // Keeps letters, digits, both apostrophe forms and hyphens. Example: "'Kitab-ı',"
                // becomes "'Kitab-ı'", then "'kitab-ı'" after lowercasing, then "kitab-ı" once the
                // quotes are removed.
                if(Character.isLetter(str.charAt(i)) || str.charAt(i)=='\''||str.charAt(i)=='-'||str.charAt(i)=='’'||Character.isDigit(str.charAt(i))){
                    sb.append(str.charAt(i));
                }
            }
            String tStr = sb.toString().toLowerCase(locale);
            // A trailing quote is removed only when a leading one was removed too.
            if(tStr.length()>0 && tStr.startsWith("'")){
                tStr=tStr.substring(1);
                if(tStr.length()>0 && tStr.endsWith("'")){
                    tStr=tStr.substring(0,tStr.length()-1);
                }
            }
            if(tStr.length()>0){
                // A number range keeps its first part, so "12-15." gives "12"; otherwise a leading
                // hyphen is dropped.
                if(Character.isDigit(tStr.charAt(0)) && tStr.contains("-")){
                    tStr = tStr.substring(0,tStr.indexOf("-"));
                }
                else if(tStr.charAt(0)=='-') tStr = tStr.substring(1);
                return tStr;
            }
            else return "";
        }else{
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<str.length();i++){
                // Drops round brackets and three fixed code points, then reverses the chars and
                // trims.
                if(str.charAt(i)==51277 || str.charAt(i)==40 ||str.charAt(i)==41|| str.charAt(i)==51293 || str.charAt(i)==51295)
                    continue;
                sb.append(str.charAt(i));
            }
            return sb.reverse().toString().trim();
        }
    }

    /**
     * Only lowercase letters count: "kitap" gives true and "KİTAP" gives false. Null or empty
     * gives false.
     */
    boolean sonHarfSertSessizMi(String kelime){//b,p,d,t,ğ,k,ç,c
        if(kelime==null || kelime.length()==0) return false;
        char lastChar=kelime.charAt(kelime.length()-1);
        return lastChar =='b' || lastChar =='p' || lastChar =='d' || lastChar =='t' || lastChar =='ğ' || lastChar =='k' || lastChar =='ç' || lastChar =='c';
    }

    /**
     * Kelimenin "os" yazılışlarını bulur; bulunamazsa tiresiz hâliyle tekrar dener.
     */
    List<String> osmKelimeleriBul(String kelime, boolean kokYol) {
        // Returns candidate Ottoman spellings, or an empty list. A single letter other than o, u
        // or ü gives an empty list.
        String altSonuc;
        List<String> sonuc = new ArrayList<String>();

        if (kelime == null || kelime.length() == 0) return sonuc;
        // Sayı ise
        if (kelime.charAt(0) >= '0' && kelime.charAt(0) <= '9') {
            // Only the first char is tested for a digit. Each char is shifted by a fixed 141, and
            // the sequence is reversed before shaping.
            StringBuilder os = new StringBuilder();
            for (int i = 0; i < kelime.length(); i++) {
                os.append("");
                os.append((char) (kelime.charAt(i) + 141));
            }
            // For a number, the shaped text is the only candidate.
            sonuc.add(textFuncs.arabiShapedDon(os.reverse(), "os"));
            return sonuc;
        }

        // The word "ve" and the single letters o, u and ü have fixed spellings and skip the index
        // files.
        if (kelime.toLowerCase(new Locale("tr")).equals("ve")) {
            sonuc.add(textFuncs.arabiShapedDon(new StringBuilder("" + (char) 157), "os"));
            return sonuc;
        }
        if (kelime.length() == 1) {
            char kel = kelime.charAt(0);
            if (kel == 'o') {
                sonuc.add(textFuncs.arabiShapedDon(new StringBuilder("" + (char) 131 + (char) 157), "os"));
                return sonuc;
            }
            if (kel == 'u' || kel == 'ü') {
                sonuc.add(textFuncs.arabiShapedDon(new StringBuilder("" + (char) 157), "os"));
                return sonuc;
            }
        } else {
            int[] skip = new int[256];
            aramaKelimeleriLugat = new AramaKelimeType[1];
            aramaKelimeleriLugat[0] = new AramaKelimeType();
            aramaKelimeleriLugat[0].setKelime(kelime);
            // kokYol runs one relaxed search with gObenzerBul, so its entries have the form
            // "latin\tottoman".
            if (kokYol) {
                aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, true);     // önce köke varla ara
                List<String> altListe = osmKelimeleriBulInner(skip, true, 0, false, true);
                if (altListe.size() > 0) {
                    for (String s : altListe) {
                        if (!sonuc.contains(s))
                            sonuc.add(s);
                    }
                }
            } else {
                // Each step below runs only while the list is still empty, and each replaces sonuc
                // rather than adding to it. The exact word is tried first. Words ending in a
                // voiced or voiceless letter are then tried with that letter's pair. After that
                // come dropped apostrophes, variant letters and final-letter pairs, first
                // requiring the hit to fill the whole Latin column and finally without that
                // requirement.
                aramaPreProcessing(aramaKelimeleriLugat[0], skip, false, false, false, false, false, localeGlobal, false);     // önce orjinal ismiyle ara
                sonuc = osmKelimeleriBulInner(skip, false, 2, false, false);                         // orjinal birebir
                if (sonuc.size() == 0 && sonHarfSertSessizMi(kelime)) {
                    aramaPreProcessing(aramaKelimeleriLugat[0], skip, false, false, false, true, false, localeGlobal, false);    // sertsessizse sonharf farklı yazmıyor
                    sonuc = osmKelimeleriBulInner(skip, false, 2, false, false);
                }
                if (sonuc.size() == 0) {
                    aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, false);    // köke var, sondan silme
                    sonuc = osmKelimeleriBulInner(skip, true, 2, false, false);                          // köke var birebir
                }
                if (sonuc.size() == 0) {
                    aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, false);    // köke var
                    sonuc = osmKelimeleriBulInner(skip, true, 0, false, false);
                }
            }

            // Hyphens are then removed from the word and a similar ladder is run with tire enabled
            // in first_search, so hyphens in the file are stepped over as well. The stripped word
            // must keep at least two chars.
            if (sonuc.size() == 0) {   // tire dene
                altSonuc = kelime.replace("-", "");
                if (altSonuc.length() > 1) {
                    aramaKelimeleriLugat[0].setKelime(altSonuc);
                    if (!kokYol) {
                        aramaPreProcessing(aramaKelimeleriLugat[0], skip, false, false, false, true, false, localeGlobal, false);     // önce orjinal ismiyle ara
                        sonuc = osmKelimeleriBulInner(skip, false, 2, true, false);
                        if (sonuc.size() == 0) {
                            aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, false);     // köke var, sondan silme
                            sonuc = osmKelimeleriBulInner(skip, true, 2, true, false);
                        }
                        if (sonuc.size() == 0) {
                            aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, false);
                            sonuc = osmKelimeleriBulInner(skip, true, 0, true, false);
                        }
                    } else {
                        aramaPreProcessing(aramaKelimeleriLugat[0], skip, true, true, false, true, false, localeGlobal, false);
                        List<String> altListe = osmKelimeleriBulInner(skip, true, 0, true, true);
                        if (altListe.size() > 0) {
                            for (String s : altListe) {
                                if (!sonuc.contains(s))
                                    sonuc.add(s);
                            }
                        }
                    }
                }
            }
        }
        return sonuc;
    }

    /**
     * Arama kelimelerini ayırır ve aramaKelimeleriSearch dizisini kurar.
     *
     * @param aramaKelime Aranacak kelime (birden fazla kelime olabilir)
     * @param birKelimeOlsun true ise boşluklara göre bölmez
     */
    void akilliAramaSearch(String aramaKelime, boolean birKelimeOlsun) {

        // The array is nulled first, so input with no usable token leaves aramaKelimeleriSearch
        // null; speechKelimeleriListele tests for that.
        List<String> d = new ArrayList<String>();
        String[] dizi;
        aramaKelimeleriSearch = null;

        if (birKelimeOlsun)
            dizi = new String[]{aramaKelime};
        else
            dizi = aramaKelime.split(" ");
        // Splitting on single spaces yields empty tokens where spaces repeat; the length check
        // below drops them along with every one-char token. Example: "(kitap) ve -x" gives "kitap"
        // and "ve", while "-x" shrinks to "x" and is dropped.
        for (int i = 0; i < dizi.length; i++) {
            String str = dizi[i].trim();
            // A leading '-' or '(' is removed here and a closing one below, so "(kitap)" and
            // "(kitap" both become "kitap".
            if (str.length() > 1 && (str.startsWith("-") || str.startsWith("(")))
                str = str.substring(1);
            if ((str.length() > 1 && str.endsWith("-")) || (str.endsWith(")")))
                str = str.substring(0, str.length() - 1);
            if (str.length() > 1)
                d.add(str);
        }
        if (d.size() > 0) {
            aramaKelimeleriSearch = new AramaKelimeType[d.size()];
            for (int i = 0; i < d.size(); i++) {
                aramaKelimeleriSearch[i] = new AramaKelimeType();
                aramaKelimeleriSearch[i].setKelime(d.get(i));
                // orj_sira keeps the input order, because aramaPreProcessing later sorts the array
                // by length.
                aramaKelimeleriSearch[i].orj_sira = i;
            }
        }
    }

    // Kelimedeki ilk harfin şapkasız, küçük ASCII karşılığını döndürür; harf yoksa "j"
    String check_istimalHarfBul(String kelime) {
        // Skips chars that harfMi rejects, so digits, 'q' and 'x' are passed over: "xyz" gives "y"
        // and "  Şeker" gives "s". kelimeMevcud uses the result to pick check/check_<letter>.and.
        String arabi = "j";

        int j = 0;
        while (j < kelime.length() && !harfMi(kelime.charAt(j))) j++;
        if (j >= kelime.length()) return "j";
        char c = kelime.charAt(j);
        switch (c) {
            case 'i':
            case 'ı':
            case 'İ':
            case 'I':
                arabi = "i";
                break;
            case 'Î':
            case 'î':
                arabi = "i";
                break;
            case 'Â':
            case 'â':
                arabi = "a";
                break;
            case 'Ö':
            case 'Ô':
            case 'ô':
            case 'ö':
                arabi = "o";
                break;
            case 'Ç':
            case 'ç':
                arabi = "c";
                break;
            case 'Ê':
            case 'ê':
                arabi = "e";
                break;
            case 'Û':
            case 'Ü':
            case 'ü':
            case 'û':
                arabi = "u";
                break;
            case 'Ğ':
            case 'ğ':
                arabi = "g";
                break;
            case 'ş':
            case 'Ş':
                arabi = "s";
                break;
            default:
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    arabi = "" + Character.toLowerCase(c);
                } else {
                    arabi = "j";
                }

        }
        return arabi;
    }

    /**
     * Fills the byte variants of each word and the word's own skip table. The variant arrays are
     * indexed by the encoded position karSayac, which falls behind the char index once apostrophes
     * are dropped.
     */
    private void preProcess(AramaKelimeType[] aramaKelimeleriLugat, boolean aktifParam, boolean turkceYol, boolean orta_param, boolean son_param, boolean buyukHarf, Locale localeGlobal) {
        // PREPROCESS VARIABLES
        for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
            int karSayac = 0;
            // '*' is stored as 0 in the four main variant arrays. With aktifParam, apostrophes are
            // left out entirely, so "kitap'a" yields the six bytes of "kitapa".
            for (int i = 0; i < akt2.getKelime().length(); i++) {
                if (akt2.getKelime().charAt(i) == '*') {
                    akt2.ara_kelime1[karSayac] = (byte) 0;  // wildcard
                    akt2.ara_kelime2[karSayac] = (byte) 0;  // wildcard
                    akt2.ara_kelime_takke1[karSayac] = (byte) 0;  // wildcard
                    akt2.ara_kelime_takke2[karSayac] = (byte) 0;  // wildcard
                } else if (!(akt2.getKelime().charAt(i) == '\'' && aktifParam)) {
                    if (buyukHarf) {
                        akt2.ara_kelime1[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                    } else {
                        akt2.ara_kelime1[karSayac] = statikler.toLower(akt2.getKelime().charAt(i), localeGlobal);
                    }
                    akt2.ara_kelime2[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                    // With turkceYol, the variants come from the statikler takke helpers;
                    // otherwise they repeat the plain lowercase and uppercase bytes.
                    if (turkceYol) {
                        akt2.ara_kelime_takke1[karSayac] = statikler.takkeToLower(akt2.getKelime().charAt(i));
                        akt2.ara_kelime_takke2[karSayac] = statikler.takkeToUpper(akt2.getKelime().charAt(i));
                        akt2.ara_kelime_2takke1[karSayac] = statikler.takkeToLowerOzelA(akt2.getKelime().charAt(i));
                        akt2.ara_kelime_2takke2[karSayac] = statikler.takkeToUpperOzelA(akt2.getKelime().charAt(i));
                    } else {
                        if (buyukHarf) {
                            akt2.ara_kelime_takke1[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                            akt2.ara_kelime_2takke1[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                        } else {
                            akt2.ara_kelime_takke1[karSayac] = statikler.toLower(akt2.getKelime().charAt(i), localeGlobal);
                            akt2.ara_kelime_2takke1[karSayac] = statikler.toLower(akt2.getKelime().charAt(i), localeGlobal);
                        }
                        akt2.ara_kelime_takke2[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                        akt2.ara_kelime_2takke2[karSayac] = statikler.toUpper(akt2.getKelime().charAt(i), localeGlobal);
                    }
                } else continue;
                karSayac = karSayac + 1;
            }
            // lenKelime counts wildcards but not dropped apostrophes.
            akt2.lenKelime = karSayac;       // wildcard dahil length
        }
        // orta_param lets each interior letter, not the first or last, also match its voiced or
        // voiceless pair: b with p, d with t, and c with byte 16. The test reads ara_kelime1,
        // which is the lowercase form unless buyukHarf was set.
        if (orta_param) { // ortadaki harflerde sert/yumuşak ünsüz karşılıkları
            for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
                for (int i = 1; i < akt2.lenKelime - 1; i++) {
                    switch (akt2.ara_kelime1[i]) {
                        case 'b':
                            akt2.ara_kelime_takke1[i] = 'p';
                            akt2.ara_kelime_takke2[i] = 'P';
                            break;
                        case 'c':
                            akt2.ara_kelime_takke1[i] = (byte) 16;
                            akt2.ara_kelime_takke2[i] = (byte) 17;
                            break;
                        case 'd':
                            akt2.ara_kelime_takke1[i] = 't';
                            akt2.ara_kelime_takke2[i] = 'T';
                            break;
                        case 'p':
                            akt2.ara_kelime_takke1[i] = 'b';
                            akt2.ara_kelime_takke2[i] = 'B';
                            break;
                        case 't':
                            akt2.ara_kelime_takke1[i] = 'd';
                            akt2.ara_kelime_takke2[i] = 'D';
                            break;
                        case 16:
                            akt2.ara_kelime_takke1[i] = 'c';
                            akt2.ara_kelime_takke2[i] = 'C';
                            break;
                    }
                }
            }
        }
        // son_param does the same for the last position, and for the one before it when lenKelime
        // is at least 5 (6 for words starting with "#"), testing the uppercase ara_kelime2.
        // Example: when the last letter of "kitap" is held as 'P', it gains 'b' and 'B', so
        // "kitab" also matches.
        if (son_param) { // son ve sondan ikinci harf için karşılıklar
            for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
                int i = akt2.lenKelime - 1;

                switch (akt2.ara_kelime2[i]) {
                    case 'B':
                        akt2.ara_kelime_takke1[i] = 'p';
                        akt2.ara_kelime_takke2[i] = 'P';
                        break;
                    case 'C':
                        akt2.ara_kelime_takke1[i] = (byte) 16;
                        akt2.ara_kelime_takke2[i] = (byte) 17;
                        break;
                    case 'D':
                        akt2.ara_kelime_takke1[i] = 't';
                        akt2.ara_kelime_takke2[i] = 'T';
                        break;
                    case 'P':
                        akt2.ara_kelime_takke1[i] = 'b';
                        akt2.ara_kelime_takke2[i] = 'B';
                        break;
                    case 'T':
                        akt2.ara_kelime_takke1[i] = 'd';
                        akt2.ara_kelime_takke2[i] = 'D';
                        break;
                    case 17:
                        akt2.ara_kelime_takke1[i] = 'c';
                        akt2.ara_kelime_takke2[i] = 'C';
                        break;
                    case 19:
                        akt2.ara_kelime_takke1[i] = (byte) 'k';
                        akt2.ara_kelime_takke2[i] = (byte) 'K';
                        break;
                    case 'K':
                        akt2.ara_kelime_takke1[i] = (byte) 18;
                        akt2.ara_kelime_takke2[i] = (byte) 19;
                        break;
                }
                int onceki = i - 1;
                int altll = onceki;
                if (akt2.getKelime().startsWith("#")) altll = altll - 1;
                if (altll > 2) {
                    switch (akt2.ara_kelime2[onceki]) {
                        case 'B':
                            akt2.ara_kelime_takke1[onceki] = 'p';
                            akt2.ara_kelime_takke2[onceki] = 'P';
                            break;
                        case 'C':
                            akt2.ara_kelime_takke1[onceki] = (byte) 16;
                            akt2.ara_kelime_takke2[onceki] = (byte) 17;
                            break;
                        case 'D':
                            akt2.ara_kelime_takke1[onceki] = 't';
                            akt2.ara_kelime_takke2[onceki] = 'T';
                            break;
                        case 'P':
                            akt2.ara_kelime_takke1[onceki] = 'b';
                            akt2.ara_kelime_takke2[onceki] = 'B';
                            break;
                        case 'T':
                            akt2.ara_kelime_takke1[onceki] = 'd';
                            akt2.ara_kelime_takke2[onceki] = 'D';
                            break;
                        case 17:
                            akt2.ara_kelime_takke1[onceki] = 'c';
                            akt2.ara_kelime_takke2[onceki] = 'C';
                            break;
                        case 19:
                            akt2.ara_kelime_takke1[onceki] = (byte) 'k';
                            akt2.ara_kelime_takke2[onceki] = (byte) 'K';
                            break;
                        case 'K':
                            akt2.ara_kelime_takke1[onceki] = (byte) 18;
                            akt2.ara_kelime_takke2[onceki] = (byte) 19;
                            break;
                    }
                }
            }
        }
        // her kelime için atlama (skip) tablosu
        for (AramaKelimeType akt3 : aramaKelimeleriLugat) {
            // Standard bad-character shifts: every byte shifts by lenKelime, and a byte at
            // position i among the first lenKelime-1 shifts just far enough to line that position
            // up with the window end.
            for (int i = 0; i < 256; i++) {
                akt3.skip[i] = akt3.lenKelime;
            }
            for (int i = 1; i < akt3.lenKelime; i++) {
                akt3.skip[(int) (akt3.ara_kelime1[i - 1]) + 128] = akt3.lenKelime - i;     // tam sayılar 128den başlıyor
                akt3.skip[(int) (akt3.ara_kelime2[i - 1]) + 128] = akt3.lenKelime - i;
                if (turkceYol) {
                    akt3.skip[(int) (akt3.ara_kelime_takke1[i - 1]) + 128] = akt3.lenKelime - i;
                    akt3.skip[(int) (akt3.ara_kelime_takke2[i - 1]) + 128] = akt3.lenKelime - i;
                    akt3.skip[(int) (akt3.ara_kelime_2takke1[i - 1]) + 128] = akt3.lenKelime - i;
                    akt3.skip[(int) (akt3.ara_kelime_2takke2[i - 1]) + 128] = akt3.lenKelime - i;
                }
            }
            // Punctuation shifts by 1 because first_search steps over such bytes inside a match; a
            // longer jump could carry the window past a match that contains them.
            if (aktifParam) akt3.skip[(int) '\'' + 128] = 1;
            akt3.skip[(int) ',' + 128] = 1;
            akt3.skip[(int) '"' + 128] = 1;
            akt3.skip[(int) ';' + 128] = 1;
            akt3.skip[(int) '.' + 128] = 1;
            akt3.skip[(int) ':' + 128] = 1;
            akt3.skip[(int) '?' + 128] = 1;
            akt3.skip[(int) '!' + 128] = 1;
            akt3.skip[(int) '<' + 128] = 1;
            akt3.skip[(int) '>' + 128] = 1;
        }
    }

    /**
     * Tek arama kelimesini hazırlar ve atlama tablosunu kurar.
     */
    public void aramaPreProcessing(AramaKelimeType aramaKelimeler, int[] skip, boolean aktifParam, boolean gevseme, boolean orta_param, boolean son_param, boolean capital, Locale localeGlobal, boolean sirasiz) {
        // Wraps the word in a new one-element array, so the length sort cannot reorder anything
        // the caller holds.
        AramaKelimeType[] ak = new AramaKelimeType[1];
        ak[0] = aramaKelimeler;
        aramaPreProcessing(ak, skip, aktifParam, gevseme, orta_param, son_param, capital, localeGlobal, sirasiz);
    }

    /**
     * Arama kelimelerini hazırlar ve ilk kelimeye göre atlama tablosunu kurar.
     */
    public void aramaPreProcessing(AramaKelimeType[] aramaKelimeleriLugat, int[] skip, boolean aktifParam, boolean gevseme, boolean orta_param, boolean son_param, boolean capital, Locale localeGlobal, boolean sirasiz) {
        // buradan gelen kelimeleri uzun kelimeye göre sırala

        aramaKelimeleriSearchSonuclar = null;
        // Sorts by the lenKelime each element holds at call time, longest first; preProcess then
        // recomputes lenKelime. Example: lengths 3, 5, 4 end as 5, 4, 3.
        if (!sirasiz) {
            int k;
            for (int i = 0; i < aramaKelimeleriLugat.length - 1; i++) {
                k = i + 1;
                for (int m3 = k; m3 < aramaKelimeleriLugat.length; m3++) {
                    if (aramaKelimeleriLugat[m3].lenKelime > aramaKelimeleriLugat[i].lenKelime) {
                        AramaKelimeType temp = aramaKelimeleriLugat[i];
                        aramaKelimeleriLugat[i] = aramaKelimeleriLugat[m3];
                        aramaKelimeleriLugat[m3] = temp;
                    }
                }
            }
        }
        preProcess(aramaKelimeleriLugat, aktifParam, gevseme, orta_param, son_param, capital, localeGlobal);

        // The shared table is built from element 0 alone; the other words use the tables
        // preProcess put in their own skip field.
        for (int i = 0; i < 256; i++) {
            skip[i] = aramaKelimeleriLugat[0].lenKelime; //kelimenin encode edilmiş length
        }
        for (int i = 1; i < aramaKelimeleriLugat[0].lenKelime; i++) {
            skip[(int) (aramaKelimeleriLugat[0].ara_kelime1[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
            skip[(int) (aramaKelimeleriLugat[0].ara_kelime2[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
            if (gevseme) {
                skip[(int) (aramaKelimeleriLugat[0].ara_kelime_takke1[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
                skip[(int) (aramaKelimeleriLugat[0].ara_kelime_takke2[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
                skip[(int) (aramaKelimeleriLugat[0].ara_kelime_2takke1[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
                skip[(int) (aramaKelimeleriLugat[0].ara_kelime_2takke2[i - 1]) + 128] = aramaKelimeleriLugat[0].lenKelime - i;     // tam sayılar 128den başlıyor
            }
        }
        // Same single-step punctuation rule as in preProcess.
        if (aktifParam) skip[(int) '\'' + 128] = 1;
        skip[(int) ',' + 128] = 1;
        skip[(int) '"' + 128] = 1;
        skip[(int) ';' + 128] = 1;
        skip[(int) '.' + 128] = 1;
        skip[(int) ':' + 128] = 1;
        skip[(int) '?' + 128] = 1;
        skip[(int) '!' + 128] = 1;
        skip[(int) '<' + 128] = 1;
        skip[(int) '>' + 128] = 1;

        if (sirasiz) {
            Cumle.init(1);
        } else {
            Cumle.init(3);
        }
    }

    public void aramaPreProcessingVeya(AramaKelimeType[] aramaKelimeleriLugat, int[] skip, boolean aktifParam, boolean gevseme, boolean orta_param, boolean son_param, Locale localeGlobal) {

        preProcess(aramaKelimeleriLugat, aktifParam, gevseme, orta_param, son_param, false, localeGlobal);

        // Finds the shortest alternative and swaps it to index 0; minkelime becomes the window
        // length for first_searchVeya.
        int minkelime = aramaKelimeleriLugat[0].lenKelime;

        int altsayi = 0;
        for (int i = 1; i < aramaKelimeleriLugat.length; i++) {
            if (aramaKelimeleriLugat[i].lenKelime < minkelime) {
                minkelime = aramaKelimeleriLugat[i].lenKelime;
                altsayi = i;
            }
        }
        if (altsayi != 0) {
            AramaKelimeType temp = aramaKelimeleriLugat[0];
            aramaKelimeleriLugat[0] = aramaKelimeleriLugat[altsayi];
            aramaKelimeleriLugat[altsayi] = temp;
        }

        for (int i = 0; i < 256; i++) {
            skip[i] = minkelime; //kelimenin encode edilmiş length
        }

        // Keeps the smallest shift any alternative asks for, so the search cannot jump over any
        // alternative's match. Example: "ev" and "kitap" give minkelime 2, and the bytes for e and
        // k in all their variants shift by 1.
        for (AramaKelimeType akt4 : aramaKelimeleriLugat) {
            for (int i = 1; i < minkelime; i++) {
                if ((skip[(int) (akt4.ara_kelime1[i - 1]) + 128]) > (minkelime - i)) {
                    skip[(int) (akt4.ara_kelime1[i - 1]) + 128] = minkelime - i;     // tam sayılar 128den başlıyor
                }
                if ((skip[(int) (akt4.ara_kelime2[i - 1]) + 128]) > (minkelime - i)) {
                    skip[(int) (akt4.ara_kelime2[i - 1]) + 128] = minkelime - i;     // tam sayılar 128den başlıyor
                }
                if ((skip[(int) (akt4.ara_kelime_takke1[i - 1]) + 128]) > (minkelime - i)) {
                    skip[(int) (akt4.ara_kelime_takke1[i - 1]) + 128] = minkelime - i;     // tam sayılar 128den başlıyor
                }
                if ((skip[(int) (akt4.ara_kelime_takke2[i - 1]) + 128]) > (minkelime - i)) {
                    skip[(int) (akt4.ara_kelime_takke2[i - 1]) + 128] = minkelime - i;     // tam sayılar 128den başlıyor
                }
            }
        }

        // Only comma, double quote and semicolon step by one here, because those are the bytes
        // first_searchVeya steps over inside a window.
        if (aktifParam) skip[(int) '\'' + 128] = 1;
        skip[(int) ',' + 128] = 1;
        skip[(int) '"' + 128] = 1;
        skip[(int) ';' + 128] = 1;

        // Entry i concatenates the four variants at position i of every alternative. Negative
        // bytes are cast to char here the same way first_searchVeya casts the text byte, so they
        // still compare equal.
        veyaKelimeler = new String[minkelime];
        StringBuilder sb;
        for (int i = 0; i < minkelime; i++) {
            sb = new StringBuilder();
            for (AramaKelimeType akt5 : aramaKelimeleriLugat) {
                sb.append("");
                sb.append((char) akt5.ara_kelime1[i]);
                sb.append((char) akt5.ara_kelime2[i]);
                sb.append((char) akt5.ara_kelime_takke1[i]);
                sb.append((char) akt5.ara_kelime_takke2[i]);
            }
            veyaKelimeler[i] = sb.toString();
        }
        Cumle.init(3);
    }

    /**
     * Accepts char_mi bytes, quote, apostrophe, hyphen, and unsigned values 131 to 255.
     */
    public boolean char_mi2(byte b) {
        return char_mi(b) || (b == '\'' || b == '"' || b == '-' || (b & 0xFF) >= 131);
    }

    /**
     * The last test, b from -125 to -1, is the same unsigned 131 to 255 range that char_mi2 tests
     * with a mask.
     */
    public boolean char_mi3(byte b) {
        return char_mi(b) || (b == '\'' || b == '"' || b == '-' || (b < 0 && b >= -125));
    }

    /**
     * Walks back over bytes that are -81 or lie from -46 to -1. The match starts a word when the
     * walk reaches before the buffer, or stops on -126, -83 or any byte above -81, which includes
     * every non-negative byte.
     */
    private boolean kelimeBasiMi(byte[] metin, int p) {
        // geriye gidip boşluk bekle
        while (p >= 0 && metin[p] < 0 && (metin[p] == -81 || metin[p] >= -46)) p--;
        if (p < 0) return true;
        if (metin[p] == -126 || metin[p] == -83 || metin[p] > -81) return true;
        return false;
    }

    /**
     * Mirror of kelimeBasiMi, walking forward from p.
     */
    private boolean kelimeSonuMu(byte[] metin, int p) {
        // ileriye gidip boşluk bekle
        while (p < metin.length && metin[p] < 0 && (metin[p] == -81 || metin[p] >= -46)) p++;
        if (p >= metin.length) return true;
        if (metin[p] == -126 || metin[p] == -83 || metin[p] > -81) return true;
        return false;
    }



    /**
     * Delegates to the full overload with toSearchWriting false.
     */
    public int first_search(byte[] metin, int[] skip, int start, int end, AramaKelimeType akt, boolean bildiri_, int limiter, boolean tmadaBasla) {
        return first_search(metin, skip, start, end, akt, bildiri_, limiter,tmadaBasla, false);
    }

    public int first_search(byte[] skip_dummy, int[] skip, int i, int buffsize,
                            final AramaKelimeType aramaKelime,
                            final boolean takke,
                            final int wholeWord, //1, seklinde bos baslangic sonu, 2 sadece sonu, 0 sadece basi
                            final boolean tire,
                            final boolean toSearchWriting) {
        final int lenKelime = aramaKelime.lenKelime;
        final byte[] ara_kelime1 = aramaKelime.ara_kelime1;
        final byte[] ara_kelime2 = aramaKelime.ara_kelime2;
        final byte[] ara_kelime_takke1 = aramaKelime.ara_kelime_takke1;
        final byte[] ara_kelime_takke2 = aramaKelime.ara_kelime_takke2;
        final byte[] ara_kelime_2takke1 = aramaKelime.ara_kelime_2takke1;
        final byte[] ara_kelime_2takke2 = aramaKelime.ara_kelime_2takke2;

        // j is the window end. Matching runs backward from it, with l counting the pattern
        // positions still to match.
        int k, l, j = lenKelime + i - 1;
        int found = 0;
        int indx_temp = -1;
        int sonIndx = -1;
        // Worked example with text " kit,ap" and pattern "kitap". The window end first falls on
        // ',', and the mismatch shifts it by 1. Then "ap" matches backward, ',' is stepped over
        // with extraChar 1, and "kit" matches. j ends at 0 on the space, so the start is 1 and
        // sonIndx = 0 + 5 + 1 = 6, the index of the last 'p'.
        while ((j < buffsize) && (found == 0)) {
            k = j;
            l = lenKelime;
            int extraChar = 0;
            // A window that runs out at the buffer start before the word is compared is no hit.
            while (l >= 1 && j >= 0) {
                if (tire && skip_dummy[j] == 45) {
                    extraChar++;
                    j--;
                } else if (skip_dummy[j] == 34 || skip_dummy[j] == 44 || skip_dummy[j] == 59 || skip_dummy[j] == 46 || skip_dummy[j] == 63 || skip_dummy[j] == 33) { //", or ;
                    extraChar++;
                    j--;
                } else if ((skip_dummy[j] == 92 || skip_dummy[j] == 62 || skip_dummy[j] == 126 || skip_dummy[j] == 127) && aramaKelime.ara_kelime1[l - 1] == 32) { //\ ~ veya yok karakter>
                    l--;
                    j--;
                } else if ((skip_dummy[j] == ara_kelime1[l - 1]) || skip_dummy[j] == ara_kelime2[l - 1] ||
                        skip_dummy[j] == ara_kelime_takke1[l - 1] ||
                        skip_dummy[j] == ara_kelime_takke2[l - 1] ||
                        skip_dummy[j] == ara_kelime_2takke1[l - 1] ||
                        skip_dummy[j] == ara_kelime_2takke2[l - 1]) {
                    l--;
                    j--;
                } else if (l > 0 && takke && skip_dummy[j] == 39) { //farkli apostroplar
                    extraChar++;
                    j--;
                } else {
                    l = -1;
                }
            }
            if (l == 0) {
                if (toSearchWriting) {
                    // For index files, the hit must start the buffer or follow an LF.
                    if (j < 0 || skip_dummy[j] == 10) {
                        found = 1;
                        indx_temp = j + 1;
                        sonIndx = j + lenKelime + extraChar;
                    }
                } else {
                    // A quote, apostrophe or char_mi byte in front blocks the hit. The exception
                    // is a quote, apostrophe or hyphen that starts the buffer or itself follows a
                    // byte char_mi rejects.
                    if (j >= 0 && (skip_dummy[j] == 39 || skip_dummy[j] == 34 || char_mi(skip_dummy[j]))) {
                        if ((skip_dummy[j] == 39 || skip_dummy[j] == 34 || skip_dummy[j] == 45) && (j == 0 || !char_mi(skip_dummy[j - 1]))) {
                            found = 1;
                            indx_temp = j + 1;
                            sonIndx = j + lenKelime + extraChar;
                        }
                    } else {
                        found = 1;
                        indx_temp = j + 1;
                        sonIndx = j + lenKelime + extraChar;
                    }
                }
                if (found != 0) { //eger "korkmadim"a bakiyorsak, kelimenin sonu
                    // End check: wholeWord 1 rejects a hit followed by a letter, or by an
                    // apostrophe and then a letter. wholeWord 2 rejects a hit followed by any
                    // char_mi2 byte, and wholeWord 0 has no end check. A rejected hit clears
                    // found, and scanning continues.
                    if ((wholeWord == 1 && sonIndx + 1 < skip_dummy.length
                            && (char_mi(skip_dummy[sonIndx + 1])
                            || (skip_dummy[sonIndx + 1] == 39 && sonIndx + 2 < skip_dummy.length && char_mi(skip_dummy[sonIndx + 2]))))
                            || (wholeWord == 2 && sonIndx + 1 < skip_dummy.length && char_mi2(skip_dummy[sonIndx + 1]))) {
                        found = 0;
                        indx_temp = -1;
                    }
                }
            }
            // The shift uses the byte at the window end k, not the byte where the mismatch
            // happened.
            j = k + skip[skip_dummy[k] + 128];
        }

        // -1 when nothing was found.
        foundSonIndx = sonIndx;
        return indx_temp;
    }


    /**
     * Searches for any one of several alternatives at once. aramaPreProcessingVeya must run first
     * so that veyaKelimeler and skip belong to the same word set, with the shortest word at index
     * 0.
     */
    public int first_searchVeya(byte[] skip_dummy, int[] skip, int i, int buffsize,
                                final AramaKelimeType[] aramaKelime, final boolean takke,
                                final boolean toSearchWriting) {
        int k, l, j = i + (veyaKelimeler.length) - 1;
        int found, kelimeSira = 0, indx_temp = -1, sonIndx = -1;

        found = 0;
        while ((j < buffsize) && (found == 0)) {
            k = j;
            l = (veyaKelimeler.length);
            // Checks a window as long as the shortest word, backward: each text byte must appear
            // in that position's variant string. Comma, quote and semicolon are stepped over
            // without using up a position, and with takke an apostrophe before a matched byte is
            // jumped.
            while (l >= 1) {
                if (skip_dummy[j] == 44 || skip_dummy[j] == 34 || skip_dummy[j] == 59) //", or ;
                    j--;
                else if (!(veyaKelimeler[l - 1].indexOf((char) skip_dummy[j]) == (-1))) {
                    if (j > 0 && takke && skip_dummy[j - 1] == 39) j -= 2;
                    else j--;
                    l--;
                }
                else l = -1;
            }
            if (l == 0) {
                // The byte before the window must not be a char_mi byte. Then each alternative is
                // checked forward in full from j+1, and the first one that matches wins.
                if (j < 0 || !char_mi(skip_dummy[j])) {
                    for (int ii = 0; ii < aramaKelime.length; ii++) {
                        l = 0;
                        int extraChar = 0;
                        while (l < aramaKelime[ii].lenKelime) {
                            if (takke && skip_dummy[j + l + extraChar + 1] == 39)
                                extraChar++;
                            if ((!(skip_dummy[j + l + extraChar + 1] == aramaKelime[ii].ara_kelime1[l])) &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime2[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_takke1[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_takke2[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_2takke1[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_2takke2[l]) {
                                // 9999 marks a mismatch; the l++ that follows leaves l unequal to
                                // lenKelime, which fails the test below.
                                l = 9999;
                            }
                            l++;
                        }

                        if (l == aramaKelime[ii].lenKelime) {
                            // Here toSearchWriting rejects an alternative that is followed by a
                            // char_mi byte, and the next alternative is tried.
                            if (toSearchWriting && j + aramaKelime[ii].lenKelime + extraChar + 1 < skip_dummy.length && char_mi(skip_dummy[j + aramaKelime[ii].lenKelime + extraChar + 1])) {
                                found = 0;
                                indx_temp = -1;
                            } else {
                                found = 1;
                                kelimeSira = ii;
                                indx_temp = j + 1;
                                sonIndx = j + aramaKelime[ii].lenKelime + extraChar;

                                break;
                            }
                        }
                    } //end of for()
                }
            }
            j = k + skip[skip_dummy[k] + 128];

        }
        foundSonIndx = sonIndx;
        foundKelimeSira = kelimeSira;
        return indx_temp;
    }

    /**
     * A paragraph start is a two-byte pair. Going back, it is a space preceded by a space or '%';
     * going forward, it is a space or '%' followed by a space.
     */
    boolean paragrafBasiMi(byte[] bagliText, int konum, boolean geriGidiyor) {
        int bagliTextLen = bagliText.length;
        if (geriGidiyor) {
            if (konum >= 0 && bagliText[konum] == 32 && konum - 1 >= 0 && (bagliText[konum - 1] == 32 || bagliText[konum - 1] == 37))
                return true;
            else return false;
        } else {
            if (konum < bagliTextLen && (bagliText[konum] == 32
                    || bagliText[konum] == 37)
                    && konum + 1 < bagliTextLen && bagliText[konum + 1] == 32)
                return true;
            else return false;
        }
    }

    /**
     * Decides whether the byte at konum ends a sentence range for cleverSearch. Arabic books end
     * at a paragraph start, '<' or '>'. With KitapTecvid only a line break ends the range.
     * Otherwise it ends at '!', '?', ':', a paragraph start, or a '.' that is not part of "..".
     * With geriGidiyor true the next byte must not be '.'; with it false, the previous byte must
     * not be.
     */
    boolean rangeSonuMu(byte[] bagliText, int konum, boolean geriGidiyor,
                        boolean KitapTecvid, boolean KitapArapca) {
        byte kontrolByte = bagliText[konum];
        if(KitapArapca){
            return paragrafBasiMi(bagliText, konum, !geriGidiyor) || kontrolByte == '>'
                    || kontrolByte =='<';
        }else
        if (KitapTecvid)
            return enterMi(kontrolByte);
        else if (kontrolByte == 33 || kontrolByte == 63 || kontrolByte == 58 ||
                paragrafBasiMi(bagliText, konum, !geriGidiyor))
            return true;
        else if (kontrolByte == 46) {
            if (geriGidiyor) return konum + 1 >= bagliText.length || bagliText[konum + 1] != 46;
            else if (bagliText[konum - 1] != 46) return true;
        }
        return false;
    }

    /**
     * Clears the found state of every search word except element 0, the anchor the caller found,
     * then resets the per-word counters of any word still not found.
     */
    public void initGrup() {
        int aramaSize = aramaKelimeleriSearch.length;
        for (int j = 1; j < aramaSize; j++) {
            aramaKelimeleriSearch[j].bulundu = false;
            aramaKelimeleriSearch[j].tmpBulundu = false;
            aramaKelimeleriSearch[j].extraChar = 0;
            aramaKelimeleriSearch[j].offSet = 0;


        }
        grupKelimeSifirla(aramaSize);

    }

    private void grupKelimeSifirla(int aramaSize) {
        for (int j = 0; j < aramaSize; j++) {
            if (!aramaKelimeleriSearch[j].bulundu) {
                aramaKelimeleriSearch[j].kelimeIndx = 0;
                aramaKelimeleriSearch[j].extraChar = 0;
                aramaKelimeleriSearch[j].tmpBulundu = false;
            }
        }
    }

    /**
     * True only when every element has bulundu set; an empty array gives true.
     */
    private boolean hepsiBulundu() {
        boolean found = true;
        int i = 0;
        while (( i < aramaKelimeleriSearch.length) && found) {
            if( aramaKelimeleriSearch[i].bulundu){
               i++;
            }
            else found = false;

        }
        if( i != aramaKelimeleriSearch.length ) {
            found = false;
        }
        return found;
    }
    /**
     * When a found word already starts at indx, returns the position just past that word so the
     * caller can search again from there: offSet 10, lenKelime 4 and extraChar 1 give 16.
     * Otherwise returns -1. This keeps a query such as "ev ev" from using one occurrence for both
     * words.
     */
    int indxBosMu(int indx) {
        int in = -1;
        for (AramaKelimeType aramaKelime : aramaKelimeleriSearch) {
            if (indx == aramaKelime.offSet && aramaKelime.bulundu) {
                in = aramaKelime.offSet + aramaKelime.lenKelime + aramaKelime.extraChar + 1;
                break;
            }
        }
        return in;
    }

    /**
     * True when no stored result starts at indx, so the same occurrence is not recorded twice.
     */
    boolean indxBosMuTeferruat(int indx) {
        boolean indxBos4Teferruat = true;
        for (int i = 0; i < aramaKelimeleriSearchSonuclar.size(); i++) {
            if (indx == aramaKelimeleriSearchSonuclar.get(i).offset) {
                indxBos4Teferruat = false;
                break;
            }
        }
        return indxBos4Teferruat;

    }

    /**
     * Given the anchor word the caller found from i to kelimeSonIndx, finds the surrounding
     * sentence range and checks that every other search word occurs inside it. On the multi-word
     * path, indx gets the range start on success, and foundSonIndx always ends as the range end,
     * whatever the searches inside left there.
     */
    boolean cleverSearch(final byte[] bagliText,int i, final int kelimeSonIndx,
                         final boolean takke,
                         final boolean wholeWord,
                         final boolean KitapArapca,
                         final boolean AramaCokKelime) {
        int bittiIndx, j;
        final int aramaSize = aramaKelimeleriSearch.length;
        // A single-word query is accepted at once, without touching indx or foundSonIndx.
        if (aramaSize == 1) return true;

        byte kontrolByte;

        int bufferSizeWos = bagliText.length;
        boolean found, round = false;
        boolean curlyBracket = false;
        j = i - 1;
        // Scans back to the range start. round is passed as rangeSonuMu's KitapTecvid argument and
        // means the scan is inside round brackets, where only a line break ends the range. A '}'
        // starts a skipped {...} block, and a '{' that does not close such a block stops the scan.
        for (found = false; j > 0 && (curlyBracket || !rangeSonuMu(bagliText, j, false, round, KitapArapca)); j--) {
            if (bagliText[j] == ')')
                round = true;
            if (bagliText[j] == '}')
                curlyBracket = true;
            if (bagliText[j] == '(')
                round = false;
            if (bagliText[j] == '{') {
                if (curlyBracket)
                    curlyBracket = false;
                else
                    break;
            }
        }
        if (j < 0) {
            j = 0;
        }
        // A range that starts on a line break is not inside brackets.
        if (enterMi(bagliText[j]))
            round=false;
        int j2;

        // Scans forward to the range end, with the same bracket rules reversed.
        for (j2 = kelimeSonIndx + 1, curlyBracket = false; j2 < bufferSizeWos && (curlyBracket || !rangeSonuMu(bagliText, j2, true, round, KitapArapca)); j2++) {

            if (bagliText[j2] == '(')
                round = true;
            if (bagliText[j2] == '{')
                curlyBracket = true;
            if (bagliText[j2] == ')')
                round = false;
            if (bagliText[j2] == '}') {
                if (curlyBracket)
                    curlyBracket = false;
                else
                    break;
            }
        }
        if (j2 >= bagliText.length) j2--;

        // In Arabic books, trailing TAB, '<', '>' and line breaks are trimmed off the range end.
        if(KitapArapca){
            do {
                kontrolByte = bagliText[j2];
                if( kontrolByte == 9 //TAB
                 || kontrolByte == '<'
                 || kontrolByte == '>'
                ||
                        enterMi(kontrolByte) )  //enter
                    j2--;
                else break;
            } while (true);
        }

        initGrup();

        int k;
        // k is the exclusive search limit: two past the range end, but not beyond the buffer.
        k = Math.min(bufferSizeWos, j2 + 2);
        for (i = 1; i < aramaSize; i++) {
            int arrPos = first_search(bagliText, aramaKelimeleriSearch[i].skip, j, k
                    , aramaKelimeleriSearch[i], takke,
                    wholeWord ? 1 : 0, false);
            // Repeats the search past any hit already claimed by another word, using indxBosMu.
            while (arrPos > -1) {
                if((bittiIndx = indxBosMu(arrPos)) < 0){
                    break;
                } else arrPos = first_search(bagliText, aramaKelimeleriSearch[i].skip, bittiIndx, k
                        , aramaKelimeleriSearch[i], takke,
                        wholeWord ? 1 : 0, false);
            }
            if( arrPos > -1){
                aramaKelimeleriSearch[i].offSet = arrPos;
                // extraChar is the count of bytes stepped over inside the hit, taken from
                // foundSonIndx before the next search replaces it.
                aramaKelimeleriSearch[i].extraChar=foundSonIndx - arrPos -aramaKelimeleriSearch[i].lenKelime+1 ;
                aramaKelimeleriSearch[i].bulundu = true;
            }
            else{
                // One missing word fails the whole range, and the found flags of the remaining
                // words are reset.
                grupKelimeSifirla(aramaKelimeleriSearch.length);
                break;
            }

        }
        if(hepsiBulundu()){
            // With AramaCokKelime, every occurrence of every word in the range is recorded as its
            // start and end+1 for highlighting. Each next search starts two bytes past the
            // previous hit's end.
            if(AramaCokKelime){
               aramaKelimeleriSearchSonuclar = new ArrayList<>();
               for(AramaKelimeType aramaK:aramaKelimeleriSearch){
                   int temp = first_search(bagliText, aramaK.skip, j, k
                        , aramaK, takke, wholeWord ? 1 : 0, false);
                  while (temp >= 0) {
                       if(indxBosMuTeferruat(temp)){
                           aramaKelimeleriSearchSonuclar.add(new TeferruatKelimeYerleri(temp,foundSonIndx+1));
                       }
                       temp =  first_search(bagliText, aramaK.skip, foundSonIndx+2, k
                               , aramaK, takke, wholeWord ? 1 : 0, false);
                   }
               }
            }
            else aramaKelimeleriSearchSonuclar = null;
            found = true;
        }
        else {
            grupKelimeSifirla(aramaKelimeleriSearch.length);
            found = false;
        }

        // Range end for the caller; it overwrites the end of the last inner hit.
        foundSonIndx = j2;
        if (found) indx = j;

        return found;
    }

    /**
     * 1 gives " (RNK)", 2 gives " (Sözler N.)", and anything else gives "".
     */
    String envarRnkSozlerTitleVer(int rnk_sozler) {
        switch (rnk_sozler) {
            case 1:
                return " (RNK)";
            case 2:
                return " (Sözler N.)";
            default: return "";
        }
    }

    /**
     * Reads a decimal number starting at xIndx and stops at the first non-digit: bytes "123 " give
     * "123", and no digits give "0". In unicode mode each char takes two bytes with the high byte
     * 0.
     */
    String sayfaToplam(byte[] buffer_, int xIndx, boolean unicode) {
        int toplam = 0;
        if(unicode){
            while( buffer_[xIndx] == 00 && buffer_[xIndx +1] >= '0' && buffer_[xIndx +1] <= '9'){
                toplam = 10 * toplam + (buffer_[xIndx +1] - '0');
                xIndx = xIndx + 2;
            }
        } else {
            while( buffer_[xIndx] >= '0' && buffer_[xIndx] <= '9'){
                toplam = 10 * toplam + (buffer_[xIndx] - '0');
                xIndx++;
            }
        }
        return Integer.toString(toplam);
    }

    String sayfayiBul(byte[] buffer_, int xIndx, boolean hasSplittedPage, int[] arrPos, boolean unicode) {
        String sayfa = "0";
        // An index at or past the end moves to three bytes before the end, and a negative one
        // moves to 0.
        if (xIndx >= buffer_.length) xIndx = buffer_.length - 3;
        if( xIndx < 0)
            xIndx =0;
        // Split books: arrPos holds page start offsets. j becomes the first page starting at or
        // after xIndx, limited to at least 4 and at most the last index. An exact start gives page
        // j, otherwise page j-1. Example with arrPos {0,0,0,0,100,250,400}: xIndx 250 gives "5",
        // 260 gives "5" and 50 gives "3".
        if (hasSplittedPage) {
            int j = 0;
            while (j < arrPos.length && arrPos[j] < xIndx) j++;

            if (j < 4) j = 4;
            if (j >= arrPos.length) j = arrPos.length - 1;

            if (arrPos[j] == xIndx) sayfa = "" + j;
            else sayfa = "" + (j - 1);
        } else {
            // Otherwise the page number follows the nearest '#' at or before xIndx. Unicode mode
            // steps back two bytes at a time, so xIndx must sit on a char boundary. If no '#' is
            // found the result is "0".
            if( unicode){
                boolean devam = false;
                if( buffer_[xIndx] == 0 && buffer_[xIndx+1] == '#'){
                    devam = true; xIndx = xIndx + 2;}
                else{
                    while (  xIndx >=0 && !(buffer_[xIndx] == 0 &&
                            buffer_[xIndx+1] == '#')) {
                        xIndx=xIndx-2;
                    }
                    if (xIndx >= 0) {
                        devam = true; xIndx = xIndx + 2;
                    }
                }

                if(devam) sayfa = sayfaToplam(buffer_, xIndx, true);
            }
            else {
                if( buffer_[xIndx] == '#'){
                    sayfa = sayfaToplam(buffer_, xIndx +1, false);
                } else {
                    while (  xIndx >=0 && !(buffer_[xIndx] == '#' )){
                        xIndx--;
                    }
                    if (xIndx >= 0) sayfa = sayfaToplam(buffer_, xIndx+1,false);
                }
            }
        }

        return sayfa;
    }

    /**
     * The twelve positions are kitapIndx plus one, two, three and four fifths of indx, three bytes
     * each: indx 1000 and kitapIndx 0 give 200-202, 400-402, 600-602 and 800-802. Each buffer byte
     * passes through bXOR with a fixed value before it is compared with the matching imzaychars
     * byte.
     */
    static void sifreKontrol(byte[] strBuffer, int indx, int kitapIndx, byte[] imzaychars) {
        int kizi3buffLen = indx/5;
        // imza baytlari tutmazsa uygulama kapatilir, tutarsa yerlerine yazilir
        if( bXOR(strBuffer[kizi3buffLen + kitapIndx], 170) == imzaychars[0] &&
                bXOR(strBuffer[1 + kizi3buffLen + kitapIndx], 187) == imzaychars[1] &&
                bXOR(strBuffer[2 + kizi3buffLen + kitapIndx], 204) == imzaychars[2] &&
                bXOR(strBuffer[2*kizi3buffLen + kitapIndx], 170) == imzaychars[3] &&
                bXOR(strBuffer[2*kizi3buffLen + 1 + kitapIndx], 187) == imzaychars[4] &&
                bXOR(strBuffer[2*kizi3buffLen + 2 + kitapIndx], 204) == imzaychars[5] &&
                bXOR(strBuffer[3*kizi3buffLen + kitapIndx], 170) == imzaychars[6] &&
                bXOR(strBuffer[3*kizi3buffLen + 1 + kitapIndx], 187) == imzaychars[7] &&
                bXOR(strBuffer[3*kizi3buffLen + 2 + kitapIndx], 204) == imzaychars[8] &&
                bXOR(strBuffer[4*kizi3buffLen + kitapIndx], 170) == imzaychars[9] &&
                bXOR(strBuffer[4*kizi3buffLen + 1 + kitapIndx], 187) == imzaychars[10] &&
                bXOR(strBuffer[4*kizi3buffLen + 2 + kitapIndx], 204) == imzaychars[11]
        ){
        }else System.exit(0);
        strBuffer[kizi3buffLen + kitapIndx] = imzaychars[0];
        strBuffer[1 + kizi3buffLen + kitapIndx] = imzaychars[1];
        strBuffer[2 + kizi3buffLen + kitapIndx] = imzaychars[2];
        strBuffer[2*kizi3buffLen + kitapIndx] = imzaychars[3];
        strBuffer[2*kizi3buffLen + 1 + kitapIndx] = imzaychars[4];
        strBuffer[2*kizi3buffLen + 2 + kitapIndx] = imzaychars[5];
        strBuffer[3*kizi3buffLen + kitapIndx] = imzaychars[6];
        strBuffer[3*kizi3buffLen + 1 + kitapIndx] = imzaychars[7];
        strBuffer[3*kizi3buffLen + 2 + kitapIndx] = imzaychars[8];
        strBuffer[4*kizi3buffLen + kitapIndx] = imzaychars[9];
        strBuffer[4*kizi3buffLen + 1 + kitapIndx] = imzaychars[10];
        strBuffer[4*kizi3buffLen + 2 + kitapIndx] = imzaychars[11];
    }


    /**
     * True when every part file of the book opens from books/ in the assets: parts 1 and 2 when
     * statikler.dosyaBuyukMu holds, part 3 too when statikler.dosyaCokBuyukMu holds, otherwise a
     * single .and file. If any part is missing, the answer comes from hariciKitapExistMiInner for
     * the external files folder.
     */
    public static boolean hariciKitapExistMi(Context context, String kitapName){
        AssetManager assets = context.getAssets();
        String dosyaAdi = statikler.fileNameBul( kitapName);
        try{
            if(statikler.dosyaBuyukMu(dosyaAdi)){
                String subFile = dosyaAdi + "1.and";
                // Opened only to prove the asset exists; the stream is closed at once.
                assets.open("books/"+subFile).close();
                subFile = dosyaAdi + "2.and";
                assets.open("books/"+subFile).close();
               if(statikler.dosyaCokBuyukMu(dosyaAdi)) {
                   subFile = dosyaAdi + "3.and";
                   assets.open("books/"+subFile).close();
               }
            } else {
                String subFile = dosyaAdi + ".and";
                assets.open("books/"+subFile).close();
            }
            return true;
        }catch (IOException e){
            e.printStackTrace();
            File extFilesDir = context.getExternalFilesDir(null);
            if (dosyaAdi.startsWith("ozb_"))
                Log.d("ozb_", dosyaAdi);
            return hariciKitapExistMiInner(extFilesDir, kitapName);
        }
    }

    /**
     * Checks the .bnd part files in filesDir. Each must exist, and when
     * statikler.externalFileSizes gives a positive size, the file length must equal it. A size of
     * 0 or less skips the length test.
     */
    public static boolean hariciKitapExistMiInner(File filesDir, String kitapName){
        kitapName = statikler.fileNameBul( kitapName);
        String ozb_BndDir = null;
        if(filesDir != null) {
            ozb_BndDir = filesDir.getAbsolutePath() + "/";
        }

        if(statikler.dosyaBuyukMu(kitapName)){
                String subFile = kitapName + "1.bnd";
                File file3 = new File(ozb_BndDir+subFile);
                if( !file3.exists())
                    return false;
                int ExtsSubFile = statikler.externalFileSizes(subFile);
                if((ExtsSubFile > 0) && (ExtsSubFile != file3.length()))
                    return false;
                subFile = kitapName + "2.bnd";
                File file2 = new File(ozb_BndDir+subFile);
                if( !file2.exists())
                    return false;
            ExtsSubFile = statikler.externalFileSizes(subFile);
            if((ExtsSubFile > 0) && (ExtsSubFile != file2.length()))
                return false;
            if(statikler.dosyaCokBuyukMu(kitapName)){
                    subFile = kitapName + "3.bnd";
                    File file1 = new File(ozb_BndDir+subFile);
                    if( !file1.exists())
                        return false;
                ExtsSubFile = statikler.externalFileSizes(subFile);
                if((ExtsSubFile > 0) && (ExtsSubFile != file1.length()))
                    return false;
            }
        } else{
                String subFile = kitapName + ".bnd";
                File file1 = new File(ozb_BndDir+subFile);
                if( !file1.exists())
                    return false;
            int ExtsSubFile = statikler.externalFileSizes(subFile);
            if((ExtsSubFile > 0) && (ExtsSubFile != file1.length()))
                return false;
        }
        // Books with the prefix oz_lat or ozb_ also need both dictionary files in the same folder.
        if(kitapName.startsWith("oz_lat") || kitapName.startsWith("ozb_") )
        {
            File file1 = new File(ozb_BndDir + "/oz_lat_lugat.and");
            File file2 = new File(ozb_BndDir + "/ozb_lugat.and");
            if( !file1.exists() || !file2.exists())
                return false;
        }
        return true ;
    }

    /**
     * Reads a part whose pieces are stored out of order. The .prc asset lists one record per piece
     * in stored order. page0 gets each piece's length at its logical index, prefix sums in
     * pageZero give the logical start offsets, and each piece is read from the stream to pageZero
     * plus indx. Example: records (1, 10) and (0, 20) give pageZero {0, 20}, so the first stored
     * piece goes to offset 20 and the second to 0.
     */
    static void hariciBuffDoldur(Context context,InputStream is, String kitapName, byte[] strBuffer, int indx) {

        AssetManager assets = context.getAssets();

        try {
        InputStream prcIS =  assets.open("books/"+kitapName + ".prc");

        int bookLen = prcIS.available();
        byte[] prcBuf = new byte[bookLen];

        prcIS.read(prcBuf, 0, bookLen);
        // her kayit 3 bayt: sayfa sirasi (2 bayt) ve parca uzunlugu (1 bayt)
        int pglen = bookLen / 3;
        int[] pageIndx = new int[pglen];
        int[] pageLens = new int[pglen];
        int[] page0 = new int[pglen];


        for (int i = 0; i < pglen; i++) {
            int altBayt, ustBayt, uzunluk;
            if (prcBuf[3 * i + 0] < 0)
                altBayt = prcBuf[3 * i + 0] + 256;
            else altBayt = prcBuf[3 * i + 0];
            if (prcBuf[3 * i + 1] < 0)
                ustBayt = prcBuf[3 * i + 1] + 256;
            else ustBayt = prcBuf[3 * i + 1];
            // Little-endian, low byte first: bytes 5 and 1 give 261.
            pageIndx[i] = altBayt + ustBayt * 256;

            if (prcBuf[3 * i + 2] < 0)
                uzunluk = prcBuf[3 * i + 2] + 256;
            else uzunluk = prcBuf[3 * i + 2];
            pageLens[i] = uzunluk;
            // Indexed by logical page, so each logical index may appear in only one record.
            page0[pageIndx[i]] = uzunluk;
        }
        int[] pageZero = new int[pglen];
        for (int i = 1; i < pglen; i++) {
            pageZero[i] = pageZero[i - 1] + page0[i - 1];
        }
        for (int i = 0; i < pglen; i++) {
            // Pieces must be read in record order because the stream is consumed sequentially.
            is.read(strBuffer, pageZero[pageIndx[i]] + indx, pageLens[i]);
        }

        } catch (IOException e){
                e.printStackTrace();
        }
    }

    // Loads a book from the assets or, if missing there, from external storage;
    // large books are split into up to three part files.
    static byte[] f_connection_ac_inner(Context context, String sf) {
        byte veri[] = null;
        try {
            AssetManager assetManager = context.getAssets();

            File disk = context.getExternalFilesDir(null);
            String diskPath = null;
            if (disk != null) {
                diskPath = disk.getAbsolutePath();
            }
            boolean hariciMi=false;
            int veriUzunlugu;
            // sf must contain a '.'; without one, substring throws an exception that the catch
            // below does not handle.
            String dosyaAdi = sf.substring(0,sf.indexOf('.'));
            if (statikler.dosyaBuyukMu(dosyaAdi)) {
                try {
                    fis = assetManager.open("books/" + dosyaAdi + "1"+".and");
                } catch (IOException e) {
                    fis = null;
                }
                hariciMi=false;
                // An asset that is missing falls back to <name>1.bnd in the external files folder.
                // If that file is missing too, the FileInputStream constructor throws and the
                // method returns null.
                if (fis == null&&diskPath!=null){
                    File harici= new File(diskPath+"/"+dosyaAdi+"1"+".bnd");
                    fis  = new FileInputStream(harici);
                    hariciMi=true;
                }
                // Without its first part the book cannot be loaded.
                if (fis == null) return null;
                int uzunluk1 = 0;
                // Each part carries six bytes before its data and six after, so a 1012-byte part
                // holds 1000 bytes of book.
                if(fis!=null) uzunluk1 = fis.available()-12;
                InputStream fis2 = null;
                try {
                    fis2 = assetManager.open("books/" + dosyaAdi + "2"+".and");
                } catch (IOException e) {
                    fis2 = null;
                }
                boolean harici2Mi=false;
                if (fis2 == null&&diskPath!=null){
                    File harici2= new File(diskPath+"/"+dosyaAdi+"2"+".bnd");
                    fis2  = new FileInputStream(harici2);
                    harici2Mi=true;
                }

                int uzunluk2 = 0;
                if(fis2!=null) uzunluk2 = fis2.available()-12;
                InputStream fis3 = null;
                boolean harici3Mi=false;
                // A third part is looked for only when dosyaCokBuyukMu holds. Otherwise fis3 stays
                // null and uzunluk3 stays 0.
                if (statikler.dosyaCokBuyukMu(dosyaAdi)) {

                    try {
                        fis3 = assetManager.open("books/" + dosyaAdi + "3"+".and");
                    } catch (IOException e) {
                        e.printStackTrace();
                        fis3 = null;
                    }
                    if (fis3 == null&&diskPath!=null){
                        File harici3= new File(diskPath+"/"+dosyaAdi+"3"+".bnd");
                        fis3  = new FileInputStream(harici3);
                        harici3Mi=true;
                    }
                }
                int uzunluk3 = 0;
                if(fis3!=null) uzunluk3 = fis3.available()-12;
                // Parts are laid end to end: part 1 at 0, part 2 at uzunluk1, part 3 at uzunluk1 +
                // uzunluk2.
                veriUzunlugu = uzunluk1 + uzunluk2+uzunluk3;
                veri = new byte[veriUzunlugu];
                byte sifre[] = new byte[12];
                // The six leading bytes are read before the data and the six trailing ones after
                // it, filling the 12-byte array that sifreKontrol compares against.
                fis.read(sifre, 0, 6);
                // External parts go through hariciBuffDoldur to restore the piece order; asset
                // parts are read in place.
                if(hariciMi)hariciBuffDoldur(context,fis,dosyaAdi+"1",veri, 0);
                else fis.read(veri, 0, uzunluk1);
                fis.read(sifre, 6, 6);
                sifreKontrol(veri, uzunluk1, 0, sifre);
                fis.close();
                if (fis2 != null) {
                    fis2.read(sifre, 0, 6);
                    if(harici2Mi)hariciBuffDoldur(context,fis2,dosyaAdi+"2",veri, uzunluk1);
                    else fis2.read(veri, uzunluk1, uzunluk2);
                    fis2.read(sifre, 6, 6);
                    sifreKontrol(veri, uzunluk2, uzunluk1, sifre);
                    fis2.close();
                }
                if (fis3 != null) {
                    fis3.read(sifre, 0, 6);
                    if(harici3Mi)hariciBuffDoldur(context,fis3,dosyaAdi+"3",veri, uzunluk1+uzunluk2);
                    else fis3.read(veri, uzunluk1+uzunluk2, uzunluk3);
                    fis3.read(sifre, 6, 6);
                    sifreKontrol(veri, uzunluk3, uzunluk1+uzunluk2, sifre);
                    fis3.close();
                }

            } else {
                try {
                    fis = assetManager.open("books/" + sf);
                } catch (IOException e) {
                    fis = null;
                }
                hariciMi=false;
                if (fis == null) {
                    File harici= new File(diskPath+"/"+dosyaAdi+".bnd");
                    fis  = new FileInputStream(harici);
                    hariciMi=true;
                }

                // Single-file books follow the same layout: six bytes, the data, then six bytes.
                veriUzunlugu = fis.available() - 12;
                byte sifre[] = new byte[12];
                fis.read(sifre, 0, 6);
                veri = new byte[veriUzunlugu];
                if(hariciMi)hariciBuffDoldur(context,fis,dosyaAdi,veri, 0);
                else fis.read(veri);
                fis.read(sifre, 6, 6);
                sifreKontrol(veri, veri.length, 0, sifre);
                fis.close();
            }
            Cumle.init(3);

        }catch (IOException e) {
            // Any read failure returns null and clears the shared stream field.
            veri=null;
            fis=null;

        }
        return veri;
    }

    /**
     * Same padding as basaSifirKoy: 7 gives "07".
     */
    static String sifirEkle(int i) {
        if (i >= 10)
            return String.valueOf(i);
        else
            return "0" + String.valueOf(i);

    }

    /**
     * Reads one byte and advances the cursor in indx[0]; a negative cursor is clamped to 0. Past
     * the end it returns 0 without advancing. wordCekInner2 treats 0 as neither a Latin nor an
     * Arabic byte and returns a word with no text added.
     */
    static byte byteCek(int indx[], byte kitap[]) {
        if (indx[0] < 0) indx[0] = 0;
        if (indx[0] < kitap.length)
            return kitap[indx[0]++];
        else
            return 0;
    }

    /**
     * Big-endian unsigned 16-bit value: bytes 0x01 and 0x2C give 300. Only the first byte is
     * range-checked, so the buffer must hold an even number of bytes from the cursor.
     */
    int intCek(int indx[], byte kitap[]) {
        int deger1 = 0;
        if (indx[0] < 0) indx[0] = 0;
        if (indx[0] < kitap.length)
            deger1 = (kitap[indx[0]++] < 0 ? kitap[indx[0] - 1] + 256 : kitap[indx[0] - 1]) * 256 +
                    (kitap[indx[0]++] < 0 ? kitap[indx[0] - 1] + 256 : kitap[indx[0] - 1]);
        return deger1;
    }

    static boolean chineseMi(String baser) {
        return baser.startsWith("chn_") || baser.startsWith("kor_");
    }

    /**
     * Books with the chn_ or kor_ prefix use two bytes per char; all others use one.
     */
    WordType wordCekInner(int indx[], String baser, byte kitap[], boolean indxSonaYazilarmi) {
        WordType word;
        if (chineseMi(baser))
            word = wordCekChinese(indx, baser, kitap);
        else
            word = wordCekInner2(indx, baser, kitap, indxSonaYazilarmi);
        return word;

    }

    /**
     * Reads one word of 16-bit units. A unit below 128 starts a Latin run that ends at a space, an
     * LF, or a unit of 256 or more. A unit from 128 to 256 starts an Arabic-script run, which is
     * shaped. Any larger unit is returned alone as a single char.
     */
    WordType wordCekChinese(int[] indx, String baser, byte[] kitap) {
        WordType word = new WordType();
        int kelime = 0;
        wCh = 0;
        kelime = intCek(indx, kitap);
        word.p_indxBas = indx[0] - 1;
        StringBuilder kel = new StringBuilder();
        if (kelime < 128) {
            while (kelime < 256 && kelime != 32 && kelime != 10) {
                if (kelime == '{' || kelime == '}' || kelime == '\\' || kelime == '<' ||
                        kelime == '>' || kelime >= 29 && kelime <= 31) {
                    wCh = (byte) (kelime & 0xFF);
                }
                kel.append(textFuncs.toTurkce((byte) (kelime & 0xFF)));
                kelime = intCek(indx, kitap);
            }

            if (kelime == 10) kel.append("\n");
            if (kelime == 32) kel.append(" ");
            // A leading backslash becomes a space.
            if (kel.charAt(0) == '\\') kel.setCharAt(0, ' ');
            word.p_indxSon = indx[0] - 1;
            word.latinMi = true;
            word.wordTextEkle((kel.toString()));
            // If the run ended on a unit above 10000, the cursor steps back two bytes so that unit
            // starts the next word; a smaller ending unit is consumed.
            if (kelime > 10000) {
                indx[0] = indx[0] - 2;
                word.p_indxSon = indx[0] - 1;
            } else
                word.p_indxSon = indx[0] - 1;
            return word;


        } else if (kelime <= 256) {
            while (kelime >= 128 && kelime <= 256 && kelime != 32 && kelime != 10) {

                kel.append((char) kelime);

                kelime = intCek(indx, kitap);
            }
            if (kelime == 10) kel.insert(0, "\n");
            if (kelime == 32) kel.insert(0, " ");
            word.p_indxSon = indx[0] - 1;
            word.latinMi = false;
            word.wordTextEkle(textFuncs.arabiShapedDon(kel, baser));
            return word;
        }
        kel.append((char) (kelime));
        word.p_indxSon = indx[0] - 1;
        word.latinMi = true;
        word.wordTextEkle(kel.toString());
        return word;

    }

    /**
     * Wraps fixed text as a word at one buffer position, with start and end equal.
     */
    WordType wordCekInner(int kitapIndx, String bismillah) {
        WordType word = new WordType();
        wCh = 0;
        word.p_indxBas = kitapIndx;
        word.p_indxSon = kitapIndx;
        word.latinMi = true;
        word.wordTextEkle(bismillah);
        return word;
    }


    /**
     * Reads the word at indx[0] in a one-byte-per-char book and advances the cursor past it,
     * usually including one trailing separator. Positive bytes form a Latin word and negative
     * bytes an Arabic-script one. baser selects the char converter and the special rules, and
     * indxSonaYazilarmi turns on the line breaks of tefekkur mode.
     */
    WordType wordCekInner2(int indx[], String baser, byte kitap[], boolean indxSonaYazilarmi) {
        int kelime;
        WordType word = new WordType();
        wCh = 0;
        word.p_indxBas = indx[0];
        int baslik = 0;
        StringBuilder kel = new StringBuilder();
        kelime = byteCek(indx, kitap);
        // A leading '%' byte is shown as a space.
        if (kelime == 37) {
            kel.append(" ");
            kelime = byteCek(indx, kitap);
        }
        boolean direktSonrakiArapcamiKontrol = false;
        // For these prefixes, the bytes 126 and 127 do not end a Latin word.
        if (baser.startsWith("kz") || baser.startsWith("ki_") || baser.startsWith("tc_") || baser.startsWith("ozb_"))
            direktSonrakiArapcamiKontrol = true;
        // A run of spaces or -126 bytes is collected. When a backslash follows, the run is
        // returned as a word of spaces with wCh 92, marked Latin when the run began with a space.
        if (kelime == 32 || kelime == -126) {
            boolean latinMi = kelime == 32;
            do {
                kel.append(" ");
                kelime = byteCek(indx, kitap);
            } while (kelime == 32 || kelime == -126);
            wCh = 0;
            if (kelime == 92) {
                kel.append(" ");
                wCh = (byte) kelime;
                word.p_indxSon = indx[0] - 1;
                word.latinMi = latinMi;
                if (!latinMi) {
                    word.wordTextEkle(textFuncs.arabiShapedDon(kel, baser));
                } else word.wordTextEkle(kel.toString());

                return word;
            }
        }
        if (kelime > 0) {
            // A Latin word stops at a space, a line break, a backslash or '>', and at 126 or 127
            // unless the prefix allows them. '{', '}', '<', '|' and bytes 29 to 31 stay in the
            // word and are noted in wCh.
            while (kelime > 0 && kelime != 32 && !enterMi((byte) kelime) && kelime != 92 &&
                    kelime != '>' && (direktSonrakiArapcamiKontrol || kelime != 126 && kelime != 127)) {
                if (kelime == '{' || kelime == '}' || kelime == '<' ||
                        kelime >= 29 && kelime <= 31 || kelime == '|')
                    wCh = (byte) (kelime & 0xFF);
                // The first matching prefix chooses the converter, so order matters where prefixes
                // overlap; Turkish is the fallback.
                if (baser.startsWith("ru"))
                    kel.append(textFuncs.toRussian((byte) kelime));
                else if (baser.startsWith("al"))
                    kel.append(textFuncs.toAlmanca((byte) (kelime)));
                else if (baser.startsWith("isv_"))
                    kel.append(textFuncs.toIsvecce((byte) kelime));
                else if (baser.startsWith("es"))
                    kel.append(textFuncs.toIspanyolca((byte) kelime));
                else if (baser.startsWith("kz"))
                    kel.append(textFuncs.toKazak((byte) kelime));
                else if (baser.startsWith("ki_"))
                    kel.append(textFuncs.toKazak((byte) kelime));
                else if (baser.startsWith("tc_"))
                    kel.append(textFuncs.toTacik((byte) kelime));
                else if (baser.startsWith("ozb_"))
                    kel.append(textFuncs.toOzbek((byte) kelime));
                else if (baser.startsWith("oz_lat_"))
                    kel.append(textFuncs.toLatOzbekce((byte) kelime));
                else if (baser.startsWith("trk_"))
                    kel.append(textFuncs.toTurkmence((byte) kelime));
                else if (baser.startsWith("hol_"))
                    kel.append(textFuncs.toHollandaca((byte) kelime));
                else if (baser.startsWith("bos_"))
                    kel.append(textFuncs.toBosnakca((byte) kelime));
                else if (baser.startsWith("fns_"))
                    kel.append(textFuncs.toFransizca((byte) kelime));
                else if (baser.startsWith("leh_"))
                    kel.append(textFuncs.toLehce((byte) kelime));
                else if (baser.startsWith("an_"))
                    kel.append(textFuncs.toArnavutca((byte) kelime));
                else if (baser.startsWith("yun_"))
                    if (kelime == 95) {
                        // In Greek books, '_' inserts a zero-width non-joiner (U+200C), and the
                        // following byte is decoded as Turkish.
                        kel.append('\u200C');
                        kel.append(textFuncs.toTurkce(byteCek(indx, kitap)));
                    } else
                        kel.append(textFuncs.toYunanca((byte) kelime));

                else
                    kel.append(textFuncs.toTurkce((byte) kelime));
                kelime = byteCek(indx, kitap);
                // In tefekkur mode a sentence end ('.', '?', '!', and ',', ';' or ':' when
                // enabled) is kept in the word. If a space, backslash, 126 or 127 follows, the
                // word ends there with a line break; otherwise reading goes on.
                if (indxSonaYazilarmi) {
                    if (kelime == 46 || kelime == 63 || kelime == 33 ||
                            tefekkurVirgulVar && kelime == 44 || tefekkurNoktaliVirgulVar && kelime == 59 ||
                            tefekkurIkiNoktaVar && kelime == 58) {
                        kel.append(textFuncs.toTurkce((byte) kelime));
                        kelime = byteCek(indx, kitap);
                        // a sentence end followed by a separator ends the word with a line break
                        if (kelime == 32 || kelime == 92 || kelime == 126 || kelime == 127) {
                            if (kelime != 32) wCh = (byte) kelime;
                            kelime = 10;
                        }
                        else continue;
                    }
                }
            } ;
            // A space right before an LF is absorbed together with it, so the word ends with "
            // \n".
            if (kelime == 32 && indx[0] < kitap.length && kitap[indx[0]] == 10) {
                kelime = byteCek(indx, kitap);
                kel.append(' ');
            }
            if (kelime == 10) kel.append("\n");
            if (kelime == 13) kel.append("\r");
            // With tefekkurVeVar, the word "ve" ends with a line break in tefekkur mode.
            if (kelime == 32)
                if (kel.toString().toLowerCase(new Locale("tr")).equals("ve") && indxSonaYazilarmi && tefekkurVeVar)
                    kel.append("\n");
                else kel.append(" ");
            if (kelime == 92 || kelime == 126 || kelime == 127) {
                kel.append(" ");
                wCh = (byte) kelime;
            }
            // A '>' ends the word with a space, or with a line break after a sentence end in
            // tefekkur mode. A line break right after the '>' is absorbed too.
            if (kelime == '>') {
                if (indxSonaYazilarmi) {
                    if (kel.length() > 0) {
                        char kel_son = kel.charAt(kel.length() - 1);
                        if (kel_son == '.' || kel_son == '?' || kel_son == '!' ||
                                tefekkurVirgulVar && kel_son == ',' || tefekkurNoktaliVirgulVar && kel_son == ';' ||
                                tefekkurIkiNoktaVar && kel_son == ':')
                            kel.append("\n");
                        else kel.append(" ");
                    } else kel.append(" ");
                } else kel.append(" ");
                wCh = (byte) '>';
                if (indx[0] < kitap.length - 1 && enterMi(kitap[indx[0]])) {
                    kelime = byteCek(indx, kitap);
                    kel.append(kitap[indx[0] - 1] == 10 ? "\n" : "\r");
                }
            }
            // p_indxSon is the last byte consumed, separator included.
            word.p_indxSon = indx[0] - 1;
            word.latinMi = true;
            word.wordTextEkle(kel.toString());

            return word;

        } else if (kelime < 0) {
            // In a non-Arabic book, a run of exactly three spaces before Arabic text is returned
            // on its own, and the cursor moves back one byte so the Arabic byte starts the next
            // word.
            if (!kitapArabiFormatta(baser))
                if (kel.toString().equals("   ")) {
                    word.p_indxSon = indx[0] - 2;
                    indx[0] = indx[0] - 1;
                    word.latinMi = true;
                    word.wordTextEkle(kel.toString());
                    return word;
                }
            if (osmArabTakip!=LatArabOsm.latin && kelime==-53)
                osmArabTakip =LatArabOsm.arab;
            if (kelime == -57 || kelime == -53) {
                wCh = (byte) kelime;
                baslik=(int)'¼';
                kel.append((char) baslik);
                kelime = byteCek(indx, kitap);
            }
            if (kelime == -51 || kelime == -49 || kelime == -48 || kelime == -47) {
                wCh = (byte) kelime;
                kel.append(' ');
                kelime = byteCek(indx, kitap);
            }
            boolean yaziCount = false;
            while (kelime < 0 && kelime != -126 && kelime != 32 && !enterMi((byte) kelime) && kelime != -54 && kelime != 92 && kelime != 126
                    && kelime != 127 && kelime != -52 && kelime != -53 && kelime != -56 && kelime != -57 && kelime != -50 &&
                    kelime != -51 && kelime != -49 && kelime != -48 && kelime != -47) {
                kel.append((char) (kelime + 256));
                if (kelime == -72 || kelime == -80 || kelime == -76 ||
                        tefekkurVirgulVar && kelime == -74 || tefekkurNoktaliVirgulVar && kelime == -73 ||
                        tefekkurIkiNoktaVar && kelime == -75)
                    yaziCount = true;
                kelime = byteCek(indx, kitap);

            }

            if (kelime == -56 || kelime == -50) {
                wCh = (byte) kelime;
            }

            if (kelime == -56 || kelime == -52) {
                baslik=(int)'»';
                kel.append((char) baslik);
                kelime = byteCek(indx, kitap);
            }

            if (kelime == -50) {
                if (kitap[indx[0]] == -126 || enterMi(kitap[indx[0]])) {
                    //burada space kontrolü
                    baslik=(int)(char) 0x00AF;
                    kel.append((char) baslik);
                    kelime = byteCek(indx, kitap);
                    if (kelime == -126 && kitap[indx[0]] == -126) {
                        kel.append(' ');
                        kelime = byteCek(indx, kitap);
                    }
                } else kel.append(' ');
            }
            if (indxSonaYazilarmi && (yaziCount || (kel.toString()).equals("\u009D") && tefekkurVeVar) && !baser.startsWith("hizb")) {

                if (kelime == 32 || kelime == -126) {

                    kelime = 10;
                }
            }
            if (kelime == 10) kel.insert(0, "\n");
            if (kelime == 13) kel.insert(0, "\r");
            if (kelime == 32 || kelime == -126) kel.insert(0, " ");
            if (kelime == '\t') kel.append("\t");
            if (kelime == 92 || kelime == -54 || kelime == 126 || kelime == 127) {
                kel.insert(0, " ");
                wCh = (byte) kelime;
            }
            word.p_indxSon = indx[0] - 1;
            word.latinMi = false;
            word.wordTextEkle(textFuncs.arabiShapedDon(kel, baser));
            return word;

        }
        return word;
    }

    public void arapcaAramaPreProcessing(AramaKelimeType kelimeType, int badMatchCharLength[], boolean tesvidGozardi, boolean tesvidCatismasiGozardi, boolean alifhemzesiGozardi, boolean hizbArama) {
        String kelime = kelimeType.getKelime();
        byte[] ara_kelime1 = kelimeType.ara_kelime1, ara_kelime2 = kelimeType.ara_kelime2, ara_kelime_takke1 = kelimeType.ara_kelime_takke1, ara_kelime_takke2 = kelimeType.ara_kelime_takke2;
        int k = 0, c;
        int lenKelime;
        for (c = 0; c < kelime.length(); c++) {
            if ((kelime.charAt(c) != '¯') &&
                    (kelime.charAt(c) != 'É') &&
                    !((kelime.charAt(c) == 130) && tesvidGozardi)&&
                    !(tesvidCatismasiGozardi && (kelime.charAt(c) >= 210 && kelime.charAt(c) <= 222))

            )
            {
                if (alifhemzesiGozardi && (
                        (kelime.charAt(c) == 131) ||
                                (kelime.charAt(c) == 164) ||
                                (kelime.charAt(c) == 165) ||
                                (kelime.charAt(c) == 166))) {
                    // every alif-hamza form matches the others
                    ara_kelime1[k] = (byte) '\u0083';
                    ara_kelime2[k] = (byte) '¤';
                    ara_kelime_takke1[k] = (byte) '¥';
                    ara_kelime_takke2[k] = (byte) '¦';
                } else {
                    ara_kelime1[k] = (byte) (kelimeType.getKelime().charAt(c) & 0xFF);

                    if (kelimeType.getKelime().charAt(c) == 0x9E)
                        ara_kelime2[k] = (byte) 0x9F;
                    else if (kelimeType.getKelime().charAt(c) == 0x9F) {
                        ara_kelime2[k] = (byte) 0x9E;
                    } else
                        ara_kelime2[k] = (byte) (kelimeType.getKelime().charAt(c) & 0xFF);
                    ara_kelime_takke1[k] = ara_kelime1[k];
                    ara_kelime_takke2[k] = ara_kelime1[k];

                }
                k++;
            }
        }
        lenKelime = k;
        kelimeType.lenKelime = lenKelime;
        // tables are indexed by the signed byte value + 128
        for (c = 0; c < 256; c++)
            badMatchCharLength[c] = lenKelime;
        for (c = 1; c < lenKelime; c++) {
            badMatchCharLength[ara_kelime1[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime2[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime_takke1[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime_takke2[c - 1] + 128] = lenKelime - c;
        }
        //tesvid catismasi hesaplaniyor
        if (tesvidCatismasiGozardi) {
            for (int d = (byte) 0xD2; d <= (byte) 0xF0; d++)
                badMatchCharLength[d + 128] = 1;
        }
        if (tesvidGozardi) {
            badMatchCharLength[(byte) 0x82 + 128] = 1;
        }
        badMatchCharLength[0x2F] = 1;
        badMatchCharLength[0x39] = 1;
        badMatchCharLength[0x49] = 1;
        for (c = 0; c < 256; c++)
            kelimeType.skip[c] = lenKelime;
        for (c = 1; c < lenKelime; c++) {
            kelimeType.skip[ara_kelime1[c - 1] + 128] = lenKelime - c;
            kelimeType.skip[ara_kelime2[c - 1] + 128] = lenKelime - c;
            kelimeType.skip[ara_kelime_takke1[c - 1] + 128] = lenKelime - c;
            kelimeType.skip[ara_kelime_takke2[c - 1] + 128] = lenKelime - c;
        }
        if (tesvidCatismasiGozardi)
            for (int d = (byte) 0xD2; d <= (byte) 0xF0; d++)
                kelimeType.skip[d + 128] = 1;
        if (tesvidGozardi) {
            kelimeType.skip[(byte) 0x82 + 128] = 1;
        }
        kelimeType.skip[0x2F] = 1;
        kelimeType.skip[0x39] = 1;
        kelimeType.skip[0x49] = 1;
        Cumle.init(!hizbArama ? 3 : 1);

    }

	public int arapca_first_search(byte[] buf, final int[] pos, int bas_fark, int buf_len, AramaKelimeType kelimeStruct, boolean tek2varMi, boolean sozBasindaGetir, boolean sozSonundaGetir) {
        int bulundu = 0;    // Boolean sonra 1 olacak
        int indx = -1;
		int lenKelime = kelimeStruct.lenKelime;
		byte[] ara_kelime1 = kelimeStruct.ara_kelime1;
		byte[] ara_kelime2 = kelimeStruct.ara_kelime2;
		byte[] ara_kelime_takke1 = kelimeStruct.ara_kelime_takke1;
		byte[] ara_kelime_takke2 = kelimeStruct.ara_kelime_takke2;

        foundSonIndx = 0;

        for (int i = bas_fark + lenKelime - 1; i < buf_len && bulundu == 0; i += pos[buf[i] + 128]) {
            // atlama tablosuna gore ilerle
            int punto_adet = lenKelime;
            int adet = i;
            int punto_ekstra = 0;
            // geriye dogru uyumuna bak
            while (punto_adet >= 1) {
                if (buf[adet] == ara_kelime1[punto_adet - 1] || buf[adet] == ara_kelime2[punto_adet - 1]
					|| buf[adet] == ara_kelime_takke1[punto_adet - 1] || buf[adet] == ara_kelime_takke2[punto_adet - 1]) { // harf uyumu varsa devam
					// onceki hareke baytlarini atla
					while (punto_adet > 1) {
						byte onceki = buf[adet - 1];
						if (onceki >= 0 || (!tek2varMi || onceki != -126) && onceki != -81 && onceki != -55 && onceki != -71
								&& (onceki == -35 || onceki == -51 || onceki < -46)) {
							break;
						}
						adet--;
						punto_ekstra++;
					}
					if (adet > 1 && buf[adet - 1] == -35 && buf[adet - 2] == -125) {	// talli ye
						adet--;
                        punto_ekstra++;
                    }
                    adet--;
                } else {
                    adet--;
                    punto_adet = -1; // harf uyumu yoksa cik
                    continue;
                }
                punto_adet--;
            }
            if (punto_adet == 0) {    // kelime bulundu, soz basi sarti kontrol ediliyor
				if (!sozBasindaGetir || adet < 0 || kelimeBasiMi(buf, adet))
				{
					indx = adet + 1;
					foundSonIndx = adet + 1 + lenKelime + punto_ekstra -1;
					bulundu = 1;
				}
            }
			if (bulundu!=0 && sozSonundaGetir && !kelimeSonuMu(buf, foundSonIndx+1)) {
				bulundu = 0;
				indx = -1;
			}
        }
		return indx;
    }

	static int listeSiraliEkle(List<ListViewType> liste, String str) {
		int insertedIndex = liste.size();
		for (int ii = 0; ii < liste.size(); ii++) {
			Locale locale  = new Locale("tr", "TR");
			Collator collator = Collator.getInstance(locale);
			String nick = liste.get(ii).isaretNickName.equals("") ?  liste.get(ii).isaretIsmi : liste.get(ii).isaretNickName;
			if (!(collator.compare(str.toLowerCase(locale), nick.toLowerCase(locale)) <= 0)) continue;
			insertedIndex = ii;
			break;
		}
		return insertedIndex;
	}

	static int listeSiraliEkleStr(List<String> liste, String str) {
		int insertedIndex = liste.size();
		for (int ii = 0; ii < liste.size(); ii++) {
			Locale locale  = new Locale("tr", "TR");
			Collator collator = Collator.getInstance(locale);
			String nick = liste.get(ii);
			if (!(collator.compare(str.toLowerCase(locale), nick.toLowerCase(locale)) <= 0)) continue;
			insertedIndex = ii;
			break;
		}
		return insertedIndex;
	}

	boolean latinMiBul(String str) {	// butun harfler latin ise true
		int sayac = 0;
		while (sayac < str.length() && str.charAt(sayac) < 50000) sayac++;
		return sayac == str.length();
	}

	String kopyaMetniCekHarici( int index1, int index2, byte[] buffer, final int[] pos, String dosyaAdi, int kitapSonFark, int maxSatirSayi) {
		StringBuilder newMetin = new StringBuilder();
		int offSet1, offSet2;
		if (index1 < index2) {
			offSet1 = index1;
			offSet2 = index2;
		}
		else {
			offSet1 = index2;
			offSet2 = index1;
		}
        pos[0] = offSet1;
		if (dosyaAdi.startsWith("al")) {	// al ile baslayan dosyalarda secim 3000 ile sinirlanir
			if (offSet2 - pos[0] > 3000) offSet2 = pos[0] + 3000;
		}
        int fsayi = 0;
        while (pos[0] < kitapSonFark && pos[0]<offSet2 && fsayi<maxSatirSayi) {
            String wordView = wordCekInner(pos, dosyaAdi,buffer,tefekkurModu).wordText;
            if (wordView.equals("")) break;

			if (wordView.startsWith("#")) {
				if (newMetin.length()>0 && sonHarfEnterMi(newMetin.toString())) {
					newMetin.setCharAt(newMetin.length() - 1, ' ');
				}
				continue;	// digits ekleme
			}

            if (latinMiBul(wordView)) {
				newMetin.append(wordView);
			}
			else {
				wordView = textFuncs.nurFontToUnicode(wordView);
				if (ilkHarfEnterMi(wordView)) wordView = (wordView.replace('\n', ' ')+"\n").replace('\r', ' ')+"\n";
				newMetin.append(wordView);
			}
			fsayi++;
        }
        return newMetin.toString().replaceAll("<"," ").replaceAll(">"," ");
    }

	String dersNotSave(DersNotData dero, Context context)
	{
		String back="";
		StringBuilder selection = new StringBuilder();
		String kitapIsmi = "";
		int[] pos = new int[1];
		String dosyaAdi="";
		byte[] buffer=null;
		for (String[] aData:dero.data) {
			selection.append(aData[0]).append("\n");
			selection.append(aData[1]).append("\n");
			int index1 = Integer.parseInt(aData[2]);
			int index2 = Integer.parseInt(aData[3]);
			int bitisParantez = aData[0].indexOf("(");
			int ind;
			if (bitisParantez>0) ind = aData[0].lastIndexOf("-",bitisParantez);
			else ind = aData[0].lastIndexOf("-");
			String kitap_deger = aData[0].substring(0, ind).trim();
			String ardKitap = kitap_deger;
			if (!ardKitap.equals(kitapIsmi)) {
				kitapIsmi = kitap_deger;
				int bns = kitapAdiNoDon(kitapIsmi);
				dosyaAdi = statikler.butunKitaplarF[groupNo][bns] + ".and";
				buffer = f_connection_ac_inner(context, dosyaAdi);
			}
			if (buffer!=null) {
				selection.append(kopyaMetniCekHarici(index1, index2, buffer, pos, dosyaAdi, buffer.length, Integer.MAX_VALUE));
				selection.append("----------\n");
			}
		}
		back = selection.toString();
		return back;
	}

	boolean seddesizHarekeliMiBul(String str) {
		for (int i=0; i<str.length();i++) {
			if (str.charAt(i)>=51300 && str.charAt(i)<51310 && str.charAt(i)!=51306) return true;
		}
		return false;
	}

	boolean latinDigitMi(String str) {
		if (str.equals("")) return false;
		int sayac = 0;
		while (sayac<str.length() && Character.isDigit(str.charAt(sayac))) sayac++;
		if (sayac>=3 || sayac == str.length()) return true;
		else return false;
	}

	boolean arabicDigitMi(String str) {
		if (str.equals("")) return false;
		for (int i=0; i<str.length();i++) {
			if (str.charAt(i)>=51048 && str.charAt(i)<=51057 ) return true;
		}
		return false;
	}

	public static int fileNoDon(String fileName) {
		if (fileName.endsWith(".and")) fileName = fileName.substring(0, (fileName.indexOf(".and")));
		for (int i=0; i< statikler.butunKitaplarF.length; i++)
			for (int u=0; u< statikler.butunKitaplarF[i].length; u++)
				if (statikler.butunKitaplarF[i][u].equals(fileName)) {
					groupNo = i; return u;}
		return 0;
	}

	static int butunKitaplarIlkSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		return butunKitaplarIlkSayfaVer(groupNo, it);
	}

	static int butunKitaplarSonSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		return butunKitaplarSonSayfaVer(groupNo, it);
	}

	static int butunKitaplarToplamSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		return butunKitaplarSonSayfaVer(groupNo, it)-butunKitaplarIlkSayfaVer(groupNo, it)+1;
	}

	static int butunKitaplarIlkSayfaVer(int fileNo, int kitapNo) {
		return statikler.butunKitaplarIlkSayfa[fileNo][kitapNo];
	}

	static int butunKitaplarSonSayfaVer(int fileNo, int kitapNo) {
		return statikler.butunKitaplarSonSayfa[fileNo][kitapNo];
	}

	static int kitapAdiNoDon(String it) {
		if (it.equals("Kuran-ı Kerim")) it = "Kur'an-ı Kerim";
		for (int i=0; i< statikler.butunKitaplarK.length; i++)
			for (int u=0; u< statikler.butunKitaplarK[i].length; u++)
				if (statikler.butunKitaplarK[i][u].equals(it)) { groupNo = i; return u; }
		return 0;
	}

	static int fileNameToResim(String fileName, boolean kitap) {	// dosya adina gore kitap ya da kapak resmi bul
		groupNo = 0;
		if (fileName.endsWith(".and")) fileName = fileName.substring(0, fileName.indexOf('.'));
        int noFile = fileNoDon(fileName);
		if (kitap) {
			return kitapResimCek(groupNo, noFile);
		}
		else return kapakResimCek(groupNo, noFile);
	}

	public int teferruatBasBul(byte[] buffer, final int index, final int bast_ekle) {
        int bast_ekle_index =  (index -1) - bast_ekle;
        if (bast_ekle_index < 0) bast_ekle_index =0;
        if (bast_ekle_index>0 && !enterMi(buffer[bast_ekle_index])
				&& buffer[bast_ekle_index] != 9 && char_mi3(buffer[bast_ekle_index])) {
            // kelimenin basina kadar geri git
            while (bast_ekle_index > 0 && !enterMi(buffer[bast_ekle_index]) &&
                    buffer[bast_ekle_index] != 9 && char_mi3(buffer[bast_ekle_index])) {
                bast_ekle_index--;
            }
        }
		return bast_ekle_index;
    }

	private int teferruatSonBul(byte[] buffer, final int index)  {
        int index2 = index + NOOFTEFERRUATCHAR;
        if (index2 > buffer.length) index2 = buffer.length-1;
        if (index2 < buffer.length && char_mi3(buffer[index2])) {
            while (index2 < buffer.length  && char_mi3(buffer[index2])) {	// kelimenin sonuna kadar ilerle
                index2++;
            }
        }
		return index2;
    }

	protected void teferruatliNetice(int[] pos, byte[] buffer, String dosyaAdi, StringBuilder ek_str_buf, int nokta_index,
									 int nokta_index2, boolean goruntuToplaSefKullan) {
        int baslamaIndx = nokta_index +1;
        int bitisIndx = nokta_index2 +1;
        if (goruntuToplaSefKullan) {
            baslamaIndx = teferruatBasBul(buffer,nokta_index, NOOFTEFERRUATCHAR);
            bitisIndx = teferruatSonBul(buffer, nokta_index2);
        }
        pos[0] = baslamaIndx;
        while (pos[0] < bitisIndx) {
			String wordView = wordCekInner(pos, dosyaAdi,buffer,false).wordText;
            if (wordView.equals("")) break;
            if (latinMiBul(wordView)) {
				ek_str_buf.append(wordView);
				continue;
			}
			wordView = textFuncs.nurFontToUnicode(wordView);
			if (wordView.startsWith(" ")) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append(" ");
			}
			else if (ilkHarfEnterMi(wordView)) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append("\n");
			}
			else ek_str_buf.append(wordView);
		}
		if (aramaKelimeleriSearchSonuclar!=null) {
			int esitTeSayisi;
			for (int i=0; i< aramaKelimeleriSearchSonuclar.size(); i++) {
				esitTeSayisi = 0;
				for (int k=0; k<i; k++) if (aramaKelimeleriSearchSonuclar.get(i).offset > aramaKelimeleriSearchSonuclar.get(k).offset)
					esitTeSayisi++;
				ek_str_buf.insert((aramaKelimeleriSearchSonuclar.get(i).offset-baslamaIndx)+esitTeSayisi*14, "<b><u>");
				ek_str_buf.insert((aramaKelimeleriSearchSonuclar.get(i).offsetSon -baslamaIndx)+esitTeSayisi*14+6,"</u></b>");
			}
		}
		else {
			int esitTeSayisi;
			for (int i=0; i< aramaKelimeleriSearch.length; i++) {
				esitTeSayisi = 0;
				for (int k=0; k<i; k++) if (aramaKelimeleriSearch[i].offSet > aramaKelimeleriSearch[k].offSet)
					esitTeSayisi++;
				ek_str_buf.insert((aramaKelimeleriSearch[i].offSet -baslamaIndx)+esitTeSayisi*14, "<b><u>");
				ek_str_buf.insert((aramaKelimeleriSearch[i].offSet +aramaKelimeleriSearch[i].lenKelime +aramaKelimeleriSearch[i].extraChar-baslamaIndx)+esitTeSayisi*14+6,"</u></b>");
			}
		}

    }

	protected void teferruatliNetice(int[] pos, byte[] buffer, String dosyaAdi, StringBuilder ek_str_buf, int nokta_index,
									 int nokta_index2, boolean goruntuToplaSefKullan, int arama_kelimesi_index) {	// bu metotta
        // tek boyanacak kelime var, onun indexiyle boyanir
        int baslamaIndx = nokta_index +1;
        int bitisIndx = nokta_index2 +1;
        if (goruntuToplaSefKullan) {
            baslamaIndx = teferruatBasBul(buffer,nokta_index, NOOFTEFERRUATCHAR);
            bitisIndx = teferruatSonBul(buffer, nokta_index2);
        }
        pos[0] = baslamaIndx;
        while (pos[0] < bitisIndx) {
			String wordView = wordCekInner(pos, dosyaAdi,buffer,false).wordText;
            if (wordView.equals("")) break;
            if (latinMiBul(wordView)) {
				ek_str_buf.append(wordView);
				continue;
			}
			wordView = textFuncs.nurFontToUnicode(wordView);
			if (wordView.startsWith(" ")) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append(" ");
			}
			else if (ilkHarfEnterMi(wordView)) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append("\n");
			}
			else ek_str_buf.append(wordView);
		}
		ek_str_buf.insert(aramaKelimeleriSearch[arama_kelimesi_index].offSet -baslamaIndx, "<b><u>");
		ek_str_buf.insert(aramaKelimeleriSearch[arama_kelimesi_index].offSet +aramaKelimeleriSearch[arama_kelimesi_index].lenKelime +aramaKelimeleriSearch[arama_kelimesi_index].extraChar-baslamaIndx+6,"</u></b>");
    }

	Bitmap tarihceResimCek(int noFile) {
		return switch (noFile) {
			case 0 -> BitmapFactory.decodeResource(getResources(), R.drawable.iii);
			case 50, 10067, 60050, 70064, 80058 -> BitmapFactory.decodeResource(getResources(), R.drawable.r50);
			case 112, 10149, 20145, 31032, 40188, 60113, 70119, 80133 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r112);
			case 116, 10155, 20126, 31033, 60116, 70154, 80138, 401482, 201142 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r116);
			case 117, 10156, 60117, 70130, 80139, 201141, 401481 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r117);
			case 118, 10157, 60118, 70131, 80140 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r118);
			case 125, 10165, 20105, 31034, 40138, 60125, 70139, 80148 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r125);
			case 148, 10195, 20146, 40189, 60149, 70169, 80177 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r148);
			case 153, 10202, 20200, 31035, 40263, 60155, 70204, 80183 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r153);
			case 167, 10219, 60167, 80199 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r167);
			case 170, 10222, 60170, 70245, 80202 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r170);
			case 171, 10223, 60171, 70153, 80203 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r171);
			case 214, 10277, 60215, 70171, 80258 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r214);
			case 281, 10363, 20273, 40363, 60283, 70324, 80341 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r281);
			case 321, 10415, 20390, 60325, 70453, 80490 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r321);
			case 322, 10416, 20391, 60326, 70454, 80491 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r322);
			case 454, 10579, 60459, 70520, 80558 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r454);
			case 552, 10711, 60557, 70624, 80680 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r552);
			case 569, 10728, 60575 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r569);
			case 650, 10838, 20641, 40819, 60658, 70750, 80803 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r650);
			case 677, 10873, 60685, 80833 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r677);
			case 679, 10874, 60686, 70518, 80835 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r679);
			case 683, 10878, 60691, 70767, 80839 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r683);
			case 684, 10879, 20667, 40852, 60692, 70768, 80840 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r684);
			case 706, 10908, 31038, 60713, 70784, 80865 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r706);
			case 709, 10911, 31039, 60716, 70785, 80870 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r709);
			case 714, 10917, 20677, 40867, 60721, 70833, 80876 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r714);
			case 723, 10930, 20689, 40882, 60730, 70844, 80887 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r723);
			case 724, 10931, 20688, 40883, 60731, 70845, 80888 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r724);
			case 739, 10952, 20704, 40902, 60747, 70862, 80905 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r739);
			case 1061, 101421, 601071, 701201, 801271 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r106_1);
			case 1062, 101422, 601072, 701202, 801272 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r106_2);
			case 6721, 108661, 606791, 707511, 808281 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r672_1);
			case 6722, 108662, 606792, 707512, 808282 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r672_2);
			case 20678 -> BitmapFactory.decodeResource(getResources(), R.drawable.r_msabir);
			case 70244 -> BitmapFactory.decodeResource(getResources(), R.drawable.r_leh244);
			case 40679, 707052, 20537, 31037 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r569_2);
			case 31036, 707051 -> BitmapFactory.decodeResource(getResources(), R.drawable.r569_1);
			case 80003 -> BitmapFactory.decodeResource(getResources(), R.drawable.flp_asamusa_ilksh);
			case 80004 -> BitmapFactory.decodeResource(getResources(), R.drawable.flp_tarihce_ilksh);
			default -> null;
		};
	}

    Bitmap backDesenBitmapResourceAl(int sira){
        switch (sira){
            case 1:return BitmapFactory.decodeResource(getResources(), R.drawable.nurris_back);
            case 0:return BitmapFactory.decodeResource(getResources(), R.drawable.back01a);
            case 2:return  BitmapFactory.decodeResource(getResources(), R.drawable.naguba_back);
            case 3:return BitmapFactory.decodeResource(getResources(), R.drawable.back3);
            case 4:return BitmapFactory.decodeResource(getResources(), R.drawable.back4);
            case 5:return BitmapFactory.decodeResource(getResources(), R.drawable.back5);
            case 6:return BitmapFactory.decodeResource(getResources(), R.drawable.back6);
            case 7:return BitmapFactory.decodeResource(getResources(), R.drawable.back7);
            case 8:return BitmapFactory.decodeResource(getResources(), R.drawable.back8);
            case 9:return BitmapFactory.decodeResource(getResources(), R.drawable.back9);
            case 10:return BitmapFactory.decodeResource(getResources(), R.drawable.back11);
            case 11:return BitmapFactory.decodeResource(getResources(), R.drawable.back2);
            case 12:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_1);
            case 13:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_2);
            case 14:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_3);
            case 15:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_4);
            case 16:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_5);
            case 17:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_6);
            case 18:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_7);
            case 19:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_8);
            case 20:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_9);
            case 21:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_10);
            case 22:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_11);
            case 23:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_12);
            case 24:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_13);
            case 25:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_14);
            case 26:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_15);
            case 27:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_16);
            case 28:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_17);
            case 29:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_18);
            case 30:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_19);
            case 31:return BitmapFactory.decodeResource(getResources(), R.drawable.back100_20);
        }
        return null;
    }
    static boolean sagdanSola(String kitapAdi){
        return sagdanSolaVar && sagdanSolaBul(kitapAdi);
    }

    static boolean sagdanSolaBulKuranHatti(String kitapAdi){
        return kitapAdi.startsWith("os")|| kitapAdi.startsWith("ar") || kitapAdi.startsWith("frs_") || kitapAdi.startsWith("uy_")
                || kitapAdi.startsWith("ur_") || kitapAdi.startsWith("kar_") ;
    }
    static boolean sagdanSolaBul(String kitapAdi){
        return sagdanSolaBulKuranHatti(kitapAdi) || kitapAdi.startsWith("kuran") || kitapAdi.startsWith("hizb")
                || kitapAdi.startsWith("cevsen") || kitapAdi.startsWith("tesbihat") || kitapAdi.startsWith("celcelutiye");
    }
    int backDesenArkaRenkAl(int sira){
        switch (sira) {
            case 0:
                return Color.rgb(240, 232, 209);
            case 1:
                return Color.rgb(245, 243, 225);
            case 2:
                return Color.rgb(239, 198, 144);
            case 3:
                return Color.rgb(194, 156, 81);
            case 4:
                return Color.rgb(174, 189, 222);
            case 5:
                return Color.rgb(221, 221, 221);
            case 6:
                return Color.rgb(244, 239, 217);
            case 7:
                return Color.rgb(232, 218, 209);
            case 8:
                return Color.rgb(182, 225, 255);
            case 9:
                return Color.rgb(254, 255, 189);
            case 10:
                return Color.rgb(251, 234, 206);
            case 11:
                return Color.rgb(255, 254, 211);
            case 12:
                return Color.rgb(238, 239, 233);
            case 13:
                return Color.rgb(206, 206, 206);
            case 14:
                return Color.rgb(231, 231, 229);
            case 15:
                return Color.rgb(252, 252, 252);
            case 16:
                return Color.rgb(226, 227, 209);
            case 17:
                return Color.rgb(247, 251, 192);
            case 18:
                return Color.rgb(250, 251, 253);
            case 19:
                return Color.rgb(155, 204, 219);
            case 20:
                return Color.rgb(229, 229, 229);
            case 21:
                return Color.rgb(223, 215, 204);
            case 22:
                return Color.rgb(189, 170, 189);
            case 23:
                return Color.rgb(255, 255, 255);
            case 24:
                return Color.rgb(249, 248, 244);
            case 25:
                return Color.rgb(222, 222, 222);
            case 26:
                return Color.rgb(247, 236, 216);
            case 27:
                return Color.rgb(87, 75, 61);
            case 28:
                return Color.rgb(245, 242, 233);
            case 29:
                return Color.rgb(92, 85, 77);
            case 30:
                return Color.rgb(229, 225, 196);
            case 31:
                return Color.rgb(160, 158, 135);
            default:
                return Color.rgb(255, 255, 255);
        }
    }
    static int backDesenKucukImageAl(int sira) {
        switch (sira) {
            case 1:
                return R.drawable.nurris_back;
            case 0:
                return R.drawable.back01a;
            case 2:
                return R.drawable.naguba_back;
            case 3:
                return R.drawable.back3_k;
            case 4:
                return R.drawable.back4_k;
            case 5:
                return R.drawable.back5_k;
            case 6:
                return R.drawable.back6_k;
            case 7:
                return R.drawable.back7_k;
            case 8:
                return R.drawable.back8_k;
            case 9:
                return R.drawable.back9_k;
            case 10:
                return R.drawable.back11_k;
            case 11:
                return R.drawable.back2_k;
            case 12:
                return R.drawable.back100_1;
            case 13:
                return R.drawable.back100_2;
            case 14:
                return R.drawable.back100_3;
            case 15:
                return R.drawable.back100_4;
            case 16:
                return R.drawable.back100_5;
            case 17:
                return R.drawable.back100_6;
            case 18:
                return R.drawable.back100_7;
            case 19:
                return R.drawable.back100_8;
            case 20:
                return R.drawable.back100_9;
            case 21:
                return R.drawable.back100_10;
            case 22:
                return R.drawable.back100_11;
            case 23:
                return R.drawable.back100_12;
            case 24:
                return R.drawable.back100_13;
            case 25:
                return R.drawable.back100_14;
            case 26:
                return R.drawable.back100_15;
            case 27:
                return R.drawable.back100_16;
            case 28:
                return R.drawable.back100_17;
            case 29:
                return R.drawable.back100_18;
            case 30:
                return R.drawable.back100_19;
            case 31:
                return R.drawable.back100_20;
        }
        return 0;
    }
    void dialogFragmentGoster(DialogFragment dialogFragment){
        FragmentManager manager = getSupportFragmentManager();
        dialogFragment.setRetainInstance(true);
        dialogFragment.show(manager, "quick_tarih_cevirme_dialog");
    }
    void speechYap(String mesaj,boolean _speechKitapAdiMi) {
        if (! statikler.isGoogleServicesAvailable(this)) {
            Toast.makeText(this, "Bu özellik kullanılamıyor.", Toast.LENGTH_SHORT).show();
            return;
        }
        speechKitapAdiMi=_speechKitapAdiMi;
        final PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() == 0) {
            Toast.makeText(this, R.string.kitap_sec_activity_1, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mesaj);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, new Locale("tr").toLanguageTag());

        activityResultGlobal.launch(intent);
    }

    boolean kelimeMevcud(AramaKelimeType tajder, int[] skip){
        AssetManager assetManager = getAssets();
        byte data[] ;
        try {
            try {
                fis = assetManager.open("check/check_"+check_istimalHarfBul(tajder.getKelime())+".and");
            } catch (IOException e) {
                fis=null;}
            if (fis==null)
                data=null;
            else{
                data= new byte[fis.available()];
                fis.read(data); fis.close();}
        }
        catch(IOException e ){
            fis=null;
            Toast.makeText(this, R.string.kulli_arama_actitivty_11, Toast.LENGTH_LONG).show();
            return false;
        }

        if (data != null){
            if (first_search(data,skip,0,data.length,tajder,true,0,false) >= 0)
                return true;
        }
        return false;
    }
    void speechKelimeleriListele(ArrayList<String> speechList) {
        // boşluklarla ayrılan kelimelerden sadece 3 veya daha fazla harf içerenler inceleniyor
        if (speechList == null || speechList.size() == 0)
            return;

        List<String> yeniListe=new ArrayList<>();
        for (int sira = 0; sira < speechList.size(); sira++) {
            String[] dizi = speechList.get(sira).split(" ");
            StringBuilder cumleSonu= new StringBuilder();
            for (String kelime:dizi) {
                if (kelime.length() > 2) {
                    akilliAramaSearch(kelime, false);
                    if (aramaKelimeleriSearch == null) // akilliAramaSearch yukarıda oluşturuyor
                        continue;
                    aramaPreProcessing(aramaKelimeleriSearch, skipSearch, true, true, true, true, false, localeGlobal, false);

                    if (kelimeMevcud(aramaKelimeleriSearch[0], skipSearch)) {
                        if (cumleSonu.length()>0)
                            cumleSonu.append(" ");
                        cumleSonu.append(aramaKelimeleriSearch[0].getKelime());
                    }
                }
            }
            if (cumleSonu.length()>0) {
                String cumleSonuStr=cumleSonu.toString();
                if (! (yeniListe.contains(cumleSonuStr)))
                    yeniListe.add(cumleSonuStr);
            }
        }
        AlertSpeechIlkKelimelerDialog eb= AlertSpeechIlkKelimelerDialog.newInstance(this,yeniListe);
        eb.setRetainInstance(true);
        eb.show(getSupportFragmentManager(), "alert_dialog_listview");
    }
    public static TextIndent satirIndentBul(LinesType satirInfo, TextIndent indentLoc,boolean sefaIndex) {
        if (satirInfo.paintType == 3 || satirInfo.paintType == 2 || satirInfo.paintType == 7
                || (satirInfo.paintType == 6 && sefaIndex))
            return TextIndent.CENTER;
        else if (satirInfo.paintType == 10)
            return TextIndent.LEFT;
        else if (satirInfo.paintType == 4)
            return TextIndent.RIGHT;
        else
            return indentLoc;
    }

    static public boolean isInternetConnectionActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm!=null?cm.getActiveNetworkInfo():null;
        return activeNetwork != null && activeNetwork.isConnected();
    }
    static boolean cag(){
        return true;
    }
    // harf ya da ozel kodlu karakter (1-8, 11, 12, 14-29) ise true
    private boolean char_mi(byte s) {
        return (s>='a' && s<='z') || (s>='A' && s<='Z') ||
                (s>=1 && s<=8) || (s==11) || (s==12) || (s>=14 && s<=29);
    }

    public static boolean sonHarfEnterMi(String metin){

        return metin.endsWith("\n") || metin.endsWith("\r");
    }
    public static boolean ilkHarfEnterMi(String metin){

        return metin.startsWith("\n") || metin.startsWith("\r");
    }
    static boolean enterMi(byte b){
        return b==10 || b==13;
    }

    static boolean enterMiChinese(byte [] bytes,int indx){ //chinese index
        Log.d("chn","entermi. indx= "+indx);
        return bytes[indx]==0 && enterMi(bytes[indx+1]);
    }
    public static String miliSecToDate(Context context,long doneTime){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(doneTime);
        int gun=cal.get(Calendar.DAY_OF_MONTH);
        int ay=cal.get(Calendar.MONTH);
        int gunNo=cal.get(Calendar.DAY_OF_WEEK)-1;
        String arrayGun [] = context.getResources().getStringArray(R.array.gun_array_kisa);
        String arrayAy [] =context.getResources().getStringArray(R.array.ay_array_kisa);
        return String.format("%s %s %s",basaSifirKoy(gun),arrayAy[ay] , arrayGun[gunNo]);
    }
    public static String miliSecToDateSaat(long doneTime){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(doneTime);
        int saat=cal.get(Calendar.HOUR_OF_DAY);
        int dk=cal.get(Calendar.MINUTE);
        return String.format("%s:%s",basaSifirKoy(saat),basaSifirKoy(dk));
    }
    static String miliSecToTime(long seconds) {
        int saat= (int) (seconds / (60*60*1000));
        seconds=seconds % (60*60*1000);
        int dk= (int) (seconds / 60000);
        seconds=seconds % 60000;
        int sn= (int) (seconds / 1000);
        StringBuilder saatSb= new StringBuilder();
        if (saat>0) saatSb.append(saat).append("s.");
        if (dk>0) saatSb.append(dk).append("dk.");
        saatSb.append(sn).append("sn.");
        return saatSb.toString();
    }
    public static void moveFile(File sourceFile, File nefile) throws IOException {
        try (FileChannel source = new FileInputStream(sourceFile).getChannel();
             FileChannel destination = new FileOutputStream(nefile).getChannel()) {
            source.transferTo(0, source.size(), destination);
            sourceFile.delete();
        }
    }
    /**
     * @return zip saglam ise true.
     */
    public static boolean copyZipFile(File source,File nefile) {
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(nefile).getChannel()) {
            in.transferTo(0, in.size(), out);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("abx",source.getName()+" - 1.hata");
            return false;
        }
        if (zipKontrol(nefile)){
            Log.d("abx",source.getName()+" - 2. OK");
            return true;
        }else{
            Log.d("abx",source.getName()+" - 3.hata");
            nefile.delete();
            return false;
        }
    }

    static boolean kopyalaFromDocumentFileToZip(Context context,DocumentFile source,File nfile) {
        InputStream bis;
        FileOutputStream fos;
        BufferedOutputStream bos;
        try {
            bis=context.getContentResolver().openInputStream(source.getUri());
            fos=new FileOutputStream(nfile);
            bos=new BufferedOutputStream(fos);
            byte[] buf = new byte[8192];
            int len;
            while ((len = bis.read(buf, 0, buf.length / 2)) != -1)
                bos.write(buf, 0, len);
            bos.flush();
            bos.close();
            fos.close();
            bis.close();
            boolean retBool=zipKontrol(nfile);
            Log.d("abx1", nfile.getName() + " - zip sağlam=" + retBool);
            return retBool;
        } catch (Exception e) {
            e.printStackTrace();
            nfile.delete();
            Log.d("abx1",nfile.getName()+" - 3. hata");
            return false;
        }
    }

    static boolean zipKontrol(File zipFile){
        if (zipFile.exists()) {
            try {
                // acilamayan ya da bozuk zip exception veriyor
                try (ZipFile zip = new ZipFile(zipFile)) { zip.size(); }
            } catch (Exception e) {
                e.printStackTrace();
                zipFile.delete();  // saglam degilse siliniyor
                Log.d("aabbc","zip silindi.");
                return false;
            }
            return true;
        }
        return false;
    }

    public static void scheduleAlarms(Context context,boolean alarmlariCancel) {

        SharedPreferences sp=context.getSharedPreferences(OkumaPrefs.GUNLUK_PROGRAM_PREFS,MODE_PRIVATE);

        String pref=sp.getString(OkumaPrefs.OKUMA_PROGRAMS_KITAPLAR,"");
        String kitapAdlari[] =pref.split(" ");
        if (!kitapAdlari[0].equals("")) { // degeri varsa
            // program kitapAdları split ile alınıyor, her birisi ile alarm kuruluyor.
            for (String eachKitapName : kitapAdlari) {
                if (alarmlariCancel)
                    PollReceiverCancelAlarm(context,eachKitapName);
                PollReceiverAlarmKur(context,eachKitapName);
                Log.d("abc","Alarm kur çağrıldı");
            }
        }
        ProgramVecizeWidget.programWidgetUpdateAlarmKur(context);
    }
    static void PollReceiverAlarmKur(Context context,String pbiName) {
        Calendar calendar = Calendar.getInstance();
        int bugunInt= PBilgiClass.dateToGunBasedInt(calendar);

        PBilgiClass pbc=new PBilgiClass(context,pbiName);
        if (pbc._uyariGoster==1)
            return;
        if (pbc._baslangicTarihiGunBased>bugunInt){ //basl tarih henuz gelmemis
            long basMSec=pbc._baslangicTarihiGunBased*86400000L+PBilgiClass.baseTimeVerMsec();
            Date baslTarihi = new Date(basMSec);
            Calendar baslTarihCal=Calendar.getInstance();
            baslTarihCal.setTime(baslTarihi);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.YEAR,baslTarihCal.get(Calendar.YEAR));
            calendar.set(Calendar.DAY_OF_MONTH,baslTarihCal.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH,baslTarihCal.get(Calendar.MONTH));
        }else{
            calendar.setTimeInMillis(System.currentTimeMillis());
            int msec = calendar.get(Calendar.HOUR_OF_DAY) * 3600000 +
                    calendar.get(Calendar.MINUTE) * 60000 + calendar.get(Calendar.SECOND) * 1000 +
                    calendar.get(Calendar.MILLISECOND);
            if (pbc._uyariSaat*3600000+pbc._uyariMin*60000-msec<=0)
                calendar.add(Calendar.DAY_OF_MONTH, 1); // uyari saati gecmisse yarına kuruyor
        }
        calendar.set(Calendar.HOUR_OF_DAY, pbc._uyariSaat);
        calendar.set(Calendar.MINUTE, pbc._uyariMin);
        calendar.set(Calendar.SECOND, 0);
        long delMS=calendar.getTimeInMillis() - System.currentTimeMillis();
        Data inputData = new Data.Builder()
                .putLong("milisec", delMS)
                .putString("prgName",pbiName)
                .build();
        OneTimeWorkRequest oneTimeWorker = new OneTimeWorkRequest.Builder(WidgetWorkerProgramIkaz.class)
                .setInputData(inputData)
                .setInitialDelay(delMS, TimeUnit.MILLISECONDS)
                .addTag(pbiName+"_worker")
                .build();
        WorkManager.getInstance(context)
                .beginUniqueWork(pbiName+"_worker", ExistingWorkPolicy.REPLACE, oneTimeWorker)
                .enqueue();
    }

    static void PollReceiverCancelAlarm(Context context,final String prgAd) {
        WorkManager.getInstance(context).cancelUniqueWork(prgAd+"_worker");
    }

    static byte bXOR(byte p1, int p2) {
        if (p1>0)
            return (byte) (p1 ^ p2);
        else
            return (byte) ((p1+256) ^ p2);
    }
    // Bir case'in listesinde karşılığı olmayan indeks, break olmadığı için bir sonraki case'in listesine düşer.
    static int kapakResimCek(int kitap, int indekskitap) {
        switch (kitap) {
            case 0:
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
                    case 11:
                    case 12:
                        return R.drawable.kr_lemaat_b;
                }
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
            case 23:
                return R.drawable.isv_ramazan_b;
            case 24:
                return R.drawable.kurd_ar_ihlas_b;
            case 25:
                switch (indekskitap) {
                    case 0:
                        return R.drawable.kor_ksozler_b;
                    case 1:
                        return R.drawable.kor_brosur_b;
                    case 2:
                        return R.drawable.kor_hastalar_b;
                }
            case 26:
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
                    default:
                        return R.drawable.leh_ayetkubra_b;
                }
            case 28:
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
            default:
                return R.drawable.eng_signs_k;
        }
    }
    // returns the cover image of a book; a book index that is not matched
    // falls through to the cases of the next index
    static int kitapResimCek(int indexId, int soz)
    {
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
                        break;
                }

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
                    default:
                        break;
                }

            case 3:
                switch (soz)
                {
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
                        return R.drawable.hol_vruchten_k;
                    default:
                        break;
                }

            case 17:
                switch (soz)
                {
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
                return R.drawable.isv_ramazan_k;

            case 24:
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
                        return R.drawable.leh_ayetkubra_k;
                }

            case 28:
                switch (soz)
                {
                    case 0:
                        return R.drawable.an_sozler_k;
                    default:
                        break;
                }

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
        return -1;
    }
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

    interface NOTIFICATION_ID {
        public static int FOREGROUND_SERVICE = 101;
        public static int TTS_FOREGROUND_SERVICE = 201;
        public static int PRG_ALARM_ID = 552233;
    }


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


    static class ResimViewHolder {
        TextView resimli_item_isim;
        ImageView resimli_item_ikon;
    }

    class ResimliListClass {
        int ikonId;
        String listName;

        ResimliListClass(int ikonId, String listName) {
            this.ikonId = ikonId;
            this.listName = listName;
        }
    }
}
