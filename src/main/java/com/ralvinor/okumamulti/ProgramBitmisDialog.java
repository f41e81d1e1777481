/*
 * A list dialog for a reading program that has finished, offering the three choices in prg_bitmis.
 * Choice 0 opens the last reading position. Choice 1 restarts the program, recomputes its position
 * and selects it again. Choice 2 removes the program's name from the space-separated list in
 * GUNLUK_PROGRAM_PREFS and cancels its alarm. Every choice then dismisses the dialog, and the host
 * activity is told through ProgramDegisikCommunicator, both for the action taken and for the
 * dismissal.
 */
package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import com.ralvinor.okumamulti.OkumaBaseActivity.OkumaPrefs;

public class ProgramBitmisDialog extends DialogFragment {

    private ProgramDegisikCommunicator prgDegisikComm;
    String programName;
    Context context;
    PBilgiClass pBilgi;

    /**
     * The fields set here are lost if the framework recreates the dialog. Only the name in the
     * arguments survives, and onCreateDialog rebuilds from it.
     */
    public static ProgramBitmisDialog newInstance(Context cont, String prgName) {
        ProgramBitmisDialog f = new ProgramBitmisDialog();
        Bundle args = new Bundle();
        args.putString("prgName", prgName);
        f.setArguments(args);
        f.programName = prgName;
        f.context = cont;
        f.pBilgi = new PBilgiClass(cont, prgName);
        return f;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        prgDegisikComm.dialogDismissed();
        super.onDismiss(dialog);
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Recreated by the framework, the dialog takes its program again from the saved name.
        if (pBilgi == null) {
            programName = requireArguments().getString("prgName");
            context = requireActivity();
            pBilgi = new PBilgiClass(context, programName);
        }

        builder.setTitle(R.string.prg_bitmis)
                .setItems(getResources().getStringArray(R.array.prg_bitmis), (dialog, which) -> {
                    if (which == 0) {
                        prgDegisikComm.prgDirekKalinanYeriAc(programName);
                    } else if (which == 1) {
                        // The order matters: the program is reset, its fields are reloaded, and
                        // its position is recomputed before the shelf is rebuilt and the program
                        // is selected again with 0.
                        pBilgi.programiYenidenBaslat();
                        pBilgi.fieldDoldur();

                        pBilgi.yerHesapla();
                        prgDegisikComm.prgProgramRafOlustur();
                        prgDegisikComm.programSecildi(programName, 0);
                    } else if (which == 2) {
                        SharedPreferences gunlukProgramPrefs = context.getSharedPreferences(OkumaPrefs.GUNLUK_PROGRAM_PREFS, Context.MODE_PRIVATE);

                        String progListeStr = gunlukProgramPrefs.getString(OkumaPrefs.OKUMA_PROGRAMS_KITAPLAR, "");
                        // The list holds names separated by spaces. An empty stored string splits
                        // into one empty element, so it also takes the single-entry branch.
                        String[] progListeArray = progListeStr.split(" ");

                        StringBuilder sonListe = new StringBuilder();

                        SharedPreferences.Editor alfaEditor = gunlukProgramPrefs.edit();

                        // A single entry is taken to be this program. clear() then removes every
                        // key in this preferences file, not only the list.
                        if (progListeArray.length == 1)
                            alfaEditor.clear();
                        else {
                            // Keeps every name except this one, so repeated copies are all
                            // dropped. For example, "a b c" without b becomes "a c" after trim.
                            for (int i = 0; i < progListeArray.length; i++) {
                                if (!programName.equals(progListeArray[i])) {
                                    sonListe.append(progListeArray[i]);
                                    sonListe.append(" ");
                                }
                            }
                            alfaEditor.putString(OkumaPrefs.OKUMA_PROGRAMS_KITAPLAR, sonListe.toString().trim());
                        }
                        alfaEditor.apply();
                        OkumaBaseActivity.PollReceiverCancelAlarm(context, programName);

                        prgDegisikComm.prgProgramRafOlustur();
                    }

                    // Runs after any choice, which leads to onDismiss and its dialogDismissed
                    // call.
                    dismiss();
                });

        // The host activity must implement ProgramDegisikCommunicator, otherwise this cast throws.
        prgDegisikComm = (ProgramDegisikCommunicator) getActivity();

        return builder.create();
    }


}
