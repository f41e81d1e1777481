package com.ralvinor.okumamulti;

import androidx.appcompat.app.AppCompatActivity;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.Cumle;
import com.ralvinor.okumamulti.genel.TeferruatKelimeYerleri;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OkumaBaseActivity extends AppCompatActivity {
    AramaKelimeType[] aramaKelimeleriLugat;
    AramaKelimeType[] aramaKelimeleriSearch;
    List<TeferruatKelimeYerleri> aramaKelimeleriSearchSonuclar;
    String[] veyaKelimeler;
    Locale localeGlobal = new Locale("en");

    /**
     * Kelimenin "os" yazılışlarını bulur; bulunamazsa tiresiz hâliyle tekrar dener.
     */
    List<String> osmKelimeleriBul(String kelime, boolean kokYol) {
        String altSonuc;
        List<String> sonuc = new ArrayList<String>();

        // Null or empty input returns an empty, modifiable list.
        if (kelime == null || kelime.length() == 0) return sonuc;
        // Sayı ise
        if (kelime.charAt(0) >= '0' && kelime.charAt(0) <= '9') {
            StringBuilder os = new StringBuilder();
            for (int i = 0; i < kelime.length(); i++) {
                os.append("");
                os.append((char) (kelime.charAt(i) + 141));
            }
            sonuc.add(textFuncs.arabiShapedDon(os.reverse(), "os"));
            return sonuc;
        }

        // Compared after Turkish lower-casing, so "VE" and "Ve" also match.
        if (kelime.toLowerCase(new Locale("tr")).equals("ve")) {
            sonuc.add(textFuncs.arabiShapedDon(new StringBuilder("" + (char) 157), "os"));
            return sonuc;
        }
        // Single letters other than o, u and ü reach the end and return an empty list.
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
            // A fresh table is made on every call. The field aramaKelimeleriLugat is replaced with
            // a one-entry array, so later readers of that field see this word.
            int[] skip = new int[256];
            aramaKelimeleriLugat = new AramaKelimeType[1];
            aramaKelimeleriLugat[0] = new AramaKelimeType();
            aramaKelimeleriLugat[0].setKelime(kelime);
            // In kokYol mode a single root search is made, and results are copied without
            // duplicates.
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
                aramaPreProcessing(aramaKelimeleriLugat[0], skip, false, false, false, false, false, localeGlobal, false);     // önce orjinal ismiyle ara
                sonuc = osmKelimeleriBulInner(skip, false, 2, false, false);                         // orjinal birebir
                // Each fallback runs only when every earlier step found nothing, and each rebuilds
                // the pattern and table before searching. This one turns son_param on only when
                // sonHarfSertSessizMi accepts the word.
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

            // Retries with hyphens removed, only when that leaves more than one character. This
            // also rewrites the word held in aramaKelimeleriLugat[0].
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

        List<String> d = new ArrayList<String>();
        String[] dizi;
        // Stays null when no token survives.
        aramaKelimeleriSearch = null;

        if (birKelimeOlsun)
            dizi = new String[]{aramaKelime};
        else
            dizi = aramaKelime.split(" ");
        // Splitting on single spaces can give empty tokens. Those, and any token of one character,
        // are dropped.
        for (int i = 0; i < dizi.length; i++) {
            String str = dizi[i].trim();
            // A leading '-' or '(' removes both the first and the last character, so "(kitap)"
            // becomes "kitap".
            if (str.length() > 1 && (str.startsWith("-") || str.startsWith("(")))
                str = str.substring(1, str.length() - 1);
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
                // orj_sira records input order, since aramaPreProcessing may reorder the array by
                // length.
                aramaKelimeleriSearch[i].orj_sira = i;
            }
        }
    }

    // Kelimedeki ilk harfin şapkasız, küçük ASCII karşılığını döndürür; harf yoksa "j"
    String check_istimalHarfBul(String kelime) {
        String arabi = "j";

        // Skips leading characters that harfMi rejects. If none is accepted, the result is "j".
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
            // Other ASCII letters are lower-cased. Any other character, including letters outside
            // this list, gives "j".
            default:
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    arabi = "" + Character.toLowerCase(c);
                } else {
                    arabi = "j";
                }

        }
        return arabi;
    }

    private void preProcess(AramaKelimeType[] aramaKelimeleriLugat, boolean aktifParam, boolean turkceYol, boolean orta_param, boolean son_param, boolean buyukHarf, Locale localeGlobal) {
        // PREPROCESS VARIABLES
        for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
            int karSayac = 0;
            for (int i = 0; i < akt2.getKelime().length(); i++) {
                if (akt2.getKelime().charAt(i) == '*') {
                    // Byte 0 marks a wildcard position in these four arrays.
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
            // Counts wildcard positions but not apostrophes dropped under aktifParam, so the
            // arrays have no gaps. With aktifParam, "a'b*" gives 3.
            akt2.lenKelime = karSayac;       // wildcard dahil length
        }
        if (orta_param) { // ortadaki harflerde sert/yumuşak ünsüz karşılıkları
            for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
                // Only inner positions are relaxed, leaving the first and last letter as typed.
                // With lenKelime 5 that is indices 1 to 3. The switch reads ara_kelime1.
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
        if (son_param) { // son ve sondan ikinci harf için karşılıklar
            for (AramaKelimeType akt2 : aramaKelimeleriLugat) {
                // Needs a lenKelime of at least 1. The last letter is read from ara_kelime2, so
                // the cases are upper-case forms, and each case writes the swapped letter into
                // both relaxed slots.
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
                // The second-to-last letter is swapped only when its index is above 2, which needs
                // a lenKelime of at least 5. A leading '#' counts one less, so such a word needs
                // at least 6.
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
            for (int i = 0; i < 256; i++) {
                akt3.skip[i] = akt3.lenKelime;
            }
            // Bad-character shifts are set for every position except the last, so the last byte
            // keeps the default lenKelime unless it also occurs earlier. With lenKelime 4, bytes
            // at positions 0, 1 and 2 get shifts 3, 2 and 1. A byte seen twice keeps the later,
            // smaller shift.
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
            // These punctuation bytes always get shift 1, overriding any larger value. The
            // apostrophe is included only when aktifParam is true, the mode where apostrophes are
            // dropped from the pattern.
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
        // Moves the entry with the largest lenKelime, as it stands when this runs, to index 0 by
        // swapping; the rest end up in descending order. When sirasiz is true the caller's order
        // is kept.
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
        // This also builds each entry's own skip table; gevseme is passed as turkceYol.
        preProcess(aramaKelimeleriLugat, aktifParam, gevseme, orta_param, son_param, capital, localeGlobal);

        for (int i = 0; i < 256; i++) {
            skip[i] = aramaKelimeleriLugat[0].lenKelime; //kelimenin encode edilmiş length
        }
        // Same shift rule as in preProcess, but only for the entry at index 0, which is why the
        // order set above matters. The four relaxed arrays add entries only when gevseme is true.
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

        // The argument passed to Cumle.init depends only on sirasiz.
        if (sirasiz) {
            Cumle.init(1);
        } else {
            Cumle.init(3);
        }
    }

    public void aramaPreProcessingVeya(AramaKelimeType[] aramaKelimeleriLugat, int[] skip, boolean aktifParam, boolean gevseme, boolean orta_param, boolean son_param, Locale localeGlobal) {

        preProcess(aramaKelimeleriLugat, aktifParam, gevseme, orta_param, son_param, false, localeGlobal);

        // Needs at least one entry.
        int minkelime = aramaKelimeleriLugat[0].lenKelime;

        int altsayi = 0;
        // Picks the shortest alternative. The shared table must not shift past a match of any
        // alternative, so its length caps every shift.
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

        for (AramaKelimeType akt4 : aramaKelimeleriLugat) {
            // Only the first minkelime positions of each alternative are entered, and a byte keeps
            // the smallest shift any alternative gives it. With minkelime 3, a byte at position 0
            // in one word and at position 1 in another ends at 1.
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

        // Here only the apostrophe, comma, double quote and semicolon are forced to 1.
        if (aktifParam) skip[(int) '\'' + 128] = 1;
        skip[(int) ',' + 128] = 1;
        skip[(int) '"' + 128] = 1;
        skip[(int) ';' + 128] = 1;

        // One string per position, holding four bytes for each alternative from ara_kelime1,
        // ara_kelime2, ara_kelime_takke1 and ara_kelime_takke2, in that order. Three alternatives
        // with minkelime 4 give four strings of 12 chars each. A negative byte cast to char is
        // sign-extended, so it becomes a value from 0xFF80 up.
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

    public boolean char_mi2(byte b) {
        return char_mi(b) || (b == '\'' || b == '"' || b == '-' || b >= 131);
    }

    public boolean char_mi3(byte b) {
        // Adds the apostrophe, double quote, hyphen and bytes from -125 to -1 to what char_mi
        // accepts.
        return char_mi(b) || (b == '\'' || b == '"' || b == '-' || (b < 0 && b >= -125));
    }

    private boolean kelimeBasiMi(byte[] metin, int p) {
        // geriye gidip boşluk bekle
        while (p >= 0 && metin[p] < 0 && (metin[p] == -81 || metin[p] >= -46)) p--;
        if (p <= 0) return true;
        if (metin[p] == -126 || metin[p] == -83 || metin[p] > -81) return true;
        return false;
    }

    private boolean kelimeSonuMu(byte[] metin, int p) {
        // ileriye gidip boşluk bekle
        while (p < metin.length && metin[p] < 0 && (metin[p] == -81 || metin[p] >= -46)) p++;
        if (p >= metin.length) return true;
        if (metin[p] == -126 || metin[p] == -83 || metin[p] > -81) return true;
        return false;
    }



    public int first_search(byte[] metin, int[] skip, int start, int end, AramaKelimeType akt, boolean bildiri_, int limiter, boolean tmadaBasla) {
        // Same search with the extra final flag set to false.
        return first_search(metin, skip, start, end, akt, bildiri_, limiter,tmadaBasla, false);
    }

}
