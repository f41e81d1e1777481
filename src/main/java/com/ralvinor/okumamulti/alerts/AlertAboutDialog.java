/*
 * Builds a one-button dialog showing the app name and the installed version name read from the
 * package manager.
 */
package com.ralvinor.okumamulti.alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralvinor.okumamulti.R;

/** The about dialog: the app's name and version. */
public class AlertAboutDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays empty if the lookup fails, and the message is then just the label and a space.
        String surum = "";
        try {
            PackageInfo pi = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            // versionName may be null, which the concatenation below would show as "null".
            surum = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null listener means the button only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.surum) + " " + surum)
                .setPositiveButton(R.string.tamam, null)
                .create();
    }
}
