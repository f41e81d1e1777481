package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ralvinor.okumamulti.genel.WordType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** The reader, opened from the shelf and from a search result. */
@RunWith(RobolectricTestRunner.class)
public class KitapSayfaActivityNewTest {

    @Before
    public void initWorkManager() {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
    }

    static String sayfaMetni(KitapSayfaActivityNew r) {
        StringBuilder sb = new StringBuilder();
        for (WordType w : r.sw.kelimeler) sb.append(w.wordText);
        return sb.toString();
    }

    @Test
    public void bookOnTheShelfOpensAtItsFirstPage() {
        KitapSecActivity raf = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        ListView lv = raf.findViewById(R.id.lv_raf);
        lv.performItemClick(null, 3, 0);
        Intent i = shadowOf(raf).getNextStartedActivity();
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, i).setup().get();
        assertEquals("1", r.sw.sayfaNo);
        assertTrue(sayfaMetni(r), sayfaMetni(r).contains("A slow river ran through the middle of the town."));
        assertTrue(!sayfaMetni(r).contains("market day"));
    }

    @Test
    public void passageInSearchResultsOpensItsPageWithTheWordHighlighted() throws Exception {
        KitapSecActivity raf = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        raf.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_ARAMA));
        ShadowActivity.IntentForResult istek = shadowOf(raf).getNextStartedActivityForResult();
        KulliAramaTabbedActivity arama = Robolectric.buildActivity(KulliAramaTabbedActivity.class, istek.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        KulliAramaLatinTest.ara(arama, "light");
        ListView teferruat = arama.findViewById(R.id.kulli_arama_teferruat_pane);
        teferruat.performItemClick(null, 1, 0);
        Intent sonuc = shadowOf(arama).getResultIntent();
        assertEquals(10, sonuc.getIntExtra("actType", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(arama).getResultCode());

        shadowOf(raf).receiveResult(istek.intent, Activity.RESULT_OK, sonuc);
        shadowOf(Looper.getMainLooper()).idle();
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class,
                shadowOf(raf).getNextStartedActivity()).setup().get();
        assertEquals("3", r.sw.sayfaNo);
        WordType vurgulu = null;
        for (WordType w : r.sw.kelimeler) if (r.sw.kitapVurgularList.vurguBul(w.p_indxBas) != null) vurgulu = w;
        assertNotNull(vurgulu);
        assertEquals("light", vurgulu.wordText.trim());
    }

    @Test
    public void kopyaMetniCekGivesTheTextBetweenTwoOffsets() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KitapSayfaActivityNew.class)
                .putExtra("fName", "eng_river.and").putExtra("kName", "The River Town");
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, i).setup().get();
        String metin = new String(r.sw.kitap, java.nio.charset.StandardCharsets.ISO_8859_1);
        int bas = metin.indexOf("Small boats"), son = metin.indexOf(" from one bank");
        assertEquals("Small boats carried bread, fish and letters", r.sw.kopyaMetniCek(bas, son, 3).trim());
    }
}
