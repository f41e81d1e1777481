package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.TeferruatKelimeYerleri;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OkumaBaseActivity extends AppCompatActivity {
    List<TeferruatKelimeYerleri> aramaKelimeleriSearchSonuclar;
    AramaKelimeType[] aramaKelimeleriSearch;
    String[] veyaKelimeler;
    int indx,foundSonIndx,foundKelimeSira;

    /**
     * Right-to-left window search that returns the start of the first hit whose window ends below
     * buffsize, or -1. It sets foundSonIndx to the inclusive last index of the hit, or -1.
     * Passed-over punctuation counts into extraChar, so a hit can span more than lenKelime bytes.
     */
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

        int k, l, j = lenKelime + i - 1;
        int found = 0;
        int indx_temp = -1;
        int sonIndx = -1;
        while ((j < buffsize) && (found == 0)) {
            k = j;
            l = lenKelime;
            int extraChar = 0;
            while (l >= 1) {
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
            // After the loop j is the byte before the hit: "abc" at 10..12 with no extra bytes
            // leaves j = 9, so the start is 10 and the last index 12.
            if (l == 0) {
                if (toSearchWriting) {
                    // For toSearchWriting a hit counts only at the buffer start or right after a
                    // newline.
                    if (j < 0 || skip_dummy[j] == 10) {
                        found = 1;
                        indx_temp = j + 1;
                        sonIndx = j + lenKelime + extraChar;
                    }
                } else {
                    // A quote, apostrophe or char_mi byte in front blocks the hit. The exception
                    // is a quote, apostrophe or hyphen that itself follows a byte char_mi rejects.
                    if (j >= 0 && (skip_dummy[j] == 39 || skip_dummy[j] == 34 || char_mi(skip_dummy[j]))) {
                        if ((skip_dummy[j] == 39 || skip_dummy[j] == 34 || skip_dummy[j] == 45) && !char_mi(skip_dummy[j - 1])) {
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
                    // wholeWord 1 also rejects a hit followed by an apostrophe and then a char_mi
                    // byte.
                    if ((wholeWord == 1 && lenKelime < skip_dummy.length
                            && (char_mi(skip_dummy[sonIndx + 1])
                            || (skip_dummy[sonIndx + 1] == 39 && sonIndx + 2 < skip_dummy.length && char_mi(skip_dummy[sonIndx + 2]))))
                            || (wholeWord == 2 && char_mi2(skip_dummy[sonIndx + 1]))) {
                        found = 0;
                        indx_temp = -1;
                    }
                }
            }
            // The shift uses the byte at k, the last position of the window, because j has moved
            // left during the compare. skip is indexed by byte+128 to map signed bytes -128..127
            // onto 0..255.
            j = k + skip[skip_dummy[k] + 128];
        }

        foundSonIndx = sonIndx;
        return indx_temp;
    }


    /**
     * Window position p may be any character of veyaKelimeler[p]. Once that prefix matches after a
     * non-char_mi byte or the buffer start, each aramaKelime is compared forward from j+1 and the
     * first that fits wins. foundKelimeSira gets its index, or 0 when nothing matches.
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
            while (l >= 1) {
                if (skip_dummy[j] == 44 || skip_dummy[j] == 34 || skip_dummy[j] == 59) //", or ;
                    j--;
                else if (!(veyaKelimeler[l - 1].indexOf((char) skip_dummy[j]) == (-1))) {
                    // In takke mode an apostrophe right before a matched character is passed over
                    // with it.
                    if (j > 0 && takke == true && skip_dummy[j - 1] == 39) j -= 2;
                    else j--;
                    l--;
                }
                else l = -1;
            }
            if (l == 0) {
                if (j < 0 || !char_mi(skip_dummy[j])) {
                    for (int ii = 0; ii < aramaKelime.length; ii++) {
                        l = 0;
                        int extraChar = 0;
                        while (l < aramaKelime[ii].lenKelime) {
                            // extraChar restarts for each alternative, and at most one apostrophe
                            // is passed over per compared position.
                            if (takke == true && skip_dummy[j + l + extraChar + 1] == 39)
                                extraChar++;
                            if ((!(skip_dummy[j + l + extraChar + 1] == aramaKelime[ii].ara_kelime1[l])) &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime2[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_takke1[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_takke2[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_2takke1[l] &&
                                    skip_dummy[j + l + extraChar + 1] != aramaKelime[ii].ara_kelime_2takke2[l]) {
                                // 9999 ends the compare loop and makes the length test below fail.
                                l = 9999;
                            }
                            l++;
                        }

                        if (l == aramaKelime[ii].lenKelime) {
                            // With toSearchWriting a match directly followed by a char_mi byte is
                            // dropped and the next alternative is tried.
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
     * A paragraph start is a space or '%' followed by a space. geriGidiyor checks the pair ending
     * at konum, otherwise the pair starting at it.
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
     * cleverSearch passes false here when scanning backward and true when scanning forward. A '.'
     * is a boundary unless a '.' sits beside it on the checked side, so in "..." the forward scan
     * stops at the last dot and the backward scan at the first.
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
            if (geriGidiyor) return bagliText[konum + 1] != 46;
            else if (bagliText[konum - 1] != 46) return true;
        }
        return false;
    }

    /**
     * Entry 0 keeps its state; every other entry is cleared.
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

    /**
     * Entries already found keep kelimeIndx and extraChar.
     */
    private void grupKelimeSifirla(int aramaSize) {
        for (int j = 0; j < aramaSize; j++) {
            if (!aramaKelimeleriSearch[j].bulundu) {
                aramaKelimeleriSearch[j].kelimeIndx = 0;
                aramaKelimeleriSearch[j].extraChar = 0;
                aramaKelimeleriSearch[j].tmpBulundu = false;
            }
        }
    }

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
     * Returns the position just past the entry whose offSet equals indx, or -1 when none does.
     */
    int indxBosMu(int indx) {
        int in = -1;
        for (AramaKelimeType aramaKelime : aramaKelimeleriSearch) {
            if (indx == aramaKelime.offSet) {
                in = aramaKelime.offSet + aramaKelime.lenKelime + aramaKelime.extraChar + 1;
                break;
            }
        }
        return in;
    }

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
     * Finds the range around the hit from i to kelimeSonIndx, then requires every other search
     * word inside it. Entry 0 is never marked here, so true needs its bulundu set beforehand. A
     * single word returns true without touching indx or foundSonIndx.
     */
    boolean cleverSearch(final byte[] bagliText,int i, final int kelimeSonIndx,
                         final boolean takke,
                         final boolean wholeWord,
                         final boolean KitapArapca,
                         final boolean AramaCokKelime) {
        int bittiIndx, j;
        final int aramaSize = aramaKelimeleriSearch.length;
        if (aramaSize == 1) return true;

        byte kontrolByte;

        int bufferSizeWos = bagliText.length;
        boolean found, round = false;
        boolean curlyBracket = false;
        j = i - 1;
        // The backward scan passes geriGidiyor false, and round goes in as KitapTecvid, so while
        // round is set only a newline ends the range. Inside a {} pair no boundary counts, and a
        // '{' with no '}' after it ends the scan at the brace.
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
        // An i of 0 leaves j at -1.
        if (j < 0) {
            j = 0;
        }
        // round carries into the forward scan unless the range starts on a newline.
        if (enterMi(bagliText[j]))
            round=false;
        int j2;

        // Mirror of the backward scan with geriGidiyor true; an unmatched '}' ends the range
        // there.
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
        // first_search only tests windows ending below k, so words may end at j2+1; with j2 = 120,
        // k is 122.
        k = Math.min(bufferSizeWos, j2 + 2);
        for (i = 1; i < aramaSize; i++) {
            int arrPos = first_search(bagliText, aramaKelimeleriSearch[i].skip, j, k
                    , aramaKelimeleriSearch[i], takke,
                    wholeWord ? 1 : 0, false);
            while (arrPos > -1) {
                // A start already held by another word is passed over: an entry at offSet 50 with
                // lenKelime 4 and extraChar 0 makes the search resume at 55.
                if((bittiIndx = indxBosMu(arrPos)) < 0){
                    break;
                } else arrPos = first_search(bagliText, aramaKelimeleriSearch[i].skip, bittiIndx, k
                        , aramaKelimeleriSearch[i], takke,
                        wholeWord ? 1 : 0, false);
            }
            if( arrPos > -1){
                aramaKelimeleriSearch[i].offSet = arrPos;
                // Bytes the hit spans beyond lenKelime: a hit at 50..54 for a 4-byte word gives 1.
                aramaKelimeleriSearch[i].extraChar=foundSonIndx - arrPos -aramaKelimeleriSearch[i].lenKelime+1 ;
                aramaKelimeleriSearch[i].bulundu = true;
            }
            else{
                // The first word missing from the range stops the loop and resets every entry not
                // yet found.
                grupKelimeSifirla(aramaKelimeleriSearch.length);
                break;
            }

        }
        if(hepsiBulundu()){
            if(AramaCokKelime){
               // Every occurrence of every word, entry 0 included, is kept as start and end+1, one
               // per start offset.
               aramaKelimeleriSearchSonuclar = new ArrayList<>();
               for(AramaKelimeType aramaK:aramaKelimeleriSearch){
                   int temp = first_search(bagliText, aramaK.skip, j, k
                        , aramaK, takke, wholeWord ? 1 : 0, false);
                  while (temp >= 0) {
                       if(indxBosMuTeferruat(temp)){
                           aramaKelimeleriSearchSonuclar.add(new TeferruatKelimeYerleri(temp,foundSonIndx+1));
                       }
                       // Resuming at end+2 passes over the byte right after the hit.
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

        // foundSonIndx gets the range end whether or not the group was found, replacing the
        // per-word value; indx gets the range start only on success.
        foundSonIndx = j2;
        if (found) indx = j;

        return found;
    }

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
     * Reads the decimal digits at xIndx; "007" gives "7" and no digits give "0".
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

    /**
     * With hasSplittedPage, arrPos holds ascending page start offsets, and the result is the last
     * start at or before xIndx but never below 3. With arrPos {0,0,0,0,100,250,400} and xIndx 260,
     * j stops at 6 and the result is "5".
     */
    String sayfayiBul(byte[] buffer_, int xIndx, boolean hasSplittedPage, int[] arrPos, boolean unicode) {
        String sayfa = "0";
        // An index past the end moves to three bytes before it.
        if (xIndx >= buffer_.length) xIndx = buffer_.length - 3;
        if( xIndx < 0)
            xIndx =0;
        if (hasSplittedPage) {
            int j = 0;
            while (j < arrPos.length && arrPos[j] < xIndx) j++;

            if (j < 4) j = 4;
            if (j >= arrPos.length) j = arrPos.length - 1;

            if (arrPos[j] == xIndx) sayfa = "" + j;
            else sayfa = "" + (j - 1);
        } else {
            // In unicode mode each character is two bytes with 0 first, so the scan steps back two
            // bytes and expects xIndx on a character boundary.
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

                // Without a '#' marker at or before xIndx the page stays "0".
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
     * Twelve bytes in four groups of three are checked and restored, each group starting at
     * n*(indx/5)+kitapIndx for n = 1..4, so the buffer must reach past 4*(indx/5)+kitapIndx+2.
     * With indx 1003 and kitapIndx 10 the groups start at 210, 410, 610 and 810.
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
        // Reached only when all twelve compare equal.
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
     * An asset book is one .and file, or parts 1 and 2 for big books plus 3 for very big ones. A
     * part that fails to open falls back to the .bnd files in the external files dir.
     */
    public static boolean hariciKitapExistMi(Context context, String kitapName){
        AssetManager assets = context.getAssets();
        String dosyaAdi = statikler.fileNameBul( kitapName);
        try{
            if(statikler.dosyaBuyukMu(dosyaAdi)){
                String subFile = dosyaAdi + "1.and";
                assets.open("books/"+subFile);
                subFile = dosyaAdi + "2.and";
                assets.open("books/"+subFile);
               if(statikler.dosyaCokBuyukMu(dosyaAdi)) {
                   subFile = dosyaAdi + "3.and";
                   assets.open("books/"+subFile);
               }
            } else {
                String subFile = dosyaAdi + ".and";
                assets.open("books/"+subFile);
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
     * A part fails when it is absent, or when externalFileSizes gives a positive size that differs
     * from the file length; a size of 0 or less skips that test.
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
        // oz_lat and ozb_ books also need both dictionary files.
        if(kitapName.startsWith("oz_lat") || kitapName.startsWith("ozb_") )
        {
            File file1 = new File(ozb_BndDir + "/oz_lat_lugat.and");
            File file2 = new File(ozb_BndDir + "/ozb_lugat.and");
            if( !file1.exists() || !file2.exists())
                return false;
        }
        return true ;
    }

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


        // The piece read i-th from the stream belongs in page slot pageIndx[i], so page0 holds
        // piece lengths by slot and pageZero their prefix-sum offsets. With records (slot 1, len
        // 5) and (slot 0, len 3), page0 = {3, 5} and pageZero = {0, 3}, so the first 5 stream
        // bytes land at indx+3 and the next 3 at indx+0.
        for (int i = 0; i < pglen; i++) {
            int altBayt, ustBayt, uzunluk;
            // Java bytes are signed, so values below 0 are shifted by 256 into 0..255.
            if (prcBuf[3 * i + 0] < 0)
                altBayt = prcBuf[3 * i + 0] + 256;
            else altBayt = prcBuf[3 * i + 0];
            if (prcBuf[3 * i + 1] < 0)
                ustBayt = prcBuf[3 * i + 1] + 256;
            else ustBayt = prcBuf[3 * i + 1];
            pageIndx[i] = altBayt + ustBayt * 256;

            if (prcBuf[3 * i + 2] < 0)
                uzunluk = prcBuf[3 * i + 2] + 256;
            else uzunluk = prcBuf[3 * i + 2];
            pageLens[i] = uzunluk;
            // A slot number of pglen or more throws here, and each piece is at most 255 bytes
            // long.
            page0[pageIndx[i]] = uzunluk;
        }
        int[] pageZero = new int[pglen];
        for (int i = 1; i < pglen; i++) {
            pageZero[i] = pageZero[i - 1] + page0[i - 1];
        }
        for (int i = 0; i < pglen; i++) {
            is.read(strBuffer, pageZero[pageIndx[i]] + indx, pageLens[i]);
        }

        } catch (IOException e){
                e.printStackTrace();
        }
    }

}
