/*
 * Drives the search screen in its Arabic and Ottoman modes under Robolectric. A word is entered by
 * the popup Arabic keyboard, by a long-press paste into the Arabic box, or through a faked speech
 * recognizer, and the tests read the resulting book list and toasts. ac opens the screen in a
 * given mode and waits for its delayed popup. klavyedeAra types on that popup and searches, then
 * waits with KulliAramaLatinTest.bekle. konus installs a recognizer and returns the intent the
 * speech button started. The in-book test builds the search screen from the intent a reader page
 * actually sent.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;


import com.ralvinor.okumamulti.alerts.AlertSpeechIlkKelimelerDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Arabic and Ottoman search, and speech search. */
@RunWith(RobolectricTestRunner.class)
public class KulliAramaArapcaTest {

    /**
     * The tests pass 1 where they use the Arabic keyboard and box, and 0 for speech search. An
     * empty aramaKelime opens the screen with no word.
     */
    static KulliAramaTabbedActivity ac(int aramaLatinArapOsm) {
        KulliAramaTabbedActivity a = Robolectric.buildActivity(KulliAramaTabbedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KulliAramaTabbedActivity.class)
                        .putExtra("aramaLatinArapOsm", aramaLatinArapOsm).putExtra("aramaKelime", "")).setup().get();
        // Idling 150 ms of looper time lets the delayed popup appear before any test touches
        // aramaQuickTavsiyePopup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        return a;
    }

    /** Types the keys on the Arabic keyboard, presses its search key and waits for the search. */
    static void klavyedeAra(KulliAramaTabbedActivity a, int... tuslar) throws InterruptedException {
        // The keys are looked up on the popup's content view, because the keyboard lives in the
        // popup and not in the activity layout.
        View klavye = a.aramaQuickTavsiyePopup.getContentView();
        for (int tus : tuslar) klavye.findViewById(tus).performClick();
        klavye.findViewById(R.id.ib_ArabKlavyeAra).performClick();
        KulliAramaLatinTest.bekle();
    }

    @Test
    public void wordTypedOnTheArabicKeyboardFindsTheArabicBook() throws Exception {
        KulliAramaTabbedActivity a = ac(1);
        klavyedeAra(a, R.id.ButtonA25, R.id.ButtonA6, R.id.ButtonA4, R.id.ButtonA5); // ك ت ا ب
        // Each book row reads as the title followed by the hit count in parentheses, and liste
        // ends each row with |.
        assertEquals("Arapça Örnek(4)|", KulliAramaLatinTest.liste(a.findViewById(R.id.kulli_arama_left_pane)));
    }

    @Test
    public void longPressPastesTheCopiedWordWhichIsSearched() throws Exception {
        KulliAramaTabbedActivity a = ac(1);
        View kutu = a.findViewById(R.id.ed_arapcaEditText);
        // A long press on an empty clipboard must pass without an exception before the real paste.
        kutu.performLongClick(); // nothing copied yet
        // كتاب in the letter forms the app itself shows and copies
        a.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "\uFEDB\uFE98\uFE8E\uFE8F"));
        // This second long press pastes the clip into the Arabic box.
        kutu.performLongClick();
        // With no keys given, klavyedeAra only presses the search key, so the pasted word is what
        // gets searched.
        klavyedeAra(a);
        assertEquals("Arapça Örnek(4)|", KulliAramaLatinTest.liste(a.findViewById(R.id.kulli_arama_left_pane)));
    }

    @Test
    public void secondSearchInTheOpenBookCountsItsOwnHitsAroundTheReadersPage() throws Exception {
        // Row k holds the keys of the first word searched in kitaplar[k]; the rows have 4 and 6
        // keys.
        int[][] ilkKelime = {{R.id.ButtonA25, R.id.ButtonA6, R.id.ButtonA4, R.id.ButtonA5}, // كتاب
                {R.id.ButtonA4, R.id.ButtonA30, R.id.ButtonA24, R.id.ButtonA30, R.id.ButtonA27, R.id.ButtonA24}}; // اوقومق
        String[] kitaplar = {"ar_ornek", "os_ornek"};
        for (int k = 0; k < kitaplar.length; k++) {
            // The reader opens at page 2 (sayfaNo), so hits can lie both before and after the
            // reader's place.
            KitapSayfaActivityNew r = Robolectric.buildActivity(KitapSayfaActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                    KitapSayfaActivityNew.class).putExtra("fName", kitaplar[k] + ".and").putExtra("kName", kitaplar[k]).putExtra("sayfaNo", 2)).setup().get();
            // The reader's search menu item starts the search screen for a result, and that
            // started intent, with the extras the reader put in it, builds the search activity.
            r.onOptionsItemSelected(new RoboMenuItem(KitapSayfaActivityNew.MENU_ARA));
            KulliAramaTabbedActivity a = Robolectric.buildActivity(KulliAramaTabbedActivity.class,
                    shadowOf(r).getNextStartedActivityForResult().intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
            klavyedeAra(a, ilkKelime[k]);
            // The toast must contain "İleride = 1" and must not contain "Geride = 0".
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, toast.contains("İleride = 1") && !toast.contains("Geride = 0"));
            // Clearing the keyboard's box keeps the first word's letters out of the second search.
            a.aramaQuickTavsiyePopup.getContentView().findViewById(R.id.ib_ArabKlavyeTemizle).performClick();
            klavyedeAra(a, R.id.ButtonA17, R.id.ButtonA5, R.id.ButtonA4, R.id.ButtonA9); // صباح
            // None behind the page: the toast gives only the count.
            toast = ShadowToast.getTextOfLatestToast();
            // The expected ending is built from the string resource kulli_arama_actitivty_9, so
            // the check follows the app's wording.
            assertTrue(toast, toast.endsWith("'de 1 " + a.getString(R.string.kulli_arama_actitivty_9)));
        }
    }

    /** A recognizer (and the services the app checks for) on the device; the speech button launches it. */
    static ShadowActivity.IntentForResult konus(KulliAramaTabbedActivity a) {
        // A package named com.google.android.gms is installed, and a made-up component gets an
        // ACTION_RECOGNIZE_SPEECH filter, so that the speech button finds a recognizer.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(a.getPackageManager()).installPackage(gms);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.ses", "Tanima"));
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.ses", "Tanima"),
                new android.content.IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        a.findViewById(R.id.imb_kulliAramaSpeech).performClick();
        ShadowActivity.IntentForResult istek = shadowOf(a).getNextStartedActivityForResult();
        // The started intent must ask for speech recognition with the language tag tr.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, istek.intent.getAction());
        assertEquals("tr", istek.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        return istek;
    }

    @Test
    public void recognizerPhrasesWhoseWordsExistAreOfferedAndTheChosenOneIsSearched() throws Exception {
        KulliAramaTabbedActivity a = ac(0);
        ShadowActivity.IntentForResult istek = konus(a);
        // Two phrases come back, and the dialog offers only "morning light", whose words occur in
        // the books.
        shadowOf(a).receiveResult(istek.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("morning light", "qqqq zzzz"))));
        // Idling runs the result handling, which shows the choice dialog; its list is then read
        // from the underlying AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertSpeechIlkKelimelerDialog d = (AlertSpeechIlkKelimelerDialog) a.getSupportFragmentManager().findFragmentByTag("alert_dialog_listview");
        ListView secenekler = ((android.app.AlertDialog) d.getDialog()).getListView();
        assertEquals(1, secenekler.getAdapter().getCount());
        assertEquals("morning light", secenekler.getAdapter().getItem(0));
        // Clicking row 0 searches the chosen phrase, and bekle waits for that search to end.
        secenekler.performItemClick(null, 0, 0);
        KulliAramaLatinTest.bekle();
        assertEquals("The Small Garden(1)|", KulliAramaLatinTest.liste(a.findViewById(R.id.kulli_arama_left_pane)));
    }

    @Test
    public void recognizerErrorShowsItsMessage() {
        KulliAramaTabbedActivity a = ac(0);
        ShadowActivity.IntentForResult istek = konus(a);
        // The network error result comes with no data intent. The toast is compared with an entry
        // of the kitap_sec_ses_hata_mesajlari array, so the check follows the app's resources.
        shadowOf(a).receiveResult(istek.intent, RecognizerIntent.RESULT_NETWORK_ERROR, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getResources().getStringArray(R.array.kitap_sec_ses_hata_mesajlari)[2], ShadowToast.getTextOfLatestToast());
    }
}
