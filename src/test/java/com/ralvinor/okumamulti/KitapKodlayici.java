package com.ralvinor.okumamulti;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Encodes the plain sample books of src/test/resources/kitaplar into the book format the app reads
 * (src/main/assets/books): Latin letters as the codes of the group's textFuncs decoder (statikler.kodVer),
 * Arabic letters as the letter codes whose isolated forms textFuncs shows as those letters, 0x82 for
 * a space between Arabic words; then 6 signature bytes before and 6 after the text, which are the
 * twelve bytes at n*(len/5)+k (n = 1..4, k = 0..2), stored there XOR 170, 187, 204 (sifreKontrol).
 * Also writes each book's table of contents, books/&lt;book&gt;F.txt: a line for the book, then a
 * tab and the heading for each '%' line (for Ottoman books in letter codes, a line feed and two
 * 0x82, the letter code that reads as a space, before each heading); and the spelling lists check/check_&lt;a-z&gt;.and: every
 * word of the Latin books in upper case (the codes statikler.toUpper gives), one a line, filed by
 * the letter check_istimalHarfBul gives; and the Ottoman index osmIndx/osm_indx_&lt;NN&gt;.and from
 * src/test/resources/osmIndx.txt (Latin word, tab, Ottoman writing), each word in the first file
 * indxFileNamesVer names for it. Not part of the test suite; run it with
 * mvn -B -q test -Dtest=KitapKodlayici -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class KitapKodlayici {
    static final Path KAYNAK = Paths.get("src/test/resources/kitaplar");
    static final Path HEDEF = Paths.get("src/main/assets/books");
    static final Path CHECK = Paths.get("src/main/assets/check");
    static final Path OSM_KAYNAK = Paths.get("src/test/resources/osmIndx.txt");
    static final Path OSM = Paths.get("src/main/assets/osmIndx");
    private static final int[] ANAHTAR = {170, 187, 204};

    @Test
    public void kodla() throws IOException {
        Map<String, TreeSet<String>> checkListeleri = new TreeMap<>();
        for (char c = 'a'; c <= 'z'; c++) checkListeleri.put(String.valueOf(c), new TreeSet<>());
        OkumaBaseActivity oba = new OkumaBaseActivity();
        try (var liste = Files.list(KAYNAK)) {
            for (Path p : (Iterable<Path>) liste::iterator) {
                String ad = p.getFileName().toString().replace(".txt", "");
                String kaynak = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                Files.write(HEDEF.resolve(ad + ".and"), dosyaYap(metniKodla(kaynak, ad)));
                Files.write(HEDEF.resolve(ad + "F.txt"), ad.startsWith("os") ? osmFihrist(fihrist(kaynak), ad)
                        : fihrist(kaynak).getBytes(StandardCharsets.UTF_8));
                if (OkumaBaseActivity.kitapArabiFormatta(ad)) continue;
                for (String kelime : kaynak.split("[^\\p{L}']+"))
                    if (kelime.length() > 1) checkListeleri.get(oba.check_istimalHarfBul(kelime)).add(kelime.toLowerCase(Locale.ROOT));
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : checkListeleri.entrySet())
            Files.write(CHECK.resolve("check_" + e.getKey() + ".and"), checkKodla(e.getValue()));
        Map<String, java.io.ByteArrayOutputStream> osm = new TreeMap<>();
        for (String satir : Files.readAllLines(OSM_KAYNAK, StandardCharsets.UTF_8)) {
            String[] f = satir.split("\t");
            osm.computeIfAbsent(oba.indxFileNamesVer(f[0])[0], k -> new java.io.ByteArrayOutputStream()).write(osmSatiri(f[0], f[1]));
        }
        for (Map.Entry<String, java.io.ByteArrayOutputStream> e : osm.entrySet())
            Files.write(OSM.resolve("osm_indx_" + e.getKey() + ".and"), e.getValue().toByteArray());
    }

    /** A line of the Ottoman index: the Ottoman writing in letter codes, a tab, the Latin word in the Turkish codes. */
    static byte[] osmSatiri(String latin, String osmanlica) {
        byte[] o = metniKodla(osmanlica, "os"), l = metniKodla(latin, "tr");
        byte[] satir = new byte[o.length + l.length + 2];
        System.arraycopy(o, 0, satir, 0, o.length);
        satir[o.length] = '\t';
        System.arraycopy(l, 0, satir, o.length + 1, l.length);
        satir[satir.length - 1] = '\n';
        return satir;
    }

    /** A spelling list: the words in upper case, in the letter codes of the book files, a line each. */
    static byte[] checkKodla(Iterable<String> kelimeler) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (String kelime : kelimeler) {
            for (char c : kelime.toCharArray()) out.write(statikler.toUpper(c, Locale.ROOT));
            out.write('\n');
        }
        return out.toByteArray();
    }

    static Map<Character, Byte> arapcaTablo() {
        Map<Character, Byte> tablo = new HashMap<>();
        for (int b = 0x83; b <= 0xF5; b++) {
            String u = Normalizer.normalize(textFuncs.nurFontToUnicode(String.valueOf(textFuncs.mustakilVer((char) b)), true),
                    Normalizer.Form.NFKC);
            if (u.length() == 1 && u.charAt(0) >= 0x0621 && u.charAt(0) <= 0x06FF) tablo.putIfAbsent(u.charAt(0), (byte) b);
        }
        return tablo;
    }

    static boolean arapMi(char c) {
        return c >= 0x0600 && c <= 0x06FF;
    }

    static byte[] metniKodla(String kaynak, String dosyaAdi) {
        Map<Character, Byte> arap = arapcaTablo();
        Locale locale = OkumaBaseActivity.langLocaleDon(dosyaAdi);
        byte[] out = new byte[kaynak.length()];
        int n = 0;
        for (int i = 0; i < kaynak.length(); i++) {
            char c = kaynak.charAt(i);
            if (arapMi(c)) out[n++] = arap.get(c);
            else if (c == ' ' && i > 0 && i + 1 < kaynak.length() && arapMi(kaynak.charAt(i - 1)) && arapMi(kaynak.charAt(i + 1)))
                out[n++] = (byte) 0x82;
            else out[n++] = c < 128 ? (byte) c : statikler.kodVer(c, locale);
        }
        return java.util.Arrays.copyOf(out, n);
    }

    static byte[] dosyaYap(byte[] metin) {
        byte[] dosya = new byte[metin.length + 12];
        System.arraycopy(metin, 0, dosya, 6, metin.length);
        int parca = metin.length / 5;
        for (int n = 1; n <= 4; n++)
            for (int k = 0; k < 3; k++) {
                int yer = n * parca + k, imza = (n - 1) * 3 + k;
                dosya[imza < 6 ? imza : metin.length + imza] = metin[yer];
                dosya[6 + yer] = (byte) (metin[yer] ^ ANAHTAR[k]);
            }
        return dosya;
    }

    /** An Ottoman book's table of contents: each heading on a line of its own, indented with two 0x82. */
    static byte[] osmFihrist(String fihrist, String ad) {
        byte[] f = metniKodla(fihrist.replace("\r\n\t", "\n  "), ad);
        for (int i = 0; i < f.length; i++) if (f[i] == ' ') f[i] = (byte) 0x82;
        return f;
    }

    static String fihrist(String kaynak) {
        StringBuilder sb = new StringBuilder();
        for (String satir : kaynak.split("\n"))
            if (satir.startsWith("%")) sb.append(sb.length() == 0 ? "" : "\r\n\t").append(satir.substring(1).trim());
        return sb.toString();
    }
}
