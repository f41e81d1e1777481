/*
 * Keeps named groups of text passages in SharedPreferences and shows them as a list in a
 * PopupWindow, where the user can browse, edit and open them. The group names are one string
 * joined by "_@@@_" under DERS_ANA_LIST. Each name is itself a key whose value holds entries
 * joined by "_@@@@@_", and each entry has four "_@@@_"-joined fields: label, note, start offset
 * and end offset. While name is empty the popup lists groups; otherwise it lists that group's
 * entries. Most changes rewrite or append to the stored strings and then call
 * dersNotPopupListeDoldur, which rereads everything through hesapla and rebuilds the adapter over
 * data. With a page view (sw) the popup sits beside it and opens passages there; without one, the
 * host activity is asked to do it.
 */
package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvinor.okumamulti.OkumaBaseActivity.OkumaPrefs;
import com.ralvinor.okumamulti.alerts.DersNotTanzimComm;

import java.util.Arrays;
import java.util.Locale;

public class DersNotData implements View.OnClickListener, DersNotTanzimComm {

    /**
     * Replaced on each dersNotPopupGoster call, which first dismisses the previous instance.
     */
    PopupWindow dersNotPopup;
    private View dersNotPopupWindow;
    private TextView tvDersNot;
    private TextView tvDersnotMesaj;
    private ImageButton imbOncekiMehaz, imbSonrakiMehaz;
    /**
     * True while the full list layout is shown, false after dersNotPopupDaralt shrinks the popup
     * to its small control.
     */
    boolean genisMi;
    private ImageButton imb_dosyayaYaz, imb_listeyeDon, imb_siralama;
    /**
     * Page view the popup works beside. When null, sizing, focus and the way a passage is opened
     * all switch to the standalone behaviour.
     */
    KitapSayfaActivityNew.SampleView sw;
    /**
     * Selected group, read by hesapla from DERS_SECILI_NAME. An empty value means the group list
     * is shown.
     */
    String name;
    private View cv_dersNotGenis, cv_dersNotDar;
    /**
     * Rows currently shown. In group mode only column 0 is filled; in entry mode the columns are
     * label, note, start and end. After hesapla this is never empty: a row with an empty label
     * stands for "no data".
     */
    String[][] data;
    /**
     * Group that new passages go to when none is selected, mirrored in DERS_ENSON_SECILI_NAME.
     */
    String enSonSecilenName;
    /**
     * Index in data of the highlighted entry, or -1 for none. The previous/next buttons step from
     * it.
     */
    int selectedNo = -1;
    SharedPreferences sh;
    private FloatingActionButton fab;
    private final AppCompatActivity activity;
    private final DersNotDataInterface dersNotDataInterface;
    View img_ekle_var;
    boolean gunduzModu;
    ViewGroup mainLinearContainer;

    /**
     * Calls back into the host activity. The action codes 0 to 3 come from the show/hide, sort,
     * save and add buttons in onClick.
     */
    interface DersNotDataInterface {
        void  dersNotDataInterfaceKitapAc(String kitapAdi, int selectedNo);
        void dersNotDataInterfaceAction(int action);
    }

    DersNotData(AppCompatActivity activity, KitapSayfaActivityNew.SampleView sw, boolean yerAc, boolean gunduzModu,
                ViewGroup mainLinearContainer) {
        this.activity = activity;
        this.sw = sw;
        this.gunduzModu = gunduzModu;
        this.mainLinearContainer = mainLinearContainer;
        // Throws ClassCastException if the activity does not implement DersNotDataInterface.
        dersNotDataInterface = (DersNotDataInterface) activity;
        sh = activity.getSharedPreferences(OkumaPrefs.DERS_NOTLARI, Context.MODE_PRIVATE);
        // sh must be set before this call, because building the popup fills the list through
        // hesapla, which reads the preferences. With yerAc the popup is then shrunk at once to the
        // vertically centred square without previous/next buttons.
        dersNotPopupGoster();
        genisMi = true;
        if (yerAc) dersNotPopupDaralt(false);
    }

