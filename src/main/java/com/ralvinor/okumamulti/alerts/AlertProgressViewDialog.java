/*
 * Wraps an AlertDialog holding a spinner and one text line, built on first use. ShowProgressDialog
 * builds the view once, then only changes the text and shows it again; setText updates an existing
 * dialog, and HideProgressDialog dismisses it but keeps it for reuse.
 */
package com.ralvinor.okumamulti.alerts;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;

/** A progress dialog with a spinner and one line of text, shown while a search runs. */
public class AlertProgressViewDialog {
    private final Activity activity;
    private final boolean iptalEdilebilir;
    private AlertDialog dialog;
    private TextView textView;

    private AlertProgressViewDialog(Activity activity, boolean iptalEdilebilir) {
        this.activity = activity;
        this.iptalEdilebilir = iptalEdilebilir;
    }

    public static AlertProgressViewDialog newInstance(Activity activity, boolean iptalEdilebilir) {
        return new AlertProgressViewDialog(activity, iptalEdilebilir);
    }

    public void ShowProgressDialog(String mesaj) {
        if (dialog == null) {
            LinearLayout ll = new LinearLayout(activity);
            // 16 dp in pixels; at density 2.0 this gives 32 px.
            int p = (int) (16 * activity.getResources().getDisplayMetrics().density);
            ll.setPadding(p, p, p, p);
            ll.addView(new ProgressBar(activity));
            textView = new TextView(activity);
            textView.setPadding(p, 0, 0, 0);
            ll.addView(textView);
            // With iptalEdilebilir false, Back and outside taps don't close the dialog; only
            // HideProgressDialog does.
            dialog = new AlertDialog.Builder(activity).setView(ll).setCancelable(iptalEdilebilir).create();
        }
        textView.setText(mesaj);
        // The text is set even when the activity is finishing, but the dialog is then not shown.
        if (!activity.isFinishing()) dialog.show();
    }

    public void setText(String mesaj) {
        // Does nothing before the first ShowProgressDialog, since the TextView doesn't exist yet.
        if (textView != null) textView.setText(mesaj);
    }

    public void HideProgressDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
