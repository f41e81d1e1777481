/*
 * Shows the book notes from the notes preferences in a single-choice list and passes the user's
 * actions to the host activity. onCreateView wires a tap to the host's notSecildi and a long press
 * to a text dialog whose result goes to the host's notlariGuncelle, then fills the list through
 * notListesiniYenile. The notlar field and the adapter rows are filled in the same loop, so a row
 * position indexes the matching note. notKaydet writes a note in the format Notlar.coz reads back,
 * and notlariGuncelle stores one and rebuilds the list.
 */
package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralvinor.okumamulti.genel.Notlar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * The notes kept on books (OkumaKitapNotes preferences, format in genel.Notlar). With showTuru 1
 * only the notes of the book kName are listed; the note named notUniqueName is shown selected.
 * Choosing a note ends the screen with its book and place; a long press edits its text.
 */
public class NotlarKitaptaFragment extends Fragment {
    /**
     * Request code handed to the host's notSecildi with every chosen note.
     */
    static final int NOT_SECILDI = 21;
    ListView listView;
    /**
     * Parallel to the adapter's rows: notListesiniYenile clears and refills both in one pass, so a
     * click position indexes this list.
     */
    final List<Notlar> notlar = new ArrayList<>();

    public NotlarKitaptaFragment() {
    }

    /**
     * The values go into the arguments Bundle so that a copy Android recreates through the empty
     * constructor still finds them.
     */
    public NotlarKitaptaFragment(String notUniqueName, String kName, int showTuru) {
        Bundle args = new Bundle();
        args.putString("notUniqueName", notUniqueName);
        args.putString("kName", kName);
        args.putInt("showTuru", showTuru);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The host activity must implement NotlarCommunicator, or this cast throws.
            Notlar n = notlar.get(position);
            ((NotlarCommunicator) requireActivity()).notSecildi(NOT_SECILDI, n.fName, n.kName, n.indxNo);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Notlar n = notlar.get(position);
            // The note object is changed in place before the host is told, so the list's own copy
            // already holds the new text.
            notYazDialog(requireContext(), R.string.notu_duzenle, n.metin, metin -> {
                n.metin = metin;
                ((NotlarCommunicator) requireActivity()).notlariGuncelle(n.kName, n.uniqueName, n);
            });
            // Returning true consumes the long press, so it isn't also handled as a click.
            return true;
        });
        notListesiniYenile();
        return listView;
    }

    void notListesiniYenile() {
        // Without arguments an empty Bundle is used: kName is null and showTuru -1, so every note
        // is listed and none is checked.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String kName = args.getString("kName");
        // Single-book mode needs both showTuru 1 and a non-null kName; showTuru 1 with no kName
        // lists the notes of all books.
        boolean tekKitap = args.getInt("showTuru", -1) == 1 && kName != null;
        // Copied into a TreeMap so the notes appear sorted by their unique-name keys rather than
        // in the preferences' unspecified order.
        Map<String, ?> hepsi = new TreeMap<>(requireContext().getSharedPreferences(OkumaBaseActivity.OkumaPrefs.NOTLAR, Context.MODE_PRIVATE).getAll());
        notlar.clear();
        List<String> satirlar = new ArrayList<>();
        int secili = -1;
        for (Map.Entry<String, ?> e : hepsi.entrySet()) {
            // Non-string values, and values coz can't split into four fields, are skipped.
            Notlar n = e.getValue() instanceof String ? Notlar.coz(e.getKey(), (String) e.getValue()) : null;
            if (n == null || tekKitap && !kName.equals(n.kName)) continue;
            // secili takes the index the note is about to get; keys are unique, so at most one row
            // matches, and a null notUniqueName matches none.
            if (n.uniqueName.equals(args.getString("notUniqueName"))) secili = notlar.size();
            notlar.add(n);
            satirlar.add(n.kName + " - " + n.metin);
        }
        // simple_list_item_activated_1 highlights the checked row, which is how setItemChecked
        // marks the selected note.
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_activated_1, satirlar));
        if (secili >= 0) listView.setItemChecked(secili, true);
    }

    /** A note was changed elsewhere: store it under its name and list the notes again. */
    void notlariGuncelle(String kitapName, String uniqueName, Notlar not) {
        // Book and key come from the caller, so storing under a new uniqueName adds another entry
        // and leaves the old key in place.
        not.kName = kitapName;
        not.uniqueName = uniqueName;
        notKaydet(requireContext(), not);
        notListesiniYenile();
    }

    /** Stores a book note under its unique name, in genel.Notlar's format. */
    static void notKaydet(Context context, Notlar not) {
        // apply writes to disk later but updates the in-memory preferences at once, so the reread
        // in notListesiniYenile already sees the note.
        context.getSharedPreferences(OkumaBaseActivity.OkumaPrefs.NOTLAR, Context.MODE_PRIVATE).edit()
                .putString(not.uniqueName, not.kName + Notlar.AYIRAC + not.fName + Notlar.AYIRAC + not.indxNo + Notlar.AYIRAC + not.metin)
                .apply();
    }

    /** Asks for a note's text (starting from metin); a text left empty shows not_yazilmadi. */
    static void notYazDialog(Context context, int baslik, String metin, Consumer<String> tamam) {
        // Inflated with no parent because the dialog supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_view, null);
        EditText ed = view.findViewById(R.id.ed_edit_view2);
        ed.setText(metin);
        ed.setHint(R.string.not_yaz);
        new AlertDialog.Builder(context).setView(view).setTitle(baslik)
                .setPositiveButton(R.string.tamam, (d, w) -> {
                    // Trimmed, so a text of only spaces counts as empty and tamam isn't called;
                    // the dialog still closes.
                    String yazi = ed.getText().toString().trim();
                    if (yazi.isEmpty()) Toast.makeText(context, R.string.not_yazilmadi, Toast.LENGTH_SHORT).show();
                    else tamam.accept(yazi);
                })
                .setNegativeButton(R.string.vazgec, null)
                .show();
    }
}
