/*
 * Tests Ottoman text in two places: a search typed on the Ottoman keyboard of the in-book search
 * screen, and KitapSecActivity's lookups between a Latin word and its Ottoman writing.
 * Arabic-script results are compared after NFKC normalization, which folds compatibility forms
 * into plain letters so that literals in the test match.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.text.Normalizer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ottoman search in an Ottoman book, and the Latin-Ottoman lookup of the osmIndx files. */
@RunWith(RobolectricTestRunner.class)
public class OsmanlicaTest {

    /**
     * Converts font-coded text with textFuncs.nurFontToUnicode, then applies NFKC and trims, so
     * the result can be compared with a plain Arabic-script literal.
     */
    static String unicode(String nurFont) {
        return Normalizer.normalize(textFuncs.nurFontToUnicode(nurFont), Normalizer.Form.NFKC).trim();
    }

    @Test
    public void ottomanSearchInTheOpenBookFindsIt() throws Exception {
        // The intent asks for a search inside the book os_ornek with an empty starting word, so
        // the word is typed on the keyboard afterwards.
        KulliAramaTabbedActivity a = Robolectric.buildActivity(KulliAramaTabbedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KulliAramaTabbedActivity.class)
                        .putExtra("aramaLatinArapOsm", 2).putExtra("aramaKelime", "")
                        .putExtra("kitaptaAramaVar", true).putExtra("aramaKitaptaMiYapildi", true)
                        .putExtra("fileName", "os_ornek").putExtra("kName", "Osmanlıca Örnek")).setup().get();
        // Runs 150 ms of posted startup work on the main looper before any key is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        KulliAramaArapcaTest.klavyedeAra(a, R.id.ButtonA27, R.id.ButtonA25, R.id.ButtonA6, R.id.ButtonA5); // م ك ت ب
        // The left pane names the book with its hit count of 2, and the detail pane shows the
        // found word in parentheses.
        assertEquals("Osmanlıca Örnek(2)|", KulliAramaLatinTest.liste(a.findViewById(R.id.kulli_arama_left_pane)));
        String teferruat = Normalizer.normalize(KulliAramaLatinTest.liste(a.findViewById(R.id.kulli_arama_teferruat_pane)), Normalizer.Form.NFKC);
        assertTrue(teferruat, teferruat.contains("(مكتب)"));
        assertFalse(ShadowToast.showedToast(a.getString(R.string.kulli_arama_actitivty_12)));
    }

    @Test
    public void latinWordGivesItsOttomanWritingAndBack() {
        KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).create().get();
        // "okumak" has exactly one Ottoman writing. A word with no entry, such as "uçurtma", gives
        // an empty list.
        List<String> osm = a.osmKelimeleriBul("okumak", false);
        assertEquals(1, osm.size());
        assertEquals("اوقومق", unicode(osm.get(0)));
        assertTrue(a.osmKelimeleriBul("uçurtma", false).isEmpty());

        // ISO-8859-1 maps each byte to one char, so the string carries the encoded codes byte for
        // byte into the lookup.
        String kodlar = new String(KitapKodlayici.metniKodla("چوجق", "os"), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertEquals(List.of("Çocuk"), a.osmLatinceYazilisiInner(kodlar, false, false, false, true, false));
        // Dropping the first code leaves a sequence the lookup does not match.
        assertTrue(a.osmLatinceYazilisiInner(kodlar.substring(1), false, false, false, false, false).isEmpty());
    }
}
