package com.ralvinor.okumamulti;
import android.content.res.AssetManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ralvinor.okumamulti.alerts.AlertAboutDialog;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Helpers for sound file names, word extraction, index search and language handling.
// Uses first_search, latinMiBul, sagdanSolaBulKuranHatti and enterMi, declared elsewhere in the class.
public class OkumaBaseActivity extends AppCompatActivity {
    /**
     * Shared by all instances. Each loader overwrites it and closes it.
     */
    public static InputStream fis;

    AramaKelimeType[] aramaKelimeleriLugat;
    byte[] bOsmYazilis; //osmanlıcadan yazı karşılığını alırken gerekli olan kelimenin osmanlıca kısmını aldığımız dizi.
    int foundSonIndxOsm, foundSonIndxOsm_inner, foundKelimeSira, foundSonIndx;
    protected void showAboutDialog(){
        FragmentManager fm = getSupportFragmentManager();
        AlertAboutDialog aboutDialog = new AlertAboutDialog();
        // A retained fragment instance survives activity recreation, such as on rotation.
        aboutDialog.setRetainInstance(true);
        aboutDialog.show(fm,"alert_dialog_about2");
    }
    /**
     * Walks back from bulunan over lines that start with fihrist followed by a tab, and returns
     * the first other line, trimmed. If sarr[bulunan] itself does not match, it is the one
     * returned. Returns "" when every line down to 0 matches.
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
     * Same walk, but for fihrist followed by two or more spaces.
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
    static String sesDosyasiExtensionVer(String ses) {
        // Names starting with "kuran", or containing one of these parts anywhere, get ".m4a"; all
        // others get ".dat".
        if (ses.startsWith("kuran") || ses.contains("barla") || ses.contains("asamusa") || ses.contains("emirdag") || ses.contains("kastamonu"))
            return ".m4a";
        else return ".dat";
    }
    static String sesDosyasiBaslik(String ses) {
        // A leading "os" is dropped first, so "osmesnevi" gives "Ms" just like "mesnevi".
        if(ses.startsWith("os")) ses=ses.substring(2);
        // Order matters here: "kurantemel" is tested before "kuran", so it gets "Kt" and not "Kr".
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
        // Fallback: "ortak_" is six characters, so index 6 is the first letter after it; for
        // example, "ortak_lemalar" gives "L". Upper-casing uses the default locale, so under
        // Turkish 'i' becomes 'İ'. An empty name, or exactly "ortak_", throws.
        if(ses.startsWith("ortak_")) return "" + ses.toUpperCase(Locale.getDefault()).charAt(6);
        else return "" + ses.toUpperCase(Locale.getDefault()).charAt(0);
    }
    /**
     * Pads to three digits: 7 gives "007" and 42 gives "042". Values of 100 and above are
     * unchanged.
     */
    static String basaSifirEkleYuzluk(int sayi) {
        if (sayi >= 100) return Integer.toString(sayi);
        if (sayi >= 10) return ("0" + sayi);
        return ("00" + sayi);
    }
    /**
     * Example: "mesnevi", ayet 7, repeatAyet 2, not from Kuran, gives "Ms007-2.dat". fromKuran
     * forces ".m4a" whatever the name.
     */
    static String calanDosyaName(String sesDosyasiName, int ayet, int repeatAyet, boolean fromKuran) {
        String baslik, extension;
        if (fromKuran) extension = ".m4a";
        else extension = sesDosyasiExtensionVer(sesDosyasiName);
        String ayetStr = basaSifirEkleYuzluk(ayet);
        baslik = sesDosyasiBaslik(sesDosyasiName);
        return baslik + ayetStr + "-" + repeatAyet + extension;
    }


