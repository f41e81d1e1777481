/*
 * Keeps the recognizer's phrases in the fragment arguments and shows them as a plain item list;
 * tapping one sends that phrase to the host activity's speechAranacakKelime and closes the list.
 */
package com.ralvinor.okumamulti.alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralvinor.okumamulti.SpeechComm;

import java.util.ArrayList;
import java.util.List;

/** Lists the phrases the recognizer heard; the chosen one goes to the host's SpeechComm. */
public class AlertSpeechIlkKelimelerDialog extends DialogFragment {

    public static AlertSpeechIlkKelimelerDialog newInstance(Context context, List<String> kelimeler) {
        AlertSpeechIlkKelimelerDialog dialog = new AlertSpeechIlkKelimelerDialog();
        Bundle args = new Bundle();
        // Copied into an ArrayList, the type putStringArrayList takes, and kept in the arguments
        // so the list survives the fragment's recreation.
        args.putStringArrayList("kelimeler", new ArrayList<>(kelimeler));
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> kelimeler = requireArguments().getStringArrayList("kelimeler");
        String[] dizi = kelimeler.toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setItems(dizi, (dialog, which) -> ((SpeechComm) requireActivity()).speechAranacakKelime(dizi[which]))
                .create();
    }
}
