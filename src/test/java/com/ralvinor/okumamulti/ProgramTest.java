/*
 * Tests reading programs kept in the "GunlukProgramPrefs2" preferences. Each program is a name in
 * the space-separated "OkumaProgramKitaplar2" list plus a semicolon-separated value stored under
 * that name. Setup writes five programs whose start dates are offsets from today. Choosing one on
 * the shelf therefore opens an info dialog, a not-yet-started dialog or a finished dialog, and all
 * three are looked up by one fragment tag. Later tests restore these dialogs from saved state and
 * run the reminder worker, with WorkManagerTestSupport making WorkManager run work synchronously.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Reading programs: the three dialogs from the shelf, the reminder. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTest {
    /**
     * Books field shared by every program: two titles separated by a comma.
     */
    static final String KITAPLAR = "The Small Garden,The River Town";
    SharedPreferences sp;

    /**
     * Moves today by ekle units of Calendar field alan and converts the result to the day-based
     * int stored as a start date. For example, gun(-1, Calendar.MONTH) is the same day last month.
     */
    static int gun(int ekle, int alan) {
        Calendar c = Calendar.getInstance();
        c.add(alan, ekle);
        return PBilgiClass.dateToGunBasedInt(c);
    }

    /**
     * Appends the name to the program list, where trim() keeps the first name free of a leading
     * space. The value's fields are, in order: 0, period, start, page count, books, five fixed
     * fields, ikaz, 8 and 30. The last two show up as "Saat 08:30".
     */
    void program(String ad, int period, int baslangic, int sayfa, int ikaz) {
        String liste = sp.getString("OkumaProgramKitaplar2", "");
        sp.edit().putString("OkumaProgramKitaplar2", (liste + " " + ad).trim())
                .putString(ad, "0;" + period + ";" + baslangic + ";" + sayfa + ";" + KITAPLAR + ";1;0;2;0;0;" + ikaz + ";8;30")
                .commit();
    }

    @Before
    public void programlar() {
        // WorkManager is replaced before every test, so reminder queries see only this test's
        // work.
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("GunlukProgramPrefs2", Context.MODE_PRIVATE);
        // Gunluk started yesterday and shows 1 day passed and 4 left. Yarin starts tomorrow, and
        // Bitmis started ten days ago.
        program("Gunluk", 0, gun(-1, Calendar.DAY_OF_MONTH), 1, 0);
        program("Haftalik", 1, gun(-7, Calendar.DAY_OF_MONTH), 2, 1);
        program("Aylik", 2, gun(-1, Calendar.MONTH), 2, 1);
        program("Yarin", 0, gun(1, Calendar.DAY_OF_MONTH), 1, 1);
        program("Bitmis", 0, gun(-10, Calendar.DAY_OF_MONTH), 1, 1);
    }

    static KitapSecActivity raf() {
        return Robolectric.buildActivity(KitapSecActivity.class).setup().get();
    }

    static DialogFragment dialog(KitapSecActivity a, String program) {
        // Idling lets the dialog fragment be added before it is looked up by the tag all three
        // dialog kinds share.
        a.programSecildi(program, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("quick_tarih_cevirme_dialog");
    }

    static String yazi(DialogFragment d, int id) {
        return ((TextView) d.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void infoDialogShowsEachPeriodsTimesRangeAndBooks() {
        KitapSecActivity a = raf();
        DialogFragment d = dialog(a, "Gunluk");
        // The info dialog's window title shows the program name.
        TextView baslik = d.requireDialog().findViewById(android.R.id.title);
        assertEquals(View.VISIBLE, baslik.getVisibility());
        assertEquals("Gunluk", baslik.getText().toString());
        assertEquals("Günlük", yazi(d, R.id.tv_bilgiProgramPeriod));
        assertEquals("1 gün", yazi(d, R.id.tv_bilgiGecenSure));
        assertEquals("4 gün", yazi(d, R.id.tv_bilgiKalanSure));
        // One page a day from yesterday gives "2-2" in the first book. With two pages a week, the
        // weekly and monthly programs cross from the end of the first book into the second.
        assertEquals("The Small Garden (2-2 arası)", yazi(d, R.id.tv_bilgiBugunkuKitap));
        assertEquals("Henüz yok", yazi(d, R.id.tv_bilgiOkunanKitaplar));
        assertEquals("The River Town", yazi(d, R.id.tv_bilgiKalanKitaplar));
        assertEquals("Saat 08:30", yazi(d, R.id.tv_bilgiGunlukIkaz));
        d.dismiss();

        d = dialog(a, "Haftalik");
        assertEquals("Haftalık", yazi(d, R.id.tv_bilgiProgramPeriod));
        assertEquals("1 hafta", yazi(d, R.id.tv_bilgiGecenSure));
        assertEquals("2 hafta", yazi(d, R.id.tv_bilgiKalanSure));
        assertEquals("The Small Garden (3 kitabın sonu - The River Town kitabın başı 1)", yazi(d, R.id.tv_bilgiBugunkuKitap));
        d.dismiss();

        d = dialog(a, "Aylik");
        assertEquals("Aylık", yazi(d, R.id.tv_bilgiProgramPeriod));
        Calendar baslangic = Calendar.getInstance();
        baslangic.add(Calendar.MONTH, -1);
        assertEquals("Her ayın " + baslangic.get(Calendar.DAY_OF_MONTH) + ". günü", yazi(d, R.id.tv_bilgiPeriodSub));
        assertEquals("1 ay", yazi(d, R.id.tv_bilgiGecenSure));
        assertEquals("The Small Garden (3 kitabın sonu - The River Town kitabın başı 1)", yazi(d, R.id.tv_bilgiBugunkuKitap));
    }

    @Test
    public void cuzProgramShowsItsShiftInCuzAndHizb() {
        // A value whose first field is 2, page field 4 and tenth field -9 makes the dialog report
        // its shift in cüz and hizb rather than pages.
        sp.edit().putString("Cuz", "2;0;" + gun(-1, Calendar.DAY_OF_MONTH) + ";4;" + KITAPLAR + ";1;0;1;0;-9;1;8;30").commit();
        DialogFragment d = dialog(raf(), "Cuz");
        assertEquals("2 cüz 1 hizb geri alındı", yazi(d, R.id.tv_bilgiSayfaMudahele));
        assertEquals("1 cüz", yazi(d, R.id.tv_bilgiGunlukSayfa));
    }

    @Test
    public void programStartingTomorrowShowsTheNotStartedDialogWithItsDate() {
        KitapSecActivity a = raf();
        dialog(a, "Yarin");
        String mesaj = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The not-started message begins with the start date as PBilgiClass formats it, followed
        // by a space.
        assertTrue(mesaj, mesaj.startsWith(new PBilgiClass(a, "Yarin")._baslangicTarihi + " "));
    }

    @Test
    public void finishedProgramOffersItsThreeActions() {
        KitapSecActivity a = raf();
        dialog(a, "Bitmis");
        // On the finished dialog, item 0 opens the reader at the program's current book and page,
        // item 1 restarts the program from today and reopens the info dialog, and item 2 deletes
        // it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        KitapSayfaActivityNew okuyucu = Robolectric.buildActivity(KitapSayfaActivityNew.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("The Small Garden", okuyucu.sw.kName);
        assertEquals("2", okuyucu.sw.sayfaNo);

        dialog(a, "Bitmis");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gun(0, Calendar.DAY_OF_MONTH), new PBilgiClass(a, "Bitmis")._baslangicTarihiGunBased);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("quick_tarih_cevirme_dialog") instanceof ProgramBilgiDialog);

        sp.edit().putString("Bitmis", sp.getString("Bitmis", "").replaceFirst(";\\d+;", ";" + gun(-10, Calendar.DAY_OF_MONTH) + ";")).commit();
        // Shelf rows are counted before deletion, so removing the program must remove exactly one
        // row.
        int once = a.<android.widget.ListView>findViewById(R.id.lv_raf).getAdapter().getCount();
        dialog(a, "Bitmis");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertFalse(sp.getString("OkumaProgramKitaplar2", "").contains("Bitmis"));
        assertEquals(once - 1, a.<android.widget.ListView>findViewById(R.id.lv_raf).getAdapter().getCount());
    }

    @Test
    public void eachDialogComesBackWithItsProgramWhenTheShelfIsRestoredFromItsSavedState() {
        for (String program : new String[]{"Gunluk", "Yarin", "Bitmis"}) {
            ActivityController<KitapSecActivity> c = Robolectric.buildActivity(KitapSecActivity.class).setup();
            dialog(c.get(), program);
            android.os.Bundle durum = new android.os.Bundle();
            // The state is saved while the dialog is showing. A new shelf set up from that bundle
            // must bring back the same kind of dialog for the same program.
            c.pause().saveInstanceState(durum).stop();
            KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).setup(durum).get();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("quick_tarih_cevirme_dialog");
            if (program.equals("Gunluk"))
                assertEquals("Gunluk", d.requireDialog().<TextView>findViewById(android.R.id.title).getText().toString());
            else if (program.equals("Yarin"))
                assertTrue(shadowOf((android.app.AlertDialog) d.requireDialog()).getMessage().toString()
                        .startsWith(new PBilgiClass(a, "Yarin")._baslangicTarihi + " "));
            else {
                // Delete still works on the restored finished dialog, which shows the program name
                // survived the restore.
                shadowOf((android.app.AlertDialog) d.requireDialog()).clickOnItem(2);
                assertFalse(sp.getString("OkumaProgramKitaplar2", "").contains("Bitmis"));
            }
        }
    }

    @Test
    public void reminderIsAWorkRequestUnderTheProgramsNameThatPostsTheNotification() throws Exception {
        // Setting up the shelf schedules reminders. Gunluk gets one queued item under
        // "Gunluk_worker", and Haftalik gets none.
        Context c = raf();
        List<WorkInfo> isler = WorkManager.getInstance(c).getWorkInfosForUniqueWork("Gunluk_worker").get();
        assertEquals(1, isler.size());
        assertEquals(WorkInfo.State.ENQUEUED, isler.get(0).getState());
        assertEquals(0, WorkManager.getInstance(c).getWorkInfosForUniqueWork("Haftalik_worker").get().size());

        // Hand-built parameters carry the program name under "prgName" and a direct executor, so
        // doWork() runs on the test thread.
        WorkerParameters p = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("prgName", "Gunluk").build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        new WidgetWorkerProgramIkaz(c, p).doWork();
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the program name's hashCode, and its title is the name.
        assertNotNull(shadowOf(nm).getNotification("Gunluk".hashCode()));
        assertEquals("Gunluk", shadowOf(shadowOf(nm).getNotification("Gunluk".hashCode())).getContentTitle());

        // A program no longer listed: its reminder posts nothing and schedules no next one.
        nm.cancelAll();
        OkumaBaseActivity.PollReceiverCancelAlarm(c, "Gunluk");
        // Gunluk is first in a list of several, so its entry is removed together with its trailing
        // space.
        sp.edit().putString("OkumaProgramKitaplar2", sp.getString("OkumaProgramKitaplar2", "").replace("Gunluk ", "")).commit();
        new WidgetWorkerProgramIkaz(c, p).doWork();
        assertEquals(0, shadowOf(nm).size());
        // Every Gunluk_worker item must be finished, meaning no next reminder stays queued.
        for (WorkInfo w : WorkManager.getInstance(c).getWorkInfosForUniqueWork("Gunluk_worker").get())
            assertTrue(w.getState().isFinished());
    }
}