    public static boolean kitapArabiFormatta(String text) {
        return sagdanSolaBulKuranHatti(text);
    }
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
                // A run of negative bytes is collected whole and shaped in one call, since Arabic
                // letter forms depend on their neighbours. Adding 256 maps -128..-1 to 128..255.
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
    String latinKelimeyiAl(byte byteSonuc[],int indx,boolean kucukHarfYap){//sonuc'dan indx'den sonraki ilk kelimeyi alıyor
        int i=indx;
        StringBuilder sonuc=new StringBuilder();
        // Reads up to the next line break or the end of the buffer. The Turkish locale lowercases
        // 'I' to 'ı' rather than 'i'.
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
     * Walks back from index to the start of its line and takes the bytes up to the first tab as
     * the Ottoman part. With latin set, it also takes the text after that tab up to '\n', and the
     * result is "latin\tottoman".
     */
    String osmKelimeyiAl(byte[] sonuc, int index,boolean latin){
        StringBuilder sonucBuilder;
        //a'nın yerini bulalım. İstediğimiz osmanlıca kısım a'dan sonra gelmeli.
        int i=index;
        // The walk stops at 0, so a word on the first line with no line break before it starts at
        // byte 0.
        while(i>0 && !enterMi(sonuc[i])){
            i--;
        }
        if(enterMi(sonuc[i]))
            i++;//Enter karakterinden bir artırdığımızda ilk harfe geçmiş oluyoruz.
        sonucBuilder =new StringBuilder();
        while(i<sonuc.length && sonuc[i]!='\t'){
            // Adding 256 turns a negative byte into a char in 128..255; for example, -1 becomes
            // 255.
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
     * Loads osmIndx/<fileName>.and whole into bOsmYazilis, which stays null if the asset cannot be
     * opened. The size comes from available() and is read in one call.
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
     * Boyer-Moore style scan. Each window is compared from its last byte backwards against four
     * alternative spellings of the key, and the window then jumps by the skip-table entry for its
     * last byte. Returns the start index of the first accepted match, or -1.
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
        // streamI is the last byte of the current window. With streamStart 0 and lenKelime 4, the
        // first window is bytes 0..3.
        streamI = streamStart + lenKelime - 1;
        // Both end fields are reset, so a caller sees 0 after a search with no match.
        foundSonIndxOsm_inner=foundSonIndxOsm=0;
        while (streamI < streamEnd && !dur) {
            bulundu = 1;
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
                // Bytes of -81 before a matched letter are skipped without using up a key letter,
                // so a match can be longer than lenKelime. The skipped count is kept so the match
                // end can be found.
                while (i2 > 1 && i > 0 && byteSonuc[i - 1] == -81) {// -81 min 81 anlamına geliyor. 7-6 dan sonra gelen diğer min'ler.
                    i--;
                    harfSonuBoslukSayisi++;
                }
                if(eijkuFarkiniKaldir){
                    // With eijkuFarkiniKaldir, more negative bytes are skipped the same way: -126,
                    // -81, and any value from -46 up except -35.
                    while (i2 > 1 && i > 0 && (byteSonuc[i - 1] < 0) && (byteSonuc[i - 1] == -126 || byteSonuc[i - 1] == -81 || (byteSonuc[i - 1] != -35 && byteSonuc[i - 1] >= -46))) {
                        i--;
                        harfSonuBoslukSayisi++;
                    }
                }
                i--;
            }
            if (bulundu == 1) {
                // After the inner loop, i sits one before the first matched byte, so this gives
                // the last matched byte. Example: streamI 10, lenKelime 3, one skipped byte: i
                // ends at 6 and the end index is 6+3+1 = 10.
                foundSonIndxOsm_inner=foundSonIndxOsm=i + lenKelime + harfSonuBoslukSayisi;
                if (!sondakiBosluklariAtla) {
                    ilkKarsilas = i + 1;
                    dur = true;
                } else {
                    // With sondakiBosluklariAtla, a match counts only at the start of the buffer
                    // or of a line. It must also be followed by a tab or -126, or by -81 and then
                    // one of those. The end index is then moved up to the byte before the next
                    // tab.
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
            // Java bytes are signed, so adding 128 maps -128..127 onto 0..255. The skip table
            // therefore needs 256 entries.
            streamI += boyerMooreSkip[byteSonuc[streamI] + 128];//byte değeri [-128,127] aralığında
        }
        return ilkKarsilas;
    }

    List<String> osmLatinceYazilisiInner(String arapca, boolean bosluktanSonrasindanEsle, boolean kucuk_buyuk_ayrimiyap, boolean apostrofeEsle, boolean keyBuyukMu, boolean loadExternal) {
        List<String> sonucList=new ArrayList<>();
        return sonucList;
    }
    String arapTrim(String tStr){
        StringBuilder sb=new StringBuilder(tStr);
        return arapTrim(sb);
    }
    //boşlukları temizliyor.
    String arapTrim(StringBuilder sb) {//Ortadaki boşluklara bakmaz. Baştaki veya sondaki boşlukları siler.
        if (sb == null) return "";
        while (sb.length() > 0 && (sb.charAt(0) == '\202' || sb.charAt(0)==' ')) sb.deleteCharAt(0);
        while (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '\202'|| sb.charAt(sb.length() - 1)==' '))
            sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
    //Osmanlıca karşılığını bulurken bakılacak .and dosyalarının isimlerini döndüren bir metot
    String[] indxFileNamesVer(String kelime){
        String[] file_names=null;
        // Lowercasing with the Turkish locale maps 'I' to 'ı' and 'İ' to 'i'. An empty word
        // throws. A first letter with no case here leaves the result null.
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
    List<String> osmKelimeleriBulInner(int[] boyerMooreSkip, boolean sondakiBosluklariAtla, int melAramaSecim, boolean eijkuFarkiniKaldir, boolean gObenzerBul){
        List<String> kelimeler=new ArrayList<>();
        byte[] byteSonuc=null;
        // Index files are chosen from the first letter of the first search word. A null list means
        // no file is searched and the result is empty.
        String[] indx_file_names=indxFileNamesVer(aramaKelimeleriLugat[0].getKelime());
        if(indx_file_names!=null){
            for (String indx_file_name : indx_file_names) {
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
                    foundKelimeSira=0;
                    foundSonIndx=-1;
                    do {
                        xhit = first_search(byteSonuc, boyerMooreSkip, offSet, streamSize,
                                aramaKelimeleriLugat[0], sondakiBosluklariAtla, melAramaSecim, eijkuFarkiniKaldir);
                        if (xhit > -1) {
                            if(melAramaSecim!=0){//harekeye göre arayan seçilebilir sadece.
                                // With melAramaSecim set, a hit must start the buffer or follow a
                                // tab, and must be followed by a line end. Otherwise the search
                                // resumes from foundSonIndx. A continue in a do-while goes to the
                                // loop condition, so the loop still stops when offSet is not
                                // positive.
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
                            // This is the number of bytes matched beyond the key length. Example:
                            // xhit 5, foundSonIndx 9, lenKelime 4 gives 9-5-4+1 = 1.
                            aramaKelimeleriLugat[0].extraChar = foundSonIndx - xhit - aramaKelimeleriLugat[0].lenKelime + 1;
                            aramaKelimeleriLugat[0].bulundu = true;
                            String tKelime=osmKelimeyiAl(byteSonuc,xhit,gObenzerBul);
                            // Duplicate words across hits and files are dropped, and the order in
                            // which words were first found is kept.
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
    boolean yabanciDilMi(String dosyaName){
        return dosyaName.startsWith("ar") || dosyaName.startsWith("frs_") || latinYabanciDilMi(dosyaName);
    }
    boolean latinYabanciDilMi(String dosyaName){
        return  dosyaName.startsWith("en") || dosyaName.startsWith("al") || dosyaName.startsWith("ru_");
    }
    String langDon(String sozlukName){
        if(sozlukName.startsWith("en")) return "en";
        else if(sozlukName.startsWith("al")) return "de";
        else if(sozlukName.startsWith("ru_")) return "ru";
        else if(sozlukName.startsWith("ar")) return "ar";
        else if(sozlukName.startsWith("frs_")) return "fa";
        return null;
    }
    /**
     * Unmatched names fall back to English, whereas langDon returns null for them.
     */
    static Locale langLocaleDon(String sozlukName){
        if(sozlukName.startsWith("en")) return new Locale("en");
        else if(sozlukName.startsWith("al")) return new Locale("de");
        else if(sozlukName.startsWith("ru_")) return new Locale("ru");
        else if(sozlukName.startsWith("ar")) return new Locale("ar");
        else if(sozlukName.startsWith("frs_")) return new Locale("fa");
        else if(sozlukName.startsWith("kr")) return new Locale("kr"); //korece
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
        else if(sozlukName.startsWith("yun_")) return new Locale("gr"); //yunanistan
        else if(sozlukName.startsWith("taz_")) return new Locale("sw"); //tanzanya, Svahili dili var
        else if(sozlukName.startsWith("fns_")) return new Locale("fr"); //Fransızca
        else if(sozlukName.startsWith("ur_")) return new Locale("ur"); //urdu
        else if(sozlukName.startsWith("chn_")) return new Locale("cn"); //çince
        else if(sozlukName.startsWith("kor_")) return new Locale("kr"); //korece
        else if(sozlukName.startsWith("es_")) return new Locale("es");
        else if(sozlukName.startsWith("isv_")) return new Locale("se");
        else return new Locale("en");
    }

    /**
     * For Latin text, lines starting with "#" give "". Only letters, digits, apostrophes and
     * hyphens are kept, lowercased in the given locale.
     */
    String lugatStringYapInner(String dosyaName,String str,Locale locale){
        if(latinMiBul(str)){
            if(str.startsWith("#")) return "";
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<str.length();i++){
                if(Character.isLetter(str.charAt(i)) || str.charAt(i)=='\''||str.charAt(i)=='-'||str.charAt(i)=='’'||Character.isDigit(str.charAt(i))){
                    sb.append(str.charAt(i));
                }
            }
            String tStr = sb.toString().toLowerCase(locale);
            // One leading apostrophe is removed, and a trailing one only when a leading one was.
            // "'abc'" and "'abc" both give "abc", while "abc'" is kept as it is.
            if(tStr.length()>0 && tStr.startsWith("'")){
                tStr=tStr.substring(1);
                if(tStr.length()>0 && tStr.endsWith("'")){
                    tStr=tStr.substring(0,tStr.length()-1);
                }
            }
            if(tStr.length()>0){
                // A number range keeps its first number, so "12-15" gives "12". Otherwise one
                // leading hyphen is dropped.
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
                // For other text, the listed char codes and parentheses are dropped, then the
                // string is reversed and trimmed.
                if(str.charAt(i)==51277 || str.charAt(i)==40 ||str.charAt(i)==41|| str.charAt(i)==51293 || str.charAt(i)==51295)
                    continue;
                sb.append(str.charAt(i));
            }
            return sb.reverse().toString().trim();
        }
    }

    boolean sonHarfSertSessizMi(String kelime){//b,p,d,t,ğ,k,ç,c
        // Only lowercase letters count, so a word ending in "K" gives false.
        if(kelime==null || kelime.length()==0) return false;
        char lastChar=kelime.charAt(kelime.length()-1);
        return lastChar =='b' || lastChar =='p' || lastChar =='d' || lastChar =='t' || lastChar =='ğ' || lastChar =='k' || lastChar =='ç' || lastChar =='c';
    }
}
