/*
 * Builds the start list from the book table in statikler, followed by the reading programs stored
 * in preferences, and routes each tap. A book row opens KitapSayfaActivityNew at offset 0, and a
 * program row shows one of three program dialogs. The search and notes screens are started through
 * aramaSonucu, and a result that comes back reopens the reader at the chosen place. Actions 0 to 2
 * of the lesson-notes popup live in the static dersNotEylem and dersNotKaydet, so the reader runs
 * the same code.
 */
package com.ralvinor.okumamulti;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.ralvinor.okumamulti.alerts.DersNotTanzimDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf, the app's start: the books found in the assets (or downloaded) with their covers, and
 * the reading programs. Its menu opens the search, the notes, the lesson notes and the about
 * dialog. It hosts the program dialogs and the lesson-notes popup without a book.
 */
public class KitapSecActivity extends OkumaBaseActivity implements SplashComm, ProgramDegisikCommunicator,
        DersNotData.DersNotDataInterface {
    static final int MENU_ARAMA = 1, MENU_NOTLAR = 2, MENU_DERS_NOT = 3, MENU_HAKKINDA = 4;
    ListView rafList;
    /**
     * The rows as drawn. It is filled in step with rafKitaplar, so one list position indexes both
     * lists.
     */
    final List<ResimliListClass> raf = new ArrayList<>();
    /**
     * One entry per row: {file name, book name} for a book, or {null, program name} for a program.
     * rafMaddeSecildi uses the null to tell the two apart.
     */
    final List<String[]> rafKitaplar = new ArrayList<>();
    DersNotData dersNotData;
    ActivityResultLauncher<Intent> aramaSonucu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX accepts registration only before the activity
        // starts. Searches and notes opened from the menu deliver their results to sonucGeldi.
        aramaSonucu = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::sonucGeldi);
        rafList = new ListView(this);
        rafList.setId(R.id.lv_raf);
        setContentView(rafList);
        rafList.setOnItemClickListener((parent, view, position, id) -> rafMaddeSecildi(position));
        // Must run after rafList exists, because it sets the adapter on it.
        prgProgramRafOlustur();
        scheduleAlarms(this, false);
    }

    /** Builds the shelf: the books that exist, then the reading programs. */
    @Override
    public void prgProgramRafOlustur() {
        raf.clear();
        rafKitaplar.clear();
        // Walks every group g and slot k of the name table and reads the file name from the same
        // slot of butunKitaplarF. Empty names and books for which hariciKitapExistMi is false are
        // skipped.
        for (int g = 0; g < statikler.butunKitaplarK.length; g++)
            for (int k = 0; k < statikler.butunKitaplarK[g].length; k++) {
                String kName = statikler.butunKitaplarK[g][k];
                if (!kName.isEmpty() && hariciKitapExistMi(this, kName)) {
                    raf.add(new ResimliListClass(fileNameToResim(statikler.butunKitaplarF[g][k], false), kName));
                    rafKitaplar.add(new String[]{statikler.butunKitaplarF[g][k], kName});
                }
            }
        String programlar = getSharedPreferences(OkumaPrefs.GUNLUK_PROGRAM_PREFS, MODE_PRIVATE).getString(OkumaPrefs.OKUMA_PROGRAMS_KITAPLAR, "");
        // Splitting on single spaces yields empty pieces for "" and for doubled spaces. For
        // example, "A  B" gives {"A", "", "B"}, which the isEmpty check turns into two rows.
        for (String p : programlar.split(" "))
            if (!p.isEmpty()) {
                raf.add(new ResimliListClass(android.R.drawable.ic_menu_agenda, p));
                rafKitaplar.add(new String[]{null, p});
            }
        // Rows are recycled: the views are looked up once at inflation and kept in a
        // ResimViewHolder tag.
        rafList.setAdapter(new ArrayAdapter<ResimliListClass>(this, R.layout.resimli_item, raf) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ResimViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.resimli_item, parent, false);
                    holder = new ResimViewHolder();
                    holder.resimli_item_ikon = convertView.findViewById(R.id.resimli_item_ikon);
                    holder.resimli_item_isim = convertView.findViewById(R.id.resimli_item_isim);
                    convertView.setTag(holder);
                } else holder = (ResimViewHolder) convertView.getTag();
                ResimliListClass r = raf.get(position);
                holder.resimli_item_ikon.setImageResource(r.ikonId);
                holder.resimli_item_isim.setText(r.listName);
                return convertView;
            }
        });
    }

    void rafMaddeSecildi(int position) {
        String[] secilen = rafKitaplar.get(position);
        // The reader strips the ".and" added here and adds it again when it loads the book file.
        if (secilen[0] != null) {
            Intent i = new Intent(this, KitapSayfaActivityNew.class);
            i.putExtra("fName", secilen[0] + ".and");
            i.putExtra("kName", secilen[1]);
            i.putExtra("indNo", 0);
            startActivity(i);
        } else programSecildi(secilen[1], 0);
    }

    /** Shows the dialog that fits the program: not started yet, finished, or its information. */
    @Override
    public void programSecildi(String programAdi, int secimNo) {
        PBilgiClass pBilgi = new PBilgiClass(this, programAdi);
        int bugun = PBilgiClass.dateToGunBasedInt(java.util.Calendar.getInstance());
        // Days are compared as day-based ints. A start day after today counts as not started. A
        // program with pages whose end day is today or earlier counts as finished. Every other
        // case shows the information dialog.
        if (pBilgi._baslangicTarihiGunBased > bugun)
            dialogFragmentGoster(ProgramBaslamadiDialog.newInstance(pBilgi));
        else if (pBilgi.sayfaSayisi > 0 && bugun >= pBilgi.bitisGunBased)
            dialogFragmentGoster(ProgramBitmisDialog.newInstance(this, programAdi));
        else dialogFragmentGoster(ProgramBilgiDialog.newInstance(pBilgi));
    }

    /** Opens the reader at the program's page, where its reader is now. */
    @Override
    public void prgDirekKalinanYeriAc(String programAdi) {
        PBilgiClass pBilgi = new PBilgiClass(this, programAdi);
        Intent i = new Intent(this, KitapSayfaActivityNew.class);
        i.putExtra("fName", statikler.fileNameBul(pBilgi.currentKitapName) + ".and");
        i.putExtra("kName", pBilgi.currentKitapName);
        // The reader loads the book, then finds this page with sayfaYeri. When the page is missing
        // it falls back to offset 0, the book's start.
        i.putExtra("sayfaNo", pBilgi._currSayfaNo);
        startActivity(i);
    }

    @Override
    public void dialogDismissed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ARAMA, 0, R.string.kitap_sec_activity_8);
        menu.add(0, MENU_NOTLAR, 0, R.string.kitap_sec_activity_9);
        menu.add(0, MENU_DERS_NOT, 0, R.string.kitap_sec_activity_10);
        menu.add(0, MENU_HAKKINDA, 0, R.string.kitap_sec_activity_12);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ARAMA:
                aramaSonucu.launch(new Intent(this, KulliAramaTabbedActivity.class));
                return true;
            case MENU_NOTLAR:
                aramaSonucu.launch(new Intent(this, NotlarNewActivity.class));
                return true;
            case MENU_DERS_NOT:
                // Closes the open popup first, so two never stack over the list.
                if (dersNotData != null) dersNotData.dersNotKapat();
                // There is no page view here, so null is passed and day mode is fixed. The popup
                // goes into the container that holds rafList as the content view.
                dersNotData = new DersNotData(this, null, false, true, (ViewGroup) rafList.getParent());
                return true;
            case MENU_HAKKINDA:
                showAboutDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A search result (actType 10) or a chosen note (21) opens the reader at its place. */
    void sonucGeldi(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) return;
        int actType = data.getIntExtra("actType", 0);
        // All extras are copied, so the searched word, the hit's order and the search options
        // reach the reader's neticeBul. A note's indxNo is also passed on as the offset.
        if (actType == 10 || actType == NotlarKitaptaFragment.NOT_SECILDI) {
            Intent i = new Intent(this, KitapSayfaActivityNew.class);
            i.putExtras(data);
            i.putExtra("indNo", data.getIntExtra("indxNo", 0));
            startActivity(i);
        }
    }

    @Override
    public void dersNotDataInterfaceKitapAc(String kitapAdi, int selectedNo) {
        Intent i = new Intent(this, KitapSayfaActivityNew.class);
        i.putExtra("fName", statikler.fileNameBul(kitapAdi) + ".and");
        i.putExtra("kName", kitapAdi);
        // Column 2 of the chosen row is parsed as the start offset. Text that is not a number
        // throws NumberFormatException.
        i.putExtra("indNo", Integer.parseInt(dersNotData.data[selectedNo][2]));
        startActivity(i);
    }

    /** The lesson-notes popup's actions: 0 shows or hides the list, 1 orders the rows, 2 saves the group to a note file, 3 (adding an entry) needs a book open in the reader. */
    @Override
    public void dersNotDataInterfaceAction(int action) {
        // Adding an entry needs a word chosen on a page, and the shelf has none, so only a message
        // is shown.
        if (action == 3) Toast.makeText(this, R.string.drs_topla_mesaj1, Toast.LENGTH_SHORT).show();
        else dersNotEylem(this, dersNotData, action, false);
    }

    /** Actions 0 to 2 of the lesson-notes popup, the same on the shelf and in the reader (kitapta: over a book page). */
    static void dersNotEylem(OkumaBaseActivity host, DersNotData dersNotData, int action, boolean kitapta) {
        switch (action) {
            case 0:
                // Only the narrowing step needs to know whether a book page lies beneath the
                // popup.
                if (dersNotData.genisMi) dersNotData.dersNotPopupDaralt(kitapta);
                else dersNotData.dersNotPopupGenisle();
                break;
            case 1:
                DersNotTanzimDialog.goster(host, dersNotData.data, dersNotData);
                break;
            case 2:
                dersNotKaydet(host, dersNotData);
                break;
        }
    }

    /** Writes the group's entries with their text (dersNotSave) to a note file named after the group. */
    static File dersNotKaydet(OkumaBaseActivity activity, DersNotData dersNotData) {
        // This is the same folder that NotlarKarttaFragment lists, so the saved group shows up
        // among the card notes. A group with the same name overwrites the earlier file.
        File dosya = new File(activity.getExternalFilesDir(null), NotlarKarttaFragment.NOT_KLASORU + "/" + dersNotData.name + ".txt");
        // The folder must exist before the stream opens. Otherwise the open throws, and the error
        // toast below is shown.
        dosya.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dosya)) {
            out.write(activity.dersNotSave(dersNotData, activity).getBytes(StandardCharsets.UTF_8));
            Toast.makeText(activity, R.string.kaydedildi, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, R.string.kulli_arama_actitivty_12, Toast.LENGTH_SHORT).show();
        }
        // The file is returned whether or not the write succeeded.
        return dosya;
    }
}
