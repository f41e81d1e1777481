package com.ralvinor.okumamulti;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class PrefsBackupAgent extends BackupAgentHelper {
    // A key to uniquely identify the set of backup data
    static final String PREFS_BACKUP_KEY = "prefs";

    // Allocate a helper and install it
    @Override
    public void onCreate() {
        // Each name is a SharedPreferences file included in backup. A store missing from this list
        // is neither backed up nor restored.
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this,
                "OkumaPrefs",
                "OkumaIsarets4",
                "WidgetPrefs",
                "OkumaKitapNotes",
                "OkumaKitapBoyama",
                "OkumaSabitRaf3",
                "GunlukProgramPrefs2",
                "OkumaDersNotlar2");
        addHelper(PREFS_BACKUP_KEY, helper);

    }


}
