package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.res.AssetManager;
import androidx.appcompat.app.AppCompatActivity;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.Cumle;
import com.ralvinor.okumamulti.genel.WordType;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class OkumaBaseActivity extends AppCompatActivity {

    /**
     * wCh holds the last marker byte seen while reading the latest word. Each word reader resets
     * it.
     */
    byte wCh;
    static boolean tefekkurVeVar,tefekkurVirgulVar,tefekkurNoktaliVirgulVar,tefekkurIkiNoktaVar;
    static LatArabOsm osmArabTakip;
    public static InputStream fis;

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
            boolean var=false;
            int veriUzunlugu;
            // sf must contain a '.'; otherwise substring(0, -1) throws. The text before the first
            // dot selects the part files.
            String dosyaAdi = sf.substring(0,sf.indexOf('.'));
            if (statikler.dosyaBuyukMu(dosyaAdi)) {
                try {
                    fis = assetManager.open("books/" + dosyaAdi + "1"+".and");
                } catch (IOException e) {
                    fis = null;
                }
                var=false;
                if (fis == null&&diskPath!=null){
                    File harici= new File(diskPath+"/"+dosyaAdi+"1"+".bnd");
                    // Disk parts use ".bnd" and are filled through hariciBuffDoldur. A missing
                    // disk file throws FileNotFoundException, which makes the whole load return
                    // null.
                    fis  = new FileInputStream(harici);
                    var=true;
                }
                int gosterge1 = 0;
                if(fis!=null) gosterge1 = fis.available()-12;
                InputStream fis2 = null;
                try {
                    fis2 = assetManager.open("books/" + dosyaAdi + "2"+".and");
                } catch (IOException e) {
                    fis2 = null;
                }
                boolean var2=false;
                if (fis2 == null&&diskPath!=null){
                    File harici2= new File(diskPath+"/"+dosyaAdi+"2"+".bnd");
                    fis2  = new FileInputStream(harici2);
                    var2=true;
                }

                int gosterge3 = 0;
                if(fis2!=null) gosterge3 = fis2.available()-12;
                InputStream fis3 = null;
                boolean var3=false;
                // A third part is looked for only when dosyaCokBuyukMu holds. Otherwise fis3 stays
                // null and gosterge4 stays 0.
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
                        var3=true;
                    }
                }
                int gosterge4 = 0;
                if(fis3!=null) gosterge4 = fis3.available()-12;
                // Each part file carries 6 bytes before and 6 bytes after its payload, so a part
                // contributes available() - 12 bytes. Parts are packed back to back: with part
                // sizes 1000 and 512, part one fills veri[0..987] and part two starts at offset
                // 988 with 500 bytes.
                veriUzunlugu = gosterge1 + gosterge3+gosterge4;
                veri = new byte[veriUzunlugu];
                byte sifre[] = new byte[12];
                // The order is fixed per part: read the 6 leading bytes into sifre[0..5], then the
                // payload, then the 6 trailing bytes into sifre[6..11], and only then call
                // sifreKontrol on that part's slice of veri.
                fis.read(sifre, 0, 6);
                if(var)hariciBuffDoldur(context,fis,dosyaAdi+"1",veri, 0);
                else fis.read(veri, 0, gosterge1);
                fis.read(sifre, 6, 6);
                sifreKontrol(veri, gosterge1, 0, sifre);
                fis.close();
                if (fis2 != null) {
                    fis2.read(sifre, 0, 6);
                    if(var2)hariciBuffDoldur(context,fis2,dosyaAdi+"2",veri, gosterge1);
                    else fis2.read(veri, gosterge1, gosterge3);
                    fis2.read(sifre, 6, 6);
                    sifreKontrol(veri, gosterge3, gosterge1, sifre);
                    fis2.close();
                }
                if (fis3 != null) {
                    fis3.read(sifre, 0, 6);
                    if(var3)hariciBuffDoldur(context,fis3,dosyaAdi+"3",veri, gosterge1+gosterge3);
                    else fis3.read(veri, gosterge1+gosterge3, gosterge4);
                    fis3.read(sifre, 6, 6);
                    sifreKontrol(veri, gosterge4, gosterge1+gosterge3, sifre);
                    fis3.close();
                }

            } else {
                try {
                    fis = assetManager.open("books/" + sf);
                } catch (IOException e) {
                    fis = null;
                }
                var=false;
                if (fis == null) {
                    File harici= new File(diskPath+"/"+dosyaAdi+".bnd");
                    fis  = new FileInputStream(harici);
                    var=true;
                }

                veriUzunlugu = fis.available() - 12;
                byte sifre[] = new byte[12];
                fis.read(sifre, 0, 6);
                veri = new byte[veriUzunlugu];
                if(var)hariciBuffDoldur(context,fis,dosyaAdi,veri, 0);
                else fis.read(veri);
                fis.read(sifre, 6, 6);
                sifreKontrol(veri, veri.length, 0, sifre);
                fis.close();
            }
            Cumle.init(3);

        }catch (IOException e) {
            veri=null;
            fis=null;

        }
        return veri;
    }

    /**
     * Pads to two digits: 7 → "07", while 12 stays "12".
     */
    static String sifirEkle(int i) {
        if (i >= 10)
            return String.valueOf(i);
        else
            return "0" + String.valueOf(i);

    }

    /**
     * The index is passed in a one-element array so the caller sees the advance. A negative index
     * is clamped to 0, and past the end it returns 0 without moving.
     */
    static byte byteCek(int indx[], byte kitap[]) {
        if (indx[0] < 0) indx[0] = 0;
        if (indx[0] < kitap.length)
            return kitap[indx[0]++];
        else
            return 0;
    }

    /**
     * Reads a big-endian unsigned 16-bit value and advances the index by 2. Bytes 0x01 0x2C give
     * 300. Past the end it returns 0 without advancing.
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
        boolean var = false;
        if (baser.startsWith("chn_") || baser.startsWith("kor_"))
            var = true;
        return var;
    }

    /**
     * Books with chn_ or kor_ prefixes store two-byte units; all other books store one byte per
     * character.
     */
    WordType wordCekInner(int indx[], String baser, byte kitap[], boolean indxSonaYazilarmi) {
        WordType word;
        if (chineseMi(baser))
            word = wordCekChinese(indx, baser, kitap);
        else
            word = wordCekInner2(indx, baser, kitap, indxSonaYazilarmi);
        return word;

    }

    WordType wordCekChinese(int[] indx, String baser, byte[] kitap) {
        WordType word = new WordType();
        int kelime = 0;
        wCh = 0;
        kelime = intCek(indx, kitap);
        word.p_indxBas = indx[0] - 1;
        StringBuilder kel = new StringBuilder();
        // Units below 128 are decoded one by one with toTurkce until a space, a newline or a value
        // of 256 or more.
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
            if (kel.charAt(0) == '\\') kel.setCharAt(0, ' ');
            word.p_indxSon = indx[0] - 1;
            word.latinMi = true;
            word.wordTextEkle((kel.toString()));
            // A terminating unit above 10000 is given back: the index moves back two bytes so the
            // next call starts a new word with it.
            if (kelime > 10000) {
                indx[0] = indx[0] - 2;
                word.p_indxSon = indx[0] - 3;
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

    WordType wordCekInner(int kitapIndx, String bismillah) {
        WordType word = new WordType();
        wCh = 0;
        word.p_indxBas = kitapIndx;
        word.p_indxSon = kitapIndx;
        word.latinMi = true;
        word.wordTextEkle(bismillah);
        return word;
    }


    WordType wordCekInner2(int indx[], String baser, byte kitap[], boolean indxSonaYazilarmi) {
        int kelime;
        WordType word = new WordType();
        wCh = 0;
        word.p_indxBas = indx[0];
        int baslik = 0;
        StringBuilder kel = new StringBuilder();
        kelime = byteCek(indx, kitap);
        if (kelime == 37) {
            kel.append(" ");
            kelime = byteCek(indx, kitap);
        }
        boolean direktSonrakiArapcamiKontrol = false;
        // For these prefixes, bytes 126 and 127 do not end a word.
        if (baser.startsWith("kz") || baser.startsWith("ki_") || baser.startsWith("tc_") || baser.startsWith("ozb_"))
            direktSonrakiArapcamiKontrol = true;
        // A run of 32 or -126 bytes becomes spaces, and the first byte of the run decides latinMi.
        // A following 92 ends the word at once, with wCh set to 92.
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
            while (kelime > 0 && kelime != 32 && !enterMi((byte) kelime) && kelime != 92 &&
                    kelime != '>' && (direktSonrakiArapcamiKontrol || kelime != 126 && kelime != 127)) {
                if (kelime == '{' || kelime == '}' || kelime == '<' ||
                        kelime >= 29 && kelime <= 31 || kelime == '|')
                    wCh = (byte) (kelime & 0xFF);
                // The first matching prefix wins, so a new prefix that begins with an existing one
                // must be placed above it.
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
                        // Byte 95 is not printed itself. It adds a zero-width non-joiner and
                        // consumes the next byte, decoding it with toTurkce.
                        kel.append('\u200C');
                        kel.append(textFuncs.toTurkce(byteCek(indx, kitap)));
                    } else
                        kel.append(textFuncs.toYunanca((byte) kelime));

                else
                    kel.append(textFuncs.toTurkce((byte) kelime));
                kelime = byteCek(indx, kitap);
                // Sentence ends always include '.', '?' and '!'; ',', ';' and ':' count only when
                // their tefekkur flags are set. If a separator follows, kelime is forced to 10 to
                // leave the loop with a line break; otherwise the loop continues with the byte
                // already read.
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
            // A space followed by a newline byte consumes the newline too, so the word ends with a
            // space and then "\n".
            if (kelime == 32 && indx[0] < kitap.length && kitap[indx[0]] == 10) {
                kelime = byteCek(indx, kitap);
                kel.append(' ');
            }
            if (kelime == 10) kel.append("\n");
            if (kelime == 13) kel.append("\r");
            // With tefekkurVeVar set, the word "ve" (lowercased with the Turkish locale) ends the
            // line.
            if (kelime == 32)
                if (kel.toString().toLowerCase(new Locale("tr")).equals("ve") && indxSonaYazilarmi && tefekkurVeVar)
                    kel.append("\n");
                else kel.append(" ");
            if (kelime == 92 || kelime == 126 || kelime == 127) {
                kel.append(" ");
                wCh = (byte) kelime;
            }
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
                // The byte after '>' is consumed only if it is an enter byte and is not the book's
                // last byte.
                if (indx[0] < kitap.length - 1 && enterMi(kitap[indx[0]])) {
                    kelime = byteCek(indx, kitap);
                    kel.append(kitap[indx[0] - 1] == 10 ? "\n" : "\r");
                }
            }
            word.p_indxSon = indx[0] - 1;
            word.latinMi = true;
            word.wordTextEkle(kel.toString());

            return word;

        } else if (kelime < 0) {
            // In non-Arabic-format books, three spaces followed by a negative byte become their
            // own word. The index steps back one byte so the next call rereads that byte.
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
                // Negative bytes are stored as chars 128 to 255, so -72 becomes 184.
                kel.append((char) (kelime + 256));
                // This mirrors the Latin sentence-end check and uses the same three flags.
                // yaziCount later turns a following separator into a line break.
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
            // With tefekkurVeVar set, a word consisting only of U+009D also breaks the line. Books
            // with the hizb prefix are excluded.
            if (indxSonaYazilarmi && (yaziCount || (kel.toString()).equals("\u009D") && tefekkurVeVar) && !baser.startsWith("hizb")) {

                if (kelime == 32 || kelime == -126) {

                    kelime = 10;
                }
            }
            // In this path the separator is inserted at the front of the word, whereas the Latin
            // path appends it.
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
        // A zero byte, including the one returned at end of book, yields an empty word with
        // p_indxSon unset.
        return word;
    }

    public void arapcaAramaPreProcessing(AramaKelimeType kelimeType, int badMatchCharLength[], boolean tesvidGozardi, boolean tesvidCatismasiGozardi, boolean alifhemzesiGozardi, boolean hizbArama) {
        String kelime = kelimeType.getKelime();
        byte[] ara_kelime1 = kelimeType.ara_kelime1, ara_kelime2 = kelimeType.ara_kelime2, ara_kelime_takke1 = kelimeType.ara_kelime_takke1, ara_kelime_takke2 = kelimeType.ara_kelime_takke2;
        int k = 0, c;
        int lenKelime;
        // Some characters are dropped from the pattern, so lenKelime can be shorter than the word.
        // An empty result leaves lenKelime at 0 and every shift at 0.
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

                    // 0x9E and 0x9F are swapped in the second pattern, so either one matches the
                    // other.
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
            // This is a Horspool-style shift table indexed by signed byte + 128. Every pattern
            // position except the last sets shift lenKelime - c, and later positions overwrite
            // earlier ones, so the rightmost occurrence wins. For a 4-byte pattern A B C D: A→3,
            // B→2, C→1, and D keeps 4 unless it also occurs earlier.
            badMatchCharLength[ara_kelime1[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime2[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime_takke1[c - 1] + 128] = lenKelime - c;
            badMatchCharLength[ara_kelime_takke2[c - 1] + 128] = lenKelime - c;
        }
        //tesvid catismasi hesaplaniyor
        if (tesvidCatismasiGozardi) {
            // (byte)0xD2 is -46 and (byte)0xF0 is -16, so table slots 82 to 112 get the minimum
            // shift of 1.
            for (int d = (byte) 0xD2; d <= (byte) 0xF0; d++)
                badMatchCharLength[d + 128] = 1;
        }
        if (tesvidGozardi) {
            badMatchCharLength[(byte) 0x82 + 128] = 1;
        }
        // These are raw slot numbers, not byte values. They match the signed bytes -81, -71 and
        // -55, and forcing shift 1 there means the search never jumps past them.
        badMatchCharLength[0x2F] = 1;
        badMatchCharLength[0x39] = 1;
        badMatchCharLength[0x49] = 1;
        // skip is filled by exactly the same rules as badMatchCharLength.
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
        // Hizb searches use Cumle.init(1); all other searches use 3.
        Cumle.init(!hizbArama ? 3 : 1);

    }

}