    void hesapla() {
        name = sh.getString(OkumaPrefs.DERS_SECILI_NAME, "");
        enSonSecilenName = sh.getString(OkumaPrefs.DERS_ENSON_SECILI_NAME, "");
        if (name != null && !name.isEmpty()) {
            // Entries are separated by "_@@@@@_", fields of an entry by "_@@@_"
            String str = sh.getString(name, "");
            String[] splittedSource = null;
            if (!str.isEmpty()) splittedSource = str.split("_@@@@@_");
            // An empty stored value leaves splittedSource null, so a single row of four empty
            // strings stands in. That row gets no listeners and hides the save button.
            if (splittedSource == null || splittedSource[0].isEmpty()) {
                data = new String[1][4];
                Arrays.fill(data[0], "");
            } else {
                data = new String[splittedSource.length][4];
                for (int i = 0; i < splittedSource.length; i++) {
                    String[] splittedSubSource = splittedSource[i].split("_@@@_");
                    // Copies only the fields that split returned, so a row with fewer than four
                    // keeps null in the remaining slots, and more than four throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(splittedSubSource, 0, data[i], 0, splittedSubSource.length);
                }
            }
            imb_listeyeDon.setVisibility(View.VISIBLE);
            tvDersNot.setText(name);
            // Beside a page view, entries are added from the page, so the add button is hidden.
            // Standalone, the message depends on whether the group has a real first entry.
            if (sw != null) {
                tvDersnotMesaj.setText(R.string.drs_topla_mesaj1);
                fab.hide();
            } else {
                tvDersnotMesaj.setText(data[0][0].isEmpty() ? R.string.drs_topla_mesaj2_1 :
                        R.string.drs_topla_mesaj2_2);
                fab.show();
            }
            imb_dosyayaYaz.setVisibility(data[0][0].isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            // Group mode fills only column 0 with the names; the other columns stay null.
            String str = sh.getString(OkumaPrefs.DERS_ANA_LIST, "");
            if (!str.isEmpty()) {
                String[] splittedSource = str.split("_@@@_");
                data = new String[splittedSource.length][4];
                for (int i = 0; i < splittedSource.length; i++) {
                    data[i][0] = splittedSource[i];
                }
            } else {
                data = new String[1][4];
                data[0][0] = "";
            }
            imb_listeyeDon.setVisibility(View.GONE);
            fab.show();
            tvDersNot.setText(R.string.gruplar);
            tvDersnotMesaj.setText("<" + (str.isEmpty() ? activity.getString(R.string.yeni_grup_olusturun) :
                    activity.getString(R.string.bir_grup_seci_olusturun)) + ">");
            imb_dosyayaYaz.setVisibility(View.GONE);
        }
        // Sorting is offered only when there are at least two rows.
        imb_siralama.setVisibility(data.length > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a replacement row array from a DersNotTanzimComm caller and ignores null. It
     * serializes the array in the format of the current mode: all four fields per row for entries,
     * column 0 only for groups. The refill afterwards rereads preferences, so the list shows the
     * saved string.
     */
    @Override
    public void tamamlandi(String[][] data) {
        if (data == null) return;
        this.data = data;
        StringBuilder builder = new StringBuilder();
        SharedPreferences.Editor editor = sh.edit();
        if (!name.isEmpty()) {
            for (String[] s : data) {
                if (builder.length() > 0) builder.append("_@@@@@_");
                builder.append(s[0]).append("_@@@_").append(s[1]).append("_@@@_")
                        .append(s[2]).append("_@@@_").append(s[3]);
            }
            editor.putString(name, builder.toString());
        } else {
            for (String[] s : data) {
                if (builder.length() > 0) builder.append("_@@@_");
                builder.append(s[0]);
            }
            editor.putString(OkumaPrefs.DERS_ANA_LIST, builder.toString());
        }
        editor.apply();
        dersNotPopupListeDoldur();
    }

    /**
     * One text-entry dialog serves four cases chosen by which: 0 is a new group, 1 adds a note to
     * an entry, 2 edits an entry's note and 3 renames a group. Cases 1 and 2 prefill the entry's
     * note and case 3 the group name, so selectedNo must be a valid row for them. Hint, title and
     * the empty-input message share one default string and are overridden per case.
     */
    private void isimYazDialog(int which, int selectedNo) {
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.edit_view, mainLinearContainer, false);
        EditText ed = view.findViewById(R.id.ed_edit_view2);
        if (which == 1 || which == 2) ed.setText(data[selectedNo][1]);
        else if (which == 3) ed.setText(data[selectedNo][0]);
        ed.selectAll();
        String hint = activity.getString(R.string.not_ekle_isim_gir);
        String title = activity.getString(R.string.not_ekle_isim_gir);
        String empty = activity.getString(R.string.not_ekle_isim_gir);
        switch (which) {
            case 0:
                title = activity.getString(R.string.alert_dialog_isaret_yeni_grup);
                break;
            case 1:
                hint = activity.getString(R.string.not_yaz);
                title = activity.getString(R.string.not_yaz);
                empty = activity.getString(R.string.not_yazilmadi);
                break;
            case 2:
                hint = activity.getString(R.string.not_yaz);
                title = activity.getString(R.string.notu_duzenle);
                empty = activity.getString(R.string.not_yazilmadi);
                break;
            case 3:
                hint = activity.getString(R.string.alert_dialog_text_entry_notlar_baslik);
                title = activity.getString(R.string.grup_adini_degistirin);
                empty = activity.getString(R.string.isim_yazilmadi);
                break;
        }
        ed.setHint(hint);
        final String finalEmpty = empty;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                .setView(view)
                .setTitle(title)
                .setPositiveButton(R.string.tamam, (dialog, whichButton) -> {
                    String value = ed.getText().toString().trim();
                    // Cases 1 and 2 accept empty input; cases 0 and 3 show the case's empty
                    // message instead. The first char is taken from the whole string uppercased in
                    // the Turkish locale, so "istanbul" becomes "İstanbul".
                    if ((which == 1 || which == 2 || !value.isEmpty())) {
                        // Notes may be empty; only names are capitalized
                        String baslik = value.isEmpty() ? value
                                : value.toUpperCase(new Locale("TR")).charAt(0) + value.substring(1);
                        switch (which) {
                            case 0:
                                listeyeDersEkle(baslik);
                                break;
                            case 1:
                            case 2:
                                maddeyeNotEkle(selectedNo, value);
                                break;
                            case 3:
                                listDersAdiDegisti(selectedNo, baslik);
                                break;
                        }
                    } else Toast.makeText(activity, finalEmpty, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(R.string.vazgec, null);
        final AlertDialog dialog = alert.create();
        // getWindow can be null before the dialog is shown. Setting the soft input state to
        // visible asks for the keyboard to open together with the dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // The field gets focus first so the input method has a target.
        if (ed.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);
          }
        dialog.show();
    }

    /**
     * Dispatches by view id. In group mode the add button asks for a new group name; in entry mode
     * it passes action 3 to the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab_dersnot_popup) {
            if (name == null || name.isEmpty()) isimYazDialog(0, 0);
            else dersNotDataInterface.dersNotDataInterfaceAction(3);
        } else if (id == R.id.imb_dersnot_listeye_don) {
            // Going back clears the stored group and rebuilds the whole popup, so hesapla reads an
            // empty name and shows the group list.
            SharedPreferences.Editor editor = sh.edit();
            editor.putString(OkumaPrefs.DERS_SECILI_NAME, "");
            editor.apply();
            dersNotPopupGoster();
        } else if (id == R.id.imb_dersnot_popup_kapat) {
            dersNotKapat();
        } else if (id == R.id.imb_dersnot_show_gizle) {
            dersNotDataInterface.dersNotDataInterfaceAction(0);
        } else if (id == R.id.imb_dersnot_siralama) {
            dersNotDataInterface.dersNotDataInterfaceAction(1);
        } else if (id == R.id.imb_dersnot_onceki_mehaz) {
            yerAcMaddeSecOncekiSonraki(true);
        } else if (id == R.id.imb_dersnot_sonraki_mehaz) {
            yerAcMaddeSecOncekiSonraki(false);
        } else if (id == R.id.imb_dersnot_save) {
            dersNotDataInterface.dersNotDataInterfaceAction(2);
        }
    }

    /**
     * Inflates a fresh day or night layout, dismisses any earlier popup, wires the buttons to this
     * listener, fills the list and shows the popup. Beside a page view it is half the device width
     * and full height. Standalone it keeps a dp_12 margin on each side: for example, 1080 px with
     * a 36 px margin gives a width of 1008 px.
     */
    void dersNotPopupGoster() {
        dersNotPopupWindow = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(gunduzModu ? R.layout.dersnot_popup2 : R.layout.dersnot_popup_gece,
                        mainLinearContainer, false);
        if (dersNotPopup != null) dersNotPopup.dismiss();
        int w0 = (int) activity.getResources().getDimension(R.dimen.dp_12);
        int w = sw != null ?
                OkumaBaseActivity.deviceWidht / 2 : OkumaBaseActivity.deviceWidht - w0 * 2;
        int h = sw != null ? OkumaBaseActivity.deviceHeight : OkumaBaseActivity.deviceHeight - w0 * 2;
        dersNotPopup = new PopupWindow(dersNotPopupWindow, w, h);
        dersNotPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fab = dersNotPopupWindow.findViewById(R.id.fab_dersnot_popup);
        fab.setOnClickListener(this);
        cv_dersNotGenis = dersNotPopupWindow.findViewById(R.id.cv_dersnot_genis);
        cv_dersNotDar = dersNotPopupWindow.findViewById(R.id.cv_dersnot_dar);
        img_ekle_var = dersNotPopupWindow.findViewById(R.id.img_dersnot_ekle_var);
        imb_listeyeDon = dersNotPopupWindow.findViewById(R.id.imb_dersnot_listeye_don);
        imb_listeyeDon.setOnClickListener(this);
        imb_siralama = dersNotPopupWindow.findViewById(R.id.imb_dersnot_siralama);
        imb_siralama.setOnClickListener(this);
        imb_dosyayaYaz = dersNotPopupWindow.findViewById(R.id.imb_dersnot_save);
        imb_dosyayaYaz.setOnClickListener(this);
        tvDersNot = dersNotPopupWindow.findViewById(R.id.tv_dersnot_baslik);
        tvDersnotMesaj = dersNotPopupWindow.findViewById(R.id.tv_dersnot_mesaj);
        imbOncekiMehaz = dersNotPopupWindow.findViewById(R.id.imb_dersnot_onceki_mehaz);
        imbOncekiMehaz.setOnClickListener(this);
        imbSonrakiMehaz = dersNotPopupWindow.findViewById(R.id.imb_dersnot_sonraki_mehaz);
        imbSonrakiMehaz.setOnClickListener(this);
        // The list is filled before showing, so the header, buttons and data are already set.
        dersNotPopupListeDoldur();
        dersNotPopup.setOutsideTouchable(false);
        if (sw != null) {
            // Not focusable beside the page view, so focus stays with the window behind it;
            // standalone, the popup takes focus.
            dersNotPopup.setFocusable(false);
            dersNotPopup.setAnimationStyle(R.style.ders_not_popup_anim);
            dersNotPopup.showAtLocation(mainLinearContainer, Gravity.TOP | Gravity.START,
                    OkumaBaseActivity.deviceWidht, 0);
        } else {
            dersNotPopup.setFocusable(true);
            dersNotPopup.setAnimationStyle(R.style.fade_in_out_anim);
            dersNotPopup.showAtLocation(mainLinearContainer, Gravity.NO_GRAVITY, w0, w0);
        }
        dersNotPopupWindow.findViewById(R.id.imb_dersnot_show_gizle)
                .setOnClickListener(this);
        dersNotPopupWindow.findViewById(R.id.imb_dersnot_popup_kapat)
                .setOnClickListener(this);
    }

    void dersNotPopupGenisle() {
        dersNotPopupGenisle(false);
    }

    /**
     * Returns to the full list layout. It refills the list first; showLastItem selects and scrolls
     * to the last row and shows its add-note button. It then moves the popup to x = device width,
     * y = 0, at half the width and full height. The add button appears only in group mode.
     */
    void dersNotPopupGenisle(boolean showLastItem) {
        dersNotPopupListeDoldur(showLastItem);
        dersNotPopup.update(OkumaBaseActivity.deviceWidht, 0, OkumaBaseActivity.deviceWidht / 2,
                OkumaBaseActivity.deviceHeight);
        genisMi = true;
        cv_dersNotGenis.setVisibility(View.VISIBLE);
        cv_dersNotDar.setVisibility(View.GONE);
        if (name.isEmpty()) fab.show();
        else fab.hide();
    }

    /**
     * Shrinks the popup to a control 60 dp high. With yerAc it sits at the bottom and is three
     * times as wide, to hold the previous/next buttons. Without it, it is a square centred
     * vertically. For example, at density 3 the side is 180 px, so yerAc gives y = H − 180 and a
     * width of 540.
     */
    void dersNotPopupDaralt(boolean yerAc) {
        int drsNotPopupYukselikOrj = (int) (KitapSayfaActivityNew.metricsDensity * 60);
        if (yerAc)
            dersNotPopup.update(OkumaBaseActivity.deviceWidht, OkumaBaseActivity.deviceHeight -
                    drsNotPopupYukselikOrj, drsNotPopupYukselikOrj * 3, drsNotPopupYukselikOrj);
        else dersNotPopup.update(OkumaBaseActivity.deviceWidht,
                (OkumaBaseActivity.deviceHeight - drsNotPopupYukselikOrj) / 2,
                drsNotPopupYukselikOrj, drsNotPopupYukselikOrj);
        genisMi = false;
        cv_dersNotGenis.setVisibility(View.GONE);
        cv_dersNotDar.setVisibility(View.VISIBLE);
        fab.hide();
        img_ekle_var.setVisibility(View.GONE);
        imbSonrakiMehaz.setVisibility(yerAc ? View.VISIBLE : View.GONE);
        imbOncekiMehaz.setVisibility(yerAc ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves selectedNo one row back or forward within 0..data.length−1 and opens that entry; at
     * either end only a toast appears. From −1, forward goes to row 0, while back reports the
     * first entry.
     */
    private void yerAcMaddeSecOncekiSonraki(boolean onceki) {
        if (onceki) {
            if (selectedNo > 0) {
                selectedNo--;
                yerAcMaddeSec(selectedNo);
            } else
                Toast.makeText(activity, activity.getString(R.string.ilk_mehaz),
                        Toast.LENGTH_SHORT).show();
        } else {
            if (selectedNo < data.length - 1) {
                selectedNo++;
                yerAcMaddeSec(selectedNo);
            } else
                Toast.makeText(activity, activity.getString(R.string.son_mehaz),
                        Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The book name is the label up to the last '-' before the first '('. If there is no '(' or it
     * is at index 0, the last '-' anywhere is used. For example, "Kitap - 12 (a-b)" has '(' at 11
     * and '-' at 6, giving "Kitap". The label must contain such a '-', or substring gets −1 and
     * throws.
     */
    private void yerAcMaddeSec(int selectedNo) {
        String str = data[selectedNo][0];
        int idx = str.indexOf("(");
        int idx2 = idx > 0 ? str.lastIndexOf("-", idx)
                : str.lastIndexOf("-");
        String kitapAdi = str.substring(0, idx2).trim();
        if (sw != null) {
            // A different book is opened first, by its group file name plus ".and", at the entry's
            // start offset. Columns 2 and 3 must parse as integers.
            if (!kitapAdi.equals(sw.kName)) {
                int i = OkumaBaseActivity.kitapAdiNoDon(kitapAdi);
                String kitapAdiF = statikler.butunKitaplarF[OkumaBaseActivity.groupNo][i] + ".and";
                sw.yeniKitapAc(kitapAdiF, kitapAdi, true, true, false,
                        Integer.parseInt(data[selectedNo][2]));
            }
            sw.kitapVurgularList.vurguEkle(new Vurgular(Integer.parseInt(data[selectedNo][2]),
                    Integer.parseInt(data[selectedNo][3]), sw.latinRGB, true, false));
            // Drawing starts 20 characters before the passage, clamped at 0, so the passage is not
            // on the first line: start 15 draws from 0 and start 100 from 80.
            int cursor = Integer.parseInt(data[selectedNo][2]) - 20;
            if (cursor < 0) cursor = 0;
            sw.doldur_yazi(cursor, true, false, false);
            // A word at the top of a page lies past the page that holds the 20 characters before it.
            if (Integer.parseInt(data[selectedNo][2]) >= sw.sayfaSonu)
                sw.doldur_yazi(Integer.parseInt(data[selectedNo][2]), true, false, false);
            // Without a page view, the activity opens the book and is given the row index.
            sw.sw_invalidate();
        } else dersNotDataInterface.dersNotDataInterfaceKitapAc(kitapAdi, selectedNo);
    }

    /**
     * Row click. In group mode it stores the row as both the selected and the latest group, then
     * rebuilds the popup, which now lists that group's entries. In entry mode it opens the
     * passage, shrinks to the bottom control with previous/next buttons, and records the row for
     * them. A placeholder row with an empty label does nothing.
     */
    public void yerAc(int selectedNo) {
        String label = data[selectedNo][0];
        if (!label.isEmpty()) {
            if (name.isEmpty()) {
                SharedPreferences.Editor editor = sh.edit();
                editor.putString(OkumaPrefs.DERS_SECILI_NAME, label);
                editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, label);
                editor.apply();
                dersNotPopupGoster();
                this.selectedNo = -1;
            } else {
                yerAcMaddeSec(selectedNo);
                dersNotPopupDaralt(true);
                this.selectedNo = selectedNo;
            }
        }
    }

    /**
     * Long-press edit: an entry gets its note edited, a group is renamed.
     */
    private void maddeDuzenle(int selectedNo) {
        if (!name.isEmpty()) isimYazDialog(2, selectedNo);
        else isimYazDialog(3, selectedNo);
    }

    /**
     * Puts the note into column 1 of row i and reserializes every row under the selected group's
     * key; an empty note is stored as an empty field.
     */
    private void maddeyeNotEkle(int i, String str) {
        data[i][1] = str;
        StringBuilder builder = new StringBuilder();
        SharedPreferences.Editor editor = sh.edit();
        for (String[] s : data) {
            if (builder.length() > 0) builder.append("_@@@@@_");
            builder.append(s[0]);
            builder.append("_@@@_");
            builder.append(s[1]);
            builder.append("_@@@_");
            builder.append(s[2]);
            builder.append("_@@@_");
            builder.append(s[3]);
        }
        editor.putString(name, builder.toString());
        editor.apply();
        Toast.makeText(activity, "Yeni mehaz eklendi", Toast.LENGTH_SHORT).show();
        dersNotPopupListeDoldur();
    }

    /**
     * Appends a passage from the page view, given its label and string offsets, to a group. It
     * requires sw and numeric start and end strings. In group mode a target is picked first: with
     * no groups, "<Grup1>" is created; otherwise the latest group is used if still listed, else
     * the first row.
     */
    void dersNotPopupListeMaddeEkle(String not, String start, String end) {
        if (name.isEmpty()) {
            if (data[0][0].isEmpty()) {
                String name = "<Grup1>";
                listeyeDersEkle(name);
                SharedPreferences.Editor editor = sh.edit();
                editor.putString(OkumaPrefs.DERS_SECILI_NAME, name);
                editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, name);
                editor.apply();
                this.enSonSecilenName = name;
                // The field is set only after listeyeDersEkle, because its refill runs hesapla,
                // which resets name from the stored selection; that selection is still empty at
                // that moment.
                this.name = name;
            } else {
                boolean eklendiMi = false;
                if (!enSonSecilenName.isEmpty()) {
                    boolean bulundu = false;
                    for (String[] strings : data) {
                        if (strings[0].equals(enSonSecilenName)) {
                            bulundu = true;
                            break;
                        }
                    }
                    if (bulundu) {
                        SharedPreferences.Editor editor = sh.edit();
                        editor.putString(OkumaPrefs.DERS_SECILI_NAME, enSonSecilenName);
                        editor.apply();
                        name = enSonSecilenName;
                        eklendiMi = true;
                    }
                }
                if (!eklendiMi) {
                    SharedPreferences.Editor editor = sh.edit();
                    editor.putString(OkumaPrefs.DERS_SECILI_NAME, data[0][0]);
                    editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, data[0][0]);
                    editor.apply();
                    name = data[0][0];
                    enSonSecilenName = name;
                }
            }
        }
        // Column 1 of the new entry starts as the text copied between the offsets plus "...",
        // until a note replaces it.
        String initStr = sw.kopyaMetniCek(Integer.parseInt(start),
                Integer.parseInt(end), 3) + "...";
        String str = sh.getString(name, "");
        SharedPreferences.Editor editor = sh.edit();
        // The first entry is stored bare; later ones are appended after the entry separator.
        if (str.isEmpty()) {
            editor.putString(name, not + "_@@@_" + initStr + "_@@@_" + start + "_@@@_" + end);
        } else {
            editor.putString(name, str + "_@@@@@_" + not + "_@@@_" + initStr + "_@@@_" + start +
                    "_@@@_" + end);
        }
        editor.apply();
        // The page view reloads its highlights, marks the new passage and redraws the same page.
        // The list itself is not refilled here.
        sw.boyamalariCek();
        sw.kitapVurgularList.vurguEkle(new Vurgular(Integer.parseInt(start),
                Integer.parseInt(end), sw.latinRGB, true, false));
        sw.samePage(false, true);
        selectedNo = -1;
    }

    /**
     * Appends the label to the group list and makes it the latest group. Names are not checked for
     * duplicates, so two rows with the same name share one stored key.
     */
    private void listeyeDersEkle(String label) {
        String str = sh.getString(OkumaPrefs.DERS_ANA_LIST, "");
        SharedPreferences.Editor editor = sh.edit();
        if (str.isEmpty()) editor.putString(OkumaPrefs.DERS_ANA_LIST, label);
        else editor.putString(OkumaPrefs.DERS_ANA_LIST, str + "_@@@_" + label);
        editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, label);
        editor.apply();
        dersNotPopupListeDoldur();
    }

    /**
     * Renames a group. It reads the old key's entries before data changes, rewrites the group
     * list, moves the entries to the new key and updates the latest-group marker if needed. If the
     * new name is already another group's key, that group's entries are overwritten.
     */
    private void listDersAdiDegisti(int selected, String yeniName) {
        String oldName = data[selected][0];
        String str = sh.getString(oldName, "");
        data[selected][0] = yeniName;
        StringBuilder builder = new StringBuilder();
        for (String[] s : data) {
            if (builder.length() > 0) builder.append("_@@@_");
            builder.append(s[0]);
        }
        SharedPreferences.Editor editor = sh.edit();
        editor.putString(OkumaPrefs.DERS_ANA_LIST, builder.toString());
        editor.remove(oldName);
        editor.putString(yeniName, str);
        if (enSonSecilenName.equals(oldName)) editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, yeniName);
        editor.apply();
        dersNotPopupListeDoldur();
    }

    /**
     * Deletes row discarded by rewriting the stored string without it. Deleting the only entry
     * stores an empty string, which hesapla turns back into the placeholder row.
     */
    private void dersNotPopupListeMaddeSil(int discarded) {
        StringBuilder builder = new StringBuilder();
        SharedPreferences.Editor editor = sh.edit();
        if (!name.isEmpty()) {
            for (int i = 0; i < data.length; i++) {
                if (i != discarded) {
                    if (builder.length() > 0) builder.append("_@@@@@_");
                    builder.append(data[i][0]);
                    builder.append("_@@@_").append(data[i][1]);
                    builder.append("_@@@_").append(data[i][2]);
                    builder.append("_@@@_").append(data[i][3]);
                }
            }
            editor.putString(name, builder.toString());
        } else {
            // If the deleted group was the latest one, the marker moves to the first remaining
            // group: row 0 when a later row goes, row 1 when row 0 goes, otherwise empty. For
            // example, deleting row 0 of [A,B,C] marks B.
            if (data[discarded][0].equals(enSonSecilenName)) {
                if (discarded > 0)
                    editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, data[0][0]);
                else if (data.length > 1)
                    editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, data[1][0]);
                else
                    editor.putString(OkumaPrefs.DERS_ENSON_SECILI_NAME, "");
            }
            for (int i = 0; i < data.length; i++) {
                if (i != discarded) {
                    if (builder.length() > 0) builder.append("_@@@_");
                    builder.append(data[i][0]);
                }
            }
            editor.putString(OkumaPrefs.DERS_ANA_LIST, builder.toString());
            // The group's stored entries are dropped together with its name.
            editor.remove(data[discarded][0]);
        }
        editor.apply();
        selectedNo = -1;
        dersNotPopupListeDoldur();
    }

    private void dersNotPopupListeDoldur() {
        dersNotPopupListeDoldur(false);
    }

    /**
     * Rereads data and installs a new adapter. names holds only nulls and serves just to set the
     * row count, since getView reads data directly. The scroll is posted so it runs after the
     * ListView has laid out the new adapter; with selectedNo −1 there is no scroll.
     */
    private void dersNotPopupListeDoldur(boolean showLastPosition) {
        if (dersNotPopupWindow == null) return;
        hesapla();
        ListView listView = dersNotPopupWindow.findViewById(R.id.lv_ders_not_ekle);
        String[] names = new String[data.length];
        DersNotListAdapter adapter = new DersNotListAdapter(activity,
                android.R.layout.simple_list_item_1, names, showLastPosition);
        listView.setAdapter(adapter);
        if (showLastPosition) selectedNo = data.length - 1;
        if (selectedNo >= 0) listView.post(() -> listView.smoothScrollToPosition(selectedNo));
    }

    /**
     * Each row is drawn from the outer data, name and selectedNo as they are when the row is
     * bound.
     */
    class DersNotListAdapter extends ArrayAdapter<String> {

        boolean enSonSelected;

        DersNotListAdapter(AppCompatActivity activity, int resource, String[] names,
                           boolean enSonSelected) {
            super(activity, resource, names);
            this.enSonSelected = enSonSelected;
        }

        @NonNull
        @Override
        public View getView(int position, View v,
                            @NonNull ViewGroup parent) {
            // Views are recycled, and the holder kept in the tag avoids repeated findViewById
            // calls.
            DersNotViewHolder holder;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(gunduzModu ? R.layout.ders_not_item : R.layout.ders_not_item_gece, parent, false);
                holder = new DersNotViewHolder();
                holder.tv_mehaz = v.findViewById(R.id.tv_dersNotMehaz);
                holder.tv_teferruat = v.findViewById(R.id.tv_dersNotTeferruat);
                holder.ll_dersnot = v.findViewById(R.id.ll_dersnot_item);
                holder.imb = v.findViewById(R.id.imb_dersnotitem);
                holder.rb = v.findViewById(R.id.rb_dersnot_item);
                v.setTag(holder);
            } else holder = (DersNotViewHolder) v.getTag();
            String str = data[position][0];
            // Group rows use larger text and no note line. The radio button marks the latest group
            // and is hidden on the placeholder row.
            if (name.isEmpty()) {
                holder.tv_mehaz.setText(str);
                holder.tv_mehaz.setTextSize(20);
                holder.tv_teferruat.setVisibility(View.GONE);
                holder.rb.setVisibility((!str.isEmpty() ? View.VISIBLE : View.GONE));
                holder.rb.setChecked(str.equals(enSonSecilenName));
                holder.rb.setOnClickListener(v1 -> yerAc(position));
            } else {
                // From the first '(' on, the label is drawn at 80%; for example, "Kitap - 12
                // (a-b)" shrinks "(a-b)". A '(' at index 0 leaves the label plain.
                int idx = str.indexOf('(');
                holder.tv_mehaz.setTextSize(14);
                if (idx > 0) {
                    Spannable span = new SpannableString(str);
                    span.setSpan(new RelativeSizeSpan(0.8f), idx, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_mehaz.setText(span, TextView.BufferType.SPANNABLE);
                } else holder.tv_mehaz.setText(str);
                holder.tv_teferruat.setVisibility(View.VISIBLE);
                holder.tv_teferruat.setText(data[position][1]);
                holder.rb.setVisibility(View.GONE);
                // The add-note button appears only on the last row, and only after a refill with
                // showLastPosition; a recycled row hides it again.
                if (enSonSelected && position == data.length - 1) {
                    holder.imb.setVisibility(View.VISIBLE);
                    holder.imb.setOnClickListener(v12 -> isimYazDialog(1, position));
                } else holder.imb.setVisibility(View.GONE);
                // Both branches set the colour and background, so a recycled view never keeps
                // another row's selection look.
                if (selectedNo == position) {
                    holder.tv_mehaz.setTextColor(ContextCompat.getColor(activity,
                            R.color.kirmizi_youtube));
                    holder.ll_dersnot.setBackgroundResource(gunduzModu ?
                            R.color.gri80_rengi : R.color.beyaz_trans3);
                } else {
                    holder.tv_mehaz.setTextColor(ContextCompat.getColor(activity,
                            gunduzModu ? R.color.siyah : R.color.beyaz_android));
                    holder.ll_dersnot.setBackgroundResource(R.drawable.custom_bar_background);
                }
            }
            // Placeholder rows get no click handlers.
            if (!data[position][0].isEmpty()) {
                holder.ll_dersnot.setOnClickListener(v13 -> yerAc(position));
                holder.ll_dersnot.setOnLongClickListener(v14 -> {
                    // The long-press menu offers item 0 to open, 1 to delete and 2 to edit; group
                    // mode takes its items from R.array.ac.
                    new AlertDialog.Builder(activity)
                            .setItems(activity.getResources().getStringArray(name.isEmpty() ?
                                    R.array.ac : R.array.git_sil_duzenle), (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        yerAc(position);
                                        break;
                                    case 1:
                                        dersNotPopupListeMaddeSil(position);
                                        break;
                                    case 2:
                                        maddeDuzenle(position);
                                        break;
                                }
                            }).show();
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                });
            }
            return v;
        }
    }

    /**
     * Holds one row's views, cached in the row's tag.
     */
    static class DersNotViewHolder {
        ImageButton imb;
        RadioButton rb;
        LinearLayout ll_dersnot;
        TextView tv_mehaz, tv_teferruat;
    }

    /**
     * Dismisses the popup; with a page view, it then calls boyamalariCek and samePage(false) on it
     * so it redraws.
     */
    void dersNotKapat() {
        dersNotPopup.dismiss();
        if (sw != null) {
            sw.boyamalariCek();
            sw.samePage(false);
        }
    }

}
