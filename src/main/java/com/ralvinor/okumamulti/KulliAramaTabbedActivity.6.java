package com.ralvinor.okumamulti;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KulliAramaTabbedActivity extends OkumaBaseActivity implements
        SpeechComm, CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    int aramaLatinArapOsm = 0;

    // Aranacak kelime(ler)
    String aramaKelime;
    boolean ardisikMiOzel;
    boolean ardisikMi;

    // butun secili kitaplarda mi aranacak
    boolean aramaKulliMi;

    // arama sonuclari icin adapter
    ArrayAdapter<String> adapt2;

    // kitap icerigi
    private byte[] buff;
    private int fileSize;

    // sayfa indeksleri
    int envarRnkSozler;
    int[] rnkSayfaIndx;

    // tek kitap ararken arama kriterleri ve sonuclarini tutmak icin
    String tekFileName;
    String tek_kName;
    int currentSiraNo = 0;

    // secili kitap gruplari
    CheckBox[] kitapGrubuSecili;

    // arama secenekleri
    boolean takkeChecked = true;
    boolean kesmeChecked = true;
    boolean sertSessizChecked = true;
    boolean benzerHarfChecked = true;

    boolean boslukChecked = false;

    // kelimelerden herhangi biri aranir
    boolean herhangiBirKelime = false;

    // fihrist adlari ve indeksleri
    List<String> fihristNames = null;
    List<Integer> fihristIndexes = null;

    void fihristIndxOlustur(String kitapAdi) {

        // kuranmeal2 shares kuran's index file.
        String dosyaAdi = kitapAdi.equals("kuranmeal2") ? "kuran" : kitapAdi;
        dosyaAdi += "F.txt";

        try {
            AssetManager assetManager = getAssets();
            InputStream istr = assetManager.open("books/" + dosyaAdi);
            int lenty = istr.available();
            byte[] bt = new byte[lenty];
            int result = istr.read(bt, 0, lenty);
            // available() is taken as the file length. A short read only shows a message, and
            // parsing goes on with the unread bytes left zero.
            if (result < lenty)
                Toast.makeText(this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();

            String text;
            if (kitapAdi.startsWith("os")) {
                // osmanlica fihrist icin
                StringBuilder arPrevChars = new StringBuilder();
                StringBuilder txtResult = new StringBuilder();

                for (int i = 0; i < lenty; i++) {
                    int chex = bt[i];
                    // Byte 10 ends a line. Lines are rejoined with \r\n so the split below works
                    // for both branches.
                    if (chex == 10) { // satir sonu -> \r\n
                        txtResult.append(textFuncs.nurFontToUnicode(textFuncs.arabiShapedDon(arPrevChars, kitapAdi)));
                        txtResult.append("\r\n");
                        arPrevChars = new StringBuilder();
                    } else {
                        // A byte of 0x80..0xFF, read as -128..-1, becomes char 128..255. A byte of
                        // 0x00..0x7F becomes char 256..383. Every byte except LF is shifted this
                        // way before shaping.
                        chex += 256;
                        arPrevChars.append((char) chex);
                    }
                }
                text = txtResult.append(textFuncs.nurFontToUnicode(textFuncs.arabiShapedDon(arPrevChars, kitapAdi))).toString();

            } else
                text = new String(bt, StandardCharsets.UTF_8); // UTF8
            istr.close();

            // UTF-8 index files must also use \r\n line ends. A file with bare \n would yield a
            // single element.
            String[] arhlr = text.split("\r\n");

            fihristNames = new ArrayList<>();

            if (kitapAdi.startsWith("os")) {
                for (int i = 0; i < arhlr.length; i++) {
                    // dosyanin basi ise
                    if (i == 0) {
                        fihristNames.add("");
                        continue;
                    }

                    // Test the deepest indent first, because a line starting with 10 spaces also
                    // starts with 8, 6, 4 and 2. Reordering would file deep headings under
                    // shallower ones.
                    if (arhlr[i].startsWith("          ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "      ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "        ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("        ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "      ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("      ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("    ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("  ")) {
                        fihristNames.add("(" + arhlr[i].trim() + ")");
                    }
                }
            }
            else {  // os degil latin-arapca
                for (int i = 0; i < arhlr.length; i++) {
                    // dosyanin basi ise
                    if (i == 0) {
                        fihristNames.add("");
                        continue;
                    }

                    // Same deepest-first order as the space-indented branch, here counting tabs.
                    if (arhlr[i].startsWith("\t\t\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t")) {
                        fihristNames.add("(" + arhlr[i].trim() + ")");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        fihristIndexes = new ArrayList<>();

        // Each '%' in buff marks a heading. The recorded index is the nearest '#' before it on the
        // same line. If the line has no '#', the previous line is tried, then the line break
        // itself. If neither a '#' nor a line break is found, the '%' position is used.
        for (int i = 0; i < fileSize; i++) {
            if (buff[i] == '%') {
                int j = i;
                // j >= 0 stops the walk at the start of buff when the '%' is on the first line.
                while (j >= 0) {
                    if (buff[j] == 10 || buff[j] == '#')
                        break;
                    j--;
                }

                if (j >= 0 && buff[j] == '#')
                    fihristIndexes.add(j);
                else if (j >= 0 && buff[j] == 10) { // satir sonuna rastlandiysa bir onceki satirda # ara
                    int k = j - 1;
                    while (k >= 0) {
                        if (buff[k] == 10 || buff[k] == '#')
                            break;
                        k--;
                    }
                    if (k >= 0 && buff[k] == '#')
                        fihristIndexes.add(k);
                    else
                        fihristIndexes.add(j);
                } else
                    fihristIndexes.add(i);
            }
        }
        // A size mismatch means the name list and the marker list no longer pair up by position.
        if (fihristNames.size() != fihristIndexes.size()) { // hata ayiklama
            Toast.makeText(this, getResources().getString(R.string.kulli_arama_actitivty_12), Toast.LENGTH_SHORT).show();
        }
    }

    // bulunan sonucu listeye ekle
    void listeyeEkle(int toplamBulunan, String kitapGorunurAdi, String bookIdx) {
        StringBuilder gelenSonucStr;
        gelenSonucStr = new StringBuilder();
        int min;
        int max;
        // The snippet spans from the earliest match start to the latest match end. Here that is
        // taken over every result, and the list is assumed non-empty when it is non-null.
        if (aramaKelimeleriSearchSonuclar != null) {
            min = aramaKelimeleriSearchSonuclar.get(0).offset;
            for (int i = 1; i < aramaKelimeleriSearchSonuclar.size(); i++) {
                if (aramaKelimeleriSearchSonuclar.get(i).offset < min)
                    min = aramaKelimeleriSearchSonuclar.get(i).offset;
            }
            max = aramaKelimeleriSearchSonuclar.get(0).offsetSon;
            for (int i = 1; i < aramaKelimeleriSearchSonuclar.size(); i++) {
                if (aramaKelimeleriSearchSonuclar.get(i).offsetSon > max)
                    max = aramaKelimeleriSearchSonuclar.get(i).offsetSon;
            }
        }
        else {
            min = aramaKelimeleriSearch[0].offSet;
            // Only Latin search for all of several words uses every word's offset. Otherwise only
            // the first word bounds the snippet.
            if (aramaLatinArapOsm == 0 && !herhangiBirKelime && aramaKelimeleriSearch.length != 1)
                for (int i = 1; i < aramaKelimeleriSearch.length; i++) {
                    if (aramaKelimeleriSearch[i].offSet < min)
                        min = aramaKelimeleriSearch[i].offSet;
                }
            // The end is offset + length + extraChar. For example, 120 + 5 + 1 = 126.
            max = aramaKelimeleriSearch[0].offSet + aramaKelimeleriSearch[0].lenKelime + aramaKelimeleriSearch[0].extraChar;
            if (aramaLatinArapOsm == 0 && !herhangiBirKelime && aramaKelimeleriSearch.length != 1)
                for (int i = 1; i < aramaKelimeleriSearch.length; i++) {
                    if (aramaKelimeleriSearch[i].offSet + aramaKelimeleriSearch[i].lenKelime +
                            aramaKelimeleriSearch[i].extraChar > max)
                        max = aramaKelimeleriSearch[i].offSet + aramaKelimeleriSearch[i].lenKelime +
                                aramaKelimeleriSearch[i].extraChar;
                }
        }

        String sayfa = sayfayiBul(buff, min, envarRnkSozler > 0, rnkSayfaIndx,
                chineseMi(bookIdx));
        int[] displayedDpRef = new int[1];
        teferruatliNetice(displayedDpRef, buff, bookIdx, gelenSonucStr, min,
                max, true);
        // Line breaks become spaces so each result stays one list row under its bold header.
        String gelenEklenenDizi = gelenSonucStr.toString().replace('\n', ' ').replace('\r', ' ');

        // Row format is "N. book(edition)=(page)</b> heading", a newline, then the snippet.
        String eklenecekMetin = "<b>" + toplamBulunan + ". " + kitapGorunurAdi +
                envarRnkSozlerIsimAyarla(bookIdx)
                + "=(" + sayfa + ")</b> " +
                fihristAl(min, bookIdx) + "\n" + gelenEklenenDizi;

        adapt2.add(eklenecekMetin);
    }

    String envarRnkSozlerIsimAyarla(String bookIdx) {
        String namazVakitAdi = "";

        // Returns "" when no page index is loaded. hizbulhakaik books always get "(B.Boy)".
        if (envarRnkSozler > 0) {
            if (bookIdx.startsWith("hizbulhakaik"))
                namazVakitAdi = "(B.Boy)";
            else
                namazVakitAdi = envarRnkSozlerTitleVer(envarRnkSozler);
        }
        return namazVakitAdi;
    }

    /**
     * Single-word variant: the snippet is bounded by the word at indx only.
     */
    void listeyeEkle(int toplamBulunan, String kitapGorunurAdi, int indx, String bookIdx) {
        StringBuilder gelenSonucStr;
        String eklenecekMetin;
        gelenSonucStr = new StringBuilder();
        int min = aramaKelimeleriSearch[indx].offSet;
        int max = aramaKelimeleriSearch[indx].offSet + aramaKelimeleriSearch[indx].lenKelime + aramaKelimeleriSearch[indx].extraChar;
        String sayfa = sayfayiBul(buff, min, envarRnkSozler > 0, rnkSayfaIndx, chineseMi(bookIdx));
        int[] displayedDpRef = new int[1];
        teferruatliNetice(displayedDpRef, buff, bookIdx, gelenSonucStr, min, max, true, indx);
        String gelenEklenenDizi = gelenSonucStr.toString().replace('\n', ' ').replace('\r', ' ');

        eklenecekMetin = "<b>" + toplamBulunan + ". " + kitapGorunurAdi +
                envarRnkSozlerIsimAyarla(bookIdx)
                + "=(" + sayfa + ")</b> " +
                fihristAl(min, bookIdx) + "\n" + gelenEklenenDizi;

        adapt2.add(eklenecekMetin);
    }

    // latin kitabi icin arama tetikleme
    int latKitabiAra(String kitapDosyaAdi, String kitapAdi) {

        // aranan kitabi bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putString("arananKitap", kitapAdi);
        msg4.setData(bundle4);
        // messages goes to the handler
        handler.sendMessage(msg4);

        int toplamBulunan = 0;
        // "arananKitap" is sent before searching. The count message is sent only when something
        // was found. The return value is added into the overall total.
        toplamBulunan = aramaBasla(kitapDosyaAdi, kitapAdi, false);
        if (toplamBulunan > 0) {
            msg4 = new Message();
            bundle4 = new Bundle();
            bundle4.putString("kitapAdi", kitapAdi + "(" + toplamBulunan + ")");
            msg4.setData(bundle4);
            // messages goes to the handler
            handler.sendMessage(msg4);
        }
        return toplamBulunan;
    }

    // arapca kitabi icin arama tetikleme
    int arabKitabiAra(String kitapDosyaAdi, String kitapAdi) {

        // aranan kitabi bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putString("arananKitap", kitapAdi);
        msg4.setData(bundle4);
        handler.sendMessage(msg4);

        int toplamBulunan = 0;
        toplamBulunan = arapcaAramaBasla(kitapDosyaAdi, kitapAdi, false);
        if (toplamBulunan > 0) {
            msg4 = new Message();
            bundle4 = new Bundle();
            bundle4.putString("kitapAdi", kitapAdi + "(" + toplamBulunan + ")");
            msg4.setData(bundle4);
            handler.sendMessage(msg4);
        }
        return toplamBulunan;
    }

    void kulliAramaYap() {

        int toplamBulunan = 0;

        // Latin text is split into words by akilliAramaSearch. Arabic and Ottoman text is searched
        // as one AramaKelimeType holding the whole string.
        if (aramaLatinArapOsm == 0) {
            akilliAramaSearch(aramaKelime, ardisikMiOzel || ardisikMi);
        } else {
            aramaKelimeleriSearch = new AramaKelimeType[1];
            aramaKelimeleriSearch[0] = new AramaKelimeType();
            aramaKelimeleriSearch[0].setKelime(aramaKelime);

            arapcaAramaPreProcessing(aramaKelimeleriSearch[0], skipSearch, boslukChecked,
                    true, true, false);
        }

        // The reported duration includes per-group preprocessing but not the initial word split.
        long lBasla = System.currentTimeMillis();

        // latin arama
        if (aramaLatinArapOsm == 0) {
            // If no words were produced, nothing is searched and a total of 0 is reported.
            if (aramaKelimeleriSearch != null) {
                // cok kitapta arama
                if (aramaKulliMi) {
                    for (int i = 0; i < kitapGrubuSecili.length; i++)
                        if (kitapGrubuSecili[i] != null && kitapGrubuSecili[i].isChecked()) {
                            // on islemleri kitap grubunun diline gore tekrar yap
                            Locale locale = langLocaleDon(statikler.butunKitaplarF[i][0]);
                            // "Any word" preprocessing applies only with more than one word. A
                            // single word always takes the normal path.
                            if (herhangiBirKelime && aramaKelimeleriSearch.length!=1) {
                                aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                        benzerHarfChecked, sertSessizChecked, locale);
                            } else {
                                aramaPreProcessing(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                        benzerHarfChecked, sertSessizChecked, false, locale, false);
                            }
                            for (int j = 0; j < statikler.butunKitaplarF[i].length; j++) {
                                // Empty book names are slots to skip. Latin books are searched
                                // only when their file exists.
                                if (!statikler.butunKitaplarK[i][j].equals("") &&
                                        hariciKitapExistMi(getApplicationContext(),
                                                statikler.butunKitaplarK[i][j]))
                                    toplamBulunan += latKitabiAra(statikler.butunKitaplarF[i][j],
                                            statikler.butunKitaplarK[i][j]);
                            }
                        }
                } else {
                    // on islemleri kitabin diline gore yap
                    Locale locale = langLocaleDon(tekFileName);
                    if (herhangiBirKelime && aramaKelimeleriSearch.length!=1) {
                        aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                benzerHarfChecked, sertSessizChecked, locale);
                    } else {
                        aramaPreProcessing(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                benzerHarfChecked, sertSessizChecked, false, locale, false);
                    }

                    toplamBulunan = latKitabiAra(tekFileName, tek_kName);
                }
            }
        } else {
            if (aramaKulliMi) {
                for (int i = 0; i < kitapGrubuSecili.length; i++) {
                    if (kitapGrubuSecili[i] != null && kitapGrubuSecili[i].isChecked()) {
                        for (int j = 0; j < statikler.butunKitaplarF[i].length; j++) {
                            if (!statikler.butunKitaplarK[i][j].equals("")) {
                                Message msg5 = new Message();
                                Bundle bundle5 = new Bundle();
                                bundle5.putString("arananKitap", statikler.butunKitaplarK[i][j]);
                                msg5.setData(bundle5);
                                handler.sendMessage(msg5);
                                toplamBulunan += arabKitabiAra(statikler.butunKitaplarF[i][j],
                                        statikler.butunKitaplarK[i][j]);
                            }
                        }
                    }
                }
            } else {
                toplamBulunan = arabKitabiAra(tekFileName, tek_kName);
            }
        }

        // sonucu bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("toplamBulunan", toplamBulunan);
        bundle4.putLong("aramaSuresi", (System.currentTimeMillis() - lBasla));
        // The back-count is reported only for single-book searches.
        if (!aramaKulliMi)
            bundle4.putInt("geriBulunan", currentSiraNo);
        msg4.setData(bundle4);
        handler.sendMessage(msg4);
    }

    void rnkSayfaIndxOlustur(String bookName) {
        // Reset first so a book without an index file leaves no pages from the previous book.
        // envarRnkSozler ends as 0 (none), 1 (rnk) or 2 (sozler).
        rnkSayfaIndx = null;
        envarRnkSozler = 0;
        // hizbulhakaik books only load an index when hHakaikNesriyatNo is 1. Other books load one
        // when nesriyatNo is 1 or more. Either way, the folder is then chosen by nesriyatNo.
        if ((bookName.startsWith("hizbulhakaik") && hHakaikNesriyatNo == 1)
                || (!bookName.startsWith("hizbulhakaik") && nesriyatNo >= 1)) {
            try {
                AssetManager assetManager = getAssets();
                try {
                    if (nesriyatNo == 2) {      // sozler nesriyati
                        fis = assetManager.open("sozler/" + bookName + "SozlerIndx.ind");
                        envarRnkSozler = 2;
                    } else {
                        fis = assetManager.open("rnk/" + bookName + "RnkIndx.ind");
                        envarRnkSozler = 1;
                    }
                } catch (IOException e) {
                    fis = null;
                    envarRnkSozler = 0;
                }
                if (fis != null) {
                    int lenty = fis.available();
                    byte[] bt = new byte[lenty];
                    int result = fis.read(bt);
                    if (result < lenty)
                        Toast.makeText(this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();
                    // There is one int per 3 bytes of the index file.
                    rnkSayfaIndx = new int[lenty / 3];

                    int j = 0;
                    for (int i = 0; i < lenty; ) {
                        int h = bt[i];
                        // Java bytes are signed, so -1 read from the file means 255. The same
                        // correction is applied to h2 and h3.
                        if (h < 0)
                            h += 256;
                        int h2 = bt[i + 1];
                        if (h2 < 0)
                            h2 += 256;
                        int h3 = bt[i + 2];
                        if (h3 < 0)
                            h3 += 256;

                        // Each index entry is a 3-byte little-endian offset into buff. For
                        // example, bytes 0x10 0x27 0x00 give 16 + 256*39 + 0 = 10000. The largest
                        // offset that fits is 16777215.
                        int offSet = h + 256 * h2 + 65536 * h3;
                        // This writes into buff, so buff must already hold this book's text before
                        // this method runs.
                        rnkSayfaIndx[j] = offSet;
                        // sayfa basindan onceki karakteri satir sonu yap
                        if (offSet > 0)
                            buff[offSet - 1] = 10;
                        i += 3;
                        j++;
                    }
                    fis.close();
                }
            } catch (IOException e) {
                fis = null;
                envarRnkSozler = 0;
            }
        }
    }

}
