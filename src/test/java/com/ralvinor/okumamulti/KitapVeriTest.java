/*
 * Checks every sample source file in KitapKodlayici.KAYNAK in two ways. First, encoding it again
 * must give exactly the bytes of the shipped .and book in KitapKodlayici.HEDEF. Second, reading
 * that book back through the app's loader and word reader must give the same text. sade brings
 * both texts to a common form before they are compared.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvinor.okumamulti.genel.WordType;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipped books are the encoded sample sources, and the app's loader reads them back. */
@RunWith(RobolectricTestRunner.class)
public class KitapVeriTest {

    /**
     * Applies NFKC, turns each % into a space, collapses runs of whitespace and trims, so spacing
     * and compatibility letter forms don't affect the comparison; for example " a%%b\n" becomes "
     * a  b\n", then " a b ", then "a b".
     */
    static String sade(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFKC).replace("%", " ").replaceAll("\\s+", " ").trim();
    }

    @Test
    public void shippedBooksDecodeToTheirSources() throws Exception {
        // The activity is built only to call its instance method wordCekInner.
        KitapSayfaActivityNew a = Robolectric.buildActivity(KitapSayfaActivityNew.class).setup().get();
        // Files.list returns a stream that keeps the directory open, so it is closed by
        // try-with-resources.
        try (var liste = Files.list(KitapKodlayici.KAYNAK)) {
            for (Path p : (Iterable<Path>) liste::iterator) {
                String ad = p.getFileName().toString().replace(".txt", "");
                String kaynak = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                byte[] kodlu = KitapKodlayici.dosyaYap(KitapKodlayici.metniKodla(kaynak, ad));
                assertArrayEquals(ad, kodlu, Files.readAllBytes(KitapKodlayici.HEDEF.resolve(ad + ".and")));

                byte[] kitap = OkumaBaseActivity.f_connection_ac_inner(RuntimeEnvironment.getApplication(), ad + ".and");
                assertNotNull(ad, kitap);
                StringBuilder sb = new StringBuilder();
                // pos is a one-element array so that wordCekInner can advance the read position
                // between calls; reading stops at the first word whose text is empty.
                int[] pos = {0};
                WordType w;
                // Latin words are appended as they are. Other words are converted from the book's
                // font codes to Unicode and padded with spaces, which sade later collapses.
                while (!(w = a.wordCekInner(pos, ad, kitap, false)).wordText.equals(""))
                    sb.append(w.latinMi ? w.wordText : " " + textFuncs.nurFontToUnicode(w.wordText) + " ");
                assertEquals(ad, sade(kaynak), sade(sb.toString()));
            }
        }
    }
}
