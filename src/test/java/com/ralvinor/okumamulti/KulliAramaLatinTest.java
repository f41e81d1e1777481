/*
 * Runs the Latin search of the search screen end to end under Robolectric. The tests type or paste
 * words, start the search by button or Enter, then read the book list, the passage list, toasts,
 * the suggestion panel and the history popup. The static helpers are shared with the Arabic and
 * export tests: ac opens the screen, ara types and searches, bekle waits for the background search
 * by polling the main looper, and liste flattens an adapter into a |-joined string. kaydir, geri
 * and cek drive the sliding pane and the pull gesture, whose animations need the looper and
 * computeScroll stepped by hand.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Latin search of the search screen, as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class KulliAramaLatinTest {

    /** Opens the search screen; its history popup opens 100 ms later. */
    static ActivityController<KulliAramaTabbedActivity> ac() {
        // setup runs create, start and resume. The controller is returned so a test can later
        // pause, stop and destroy the activity.
        ActivityController<KulliAramaTabbedActivity> c = Robolectric.buildActivity(KulliAramaTabbedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KulliAramaTabbedActivity.class)).setup();
        // 150 ms of looper time is past the popup's 100 ms delay, so the popup is open when ac
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        return c;
    }

    /** Waits for the search thread: its last message hides the progress dialog. */
    static void bekle() throws InterruptedException {
        // Polls up to 200 times at 25 ms apart, about 5 seconds, idling the main looper each time
        // so that messages posted by the search thread run. It returns as soon as the latest
        // dialog exists and is hidden; after the limit it returns quietly and leaves the failing
        // to the test's asserts.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && !d.isShowing()) return;
        }
    }

    /**
     * Sets the query and presses the Latin search button, then blocks in bekle until the search
     * has ended, so callers can read results at once.
     */
    static void ara(KulliAramaTabbedActivity a, String kelime) throws InterruptedException {
        a.<EditText>findViewById(R.id.autoCompleteArama).setText(kelime);
        a.findViewById(R.id.imageButtonAramaBulLatin).performClick();
        bekle();
    }

    static String liste(ListView lv) {
        StringBuilder sb = new StringBuilder();
        // Appends each item's toString followed by |; for example, two books give "The Small
        // Garden(2)|The River Town(1)|", and an empty adapter gives "".
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(lv.getAdapter().getItem(i)).append('|');
        return sb.toString();
    }

    @Test
    public void wordInTwoBooksListsBothWithCountsAndHighlightedPassages() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        // "light" occurs in both sample books.
        ara(a, "light");
        assertEquals("The Small Garden(2)|The River Town(1)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
        String teferruat = liste(a.findViewById(R.id.kulli_arama_teferruat_pane));
        // Passage rows are HTML: each heading is bold and may be followed by a section title in
        // parentheses, and the found word is bold and underlined.
        assertTrue(teferruat, teferruat.contains("<b>1. The Small Garden=(1)</b>"));
        assertTrue(teferruat, teferruat.contains("<b>2. The Small Garden=(3)</b> (Winter)"));
        assertTrue(teferruat, teferruat.contains("morning <b><u>light</u></b> came"));
        // A word typed after a hyphen is searched whole.
        ara(a, "-light");
        teferruat = liste(a.findViewById(R.id.kulli_arama_teferruat_pane));
        assertTrue(teferruat, teferruat.contains("morning <b><u>light</u></b> came"));
    }

    @Test
    public void enterOnAKeyboardSearchesAndAnotherEditorActionDoesNot() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        EditText kutu = a.findViewById(R.id.autoCompleteArama);
        kutu.setText("light");
        // IME_ACTION_DONE alone must not search, so the book list stays empty.
        kutu.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(a.<ListView>findViewById(R.id.kulli_arama_left_pane).getAdapter().isEmpty());
        // Enter is sent as a down event and then an up event, as a hardware keyboard would. The
        // search then runs on its thread, so bekle is needed.
        kutu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        kutu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        bekle();
        assertEquals("The Small Garden(2)|The River Town(1)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
    }

    @Test
    public void consecutiveTypeFindsOnlyWordsStandingTogether() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        ara(a, "the light");
        // Both words in one sentence: four places in two books.
        assertEquals("The Small Garden(2)|The River Town(1)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
        // The consecutive option lives on the popup and stays checked for later searches. "morning
        // light" still matches once, while "the light" matches nowhere because those words never
        // stand side by side.
        a.aramaQuickTavsiyePopup.getContentView().<RadioButton>findViewById(R.id.checkBoxAramaArdisik).setChecked(true);
        ara(a, "morning light");
        assertEquals("The Small Garden(1)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
        ara(a, "the light");
        assertEquals(0, a.<ListView>findViewById(R.id.kulli_arama_left_pane).getAdapter().getCount());
    }

    @Test
    public void wordInNoBookShowsSuggestionsWhoseLinkSearchesAgain() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        // A misspelled word finds no book, and the suggestion panel then lists close words as
        // links.
        ara(a, "gardn");
        assertEquals(0, a.<ListView>findViewById(R.id.kulli_arama_left_pane).getAdapter().getCount());
        TextView tavsiye = a.findViewById(R.id.textViewAramaTavsiyeler);
        assertEquals(View.VISIBLE, a.findViewById(R.id.LinearLayoutTavsiyePanel).getVisibility());
        assertTrue(tavsiye.getText().toString(), tavsiye.getText().toString().contains("1. kelime: garden"));
        // The first link's ClickableSpan is called directly, as a tap would. It only fills the
        // box, so the search button is pressed afterwards.
        ClickableSpan[] linkler = ((Spanned) tavsiye.getText()).getSpans(0, tavsiye.length(), ClickableSpan.class);
        linkler[0].onClick(tavsiye);
        assertEquals("garden", a.<EditText>findViewById(R.id.autoCompleteArama).getText().toString());
        a.findViewById(R.id.imageButtonAramaBulLatin).performClick();
        bekle();
        assertEquals("The Small Garden(4)|The River Town(1)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
    }

    @Test
    public void searchInTheOpenBookCountsTheHitsBehindThePlace() throws Exception {
        // These extras open the screen as a search inside one open book with yerIndx 400 as the
        // place, so the toast can count hits on each side of it.
        KulliAramaTabbedActivity a = Robolectric.buildActivity(KulliAramaTabbedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KulliAramaTabbedActivity.class)
                        .putExtra("kitaptaAramaVar", true).putExtra("aramaKitaptaMiYapildi", true)
                        .putExtra("fileName", "eng_garden").putExtra("kName", "The Small Garden")
                        .putExtra("yerIndx", 400)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        ara(a, "light");
        // Only the open book is listed.
        assertEquals("The Small Garden(2)|", liste(a.findViewById(R.id.kulli_arama_left_pane)));
        String toast = ShadowToast.getTextOfLatestToast();
        // Of its two hits, one lies on each side of place 400.
        assertTrue(toast, toast.contains("İleride = 1") && toast.contains("Geride = 1"));
    }

    @Test
    public void oneLetterQueryShowsItsWarning() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        ara(a, "a");
        assertEquals(a.getString(R.string.arama_activity_enaz2harf), ShadowToast.getTextOfLatestToast());
    }

    /** Lets the pane slide to its place, as the frames of a screen do. */
    static void kaydir(KulliAramaTabbedActivity a) {
        // 40 steps of 20 ms give the pane 800 ms of looper time. Because no frames are drawn,
        // computeScroll, which moves the pane at each step, has to be called by hand.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            a.findViewById(R.id.sliding_pane_layout).computeScroll();
        }
    }

    static void geri(KulliAramaTabbedActivity a) {
        // Back goes through the activity's onKeyDown, which decides whether to open the pane or to
        // leave; kaydir then lets the slide finish.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        kaydir(a);
    }

    @Test
    public void passagesShowAfterASearchAndOnABookRowBackShowsTheListThenLeaves() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        ara(a, "small");
        kaydir(a);
        SlidingPaneLayout pane = a.findViewById(R.id.sliding_pane_layout);
        View neticeler = a.findViewById(R.id.netice_pane_layout);
        // After a search the pane is closed, and the results pane starts at the left edge.
        assertFalse(pane.isOpen());
        assertEquals(0, neticeler.getLeft());
        assertTrue(liste(a.findViewById(R.id.kulli_arama_teferruat_pane)).contains("The Small Garden"));
        // With results showing, back opens the pane and shifts the results to the right instead of
        // leaving.
        geri(a);
        assertTrue(pane.isOpen());
        assertTrue(neticeler.getLeft() > 0);
        // Clicking row 1 picks the second book and closes the pane again to show its passages.
        a.<ListView>findViewById(R.id.kulli_arama_left_pane).performItemClick(null, 1, 0);
        kaydir(a);
        assertFalse(pane.isOpen());
        assertEquals(0, neticeler.getLeft());
        assertTrue(liste(a.findViewById(R.id.kulli_arama_teferruat_pane)).contains("The River Town"));
        geri(a);
        assertTrue(pane.isOpen());
        assertFalse(a.isFinishing());
        // A second back while the pane is open ends the screen, with a result whose actType extra
        // is checked.
        geri(a);
        assertEquals(11, shadowOf(a).getResultIntent().getIntExtra("actType", 0));
    }

    /**
     * Pulls the passages by dy pixels (down when positive) and lets go. Robolectric runs a view's
     * animation without drawing the view, so the pull indicator is never told that its animation
     * (first the spin, then the shrink) has ended, as a drawn frame would tell it: tell it here.
     */
    static void cek(KulliAramaTabbedActivity a, int dy) throws Exception {
        ViewGroup swipe = a.findViewById(R.id.swipe_kulli_arama);
        // The gesture starts at the middle of the swipe layout, moves in ten equal steps of dy/10
        // with event times 10 ms apart, and lifts at y + dy.
        float x = swipe.getWidth() / 2f, y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        // View.onAnimationEnd is protected, so it is reached by reflection.
        Method bitti = View.class.getDeclaredMethod("onAnimationEnd");
        bitti.setAccessible(true);
        // Two rounds, one per indicator animation. Each round lets time pass, then ends the
        // animation on each ImageView child of the swipe layout.
        for (int kez = 0; kez < 2; kez++) {
            kaydir(a);
            for (int i = 0; i < swipe.getChildCount(); i++)
                if (swipe.getChildAt(i) instanceof ImageView) bitti.invoke(swipe.getChildAt(i));
        }
        kaydir(a);
    }

    @Test
    public void pullingThePassagesUpShowsTheNextBookAndDownThePrevious() throws Exception {
        KulliAramaTabbedActivity a = ac().get();
        ara(a, "light");
        kaydir(a);
        ListView kitaplar = a.findViewById(R.id.kulli_arama_left_pane);
        // Pulling up by 400 pixels moves the checked book from row 0 to row 1.
        cek(a, -400);
        assertEquals(1, kitaplar.getCheckedItemPosition());
        assertTrue(liste(a.findViewById(R.id.kulli_arama_teferruat_pane)).contains("The River Town"));
        // At the last book, a further pull up leaves row 1 checked.
        cek(a, -400);
        assertEquals(1, kitaplar.getCheckedItemPosition());
        cek(a, 400);
        assertEquals(0, kitaplar.getCheckedItemPosition());
        assertTrue(liste(a.findViewById(R.id.kulli_arama_teferruat_pane)).contains("The Small Garden"));
    }

    @Test
    public void historyKeepsSearchedWordsAcrossRestart() throws Exception {
        ActivityController<KulliAramaTabbedActivity> c = ac();
        ara(c.get(), "garden");
        // The first activity is stopped and destroyed before a second one opens, so the history
        // must outlive the activity. "light" was never searched in this test, so it must be
        // absent.
        c.pause().stop().destroy();
        KulliAramaTabbedActivity a = ac().get();
        ListView gecmis = a.aramaQuickTavsiyePopup.getContentView().findViewById(R.id.listViewAramaOnTavsiyeler);
        assertTrue(liste(gecmis), liste(gecmis).contains("garden"));
        assertFalse(liste(gecmis).contains("light"));
        // A hyphen and a space typed before the letters are passed over.
        a.<EditText>findViewById(R.id.autoCompleteArama).setText("- gar");
        assertEquals("garden|", liste(gecmis));
        // The row view is built straight from the adapter, so its put and delete buttons can be
        // clicked without laying out the list.
        View satir = gecmis.getAdapter().getView(0, null, gecmis);
        // The put button copies the history word into the search box.
        satir.findViewById(R.id.imb_quickTavsiyePut).performClick();
        assertEquals("garden", a.<EditText>findViewById(R.id.autoCompleteArama).getText().toString());
        // The delete button removes the word from the history list.
        satir.findViewById(R.id.imb_quickTavsiyeSil).performClick();
        assertFalse(liste(gecmis), liste(gecmis).contains("garden"));
    }
}
