/*
 * Registers one SharedPreferences backup helper under the key "prefs", so the Android backup
 * service saves and restores the eight preference files named by the OkumaPrefs constants.
 */
package com.ralvinor.okumamulti;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import com.ralvinor.okumamulti.OkumaBaseActivity.OkumaPrefs;

public class PrefsBackupAgent extends BackupAgentHelper {
    // A key to uniquely identify the set of backup data
    static final String PREFS_BACKUP_KEY = "prefs";

    // Allocate a helper and install it
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this,
                OkumaPrefs.PREFERENCES,
                OkumaPrefs.ISARETLER,
                OkumaPrefs.WIDGET_PREFERENCES,
                OkumaPrefs.NOTLAR,
                OkumaPrefs.BOYAMA,
                OkumaPrefs.OKUMA_SABITRAF,
                OkumaPrefs.GUNLUK_PROGRAM_PREFS,
                OkumaPrefs.DERS_NOTLARI);
        // The key tags this helper's data in the backup set. A different key would not match data
        // saved under the old one on restore.
        addHelper(PREFS_BACKUP_KEY, helper);

    }


}
