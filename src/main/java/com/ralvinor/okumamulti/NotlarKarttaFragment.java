package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The card notes: the note files that NotYazActivity saves in the notes folder (RNurOkuma in the
 * app's files folder) and its subfolders. A tap on a folder opens it (on "..", the notes folder
 * again), a tap on a note opens it in NotYazActivity, a long tap on a note offers to move it into
 * another folder.
 */
public class NotlarKarttaFragment extends Fragment {
    static final String NOT_KLASORU = "RNurOkuma";
    File anaKlasor, klasor;
    ListView listView;
    final List<File> dosyalar = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        anaKlasor = new File(requireContext().getExternalFilesDir(null), NOT_KLASORU);
        klasor = anaKlasor;
        listView = new ListView(requireContext());
        listView.setId(R.id.lv_notlar);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File f = dosyalar.get(position);
            if (f.isDirectory()) ((DosyaSecCommunicator) requireActivity()).secimTamamlandi(f.equals(anaKlasor) ? "" : f.getName());
            else notAc(f);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            File f = dosyalar.get(position);
            if (!f.isDirectory()) klasorSec(f);
            return true;
        });
        listeDoldur();
        return listView;
    }

    private void listeDoldur() {
        dosyalar.clear();
        File[] liste = klasor.listFiles();
        List<String> adlar = new ArrayList<>();
        if (!klasor.equals(anaKlasor)) {
            dosyalar.add(anaKlasor);
            adlar.add("..");
        }
        if (liste != null) {
            Arrays.sort(liste, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareTo(b.getName()));
            for (File f : liste) {
                dosyalar.add(f);
                adlar.add(f.isDirectory() ? f.getName() + "/" : f.getName().replaceFirst("\\.txt$", ""));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, adlar));
    }

    void notAc(File f) {
        try {
            Intent i = new Intent(getActivity(), NotYazActivity.class);
            i.putExtra("metin", new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            i.putExtra("pathName", f.getPath());
            startActivity(i);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The folder-choice dialog: the subfolders of the notes folder but the note's own, answered through DosyaSecCommunicator. */
    void klasorSec(File not) {
        File[] klasorler = anaKlasor.listFiles(f -> f.isDirectory() && !f.equals(not.getParentFile()));
        if (klasorler == null) klasorler = new File[0];
        final File[] secenekler = klasorler;
        String[] adlar = new String[secenekler.length];
        for (int i = 0; i < adlar.length; i++) adlar[i] = secenekler[i].getName();
        DosyaSecCommunicator comm = (DosyaSecCommunicator) requireActivity();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.klasore_tasi)
                .setItems(adlar, (d, which) -> comm.secimTamamlandi(secenekler[which], not))
                .setNegativeButton(R.string.vazgec, (d, which) -> comm.dialogCancelEt())
                .setOnCancelListener(d -> comm.dialogCancelEt())
                .show();
    }

    /** Lists the given subfolder of the notes folder (the notes folder itself for ""). */
    void listeTazele(String klasorName) {
        klasor = klasorName.isEmpty() ? anaKlasor : new File(anaKlasor, klasorName);
        listeDoldur();
    }

    /** Moves the note file into the folder and lists the folder the user is in again. */
    void fileMoveYap(File klasorFile, File notFile) {
        try {
            OkumaBaseActivity.moveFile(notFile, new File(klasorFile, notFile.getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        listeDoldur();
    }

    void dialogCancelEt() {
        listeDoldur();
    }
}
