/*
 * Opens KitapSayfaActivityNew the ways the app does: from a shelf row, from the result intent of
 * KulliAramaTabbedActivity, or from fName, kName and sayfaNo extras. The checks read the reader's
 * view sw: sayfaNo (a string), the words in kelimeler, and which of them kitapVurgularList
 * highlights. Robolectric never starts an activity by itself, so each started or result intent is
 * taken from the shadow and built by hand.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ralvinor.okumamulti.genel.WordType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.Normalizer;

/** The reader, opened from the shelf and from a search result. */
@RunWith(RobolectricTestRunner.class)
public class KitapSayfaActivityNewTest {

    @Before
    public void initWorkManager() {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
    }

    static String sayfaMetni(KitapSayfaActivityNew r) {
        StringBuilder sb = new StringBuilder();
        // The words' texts are joined as they are, so the spaces they carry give readable page
        // text for the contains checks.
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

    /** The hit at row satir of the passages of book row kitap: the result the search screen gives back. */
    static Intent netice(KulliAramaTabbedActivity arama, int kitap, int satir) {
        arama.<ListView>findViewById(R.id.kulli_arama_left_pane).performItemClick(null, kitap, 0);
        arama.<ListView>findViewById(R.id.kulli_arama_teferruat_pane).performItemClick(null, satir, 0);
        Intent sonuc = shadowOf(arama).getResultIntent();
        // Every hit the tests pick must come back with actType 10.
        assertEquals(10, sonuc.getIntExtra("actType", 0));
        return sonuc;
    }

    /** The reader as the shelf opens it for a search result. */
    static KitapSayfaActivityNew okuyucu(Intent sonuc) {
        // Only the extras are copied, onto an intent aimed at the reader, so the reader sees the
        // same extras the search screen returned.
        return Robolectric.buildActivity(KitapSayfaActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), KitapSayfaActivityNew.class).putExtras(sonuc)).setup().get();
    }

    static String vurgulu(KitapSayfaActivityNew r) {
        StringBuilder sb = new StringBuilder();
        for (WordType w : r.sw.kelimeler)
            if (r.sw.kitapVurgularList.vurguBul(w.p_indxBas, w.p_indxSon) != null) sb.append(Normalizer.normalize(w.wordText.trim(), Normalizer.Form.NFKC)).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void hitInsideALongerWordOpensItsPageHighlighted() throws Exception {
        KitapSecActivity raf = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        raf.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_ARAMA));
        ShadowActivity.IntentForResult istek = shadowOf(raf).getNextStartedActivityForResult();
        KulliAramaTabbedActivity arama = Robolectric.buildActivity(KulliAramaTabbedActivity.class, istek.intent).setup().get();
        // Lets delayed main-looper tasks of up to 150 ms run before the query is typed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        KulliAramaLatinTest.ara(arama, "apple");
        // Picks book row 1, passage row 1; the highlight covers the whole word "apples", though
        // "apple" was searched.
        Intent sonuc = netice(arama, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(arama).getResultCode());

        // The result reaches the shelf, which starts the reader; that intent is picked up and
        // built.
        shadowOf(raf).receiveResult(istek.intent, Activity.RESULT_OK, sonuc);
        shadowOf(Looper.getMainLooper()).idle();
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class,
                shadowOf(raf).getNextStartedActivity()).setup().get();
        assertEquals("The River Town", r.sw.kName);
        assertEquals("2", r.sw.sayfaNo);
        assertEquals("apples", vurgulu(r));
    }

    @Test
    public void arabicAndOttomanHitsOpenTheirPagesHighlighted() throws Exception {
        KulliAramaTabbedActivity arama = KulliAramaArapcaTest.ac(1);
        KulliAramaArapcaTest.klavyedeAra(arama, R.id.ButtonA25, R.id.ButtonA6, R.id.ButtonA4, R.id.ButtonA5); // ك ت ا ب
        // Passage row 3 of book row 0 is on page 2, and the word holding the typed letters is
        // highlighted.
        KitapSayfaActivityNew r = okuyucu(netice(arama, 0, 3));
        assertEquals("2", r.sw.sayfaNo);
        assertEquals("الكتاب", vurgulu(r));

        arama = KulliAramaArapcaTest.ac(2);
        KulliAramaArapcaTest.klavyedeAra(arama, R.id.ButtonA27, R.id.ButtonA25, R.id.ButtonA6, R.id.ButtonA5); // م ك ت ب
        r = okuyucu(netice(arama, 0, 1));
        assertEquals("2", r.sw.sayfaNo);
        assertEquals("مكتبه", vurgulu(r));
    }

    @Test
    public void paragraphSearchHitOfTwoWordsOpensItsPage() throws Exception {
        KulliAramaTabbedActivity arama = KulliAramaLatinTest.ac().get();
        // With the paragraph option checked, both words of the query end up highlighted on page 2.
        arama.aramaQuickTavsiyePopup.getContentView().<RadioButton>findViewById(R.id.checkBoxAramaParagrafta).setChecked(true);
        KulliAramaLatinTest.ara(arama, "spring bees");
        KitapSayfaActivityNew r = okuyucu(netice(arama, 0, 0));
        assertEquals("2", r.sw.sayfaNo);
        assertEquals("spring bees", vurgulu(r));
    }

    @Test
    public void menuSearchesTheOpenBookAndShowsTheChosenHitInTheSameReader() throws Exception {
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                KitapSayfaActivityNew.class).putExtra("fName", "eng_garden.and").putExtra("kName", "The Small Garden").putExtra("sayfaNo", 2)).setup().get();
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_ARA));
        ShadowActivity.IntentForResult istek = shadowOf(r).getNextStartedActivityForResult();
        KulliAramaTabbedActivity arama = Robolectric.buildActivity(KulliAramaTabbedActivity.class, istek.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        KulliAramaLatinTest.ara(arama, "light");
        // Only The Small Garden is listed, and the toast counts one hit ahead of page 2 and one
        // behind it.
        assertEquals("The Small Garden(2)|", KulliAramaLatinTest.liste(arama.findViewById(R.id.kulli_arama_left_pane)));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains("İleride = 1") && toast.contains("Geride = 1"));
        // The result goes back to the same reader, which moves to page 3 without a new activity.
        shadowOf(r).receiveResult(istek.intent, Activity.RESULT_OK, netice(arama, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", r.sw.sayfaNo);
        assertEquals("light", vurgulu(r));

        for (String[] kitap : new String[][]{{"ar_ornek", "1"}, {"os_ornek", "2"}}) {
            // yerGoster switches the open reader to another book. The search intent then carries
            // the file name without .and, and aramaLatinArapOsm is 1 for the Arabic sample and 2
            // for the Ottoman one.
            r.yerGoster(new Intent().putExtra("fName", kitap[0] + ".and").putExtra("kName", kitap[0]));
            r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_ARA));
            Intent i = shadowOf(r).getNextStartedActivityForResult().intent;
            assertEquals(kitap[0], i.getStringExtra("fileName"));
            assertEquals(Integer.parseInt(kitap[1]), i.getIntExtra("aramaLatinArapOsm", 0));
            // Building the search screen from that intent must not throw.
            Robolectric.buildActivity(KulliAramaTabbedActivity.class, i).setup();
        }
    }

    static void kaydir(KitapSayfaActivityNew r, float basX, float sonX) {
        long t = android.os.SystemClock.uptimeMillis();
        // A 40 ms horizontal drag at y = 400: down, a move to the midpoint, then up.
        r.sw.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, basX, 400, 0));
        r.sw.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (basX + sonX) / 2, 400, 0));
        r.sw.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, sonX, 400, 0));
    }

    @Test
    public void swipesTurnThePagesAndTheTitleFollows() {
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                KitapSayfaActivityNew.class).putExtra("fName", "eng_garden.and").putExtra("kName", "The Small Garden")).setup().get();
        // A swipe to the right on page 1 stays there; swipes to the left advance, and they stop at
        // page 3.
        kaydir(r, 300, 600);
        assertEquals("1", r.sw.sayfaNo);
        for (String s : new String[]{"2", "3", "3"}) {
            kaydir(r, 600, 100);
            assertEquals(s, r.sw.sayfaNo);
        }
        // The title is the book name, a dash and the page number.
        assertEquals("The Small Garden - 3", r.getSupportActionBar().getTitle().toString());
        assertTrue(sayfaMetni(r), sayfaMetni(r).contains("In winter"));
        kaydir(r, 100, 600);
        assertEquals("2", r.sw.sayfaNo);
        assertTrue(sayfaMetni(r), sayfaMetni(r).contains("In spring"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lessonNoteWordStaysReadable() {
        RuntimeEnvironment.getApplication().getSharedPreferences("OkumaDersNotlar2", 0).edit().putString("OkumaDersAnaList", "Grup")
                .putString("OkumaDersSeciliName", "Grup").putString("Grup", "The River Town - 1_@@@__@@@_60_@@@_65").commit();
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                KitapSayfaActivityNew.class).putExtra("fName", "eng_river.and").putExtra("kName", "The River Town")).setup().get();
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOT));
        DersNotDataTest.satir(r.dersNotData, 0).findViewById(R.id.ll_dersnot_item).performClick();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1080, 1800, android.graphics.Bitmap.Config.ARGB_8888);
        r.sw.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        r.sw.layout(0, 0, 1080, 1800);
        r.sw.draw(new android.graphics.Canvas(b));
        int k = 0;
        while (r.sw.kitapVurgularList.vurguBul(r.sw.kelimeler.get(k).p_indxBas, r.sw.kelimeler.get(k).p_indxBas) == null) k++;
        android.graphics.RectF yer = r.sw.kelimeYerleri.get(k);
        // One pixel inside the top-left corner of the box is read as the highlight background.
        int zemin = b.getPixel((int) yer.left + 1, (int) yer.top + 1);
        // The word's colour (black) on the highlight: the highlight must stay light.
        assertTrue(Integer.toHexString(zemin), android.graphics.Color.red(zemin) > 0x80);
    }

    @Test
    public void kopyaMetniCekGivesTheTextBetweenTwoOffsets() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KitapSayfaActivityNew.class)
                .putExtra("fName", "eng_river.and").putExtra("kName", "The River Town");
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, i).setup().get();
        // ISO-8859-1 maps each byte to one char, so indexOf gives byte offsets into the book
        // buffer; the ASCII phrases searched read the same in any code.
        String metin = new String(r.sw.kitap, java.nio.charset.StandardCharsets.ISO_8859_1);
        int bas = metin.indexOf("Small boats"), son = metin.indexOf(" from one bank");
        // trim drops whatever spacing the copy puts at its ends.
        assertEquals("Small boats carried bread, fish and letters", r.sw.kopyaMetniCek(bas, son, 3).trim());
    }
}
