/*
 * Opens the shelf, chooses the about item, and reads the title and message of the dialog held by
 * the fragment tagged alert_dialog_about2. A second test checks that the application's manifest
 * names PrefsBackupAgent.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The about dialog, and the backup agent. */
@RunWith(RobolectricTestRunner.class)
public class HakkindaYedekTest {

    @Test
    public void shelfMenuShowsAboutWithNameAndVersion() {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
        KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        a.onOptionsItemSelected(new RoboMenuItem(KitapSecActivity.MENU_HAKKINDA));
        // DialogFragment.show commits its fragment transaction asynchronously, so without this
        // idle the tag lookup would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("alert_dialog_about2");
        AlertDialog d = (AlertDialog) f.getDialog();
        assertEquals("Okuma Multi", shadowOf(d).getTitle().toString());
        assertEquals("Sürüm 1.0", shadowOf(d).getMessage().toString());
    }

    /** The platform's file backup helper needs native code Robolectric lacks, so the backup itself is not run here. */
    @Test
    public void manifestNamesTheBackupAgent() {
        // The manifest entry holds the full class name, so it is compared with getName().
        assertEquals(PrefsBackupAgent.class.getName(), RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName);
    }
}
