/*
 * Drives the lesson-notes popup of DersNotData through the menus of the shelf and the reader. The
 * tests check both the rows built by the popup's list adapter and the SharedPreferences store
 * OkumaDersNotlar2. In that store, OkumaDersAnaList holds the group name, and each group's key
 * holds its entries joined by _@@@@@_. Each entry is a title, a note and two numbers joined by
 * _@@@_.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The lesson-notes popup, from the shelf and from the reader. */
@RunWith(RobolectricTestRunner.class)
public class DersNotDataTest {
    SharedPreferences sh;

    @Before
    public void hazirla() {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
        sh = RuntimeEnvironment.getApplication().getSharedPreferences("OkumaDersNotlar2", Context.MODE_PRIVATE);
    }

    static KitapSecActivity raf() {
        KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        // The menu item is built from its id alone and handed straight to the handler; the idle
        // runs the posted work before the popup's views are looked up.
        a.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_DERS_NOT));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View popup(DersNotData d) {
        return d.dersNotPopup.getContentView();
    }

    static View satir(DersNotData d, int i) {
        ListView lv = popup(d).findViewById(R.id.lv_ders_not_ekle);
        // Builds a new row with no view to reuse, so it reflects the adapter's data at the time of
        // the call.
        return lv.getAdapter().getView(i, null, lv);
    }

    static String satirYazisi(DersNotData d, int i) {
        return ((TextView) satir(d, i).findViewById(R.id.tv_dersNotMehaz)).getText().toString();
    }

    /** Types into the name/note dialog that is open and presses Tamam. */
    static void yaz(String metin) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.<EditText>findViewById(R.id.ed_edit_view2).setText(metin);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void uzunBasSec(DersNotData d, int satir, int secenek) {
        satir(d, satir).findViewById(R.id.ll_dersnot_item).performLongClick();
        // The long press opens a list dialog. In these tests, option 2 asks for a name or a note,
        // and option 1 deletes the row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(secenek);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupIsCreatedAndRenamedAndAnEmptyNameShowsItsToast() {
        KitapSecActivity a = raf();
        popup(a.dersNotData).findViewById(R.id.fab_dersnot_popup).performClick();
        yaz("  ");
        // A name of only spaces is refused with a toast and stores nothing, so the next try still
        // starts from an empty list.
        assertEquals(a.getString(R.string.not_ekle_isim_gir), ShadowToast.getTextOfLatestToast());
        popup(a.dersNotData).findViewById(R.id.fab_dersnot_popup).performClick();
        yaz("ilk ders");
        // Names are stored with the first letter upper-cased by Turkish rules: "ilk ders" becomes
        // "İlk ders", with a dotted capital İ.
        assertEquals("İlk ders", sh.getString("OkumaDersAnaList", ""));
        assertEquals("İlk ders", satirYazisi(a.dersNotData, 0));
        uzunBasSec(a.dersNotData, 0, 2);
        yaz("sabah dersi");
        assertEquals("Sabah dersi", sh.getString("OkumaDersAnaList", ""));
        assertEquals("Sabah dersi", satirYazisi(a.dersNotData, 0));
    }

    /**
     * A non-ASCII name that is also the key of the group's entries and the name of its saved note
     * file.
     */
    static final String GRUP = "Bahçe";

    void ikiMaddeliGrup() {
        // commit writes synchronously, and raf() is called only after it, so the popup opened
        // there lists both entries.
        sh.edit().putString("OkumaDersAnaList", GRUP).putString("OkumaDersSeciliName", GRUP)
                .putString(GRUP, "The Small Garden - 1_@@@__@@@_60_@@@_70_@@@@@_The River Town - 2_@@@__@@@_50_@@@_60")
                .commit();
    }

    @Test
    public void entriesGetANoteAreReorderedAndDeleted() {
        ikiMaddeliGrup();
        KitapSecActivity a = raf();
        DersNotData d = a.dersNotData;
        uzunBasSec(d, 1, 2);
        yaz("köprü lambaları");
        // Only the note field of the second entry changes, from empty to the typed text; both
        // numbers are kept.
        assertTrue(sh.getString(GRUP, "").endsWith("The River Town - 2_@@@_köprü lambaları_@@@_50_@@@_60"));

        popup(d).findViewById(R.id.imb_dersnot_siralama).performClick();
        AlertDialog sirala = ShadowAlertDialog.getLatestAlertDialog();
        ListView lv = findListView(sirala.getWindow().getDecorView());
        // Checking item 1, pressing the up button and then confirming moves The River Town to the
        // front of both the stored string and the list.
        lv.setItemChecked(1, true);
        findButton(sirala.getWindow().getDecorView(), a.getString(R.string.yukari)).performClick();
        sirala.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sh.getString(GRUP, "").startsWith("The River Town - 2"));
        assertEquals("The River Town - 2", satirYazisi(d, 0));

        // Deleting the first row leaves the other entry alone, stored with no trailing _@@@@@_.
        uzunBasSec(d, 0, 1);
        assertEquals("The Small Garden - 1_@@@__@@@_60_@@@_70", sh.getString(GRUP, ""));
        assertEquals(1, ((ListView) popup(d).findViewById(R.id.lv_ders_not_ekle)).getAdapter().getCount());
    }

    @Test
    public void groupIsSavedToANoteFileWithTheTextOfItsEntries() throws Exception {
        ikiMaddeliGrup();
        KitapSecActivity a = raf();
        popup(a.dersNotData).findViewById(R.id.imb_dersnot_save).performClick();
        // The file goes into the NOT_KLASORU folder under the app's external files directory,
        // named after the group with .txt; each entry's title starts a line.
        File f = new File(a.getExternalFilesDir(null), NotlarKarttaFragment.NOT_KLASORU + "/" + GRUP + ".txt");
        String metin = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        assertTrue(metin, metin.startsWith("The Small Garden - 1\n"));
        assertTrue(metin, metin.contains("The River Town - 2\n"));
    }

    @Test
    public void showHideButtonNarrowsAndWidensAndChoosingTheNotesAgainLeavesOnePopup() {
        KitapSecActivity a = raf();
        DersNotData ilk = a.dersNotData;
        View dugme = popup(ilk).findViewById(R.id.imb_dersnot_show_gizle);
        // The button lies above the wide card on the z axis, so it is drawn over it.
        assertTrue(dugme.getZ() > popup(ilk).findViewById(R.id.cv_dersnot_genis).getZ());
        dugme.performClick();
        assertFalse(ilk.genisMi);
        dugme.performClick();
        assertTrue(ilk.genisMi);
        // Choosing the notes again replaces dersNotData: the old popup is dismissed and only the
        // new one shows.
        a.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_DERS_NOT));
        assertFalse(ilk.dersNotPopup.isShowing());
        assertTrue(a.dersNotData.dersNotPopup.isShowing());
    }

    /** Chooses a word of the reader's page by a long press on it. */
    static int kelimeSec(KitapSayfaActivityNew r, String kelime) {
        // Measured, laid out and drawn at a fixed 1080x1800 before kelimeler and kelimeYerleri are
        // read.
        r.sw.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        r.sw.layout(0, 0, 1080, 1800);
        r.sw.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1800, android.graphics.Bitmap.Config.ARGB_8888)));
        int k = 0;
        while (!r.sw.kelimeler.get(k).wordText.trim().equals(kelime)) k++;
        android.graphics.RectF yer = r.sw.kelimeYerleri.get(k);
        // kelimeSec is called at the centre of the word's box; the returned start offset is what
        // the later highlight checks look up.
        r.sw.kelimeSec(yer.centerX(), yer.centerY());
        return r.sw.kelimeler.get(k).p_indxBas;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wordsChosenInTheReaderShowAtOnceAndOpenTheirPlaces() {
        sh.edit().putString("OkumaDersAnaList", GRUP).commit();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KitapSayfaActivityNew.class)
                .putExtra("fName", "al_haus.and").putExtra("kName", "Das kleine Haus").putExtra("sayfaNo", 2);
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, i).setup().get();
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOT));
        DersNotData ilk = r.dersNotData;
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOT));
        assertFalse(ilk.dersNotPopup.isShowing());
        int brunnen = kelimeSec(r, "Brunnen"); // the page's heading, a few bytes after its page mark
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOTUNA_EKLE));
        assertEquals("Das kleine Haus - 2", satirYazisi(r.dersNotData, 0));
        // Once added, the word is no longer chosen, on its page or after a swipe.
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOTUNA_EKLE));
        KitapSayfaActivityNewTest.kaydir(r, 100, 600);
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOTUNA_EKLE));
        ListView liste = popup(r.dersNotData).findViewById(R.id.lv_ders_not_ekle);
        assertEquals(1, liste.getAdapter().getCount());
        int haus = kelimeSec(r, "Haus");
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_DERS_NOTUNA_EKLE));
        assertEquals(2, liste.getAdapter().getCount());
        // Only the row just added offers its note button, also once the list reuses its view.
        View son = satir(r.dersNotData, 1);
        assertEquals(View.VISIBLE, son.findViewById(R.id.imb_dersnotitem).getVisibility());
        // Row 0, built into the row-1 view, still hides its note button, so the adapter resets
        // that visibility when a view is reused.
        assertEquals(View.GONE, liste.getAdapter().getView(0, son, liste).findViewById(R.id.imb_dersnotitem).getVisibility());
        assertTrue(sh.getString(GRUP, "").startsWith("Das kleine Haus - 2_@@@_"));

        for (int yer : new int[]{brunnen, haus}) {
            // Each row is opened from somewhere else: Brunnen's row from offset 0, Haus's row from
            // Brunnen's offset. boyamalariCek runs first, so the highlight found after the click
            // is tied to that click.
            r.sw.doldur_yazi(yer == haus ? brunnen : 0, true, false, false);
            r.sw.boyamalariCek();
            satir(r.dersNotData, yer == brunnen ? 0 : 1).findViewById(R.id.ll_dersnot_item).performClick();
            assertEquals(yer == brunnen ? "2" : "1", r.sw.sayfaNo);
            assertTrue(r.sw.kitapVurgularList.vurguBul(yer, yer) != null);
        }
        r.sw.boyamalariCek();
        // After Haus's row was opened, the previous-place button returns to Brunnen's page and its
        // highlight.
        popup(r.dersNotData).findViewById(R.id.imb_dersnot_onceki_mehaz).performClick();
        assertEquals("2", r.sw.sayfaNo);
        assertTrue(r.sw.kitapVurgularList.vurguBul(brunnen, brunnen) != null);
    }

    static ListView findListView(View v) {
        // Depth-first search: the first match is returned, and null means there is none;
        // findButton below works the same way but matches only exact label text.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                ListView l = findListView(((android.view.ViewGroup) v).getChildAt(k));
                if (l != null) return l;
            }
        return null;
    }

    static View findButton(View v, String yazi) {
        if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals(yazi)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                View b = findButton(((android.view.ViewGroup) v).getChildAt(k), yazi);
                if (b != null) return b;
            }
        return null;
    }
}
