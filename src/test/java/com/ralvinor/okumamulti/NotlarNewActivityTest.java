/*
 * Tests the notes screen through Robolectric. Each test opens NotlarNewActivity with an intent,
 * idles the main looper, and reads the ListView of one of its two pages. Page 0 lists folders and
 * text files in the notes folder. Page 1 lists book notes kept in the "OkumaKitapNotes"
 * preferences. The @Before step writes one folder, two text files and two book notes, so every
 * test starts from the same data. Notes written in the reader go through KitapSayfaActivityNew and
 * DersNotDataTest.yaz, and outcomes are checked through the intents the screen starts or returns.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvinor.okumamulti.genel.Notlar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The notes screen: card notes in the notes folder, notes kept on books. */
@RunWith(RobolectricTestRunner.class)
public class NotlarNewActivityTest {
    /**
     * Notes folder under the app's external files directory, kept so tests can check where files
     * end up after a move.
     */
    File klasor;

    @Before
    public void notlar() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        klasor = new File(c.getExternalFilesDir(null), NotlarKarttaFragment.NOT_KLASORU);
        new File(klasor, "Dersler").mkdirs();
        // Listed rows drop the ".txt" ending, so these files show as "alis" and "yol".
        Files.write(new File(klasor, "alis.txt").toPath(), "ekmek ve su".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(klasor, "yol.txt").toPath(), "kuzey yolu".getBytes(StandardCharsets.UTF_8));
        // Each value holds four fields joined by Notlar.AYIRAC: title, file name, index number and
        // note text. The third test reads "eng_river" and 120 back from the second and third
        // fields. commit() writes synchronously, so the activity sees the notes at once.
        c.getSharedPreferences("OkumaKitapNotes", Context.MODE_PRIVATE).edit()
                .putString("n1", "The River Town" + Notlar.AYIRAC + "eng_river" + Notlar.AYIRAC + "120" + Notlar.AYIRAC + "bridge lamps")
                .putString("n2", "The Small Garden" + Notlar.AYIRAC + "eng_garden" + Notlar.AYIRAC + "40" + Notlar.AYIRAC + "stone wall")
                .commit();
    }

    /**
     * setup() runs create, start and resume. Idling the looper afterwards lets posted list loading
     * finish before anything is asserted.
     */
    static NotlarNewActivity ac(Intent i) {
        NotlarNewActivity a = Robolectric.buildActivity(NotlarNewActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static ListView liste(NotlarNewActivity a, int sayfa) {
        // Each page fragment's root view is its ListView. Any page number other than 0 gives the
        // book-notes page.
        return (ListView) (sayfa == 0 ? a.notlarKarttaFragment : a.notlarKitaptaFragment).requireView();
    }

    @Test
    public void cardNotesAreListedOpenedAndMovedIntoAFolder() {
        NotlarNewActivity a = ac(new Intent());
        ListView lv = liste(a, 0);
        // The folder comes first with a trailing slash, so position 1 is alis and position 2 is
        // yol.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("Dersler/", lv.getAdapter().getItem(0));
        // Clicking a note starts NotYazActivity. That started intent is built into a real editor
        // to check it loads the file's text.
        lv.performItemClick(null, 1, 0);
        NotYazActivity not = Robolectric.buildActivity(NotYazActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("ekmek ve su", not.<EditText>findViewById(R.id.ed_not_yaz).getText().toString());

        // The long click offers target folders, and item 0 is Dersler, the only one. The file
        // moves there and the root list shrinks to two rows.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 2, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(new File(klasor, "Dersler/yol.txt").exists());
        assertFalse(new File(klasor, "yol.txt").exists());
        assertEquals(2, lv.getAdapter().getCount());

        // In a folder: only the other folders are offered, and ".." leads back to the notes folder.
        new File(klasor, "Eski").mkdirs();
        // Row 0 is "Dersler/", so this click enters the folder.
        lv.performItemClick(null, 0, 0);
        assertEquals("..|yol|", satirlar(lv));
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 0);
        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        assertEquals("Eski", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        // Row 0 inside a folder is "..". Back at the root, both folders are listed before the
        // remaining note.
        lv.performItemClick(null, 0, 0);
        assertEquals("Dersler/|Eski/|alis|", satirlar(lv));
    }

    /**
     * Every item gets a trailing '|', so an empty adapter gives "" and two rows give "a|b|".
     */
    static String satirlar(ListView lv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(lv.getAdapter().getItem(i)).append('|');
        return sb.toString();
    }

    /**
     * Opens the reader on the given book file and page, picks the add-note menu item, then types
     * the text through DersNotDataTest.yaz. The reader is returned so its later results can be
     * driven.
     */
    static KitapSayfaActivityNew notYaz(String fName, String kName, int sayfa, String metin) {
        KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                KitapSayfaActivityNew.class).putExtra("fName", fName).putExtra("kName", kName).putExtra("sayfaNo", sayfa)).setup().get();
        r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_NOT_EKLE));
        DersNotDataTest.yaz(metin);
        return r;
    }

    @Test
    public void notesAddedInTheReaderAreListedEditedAndOpenTheirPage() {
        // Removes the fixture notes so only the two written below exist.
        RuntimeEnvironment.getApplication().getSharedPreferences("OkumaKitapNotes", Context.MODE_PRIVATE).edit().clear().commit();
        KitapSayfaActivityNew bahce = notYaz("eng_garden.and", "The Small Garden", 2, "bees");
        notYaz("eng_river.and", "The River Town", 1, "boats");

        KitapSecActivity raf = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        raf.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_NOTLAR));
        // The shelf's notes menu starts NotlarNewActivity for a result, and that intent is used to
        // open it here.
        NotlarNewActivity a = ac(shadowOf(raf).getNextStartedActivityForResult().intent);
        a.vp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Rows read "title - text". The garden note, written first, comes first even though
        // "River" sorts before "Small".
        assertEquals("The Small Garden - bees|The River Town - boats|", satirlar(liste(a, 1)));

        // Opened from the reader, the list shows only this book's note, and its row is checked.
        bahce.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_NOTLAR));
        org.robolectric.shadows.ShadowActivity.IntentForResult istek = shadowOf(bahce).getNextStartedActivityForResult();
        a = ac(istek.intent);
        ListView lv = liste(a, 1);
        assertEquals("The Small Garden - bees|", satirlar(lv));
        assertEquals(0, lv.getCheckedItemPosition());
        // Long-clicking a book note opens it for editing. The new text replaces the old, as
        // reopening the list shows.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        DersNotDataTest.yaz("bees and flowers");

        a = ac(istek.intent);
        lv = liste(a, 1);
        assertEquals("The Small Garden - bees and flowers|", satirlar(lv));
        // doldur_yazi with 0 runs before the note is chosen, so the final sayfaNo of "2" has to
        // come from the note's result.
        bahce.sw.doldur_yazi(0, true, false, false);
        lv.performItemClick(null, 0, 0);
        // The list's result intent is handed back to the reader as if the list had just finished.
        shadowOf(bahce).receiveResult(istek.intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", bahce.sw.sayfaNo);
    }

    @Test
    public void bookNotesAreListedAndChoosingOneReturnsItsPlace() {
        // "n1" is the River Town note. Both notes are listed, and its row, position 0, is checked.
        NotlarNewActivity a = ac(new Intent().putExtra("notUniqueName", "n1"));
        ListView lv = liste(a, 1);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals(0, lv.getCheckedItemPosition());
        lv.performItemClick(null, 0, 0);
        // The result carries fName and indxNo taken from the chosen note's second and third
        // fields, and the screen finishes.
        Intent sonuc = shadowOf(a).getResultIntent();
        assertEquals("eng_river", sonuc.getStringExtra("fName"));
        assertEquals(120, sonuc.getIntExtra("indxNo", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void afterTheScreenIsRecreatedANoteEditAndAFolderStillReachTheirPages() {
        // The controller is kept so recreate() can destroy and rebuild the activity as a
        // configuration change would.
        ActivityController<NotlarNewActivity> c = Robolectric.buildActivity(NotlarNewActivity.class, new Intent()).setup();
        c.get().vp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        NotlarNewActivity a = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView kitapta = null;
        // After recreation, the book page is found among the fragment manager's restored
        // fragments.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof NotlarKitaptaFragment) kitapta = (ListView) f.requireView();
        kitapta.getOnItemLongClickListener().onItemLongClick(kitapta, null, 0, 0);
        DersNotDataTest.yaz("bridge lamps at night");
        // The edit lands in the restored fragment's list, and the River Town note keeps first
        // place.
        assertEquals("The River Town - bridge lamps at night|The Small Garden - stone wall|", satirlar(kitapta));
        a.vp.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 on the card page is Dersler/. The folder is empty, so only ".." is listed inside
        // it.
        ListView kartta = a.findViewById(R.id.lv_notlar);
        kartta.performItemClick(null, 0, 0);
        assertEquals("..|", satirlar(kartta));
    }

    @Test
    public void upAndBackReturnActType22() {
        // swNo is handed back unchanged next to actType 22 when Up is chosen.
        NotlarNewActivity a = ac(new Intent().putExtra("swNo", 4));
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(22, shadowOf(a).getResultIntent().getIntExtra("actType", 0));
        assertEquals(4, shadowOf(a).getResultIntent().getIntExtra("swNo", 0));
        NotlarNewActivity b = ac(new Intent());
        // The Back key gives the same RESULT_OK and actType 22 as Up.
        b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals(22, shadowOf(b).getResultIntent().getIntExtra("actType", 0));
    }
}
