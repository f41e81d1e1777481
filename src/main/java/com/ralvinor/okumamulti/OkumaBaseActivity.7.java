package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.ralvinor.okumamulti.alerts.AlertSpeechIlkKelimelerDialog;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.LinesType;
import com.ralvinor.okumamulti.genel.TextIndent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

public class OkumaBaseActivity extends AppCompatActivity {

    /**
     * This static stream is shared by every instance and is replaced on each kelimeMevcud call.
     */
    public static InputStream fis;

    /**
     * One slot per possible byte value; the same array is passed to aramaPreProcessing and then to
     * first_search.
     */
    int [] skipSearch= new int[256];
    AramaKelimeType [] aramaKelimeleriSearch;

    ActivityResultLauncher<Intent> activityResultGlobal;
    boolean speechKitapAdiMi=false;
    Locale localeGlobal=new Locale("en");

    /**
     * Valid indexes are 0..31 and anything else returns null. backDesenArkaRenkAl and
     * backDesenKucukImageAl use the same numbering, so a new pattern needs an entry in all three.
     */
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
    static boolean sagdanSolaVar;
    static boolean sagdanSola(String kitapAdi){
        // Both the static switch and the name prefix must agree; with sagdanSolaVar false every
        // book reads left to right.
        return sagdanSolaVar && sagdanSolaBul(kitapAdi);
    }

