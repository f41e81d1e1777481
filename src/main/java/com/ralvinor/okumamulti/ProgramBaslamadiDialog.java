/*
 * An alert that tells the user a reading program has not started yet. It shows the program's start
 * date and offers only an OK button. The program object is passed in directly, and its name is
 * also saved in the arguments. When the dialog closes for any reason, the hosting activity is told
 * through SplashComm.
 */
package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ProgramBaslamadiDialog extends DialogFragment {

    PBilgiClass pBilgi;

    SplashComm comm;


    /**
     * The object set in the field does not survive recreation; only the name in the arguments
     * does, and onCreateDialog rebuilds from it.
     */
    public static ProgramBaslamadiDialog newInstance(PBilgiClass pBilgiC) {
        ProgramBaslamadiDialog f = new ProgramBaslamadiDialog();
        Bundle args = new Bundle();
        args.putString("prgName", pBilgiC._programAdi);
        f.setArguments(args);
        f.pBilgi = pBilgiC;
        return f;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {

        // comm is assigned in onCreateDialog, so the notice depends on the dialog having been
        // created first.
        comm.dialogDismissed();
        super.onDismiss(dialog);
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Recreated by the framework, the dialog loads its program again by the saved name.
        if (pBilgi == null) pBilgi = new PBilgiClass(requireActivity(), requireArguments().getString("prgName"));

        builder.setTitle(R.string.kitap_sec_activity_6)
                .setMessage(pBilgi._baslangicTarihi + " " + getString(R.string.program_baslayacak_ins))
                .setPositiveButton(R.string.tamam, (dialog, which) -> dismiss());

        // The host activity must implement SplashComm, otherwise this cast throws.
        comm = (SplashComm) getActivity();

        return builder.create();
    }


}
