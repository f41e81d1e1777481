/*
 * Shows a dialog for putting rows in order, working on a copy: satirlar holds the full rows and
 * adlar their first elements, which the list shows. The up and down buttons move the checked row
 * one step in both lists together so they stay aligned, and the result reaches comm only through
 * the dialog's own buttons.
 */
package com.ralvinor.okumamulti.alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralvinor.okumamulti.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Orders the rows of the lesson-notes popup: a row is chosen and moved up or down; Tamam hands the
 * rows in their new order to DersNotTanzimComm.tamamlandi, Vazgeç hands it null.
 */
public class DersNotTanzimDialog {

    public static AlertDialog goster(Context context, String[][] data, DersNotTanzimComm comm) {
        // A new list, so moves don't touch the caller's array, though the row arrays inside are
        // shared.
        List<String[]> satirlar = new ArrayList<>(Arrays.asList(data));
        List<String> adlar = new ArrayList<>();
        // Every row needs at least one element, its label.
        for (String[] s : satirlar) adlar.add(s[0]);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, adlar);
        ListView lv = new ListView(context);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(adapter);
        LinearLayout dugmeler = new LinearLayout(context);
        // yon -1 makes the up button and 1 the down button; each listener captures its own step.
        for (int yon : new int[]{-1, 1}) {
            Button b = new Button(context);
            b.setText(yon < 0 ? R.string.yukari : R.string.asagi);
            b.setOnClickListener(v -> {
                int i = lv.getCheckedItemPosition(), j = i + yon;
                // Nothing happens when no row is checked (position -1) or when the move would
                // leave the list, e.g. up on row 0 or down on the last row.
                if (i < 0 || j < 0 || j >= satirlar.size()) return;
                // Remove, then insert at j: moving row 2 up gives j = 1, so [a, b, c] becomes [a,
                // c, b].
                satirlar.add(j, satirlar.remove(i));
                adlar.add(j, adlar.remove(i));
                adapter.notifyDataSetChanged();
                // The check follows the moved row, so pressing again keeps moving it.
                lv.setItemChecked(j, true);
            });
            dugmeler.addView(b);
        }
        LinearLayout kutu = new LinearLayout(context);
        kutu.setOrientation(LinearLayout.VERTICAL);
        kutu.addView(dugmeler);
        kutu.addView(lv);
        // Both buttons report to comm; closing with Back or an outside tap calls neither, so comm
        // hears nothing then.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.sirala)
                .setView(kutu)
                .setPositiveButton(R.string.tamam, (d, w) -> comm.tamamlandi(satirlar.toArray(new String[0][])))
                .setNegativeButton(R.string.vazgec, (d, w) -> comm.tamamlandi(null))
                .create();
        dialog.show();
        // Returned already shown, so the caller can dismiss it.
        return dialog;
    }
}