    static boolean sagdanSolaBulKuranHatti(String kitapAdi){
        // "os" and "ar" have no underscore, so any name that merely starts with those letters also
        // matches.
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
            // Unknown indexes fall back to white, unlike the two image lookups.
            default:
                return Color.rgb(255, 255, 255);
        }
    }
    /**
     * Indexes 3..11 map to the "_k" variants, while 12..31 reuse the full images. An unknown index
     * returns 0.
     */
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
        // All dialogs shown here share one tag, and the instance is retained across configuration
        // changes.
        dialogFragment.setRetainInstance(true);
        dialogFragment.show(manager, "quick_tarih_cevirme_dialog");
    }
    void speechYap(String mesaj,boolean _speechKitapAdiMi) {
        if (! statikler.isGoogleServicesAvailable(this)) {
            Toast.makeText(this, "Bu özellik kullanılamıyor.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is stored before launching so the result callback can tell which request it
        // answers. activityResultGlobal must already be registered, otherwise launch fails.
        speechKitapAdiMi=_speechKitapAdiMi;
        final PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // Some devices pass the services check but have no activity that handles
        // ACTION_RECOGNIZE_SPEECH.
        if (activities.size() == 0) {
            Toast.makeText(this, R.string.kitap_sec_activity_1, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mesaj);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, new Locale("tr"));

        activityResultGlobal.launch(intent);
    }

    /**
     * A missing asset returns false silently. A read failure shows a toast and returns false. The
     * whole file is searched from offset 0, and the static fis is overwritten on every call.
     */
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
                    // akilliAramaSearch and aramaPreProcessing refill the shared
                    // aramaKelimeleriSearch and skipSearch for each word, so the next lines only
                    // see the current word. Only its first entry is checked.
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
                // Identical filtered sentences coming from different recognition results are kept
                // once.
                if (! (yeniListe.contains(cumleSonuStr)))
                    yeniListe.add(cumleSonuStr);
            }
        }
        // The dialog opens even when no word survived, as long as speechList was not empty.
        AlertSpeechIlkKelimelerDialog eb= AlertSpeechIlkKelimelerDialog.newInstance(this,yeniListe);
        eb.setRetainInstance(true);
        eb.show(getSupportFragmentManager(), "alert_dialog_listview");
    }
    /**
     * Types 2, 3 and 7 are always centered, and type 6 only when sefaIndex is true. Type 10 is
     * forced left and type 4 right. Every other type keeps the indentLoc passed in.
     */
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
        // A missing ConnectivityManager counts as no connection.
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
        // This reads bytes[indx] and bytes[indx+1], so indx must be at most length-2. It returns
        // true only for a zero byte followed by 10 or 13.
        return bytes[indx]==0 && enterMi(bytes[indx+1]);
    }
    public static String miliSecToDate(Context context,long doneTime){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(doneTime);
        int gun=cal.get(Calendar.DAY_OF_MONTH);
        int ay=cal.get(Calendar.MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so gunNo is 0..6 with Sunday at 0. gun_array_kisa
        // needs 7 entries starting with Sunday, and ay_array_kisa needs 12 entries because MONTH
        // is 0-based.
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
    /**
     * The argument is in milliseconds. Hours are not wrapped at 24, the remainder below one second
     * is dropped, and seconds are always printed. For example, 3,725,000 gives "1s.2dk.5sn." and
     * 60,000 gives "1dk.0sn.".
     */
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
            // The source is deleted only after transferTo returns. If opening or transferring
            // throws, the source stays in place.
            source.transferTo(0, source.size(), destination);
            sourceFile.delete();
        }
    }
    /**
     * @return zip saglam ise true.
     */
    public static boolean copyZipFile(File source,File nefile) {
        FileChannel in ;
        FileChannel out ;
        try {
            in=new FileInputStream(source).getChannel();
            out=new FileOutputStream(nefile).getChannel();
            in.transferTo(0, in.size(), out);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("abx",source.getName()+" - 1.hata");
            return false;
        }
        // A false result covers both a missing target and a broken one. zipKontrol already deletes
        // a broken one, so this delete matters only for the other case.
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
            // Each read asks for at most 4096 bytes, half the buffer.
            while ((len = bis.read(buf, 0, buf.length / 2)) != -1)
                bos.write(buf, 0, len);
            bos.flush();
            bos.close();
            fos.close();
            bis.close();
            // zipKontrol deletes a broken archive itself, so a false result here means nfile is
            // already gone.
            boolean retBool=zipKontrol(nfile);
            Log.d("abx1", nfile.getName() + " - zip sağlam=" + retBool);
            return retBool;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the partial target is removed. The streams opened above are not closed on
            // this path.
            nfile.delete();
            Log.d("abx1",nfile.getName()+" - 3. hata");
            return false;
        }
    }

    /**
     * Returns false without deleting when the file does not exist. A file that ZipFile cannot open
     * is deleted and also gives false.
     */
    static boolean zipKontrol(File zipFile){
        if (zipFile.exists()) {
            try {
                // acilamayan ya da bozuk zip exception veriyor
                new ZipFile(zipFile).size();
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

        SharedPreferences sp=context.getSharedPreferences("GunlukProgramPrefs2",MODE_PRIVATE);

        String pref=sp.getString("OkumaProgramKitaplar2","");
        String kitapAdlari[] =pref.split(" ");
        // "".split(" ") yields a single empty string, so an unset preference gives [""] and no
        // program alarms.
        if (!kitapAdlari[0].equals("")) { // degeri varsa
            // program kitapAdları split ile alınıyor, her birisi ile alarm kuruluyor.
            for (String eachKitapName : kitapAdlari) {
                if (alarmlariCancel)
                    PollReceiverCancelAlarm(context,eachKitapName);
                PollReceiverAlarmKur(context,eachKitapName);
                Log.d("abc","Alarm kur çağrıldı");
            }
        }
        // The widget update alarm is scheduled even when no programs are stored.
        ProgramVecizeWidget.programWidgetUpdateAlarmKur(context);
    }
    static void PollReceiverAlarmKur(Context context,String pbiName) {
        Calendar calendar = Calendar.getInstance();
        int bugunInt= PBilgiClass.dateToGunBasedInt(calendar);

        PBilgiClass pbc=new PBilgiClass(context,pbiName);
        // When _uyariGoster is 1, nothing is scheduled and any worker already queued under this
        // name is left untouched.
        if (pbc._uyariGoster==1)
            return;
        if (pbc._baslangicTarihiGunBased>bugunInt){ //basl tarih henuz gelmemis
            // The day count is turned into milliseconds from the base time. For example, a value
            // of 2 lands 172,800,000 ms after baseTimeVerMsec().
            long basMSec=pbc._baslangicTarihiGunBased*86400000L+PBilgiClass.baseTimeVerMsec();
            Date baslTarihi = new Date(basMSec);
            Calendar baslTarihCal=Calendar.getInstance();
            baslTarihCal.setTime(baslTarihi);
            // The current clock is taken first and only the date fields are replaced, so the hour,
            // minute and second set below fall on the start date.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.YEAR,baslTarihCal.get(Calendar.YEAR));
            calendar.set(Calendar.DAY_OF_MONTH,baslTarihCal.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH,baslTarihCal.get(Calendar.MONTH));
        }else{
            calendar.setTimeInMillis(System.currentTimeMillis());
            int msec = calendar.get(Calendar.HOUR_OF_DAY) * 3600000 +
                    calendar.get(Calendar.MINUTE) * 60000 + calendar.get(Calendar.SECOND) * 1000 +
                    calendar.get(Calendar.MILLISECOND);
            // The comparison uses minutes since midnight against the current time in milliseconds,
            // and <= 0 means an alarm due this very minute also moves to tomorrow. For example,
            // 08:30 is 30,600,000 ms, so at 08:30:00.500 the difference is -500 and the date
            // advances.
            if (pbc._uyariSaat*3600000+pbc._uyariMin*60000-msec<=0)
                calendar.add(Calendar.DAY_OF_MONTH, 1); // uyari saati gecmisse yarına kuruyor
        }
        calendar.set(Calendar.HOUR_OF_DAY, pbc._uyariSaat);
        calendar.set(Calendar.MINUTE, pbc._uyariMin);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are not reset, so the delay keeps the current sub-second part. In the
        // start-date branch the target is on a later day, so the delay is positive.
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
        // The unique name, the tag and PollReceiverCancelAlarm all use the program name plus
        // "_worker". REPLACE leaves at most one pending reminder per program, and re-scheduling
        // drops the earlier one.
        WorkManager.getInstance(context)
                .beginUniqueWork(pbiName+"_worker", ExistingWorkPolicy.REPLACE, oneTimeWorker)
                .enqueue();
    }

    static void PollReceiverCancelAlarm(Context context,final String prgAd) {
        WorkManager.getInstance(context).cancelUniqueWork(prgAd+"_worker");
    }

    /**
     * Negative bytes are lifted to their unsigned value 128..255 before the XOR, and the cast
     * keeps only the low 8 bits. For example, p1 = -1 and p2 = 15 gives 255 ^ 15 = 240, returned
     * as (byte) -16.
     */
    static byte bXOR(byte p1, int p2) {
        if (p1>0)
            return (byte) (p1 ^ p2);
        else
            return (byte) ((p1+256) ^ p2);
    }
}
