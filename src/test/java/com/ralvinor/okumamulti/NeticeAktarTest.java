/*
 * Checks the two ways search results leave the search screen. They are either written to a UTF-16
 * text file in the app's external Downloads folder and shared through a FileProvider, or handed to
 * NotYazActivity, which saves them. Each test searches through KulliAramaLatinTest's helpers and
 * then picks a menu item and an entry of the dialog it shows. It then reads the written file or
 * the started intent.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** Search results to a file and to a note (NotYazActivity). */
@RunWith(RobolectricTestRunner.class)
public class NeticeAktarTest {

    /** FileProvider keeps its roots in a static cache, and every test here has its own files folder. */
    @Before
    public void fileProviderOnbellekSil() throws Exception {
        // The private field sCache is cleared by reflection; otherwise a later test would resolve
        // files against an earlier test's folder.
        java.lang.reflect.Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    static KulliAramaTabbedActivity aranmis() throws Exception {
        KulliAramaTabbedActivity a = KulliAramaLatinTest.ac().get();
        KulliAramaLatinTest.ara(a, "light");
        return a;
    }

    static void sec(KulliAramaTabbedActivity a, int menu, int secenek) {
        a.onOptionsItemSelected(new RoboMenuItem(menu));
        // The menu item shows a list dialog. Clicking entry secenek on the latest dialog and
        // idling runs what that choice does.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(secenek);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dosya(KulliAramaTabbedActivity a, String aranan) throws Exception {
        // The file is named after the searched word, for example light.txt, and is read as UTF-16.
        File f = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), aranan + ".txt");
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_16);
    }

    @Test
    public void listedPassagesGoToAFileSharedThroughTheProvider() throws Exception {
        KulliAramaTabbedActivity a = aranmis();
        // Menu 3 with choice 0 writes the passages of the listed book, with each found word in
        // square brackets.
        sec(a, 3, 0);
        String metin = dosya(a, "light");
        assertTrue(metin, metin.contains("morning [light] came") && metin.contains("its [light] showed"));
        // The started intent carries the share intent in EXTRA_INTENT, and the stream URI must
        // come from the provider authority.
        Intent paylas = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = paylas.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralvinor.okuma.provider", uri.getAuthority());
    }

    @Test
    public void allBooksChoiceHoldsThePassagesOfBothBooks() throws Exception {
        KulliAramaTabbedActivity a = aranmis();
        // Choice 1 writes the passages of every listed book, each under its book title preceded by
        // a tab.
        sec(a, 3, 1);
        String metin = dosya(a, "light");
        assertTrue(metin, metin.contains("\tThe Small Garden ") && metin.contains("\tThe River Town "));
        assertTrue(metin, metin.contains("warm [light] to the water"));
        // Each book's passages carry that book's own headings.
        KulliAramaLatinTest.ara(a, "garden");
        // After a new search, the file is written again under the new word's name.
        sec(a, 3, 1);
        metin = dosya(a, "garden");
        assertTrue(metin, metin.contains("1. The River Town=(2)  (The Market)"));
    }

    @Test
    public void passagesGoToTheNoteEditorWhichSavesThem() throws Exception {
        KulliAramaTabbedActivity a = aranmis();
        // Menu 7 with choice 0 starts NotYazActivity, and the started intent is used to build it.
        sec(a, 7, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        NotYazActivity not = Robolectric.buildActivity(NotYazActivity.class, i).setup().get();
        String gosterilen = not.<EditText>findViewById(R.id.ed_not_yaz).getText().toString();
        assertTrue(gosterilen, gosterilen.contains("morning light came"));
        // Menu item 1 of the note screen saves the text in UTF-8 to pathName plus .txt, and the
        // saved text must equal what was shown.
        not.onOptionsItemSelected(new RoboMenuItem(1));
        File kayit = new File(i.getStringExtra("pathName") + ".txt");
        assertEquals(gosterilen, new String(Files.readAllBytes(kayit.toPath()), StandardCharsets.UTF_8));
    }
}
