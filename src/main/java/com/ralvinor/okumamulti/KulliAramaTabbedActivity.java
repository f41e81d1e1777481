/*
 * Runs a word search over the installed books, either across every checked book group or inside
 * one open book, in a Latin or an Arabic mode chosen by tab. aramaYap starts kulliAramaYap on a
 * worker thread, which posts Bundle messages to the handler; the handler adds book rows to adapt,
 * updates the progress dialog, then picks a panel and shows the totals. Picking a book reruns the
 * search in that book with listing on, so aramaBasla or arapcaAramaBasla fill adapt2 through
 * listeyeEkle. Fields such as buff, fileSize, aramaKelimeleriSearch, foundSonIndx and the fihrist
 * caches describe the book searched last, so a book must be loaded before its rows are built.
 */
package com.ralvinor.okumamulti;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvinor.okumamulti.alerts.AlertProgressViewDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.ScrollView;
import androidx.core.content.ContextCompat;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import android.app.Activity;
import androidx.annotation.NonNull;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.util.ArrayList;
import java.util.Locale;
import android.annotation.SuppressLint;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import java.io.InputStream;
import android.app.AlertDialog;
import android.view.Menu;

/**
 * Search results screen: the book list (adapt) and the matching passages (adapt2) fill a sliding
 * pane, with panels for no results or suggestions. The activity itself is the listener for the
 * option checkboxes, the search-type radio group and the keyboard buttons.
 */
public class KulliAramaTabbedActivity extends OkumaBaseActivity implements SpeechComm,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener , View.OnClickListener {

    /**
     * Menu item ids. onOptionsItemSelected sends MENU_AKTAR to menuMaddeSor(1), which makes a
     * shared text file, and MENU_DOSYALA to menuMaddeSor(0), which opens the note screen.
     */
    private static final int MENU_AKTAR = 3;
    private static final int MENU_DOSYALA = 7;
    /**
     * String resource put after each word number in the suggestion text. tavsiyeleriYaz finds the
     * start of each suggestion group by searching for this text, so it must not occur inside a
     * suggestion.
     */
    String KELIME;
    EditText auto_ed, arapcaEditEditText;
    ListView kitapList;
    String fileNameExtra;
    /**
     * Y offset used when the popup is placed with showAtLocation. initUIs sets it to the action
     * bar, tab layout and search bar heights added together.
     */
    int tavsiyePopUpTop;
    /**
     * 0 when the current book has no page index, 1 for the rnk index and 2 for the sozler index.
     * rnkSayfaIndxOlustur sets it, and page lookups and row title suffixes read it.
     */
    int envarRnkSozler;
    /**
     * adapt holds one row per book with hits, written as the name followed by '(' and the count.
     * adapt2 holds the passage rows of the selected book, plus optional rows starting with '..'
     * that step to the book above or below.
     */
    ArrayAdapter<String> adapt, adapt2;
    /**
     * Reader position passed in as yerIndx. Each search counts into currentSiraNo how many hits
     * end at or before this offset.
     */
    int currentIndxNo;
    /**
     * Unshaped Arabic text typed on the in-app keyboard. The edit box only shows
     * textFuncs.arabiShapedDon of it, so every key press changes yazi first and then redraws the
     * box.
     */
    StringBuilder yazi;
    ListView popUpTavsiyeList;
    ListView maziListView;
    ListView teferruatList;
    LinearLayout parentContainer, tavsiyePanel;
    private LinearLayout mNeticeLayout;
    /**
     * Null until onCreateOptionsMenu runs; panelleriAyarla checks for null before it enables or
     * disables the items.
     */
    MenuItem[] menuItems;
    String kNameExtra;
    String tekFileName, tek_kName;
    PopupWindow aramaQuickTavsiyePopup;
    /**
     * When true, the history rows color the typed prefix blue. It is off when the popup opens with
     * the full list, and on once the user types or deletes a row.
     */
    boolean popupTavsiyeRenklendir;
    /**
     * Search-type flags. onCheckedChanged leaves at most one of them true. They are passed on as
     * aramaTypeDepo: 1 paragraph, 3 any word, 2 consecutive, 0 normal, with ardisikMi winning over
     * the others.
     */
    boolean paragrafAramaVar = false, herhangiBirKelime = false;
    boolean kitaptaAramaVar = false;
    /**
     * When ardisikMiDegisti is set, the handler clears ardisikMi after a search ends.
     * mehazToplaAktif comes from the mehazSecAktif extra and is passed back to the caller
     * unchanged.
     */
    boolean ardisikMiDegisti = false, mehazToplaAktif;
    boolean ardisikMi;
    private SlidingPaneLayout mSlidingLayout;
    private TextView tavsiyePanelText, noFoundText, teferruatBaslik;
    int teferruatFontSize;
    /**
     * cagiranSwNo is read from the swNo extra and returned to the caller. secimNo is the output
     * choice set by menuMaddeSor: 1 for a file, 0 for a note.
     */
    int cagiranSwNo, secimNo;
    /**
     * One flag per word in the Latin box. A true flag draws the word in red with strikethrough
     * until a suggestion link replaces it.
     */
    boolean[] kelimeYanlisArray;
    /**
     * aramaKulliMi picks all checked groups over the single book tekFileName. The two widget flags
     * come from the intent data string; when either is set, a passage click opens the book screen
     * instead of returning a result.
     */
    boolean aramaKitaptaMiYapildi, aramaKulliMi,
            kAramaWidgetCagirdi, kAramaWidgetSpeechCagirdi, aktarma_dosyalaHepsiMi;
    int qlugatFileSize, j_reference;
    ImageButton temizleButton, silButton, img_ara, imb_speechArama;
    /**
     * Page start offsets read from the page index file, three bytes per page.
     */
    int[] rnkSayfaIndx;
    /**
     * Copy of adapt's rows passed between this screen and the book screen. It lets
     * latArabOsmAyarla rebuild the result list without searching every book again.
     */
    String[] kulliSonuclari;
    int bookIndex = 0;
    int currentSiraNo = 0;
    /**
     * 0 for Latin search, 1 or 2 for Arabic search. Mode 2 also shows the extra keyboard bar and
     * fixes both Arabic options. A tab change only ever sets 0 or 1.
     */
    int aramaLatinArapOsm = 0;
    String aramaKelime;
    Typeface times, tradoBold, trado_degis, trado_hareke;
    /**
     * One digit per suggestion group: the index of the search word the group belongs to, in the
     * order the groups appear in the suggestion text.
     */
    StringBuffer kelimeSiralari;
    /**
     * Search history for the current mode, newest first. It is loaded from and saved to
     * SharedPreferences as one string joined with '/'.
     */
    List<String> araKelimeler;
    /**
     * Body of the worker thread that aramaYap starts for each search.
     */
    final Runnable rn2 = this::kulliAramaYap;
    /**
     * Indexed by book group. A null slot means the group has no checkbox here, and the search and
     * save loops skip it.
     */
    CheckBox[] kitapGrubuSecili;
    AlertProgressViewDialog alertProgressViewDialog;
    SharedPreferences mOkumaKelimeler;
    TabLayout tabLayout;
    ImageButton imb_temizle;
    Button bt_tavsiyeSec;
    boolean ardisikMiOzel;
    /**
     * Bytes of the book file loaded last by aramaBasla or arapcaAramaBasla. Page, heading and
     * passage code all read this buffer, so their results belong to whichever book was loaded
     * last.
     */
    private byte[] buff;
    private int fileSize;
    /**
     * Dictionary or check file loaded by quickLugatDosyaAc; qlugatFileSize holds its length.
     */
    private byte[] bQuickLugat = null;
    /**
     * 256-entry skip table for lookups in bQuickLugat. Because it is a separate array from
     * skipSearch, a dictionary lookup leaves the main search's table as it was.
     */
    int[] skipLugat = new int[256];
    /**
     * Option defaults. onCreate replaces most of them with intent extras, and latArabOsmAyarla
     * sets the two Arabic options again for Arabic modes.
     */
    boolean takkeChecked = true;
    boolean kesmeChecked = true;
    boolean sertSessizChecked = true;
    boolean benzerHarfChecked = true;
    boolean tamKelimeChecked = false;
    boolean boslukChecked = false;
    boolean kelimeBasChecked = true;
    /**
     * SharedPreferences file names and keys. Latin and Arabic modes use separate files. Group
     * choices are stored under a key plus the group index, for example latinSecilenler3.
     */
    public String OKUMA_ARAMA_LATIN = "OkumaLatins";
    public String OKUMA_PREFERENCES_KELIMELER_LATIN = "latinKelimeler";
    public String OKUMA_ARAMA_ARAB = "OkumaArabs4";
    public String OKUMA_PREFERENCES_KELIMELER_ARAB = "arabiKelimeler";
    public String OKUMA_PREFERENCES_LATIN_SECILENLER = "latinSecilenler";
    public String OKUMA_PREFERENCES_ARABI_SECILENLER = "arabiSecilenler2";

    // arama sırasında gelen ilerleme ve netice mesajlarını işler
    private final Handler handler = new Handler(new Handler.Callback() {
        // The handler is created while the activity is built, so it runs on that thread and the
        // worker's rows reach the adapters there. A message with kitapAdi adds a book row, one
        // with only arananKitap updates the progress text, and any other message is the final
        // report.
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            // A book-row message can also carry arananKitap; both updates are then applied.
            if (data.getString("kitapAdi") != null) {
                adapt.add(data.getString("kitapAdi"));
                if (data.getString("arananKitap") != null) {
                    String yaziP = data.getString("arananKitap") + " "
                            + getResources().getString(R.string.kulli_arama_actitivty_5);
                    alertProgressViewDialog.setText(yaziP);
                }
            } else if (data.getString("arananKitap") != null) {
                String yaziP = data.getString("arananKitap") + " "
                        + getResources().getString(R.string.kulli_arama_actitivty_5);
                alertProgressViewDialog.setText(yaziP);
            } else {
                // Final report: the number of hits and the elapsed time in milliseconds, so 2350
                // is shown as 2.35.
                int toplam = data.getInt("toplamBulunan");
                long sure = data.getLong("aramaSuresi");
                // A nonzero total shows the result panes, loads the first book's passages and adds
                // the query to history.
                if (toplam != 0) {
                    panelleriAyarla(1, null);
                    // geriBulunan is sent only for a single-book search and counts the hits that
                    // end at or before the reader position. The toast shows the total, the total
                    // minus geri, then geri: 12 and 5 give 12, 7 and 5. getInt returns 0 for a
                    // missing key, so both multi-book searches and searches with no hit behind the
                    // position use the short toast.
                    if (data.getInt("geriBulunan") != 0) {
                        int geri = data.getInt("geriBulunan");
                        Toast.makeText(KulliAramaTabbedActivity.this,
                                sure / 1000.0F + " saniye'de\n"
                                        + (!aramaKulliMi ? "'" + tek_kName + "'de " : "")
                                        + getResources().getString(R.string.kulli_arama_actitivty_6) + " = " + toplam + "\n"
                                        + getResources().getString(R.string.kulli_arama_actitivty_7) + " = " + (toplam - geri) + "\n"
                                        + getResources().getString(R.string.kulli_arama_actitivty_8) + " = " + geri + " "
                                        + getResources().getString(R.string.kulli_arama_actitivty_9),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(KulliAramaTabbedActivity.this,
                                sure / 1000.0F + " saniye'de\n"
                                        + (!aramaKulliMi ? "'" + tek_kName + "'de " : "")
                                        + data.getInt("toplamBulunan") + " "
                                        + getResources().getString(R.string.kulli_arama_actitivty_9),
                                Toast.LENGTH_SHORT).show();
                    }
                    bookIndex = 0;
                    // Null neighbours mean no '..' rows are added. isOkuma true selects row
                    // currentSiraNo rather than the top row.
                    teferruatGoster(null, 0, true, null);
                    kitapList.setItemChecked(0, true);
                    // Only a search that found something is added to the history list.
                    maziKelimeListesineEkle();
                    // A single-book search opens the pane and a multi-book search closes it.
                    // Layouts without a sliding pane skip this step.
                    if (mSlidingLayout != null) {
                        if (!aramaKulliMi) mSlidingLayout.openPane();
                        else mSlidingLayout.closePane();
                    }
                } else {
                    // No hits: only the not-found text is shown, and in Latin mode spelling
                    // suggestions are built from the check files.
                    panelleriAyarla(2, null);
                    Toast.makeText(KulliAramaTabbedActivity.this,
                            (!aramaKulliMi ? "'" + tek_kName + "'de " : "")
                                    + getResources().getString(R.string.kulli_arama_actitivty_10),
                            Toast.LENGTH_SHORT).show();
                    if (aramaLatinArapOsm == 0) tavsiyeVer();
                }
                kitapList.setSelection(0);
                // ardisikMi is cleared after the search when ardisikMiDegisti is set.
                if (ardisikMiDegisti) ardisikMi = false;
                alertProgressViewDialog.HideProgressDialog();
            }
            return true;
        }
    });
    byte[] kelimeCheckBuff = null;
    List<String> liste = null;
    byte[] compareKelime = new byte[100];
    boolean tavsiyeVerildi = false;
    List<String> fihristNames = null;
    List<Integer> fihristIndexes = null;

    /**
     * True as soon as one book name in group gNo passes hariciKitapExistMi. A group with no names,
     * or none of them installed, gives false.
     */
    boolean kitapGrubuKontrol(int gNo){
        for ( String kAdi : statikler.butunKitaplarK[gNo])
            if ( hariciKitapExistMi(getApplicationContext(), kAdi) )
                return true;

        return false;
    }

    /**
     * Shows the checkbox and stores it in slot gNo only when the group has an installed book.
     * Otherwise the box is hidden and the slot is null, so later loops skip the group.
     */
    void checkBoxInit(CheckBox chb, int gNo){
        if ( kitapGrubuKontrol(gNo) ) {
            chb.setVisibility(View.VISIBLE);
            kitapGrubuSecili[gNo] = chb;
        }
        else {
            chb.setVisibility(View.GONE);
            kitapGrubuSecili[gNo] = null;
        }
    }

    /**
     * Each digit key's tag is a decimal character code. Its label is that code passed through
     * textFuncs.isaretKodlari, and a click goes to the last branch of onClick, which parses the
     * same tag.
     */
    void buttonRakamInit(Button bt){
        bt.setOnClickListener(this);
        bt.setTypeface(tradoBold);
        String val = String.format("%s", textFuncs.isaretKodlari((char)Integer.parseInt(bt.getTag().toString()),false) );
        bt.setText(val);
    }

    /**
     * Builds the result text once and sends it on. secimNo 1 writes a UTF-16 text file in the
     * app's Downloads folder and shares it; any other value opens NotYazActivity with the text as
     * HTML. With no results a toast is shown instead.
     */
    private void neticeleriPaylas() {
        String metin = neticeMetniOlustur();
        if (metin != null) {
            if (secimNo == 1) {
                // The file name is the query with spaces turned into underscores, so 'nur risale'
                // becomes nur_risale.txt. The Latin box is used whenever it has been set up,
                // otherwise the Arabic box.
                String dosyaA = auto_ed == null ? arapcaEditEditText.getText().toString().replace(' ', '_') : auto_ed.getText().toString().replace(' ', '_');
                // Highlight tags are replaced before plain bold tags. In the other order,
                // '<b><u>x</u></b>' would lose its bold halves first and keep '<u>x</u>'. With
                // this order it becomes '[x]', and a header '<b>3. Name=(12)</b>' becomes a tab,
                // the header text and a space.
                metin = metin.replaceAll("<b><u>", "[").replaceAll("</u></b>", "]").replaceAll("<b>", "\t").replaceAll("</b>", " ");
                String path = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getPath() + "/" + dosyaA + ".txt";
                try {
                    FileOutputStream f = new FileOutputStream(path);
                    try {
                        // String.getBytes with UTF_16 writes a byte-order mark first. The stream
                        // is closed in finally before the file is shared.
                        f.write(metin.getBytes(StandardCharsets.UTF_16));
                    } finally {
                        f.close();
                    }
                    File file = new File(path);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The file is shared through a FileProvider content URI, and the receiving app
                    // is granted read permission for it.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(KulliAramaTabbedActivity.this,
                            "com.ralvinor.okuma.provider",
                            file));
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Sonuçlar dosyasını paylaş....");
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "Sonuçlar Dosyasını Paylaş."));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                String dosyaA = auto_ed == null ? arapcaEditEditText.getText().toString().replace(' ', '_') : auto_ed.getText().toString().replace(' ', '_');
                // The note screen gets HTML, so both newline kinds become <br> before the text is
                // sent.
                metin = metin.replaceAll("\n", "<br>").replaceAll("\r", "<br>");
                String path = Objects.requireNonNull(getExternalFilesDir(null)).getPath() + "/RNurOkuma/" + dosyaA;
                Intent notYaz = new Intent(this, NotYazActivity.class);
                notYaz.putExtra("metin", metin);
                notYaz.putExtra("pathName", path);
                notYaz.putExtra("okumaModu", true);
                notYaz.putExtra("pIndxBas", 0);
                notYaz.putExtra("pIndxSon", 0);
                notYaz.putExtra("fileName", "");
                notYaz.putExtra("html", true);
                startActivity(notYaz);
            }
        } else Toast.makeText(this, R.string.kulli_arama_no_netice, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the history popup with the full list and no prefix coloring. When a button called it,
     * panel state 5 also hides every result panel.
     */
    void aramaQTavsiyePopla(boolean dugmeTavCagird) {
        lpwAdapterDuzenle("");
        popupTavsiyeRenklendir = false;
        // On API level 24 the popup is placed at the fixed offset under the bars; on other levels
        // it drops down from the Latin box.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
            aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
        else aramaQuickTavsiyePopup.showAsDropDown(auto_ed);

        if (dugmeTavCagird) panelleriAyarla(5, null);
    }
	/**
	 * Binds the views of the current layout and builds the search popup for the current mode. It
	 * is called again after a tab change or a configuration change, so it rebuilds everything.
	 * kitapIndex and teferruatIndex are positions to restore, and a negative value means none.
	 * panelText brings back the suggestion panel; otherwise panelAcik chooses between the result
	 * panes and the not-found text.
	 */
	void initUIs(int kitapIndex, int teferruatIndex, boolean panelAcik, SpannableString panelText, SpannableString aramaBoxText) {
		parentContainer=findViewById(R.id.linearL_KulliAramaParentContainer);
		mSlidingLayout = findViewById( R.id.sliding_pane_layout );
		mNeticeLayout = findViewById(R.id.netice_pane_layout);
		noFoundText = findViewById(R.id.textViewAramaNoNetice);
		tavsiyePanel = findViewById(R.id.LinearLayoutTavsiyePanel);
		teferruatBaslik = findViewById(R.id.TextViewTeferruatliNeticeBaslik);
		//----
		kitapGrubuSecili = new CheckBox[statikler.butunKitaplarF.length];
		DisplayMetrics	displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		//--
		if (aramaQuickTavsiyePopup !=null){
				aramaQuickTavsiyePopup.dismiss();
				aramaQuickTavsiyePopup=null;
		}
		// Latin mode: shows the Latin bar, wires the text box, and builds the popup from
		// quick_arama_tavsiye.
		if (aramaLatinArapOsm ==0) {
			View arabBar= findViewById(R.id.linearL_arabAramaBar); if (arabBar!=null) arabBar.setVisibility(View.GONE);
			View latinBar= findViewById(R.id.linearL_latinAramaBar); if (latinBar !=null) latinBar.setVisibility(View.VISIBLE);
			tavsiyePanelText= findViewById(R.id.textViewAramaTavsiyeler);
			ImageButton imBt=findViewById(R.id.imageButtonTavsiyeKapat);
			if (imBt !=null)
			imBt.setOnClickListener(v -> {
				panelleriAyarla(2,null);
				auto_ed.setText(auto_ed.getText().toString());
			});
			//---
			auto_ed= findViewById(R.id.autoCompleteArama);
			if (auto_ed !=null) {
				// IME_FLAG_NO_EXTRACT_UI keeps the full-screen editor from covering the screen in
				// landscape, and the action key is shown as search.
				auto_ed.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
				auto_ed.setOnEditorActionListener((v, actionId, event) -> {
					// The listener returns true on every path, so the editor action is consumed
					// even when no search starts.
					// A keyboard's Enter comes twice, pressed and released: only the press searches.
					if ((actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
							&& (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
						// Only the trimmed text is checked, so ' a ' is refused and 'ab' is
						// searched.
						String aranan = auto_ed.getText().toString().trim();
						if (aranan.length() < 2) { // en az 2 harf gerekli
							Toast.makeText(KulliAramaTabbedActivity.this, getResources().getString(R.string.arama_activity_enaz2harf), Toast.LENGTH_SHORT).show();
							return true;
						}
						aramaYap(aranan);
					}
					return true;
				});
				if (aramaBoxText!=null)
				auto_ed.setText(aramaBoxText, TextView.BufferType.SPANNABLE);
				// Focus and the soft keyboard go to the box at once, so the user can type a query
				// straight away.
				if (auto_ed.requestFocus()) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm !=null)
					imm.showSoftInput(auto_ed, InputMethodManager.SHOW_IMPLICIT);
				}
			}
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			//---
			img_ara=findViewById(R.id.imageButtonAramaBulLatin);
			imb_speechArama = findViewById(R.id.imb_kulliAramaSpeech);
			imb_speechArama.setOnClickListener(v -> speechYap(getString(R.string.kulli_arama_aradiginiz_kelime),false));
			imb_temizle=findViewById(R.id.imb_aramaTemizle);
			imb_temizle.setOnClickListener(this);
			imb_temizle.setVisibility(View.GONE);
			//---------------------- LPW ---------------------------
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			// The popup content uses parentContainer only for layout parameters; passing false
			// means it is not attached there.
			final View layout = inflater.inflate(R.layout.quick_arama_tavsiye, parentContainer, false);
			aramaQuickTavsiyePopup = new PopupWindow(this);
			aramaQuickTavsiyePopup.setContentView(layout);
			aramaQuickTavsiyePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);	aramaQuickTavsiyePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			aramaQuickTavsiyePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			// A touch outside the popup closes it. The transparent background is set together with
			// this.
			aramaQuickTavsiyePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			aramaQuickTavsiyePopup.setOutsideTouchable(true);
			aramaQuickTavsiyePopup.setOnDismissListener(() -> aramaQuickTavsiyePopup.dismiss());
			// Offset used by showAtLocation on API level 24: the action bar, tab bar and Latin
			// search bar heights added together.
			tavsiyePopUpTop = (int) (getResources().getDimension(R.dimen.actinBarH) + getResources().getDimension(R.dimen.tablayout_h) + getResources().getDimension(R.dimen.arama_latini_h));
			popUpTavsiyeList = layout.findViewById(R.id.listViewAramaOnTavsiyeler);
			//---------------
			if  (mSlidingLayout != null) {
				View viewSecimler = layout.findViewById(R.id.viewTercihler);
				viewSecimler.setBackgroundColor(ContextCompat.getColor(KulliAramaTabbedActivity.this, R.color.gri_AA));
				View viewTavsiye = layout.findViewById(R.id.viewTavsiyeler);
				viewTavsiye.setBackgroundColor(ContextCompat.getColor(KulliAramaTabbedActivity.this, R.color.blue_holo_dark));
				View viewAraCizgi = layout.findViewById(R.id.viewAraCizgi);
				viewAraCizgi.setVisibility(View.GONE);
				ScrollView svTercihler = layout.findViewById(R.id.sv_tercihler);
				svTercihler.setVisibility(View.GONE);
				bt_tavsiyeSec = layout.findViewById(R.id.bt_tavsiyeListesiSec);
				bt_tavsiyeSec.setOnClickListener(view -> {
					viewTavsiye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
					viewSecimler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
					popUpTavsiyeList.setVisibility(View.VISIBLE);
					svTercihler.setVisibility(View.GONE);
				});
				Button bt_tercihSec = layout.findViewById(R.id.bt_tercihSec);
				// The options tab hides the list and the keyboard, and keeps the keyboard hidden
				// while the options are shown.
				bt_tercihSec.setOnClickListener(view -> {
					viewTavsiye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
					viewSecimler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
					popUpTavsiyeList.setVisibility(View.GONE);
					svTercihler.setVisibility(View.VISIBLE);
					// klavyeyi kapat
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm !=null)
					imm.hideSoftInputFromWindow(auto_ed.getWindowToken(), 0);
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				});
			} else {
				View vw = layout.findViewById(R.id.ll_fihristTabButtons);
				vw.setVisibility(View.GONE);
				View viewSecimler = layout.findViewById(R.id.viewTercihler);
				viewSecimler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				View viewTavsiye = layout.findViewById(R.id.viewTavsiyeler);
				viewTavsiye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
			}
			//---------------
			RadioGroup rg = layout.findViewById(R.id.rg_latinAramaGrupSec);
			LinearLayout ll_layout = layout.findViewById(R.id.ll_aramaLatinKulliPanel);
			// Choosing the all-books button sets aramaKulliMi and shows the group checkboxes; any
			// other choice hides them.
			rg.setOnCheckedChangeListener((radioGroup, i) ->	{
				aramaKulliMi = i == R.id.rb_aramaKulliLatin;
				ll_layout.setVisibility((aramaKulliMi) ? View.VISIBLE : View.GONE);
			});
			//-------
			RadioButton rb = layout.findViewById(R.id.rb_aramaAcikKitaptaLatin);
			// Without an open book the in-book choice is hidden. Otherwise child 1 is checked for
			// a multi-book search and child 0 for a single-book one.
			if (!kitaptaAramaVar)
				rb.setVisibility(View.GONE); // açık kitap yoksa "açık kitapta ara" seçeneği gizlenir
			else {
				((RadioButton) rg.getChildAt(aramaKulliMi? 1:0)).setChecked(true);
				ll_layout.setVisibility((aramaKulliMi) ?  View.VISIBLE : View.GONE);
			}
			//----------
			kitapGrubuSecili[0]= null;
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinKurd),1);
			kitapGrubuSecili[2]=	null;
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinEng),3);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinRus),4);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinMalay),5);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinGerman),6);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinIndones),7);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinSpanish), 8);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinKazak),9);
			kitapGrubuSecili[10]= null;
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinKirgiz), 11);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinTacik),12);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinOzbek), 13);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinTurkmen), 14);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinHolland), 15);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinBosna), 16);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinYunan), 17);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinKiswahili), 18);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinFrans), 19);
			kitapGrubuSecili[20]= null;
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinCince), 21);
			checkBoxInit(layout.findViewById(R.id.cbKulliLatinIsvecce), 22);
			kitapGrubuSecili[23]= null; // Kurt Arab
        mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_LATIN, MODE_PRIVATE);
			// A saved choice wins. A group that was never saved uses statikler.seciliArrayLatin at
			// the same index.
			for(int i = 0; i< kitapGrubuSecili.length; i++){
				if (kitapGrubuSecili[i] != null)
				kitapGrubuSecili[i].setChecked(mOkumaKelimeler.getBoolean(OKUMA_PREFERENCES_LATIN_SECILENLER +i,statikler.seciliArrayLatin[i]));
			}
			//CBOX islemler -----------TAMKELİME
			CheckBox cbTamKelime=layout.findViewById (R.id.checkBoxAramaTamKelime);
			cbTamKelime.setChecked(tamKelimeChecked);
			cbTamKelime.setOnCheckedChangeListener(this);
			//------------ seçili arama şeklinin radyo düğmesi sırası
			int temp=0;
			if(paragrafAramaVar) temp=1;
			if(herhangiBirKelime) temp=2;
			if(ardisikMi) temp=3;
			RadioGroup rbGroup = layout.findViewById(R.id.radioGroupAramaSekilTercih);
			((RadioButton) rbGroup.getChildAt(temp)).setChecked(true);
			rbGroup.setOnCheckedChangeListener(this);
			//---------------
			auto_ed.setOnClickListener(v -> {
				aramaQTavsiyePopla(true);
				if (bt_tavsiyeSec !=null)
					bt_tavsiyeSec.performClick();
			});

			auto_ed.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {	}
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				// The clear button is visible only while the box has text. An open popup is
				// filtered again on each change, with prefix coloring on.
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					imb_temizle.setVisibility( s.length() > 0 ? View.VISIBLE:View.GONE);
					if (aramaQuickTavsiyePopup.isShowing()) {
						popupTavsiyeRenklendir = true;
						lpwAdapterDuzenle(s.toString());
					}
				}
			});
		} else { // Arapça arama butonları -----------------
			// Arabic mode: hides the system keyboard and builds a popup with keyboard, history and
			// options tabs.
			View arabBar= findViewById(R.id.linearL_arabAramaBar); if (arabBar !=null) arabBar.setVisibility(View.VISIBLE);
			View latinBar= findViewById(R.id.linearL_latinAramaBar); if (latinBar !=null) latinBar.setVisibility(View.GONE);
			if (auto_ed !=null){
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

				if (imm !=null) {
					imm.hideSoftInputFromWindow(auto_ed.getWindowToken(), 0);
				}
			}
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			final View layout = inflater.inflate(R.layout.quick_arama_tavsiye_arab, parentContainer, false);
			aramaQuickTavsiyePopup = new PopupWindow(this);
			aramaQuickTavsiyePopup.setContentView(layout);
			aramaQuickTavsiyePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);	aramaQuickTavsiyePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			tavsiyePopUpTop = (int) (getResources().getDimension(R.dimen.actinBarH)+ getResources().getDimension(R.dimen.tablayout_h)+ getResources().getDimension(R.dimen.arama_arabi_h));
			aramaQuickTavsiyePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			aramaQuickTavsiyePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			aramaQuickTavsiyePopup.setOutsideTouchable(true);
			aramaQuickTavsiyePopup.setOnDismissListener(() -> aramaQuickTavsiyePopup.dismiss());
			//--a
			View vwTercihler= layout.findViewById(R.id.viewTercihlerArab);
			vwTercihler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
			View vwMazi= layout.findViewById(R.id.viewMaziArab);
			vwMazi.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
			View vwKlavye= layout.findViewById(R.id.viewKlavyeArab);
			vwKlavye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
			//---------------
			ScrollView svTercihler	= layout.findViewById(R.id.sv_tercihlerArabArama);
			svTercihler.setVisibility(View.GONE);
			maziListView =layout.findViewById(R.id.lv_maziArabArama);
			maziListView.setVisibility(View.GONE);
			ScrollView svKlavye= layout.findViewById(R.id.sViewArapcaKlavye);
			View bt;
			bt=layout.findViewById(R.id.bt_arapcaKlavyeSec);
			bt.setOnClickListener(v -> {
				vwKlavye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
				vwTercihler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				vwMazi.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				svKlavye.setVisibility(View.VISIBLE);
				svTercihler.setVisibility(View.GONE);
				maziListView.setVisibility(View.GONE);
			});
			bt=layout.findViewById(R.id.bt_maziSec);
			bt.setOnClickListener(v -> {
				vwKlavye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				vwTercihler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				vwMazi.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
				svKlavye.setVisibility(View.GONE);
				svTercihler.setVisibility(View.GONE);
				maziListView.setVisibility(View.VISIBLE);
			});
			bt=layout.findViewById(R.id.bt_tercihlerSecArab);
			bt.setOnClickListener(v -> {
				vwKlavye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				vwTercihler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
				vwMazi.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
				svKlavye.setVisibility(View.GONE);
				svTercihler.setVisibility(View.VISIBLE);
				maziListView.setVisibility(View.GONE);
			});
			//---- Tercih-----------	tercih menüsü
			RadioGroup rg = layout.findViewById(R.id.radioGroupAramaKitapTercihArab);
			LinearLayout ll_layout=	layout.findViewById(R.id.LinearLayoutAramaSettingsKulliPanelArab);

			// The listener checks the group id before changing aramaKulliMi and the visibility of
			// the group panel.
			rg.setOnCheckedChangeListener((radioGroup, i) ->	{
				if (radioGroup.getId() == R.id.radioGroupAramaKitapTercihArab) {
					aramaKulliMi = i == R.id.radioButtonKulliAramaArab;
					ll_layout.setVisibility((aramaKulliMi) ? View.VISIBLE : View.GONE);
				}
			});
			RadioButton rb = layout.findViewById(R.id.radioButtonAcikKitaptaAraArab);
			if (!kitaptaAramaVar)
				rb.setVisibility(View.GONE); // açık kitap yoksa "açık kitapta ara" seçeneği gizlenir
			else {
				((RadioButton) rg.getChildAt(aramaKulliMi? 1:0)).setChecked(true);
				ll_layout.setVisibility((aramaKulliMi) ?  View.VISIBLE : View.GONE);
			}
			//------
			checkBoxInit(layout.findViewById(R.id.cbKulliArabArab), 0);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabKurd), 1);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabFarsca), 2);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabEng), 3);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabRus), 4);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabMalay), 5);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabGerman), 6);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabIndones), 7);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabSpanish), 8);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabKazak),9);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabUygur),10);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabKirgiz), 11);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabTacik),12);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabOzbek), 13);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabTurkmen), 14);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabHolland), 15);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabBosna),16);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabYunan), 17);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabKiswahili), 18);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabFrans), 19);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabUrdu), 20);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabCince), 21);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabIsvecce), 22);
			checkBoxInit(layout.findViewById(R.id.cbKulliArabKurtArab), 23);
			//
			CheckBox chb=layout.findViewById(R.id.checkBoxArapAramaKelimeBastan);
			chb.setEnabled(true); chb.setChecked(kelimeBasChecked);
			chb.setOnCheckedChangeListener(this);
			chb=layout.findViewById(R.id.checkBoxArapAramaBoslukIhmal);
			chb.setEnabled(true); chb.setChecked(boslukChecked);
			chb.setOnCheckedChangeListener(this);
			// Group choices are read from the Arabic preferences file. A group that was never
			// saved uses statikler.seciliArrayArabic.
			mOkumaKelimeler = this.getSharedPreferences(OKUMA_ARAMA_ARAB, Context.MODE_PRIVATE);
			for(int i = 0; i< kitapGrubuSecili.length; i++){
				if (kitapGrubuSecili[i] != null)
					kitapGrubuSecili[i].setChecked(mOkumaKelimeler.getBoolean(OKUMA_PREFERENCES_ARABI_SECILENLER +i, statikler.seciliArrayArabic[i]));
			}
			//------ arapça klavye harf düğmeleri: etiketteki karakter kodunun müstakil hali yazılır
			Button b=layout.findViewById (R.id.ButtonA10);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));
			b= layout.findViewById (R.id.ButtonA4);    b.setOnClickListener(this);
			// This key's label gets a space on each side.
			b.setTypeface(tradoBold);	b.setText(String.format(" %s ", textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b=layout.findViewById (R.id.ButtonA5);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  )); 	
			b=layout.findViewById (R.id.ButtonA6);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));
			b=layout.findViewById (R.id.ButtonA7);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA8);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA9);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA10);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA11);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA10);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA12);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA13);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA14);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA15);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA16);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA17);   	b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA18);   	b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA19);   	b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA20);   	b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA21);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA22);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA23);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA24);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA25);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	 
			b= layout.findViewById (R.id.ButtonA26);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA27);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA28);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA29);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA30);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA31);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA32);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA33);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA34);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			// ButtonA35 and ButtonA36 only get the click listener; their labels stay as in the
			// layout.
			b= layout.findViewById (R.id.ButtonA35);    b.setOnClickListener(this);
			b= layout.findViewById (R.id.ButtonA36);    b.setOnClickListener(this);
			b= layout.findViewById (R.id.ButtonA38);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA39);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA40);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));	
			b= layout.findViewById (R.id.ButtonA41);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  )); 
			b= layout.findViewById (R.id.ButtonA46);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  )); 
			b= layout.findViewById (R.id.ButtonA47);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  )); 
			b= layout.findViewById (R.id.ButtonA48);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  )); 
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam0));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam1));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam2));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam3));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam4));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam5));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam6));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam7));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam8));
			buttonRakamInit(layout.findViewById(R.id.ButtonRakam9));
			// Delete and clear keys are matched by reference in onClick, so these fields must hold
			// the views of the current popup.
			silButton=layout.findViewById(R.id.ib_ArabKlavyeSil);
			silButton.setOnClickListener(this);
			temizleButton=layout.findViewById(R.id.ib_ArabKlavyeTemizle);
			temizleButton.setOnClickListener(this);
			// The extra key bar is shown only in mode 2.
			if (aramaLatinArapOsm == 2)
				layout.findViewById(R.id.ll_arapcaKlavyeOsmBar).setVisibility(View.VISIBLE);
			else
				layout.findViewById(R.id.ll_arapcaKlavyeOsmBar).setVisibility(View.GONE);
			// The keyboard's search key goes through onClick to aramaCheck, the same check as the
			// bar's search button.
			layout.findViewById(R.id.ib_ArabKlavyeAra).setOnClickListener(this);
			img_ara=this.findViewById(R.id.imageButtonAramaBulArab);
			//----
			arapcaEditEditText = findViewById(R.id.ed_arapcaEditText);
			if (arapcaEditEditText !=null) {
				arapcaEditEditText.setTypeface(trado_hareke);
				// Returning true consumes every key except back, so hardware keys cannot change
				// the box while back still reaches the activity.
				arapcaEditEditText.setOnKeyListener((view, keyCode, keyEvent) -> keyCode != KeyEvent.KEYCODE_BACK);
				// uzun basınca panodaki metin arapça editine alınır
				arapcaEditEditText.setOnLongClickListener(view -> {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					if(clipboard !=null && clipboard.hasPrimaryClip()) {
						// The first clip item is converted to the app's font coding, unshaped into
						// yazi, then shaped again for display, so later key presses continue the
						// pasted text.
						String metin = textFuncs.unicodeToNurFontStr(Objects.requireNonNull(clipboard.getPrimaryClip()).getItemAt(0)
								.coerceToText(KulliAramaTabbedActivity.this).toString());
						yazi=		new StringBuilder(textFuncs.arabiShapedByteDon(new StringBuilder(metin), false));
						String arapcaMetin = textFuncs.arabiShapedDon(yazi);
						arapcaEditEditText.setText(arapcaMetin);
					}
					return false;
				});
			}
			//----
			yazi=new StringBuilder(aramaKelime);
			arapcaEditEditText.setText( textFuncs.arabiShapedDon(yazi) );
			// TYPE_NULL stops the system keyboard from editing the box, so input comes only from
			// the popup keys and paste.
			arapcaEditEditText.setInputType(InputType.TYPE_NULL);
			//---------------------------------------
			arapcaEditEditText.setOnClickListener(v -> {
				arapMaziAdapterDuzenle();
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
					aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
				else
					aramaQuickTavsiyePopup.showAsDropDown(arapcaEditEditText);
			});
		} //-----------------------------------------------------------------------
		// Suggestion text wins over the result state. Otherwise panelAcik chooses state 1,
		// results, or state 2, not found.
		if (panelText!=null)    panelleriAyarla(3, panelText);
		else    panelleriAyarla( (panelAcik) ? 1: 2,null);
		//------------
		kitapList = findViewById(R.id.kulli_arama_left_pane);
		kitapList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		kitapList.setTextFilterEnabled(true);
		kitapList.setAdapter(adapt);
		kitapList.setItemsCanFocus(true);
		// Picking a book row loads that book's passages, with the neighbouring books' names for
		// the '..' rows, then closes the pane. Row 0 gets no upper '..' row and the last row gets
		// no lower one.
		kitapList.setOnItemClickListener((parent,view,position,id) -> {
			bookIndex=position;
			teferruatGoster(bookIndex==0?null:adapt.getItem(bookIndex-1), bookIndex,false, bookIndex==(adapt.getCount()-1)?null : adapt.getItem(bookIndex+1));
			if (mSlidingLayout !=null)
			mSlidingLayout.closePane();
			kitapList.setItemChecked(bookIndex, true);
		});
		//-------------------
		if (kitapIndex>=0) {
			kitapList.setSelection(kitapIndex);
			kitapList.setItemChecked(kitapIndex, true);
		}
		//--------- yukarı/aşağı çekince önceki/sonraki kitaba geçilir
		SwipyRefreshLayout swipyRefreshLayout = findViewById(R.id.swipe_kulli_arama);
		// Refreshing is stopped at once because a pull is only used as a page turn. A pull at the
		// top on book 0, or at the bottom on the last book, changes nothing.
		swipyRefreshLayout.setOnRefreshListener(direction -> {
			swipyRefreshLayout.setRefreshing(false);
			if (direction == SwipyRefreshLayoutDirection.TOP && (bookIndex > 0)) {
				bookIndex--;
			} else if (direction==SwipyRefreshLayoutDirection.BOTTOM && (bookIndex < (adapt.getCount() - 1))) {
				bookIndex++;
			} else
				return;
			kitapList.setItemChecked(bookIndex, true);
			kitapList.setSelection(bookIndex);
			teferruatGoster(bookIndex==0?null:adapt.getItem( bookIndex-1), bookIndex,false, bookIndex==(adapt.getCount()-1)?null : adapt.getItem(bookIndex+1));
		});
		///----------------A TEFERRUAT LIST
		teferruatList = findViewById(R.id.kulli_arama_teferruat_pane);
		teferruatList.setAdapter(adapt2);
		teferruatList.setDivider(ContextCompat.getDrawable(getApplicationContext(),R.drawable.divider_gri));
		teferruatList.setOnItemClickListener((adapterView, view, tefMacIndex, id) -> teferruatListItemClickInner(tefMacIndex));
		if (teferruatIndex >=0) teferruatList.setSelection(teferruatIndex);
		//------------------------------------------------------
		img_ara.setOnClickListener(v -> aramaCheck());
		// The header names the book only when the restored index is inside adapt.
		String str = getString(R.string.kulli_arama_tafsilatli_netice);
		if (adapt !=null && kitapIndex >=0 && adapt.getCount()>kitapIndex) str += " ("+ adapt.getItem(kitapIndex) + ")";
		teferruatBaslik.setText(str);
	}
    /**
     * Holds the three views of one history row in Arabic mode, so a recycled row needs no new
     * lookups.
     */
    private static class ArapMaziViewHolder{
        TextView tv_quickTavsiyeArab;
        ImageButton imb_quickTavsiyeSilArab;
        ImageButton imb_quickTavsiyePutArab;
    }



    /**
     * Handles a click on a passage row. A '..' row loads the neighbouring book in place. Otherwise
     * it either opens the book screen, when a widget started the search, or returns the whole
     * search state as a result and closes this screen.
     */
    void teferruatListItemClickInner(int position){
        // Position 0 is the upper '..' row and moves to the previous book; any other '..' row
        // moves to the next. For example, on book 4 the top row loads book 3 with books 2 and 4 as
        // its neighbours.
        if (Objects.requireNonNull(adapt2.getItem(position)).startsWith("..")){
            int svNo=0;
            if (position == 0)
                svNo = bookIndex -1;
            if (position!=0)
                svNo = bookIndex +1 ;
            bookIndex = svNo;
            kitapList.setItemChecked(svNo,true);
            kitapList.setSelection(svNo);
            String oncekiKitapAdi;
            int bookIndexCopy=bookIndex;
            String sonrakiKitapAdi;
            if (bookIndex==0)
                oncekiKitapAdi = null;
            else
                oncekiKitapAdi=adapt.getItem(bookIndexCopy -1);
            if (bookIndex==adapt.getCount()-1)
                sonrakiKitapAdi = null;
            else
                sonrakiKitapAdi=adapt.getItem(bookIndexCopy +1);
            teferruatGoster(oncekiKitapAdi,bookIndexCopy,false,sonrakiKitapAdi);
            return;
        }
        if (kAramaWidgetCagirdi || kAramaWidgetSpeechCagirdi ) {

            Intent intent = new Intent(KulliAramaTabbedActivity.this, KitapSayfaActivityNew.class);
            intent.putExtra("kulliMi", aramaKulliMi);
            intent.putExtra("fName", fileNameExtra + ".and");
            intent.putExtra("kName",kNameExtra);
            intent.putExtra("indNo",currentIndxNo);
            intent.putExtra("kulliLatin",true);


            // Book rows are copied so the book screen can rebuild the list. When adapt is empty,
            // the earlier kulliSonuclari is sent as it is.
            if (!adapt.isEmpty()) {
                kulliSonuclari = new String[adapt.getCount()];
                for (int i = 0; i < adapt.getCount(); i++) {
                    kulliSonuclari[i] = adapt.getItem(i);
                }
            }
            intent.putExtra("kulliSonuclari", kulliSonuclari);

            intent.putExtra("kulliAramaKelime",aramaKelime);
            intent.putExtra("kulliKitapSira",bookIndex);

            // The index counts passages only. With an upper '..' row, position 2 is sent as 1.
            intent.putExtra("kulliTeferruatSira",(Objects.requireNonNull(adapt2.getItem(0)).startsWith(".."))?(position-1):position);
            intent.putExtra("aramaKitaptaaMiYapildi",false);

            intent.putExtra("kesmeChecked",kesmeChecked);
            intent.putExtra("takkeChecked",takkeChecked);
            intent.putExtra("sertSessizChecked",sertSessizChecked);
            intent.putExtra("benzerHarfChecked",benzerHarfChecked);
            intent.putExtra("tamKelimeChecked",tamKelimeChecked);
            intent.putExtra("boslukChecked",boslukChecked);

            intent.putExtra("aramaLatinArapOsm",aramaLatinArapOsm);

            // Coded as 0 normal, 1 paragraph, 3 any word, 2 consecutive, the same codes onCreate
            // decodes. ardisikMiOzel sends 2 in aramaTypeOzel and leaves aramaTypeDepo as it is.
            int aramaTypeDepo=(paragrafAramaVar ? 1:0);
            if (herhangiBirKelime)
                aramaTypeDepo=3;
            if (ardisikMi)
                aramaTypeDepo=2;
            intent.putExtra("aramaTypeDepo",aramaTypeDepo);

            intent.putExtra("aramaTypeOzel",(ardisikMiOzel ? 2:aramaTypeDepo));

            intent.putExtra("kelimeBasChecked",kelimeBasChecked);

            intent.putExtra("kAramaWidgetCagirdi", true);

            // Sets LISTE_KONTROL_KULLIMI to true in the LISTE_KONTROL preferences before the book
            // screen starts.
            SharedPreferences.Editor editor = getSharedPreferences(OkumaPrefs.LISTE_KONTROL, MODE_PRIVATE).edit();
            editor.putBoolean(OkumaPrefs.LISTE_KONTROL_KULLIMI, true);
            editor.apply();

            startActivity(intent);

            return;

        }

        // Result path: actType 10 carries the book, the passage index, the query and every option
        // back to the caller, and this screen closes.
        Intent intent = new Intent();

        intent.putExtra("actType", 10);
        intent.putExtra("fName", fileNameExtra + ".and");
        intent.putExtra("kName",kNameExtra);

        intent.putExtra("kitapSira",bookIndex);
        intent.putExtra("teferruatSira",(Objects.requireNonNull(adapt2.getItem(0)).startsWith(".."))?(position-1):position);

        intent.putExtra("aramaKelime",aramaKelime);

        if (!adapt.isEmpty()) {
            kulliSonuclari = new String[adapt.getCount()];
            for (int i = 0; i < adapt.getCount(); i++) {
                kulliSonuclari[i] = adapt.getItem(i);
            }
        }

        intent.putExtra("kulliSonuclari", kulliSonuclari);
        intent.putExtra("aramaLatinArapOsm",aramaLatinArapOsm);

        intent.putExtra("kelimeBasChecked",kelimeBasChecked);
        intent.putExtra("boslukChecked",boslukChecked);

        // Sent as the inverse of aramaKulliMi, so the caller learns whether the search was in one
        // book.
        intent.putExtra("aramaKitaptaMiYapildi",!aramaKulliMi);

        intent.putExtra("kesmeChecked",kesmeChecked);
        intent.putExtra("takkeChecked",takkeChecked);
        intent.putExtra("sertSessizChecked",sertSessizChecked);
        intent.putExtra("benzerHarfChecked",benzerHarfChecked);
        intent.putExtra("tamKelimeChecked",tamKelimeChecked);

        intent.putExtra("swNo",cagiranSwNo);
        intent.putExtra("mehazToplaAktif",mehazToplaAktif);

        int aramaTypeDepo=(paragrafAramaVar ? 1:0);

        if (herhangiBirKelime)
            aramaTypeDepo=3;
        if (ardisikMi)
            aramaTypeDepo=2;

        intent.putExtra("aramaTypeDepo",aramaTypeDepo);

        intent.putExtra("aramaTypeOzel",(ardisikMiOzel ? 2:aramaTypeDepo));

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // speech
    @Override
    public void speechAranacakKelime(String keyWord){
        // Speech result from SpeechComm; it starts a search at once, with no length check.
        aramaYap(keyWord);
    }


    void arapMaziAdapterDuzenle() {
        // Builds a new adapter over araKelimeler each time, so removed or added history words show
        // on the next call.
        maziListView.setAdapter(new ArrayAdapter<String>(this, R.layout.quick_tavsiye_list_arab, araKelimeler) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View rowView = convertView;
                ArapMaziViewHolder viewHolder;

                if (rowView == null) {

                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    rowView = inflater.inflate(R.layout.quick_tavsiye_list_arab, parent, false);
                    viewHolder = new ArapMaziViewHolder();

                    viewHolder.tv_quickTavsiyeArab = rowView.findViewById(R.id.tv_quickTavsiyeArab);
                    viewHolder.imb_quickTavsiyeSilArab = rowView.findViewById(R.id.imb_quickTavsiyeSilArab);
                    viewHolder.imb_quickTavsiyePutArab = rowView.findViewById(R.id.imb_quickTavsiyePutArab);
                    rowView.setTag(viewHolder);
                } else {
                    viewHolder = (ArapMaziViewHolder) rowView.getTag();
                }

                viewHolder.tv_quickTavsiyeArab.setTypeface(trado_hareke);

                // Rows use the Arabic typeface at a fixed large size, centered, with vertical
                // padding.
                viewHolder.tv_quickTavsiyeArab.setTextSize(35f);
                viewHolder.tv_quickTavsiyeArab.setBackgroundResource(R.drawable.custom_bar_background);
                viewHolder.tv_quickTavsiyeArab.setGravity(Gravity.CENTER);

                viewHolder.tv_quickTavsiyeArab.setText(araKelimeler.get(position));
                viewHolder.tv_quickTavsiyeArab.setPadding(0,20,0,20);
                // All three views carry the word as their tag, and onClick tells them apart by
                // view id.
                viewHolder.tv_quickTavsiyeArab.setTag(araKelimeler.get(position));
                viewHolder.tv_quickTavsiyeArab.setOnClickListener(KulliAramaTabbedActivity.this);

                viewHolder.imb_quickTavsiyeSilArab.setOnClickListener(KulliAramaTabbedActivity.this);
                viewHolder.imb_quickTavsiyeSilArab.setTag(araKelimeler.get(position));

                viewHolder.imb_quickTavsiyePutArab.setOnClickListener(KulliAramaTabbedActivity.this);
                viewHolder.imb_quickTavsiyePutArab.setTag(araKelimeler.get(position));

                return rowView;
            }

        });
    }

    // Latin Arapça Osmanlıca
    void latArabOsmAyarla(boolean ilkMi) {

        araKelimeler = new ArrayList<>();

        if (aramaLatinArapOsm ==0) {
            mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_LATIN, Context.MODE_PRIVATE);
            // Latin history is split on '/' and lowercased with localeGlobal, so matching in
            // gecmisSearch works on lowercase entries.
            String displayedText = mOkumaKelimeler.getString(OKUMA_PREFERENCES_KELIMELER_LATIN, "");
            if (!displayedText.equals("")) {
                for (String elem : displayedText.split("/"))
                    araKelimeler.add(elem.toLowerCase(localeGlobal));
            }
        }
        else {
            // Arabic options come from the intent. Mode 2 always uses bosluk off and kelimeBas on.
            boslukChecked =  getIntent().getBooleanExtra("boslukChecked", true);
            kelimeBasChecked =  getIntent().getBooleanExtra("kelimeBasChecked", false);
            if (aramaLatinArapOsm==2){
                boslukChecked=false;
                kelimeBasChecked=true;
            }

            mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_ARAB, Context.MODE_PRIVATE);
            String displayedText = mOkumaKelimeler.getString(OKUMA_PREFERENCES_KELIMELER_ARAB, "");
            if (!displayedText.equals(""))
                for (String x:displayedText.split("/"))
                    araKelimeler.add(x);
        }
        if (ilkMi){
            aramaKelime="";
            kulliSonuclari=null;
        }

        // Restores a non-empty query into the Latin box as spannable text.
        if  (aramaKelime!=null && !aramaKelime.equals("")) {
            initUIs(-1,-1,false,null,new SpannableString(aramaKelime));
        }
        else {
            initUIs(-1,-1,false,null,null);
        }

        if (ilkMi) {
            // Clears both lists and the search word state, then hides every panel until a new
            // search runs.
            adapt.clear();
            adapt2.clear();
            aramaKelimeleriSearchSonuclar=null;
            aramaKelimeleriSearch=null;
            panelleriAyarla(5,null);
        }



        // Restore path: every passed row goes back into adapt, and the search words are built
        // again so the chosen book can be searched.
        if (kulliSonuclari!=null){
            panelleriAyarla(1,null);
            for (int i=0;i<kulliSonuclari.length;i++){
                adapt.add(kulliSonuclari[i]);
            }

            if (aramaLatinArapOsm ==0) {

                Locale locale = langLocaleDon(tekFileName);
                akilliAramaSearch(aramaKelime,ardisikMiOzel || ardisikMi);
                if (aramaKelimeleriSearch!=null) {
                    // An any-word search with more than one word uses the or-variant of
                    // preprocessing; one word, or any other type, uses the plain one.
                    if ((herhangiBirKelime && aramaKelimeleriSearch.length != 1))
                        aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch,kesmeChecked,takkeChecked,benzerHarfChecked,sertSessizChecked, locale);
                    else
                        aramaPreProcessing(aramaKelimeleriSearch, skipSearch,kesmeChecked,takkeChecked,benzerHarfChecked,sertSessizChecked, false, locale,false);
                }
            }
            else {
                // Arabic mode treats the whole query as a single search word.
                aramaKelimeleriSearch=new AramaKelimeType[1];

                aramaKelimeleriSearch[0]=new AramaKelimeType();
                aramaKelimeleriSearch[0].setKelime(aramaKelime);
                arapcaAramaPreProcessing(aramaKelimeleriSearch[0], skipSearch,boslukChecked, true, true, false  );

            }

            if (aramaKelimeleriSearch!=null && !adapt.isEmpty()){

                bookIndex = getIntent().getIntExtra("kulliKitapSira", 0);

                kitapList.setSelection(bookIndex);
                kitapList.setItemChecked(bookIndex, true);

                // kitap adı, satırdaki '(' karakterinden önceki kısım
                String kitapInnerText=adapt.getItem(bookIndex);
                int posit = Objects.requireNonNull(kitapInnerText).indexOf('(');
                // Every row in adapt ends with '(count)', so cutting at the first '(' gives the
                // book name.
                String kName = kitapInnerText.substring(0, posit);

                String fileName = statikler.fileNameBul(kName);

                if (aramaLatinArapOsm ==0) {
                    // akKName true makes the search add one passage row per hit to adapt2.
                    aramaBasla(
                            fileName,
                            kName,
                            true
                    );
                }
                else{
                    arapcaAramaBasla(
                            fileName,
                            kName,
                            true
                    );
                }
                // Scrolls to the passage the caller had open, sent as kulliTeferruatSira.
                teferruatList .setSelection(getIntent().getIntExtra("kulliTeferruatSira",0));
            }
        }
        else
            panelleriAyarla(2,null);




        if (aramaLatinArapOsm==0) {

            // Without restored results the history popup is shown 100 ms later, on a Handler of
            // this thread, and the keyboard is kept visible. With results the keyboard stays
            // hidden.
            if (kulliSonuclari==null) {

                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                new Handler().postDelayed(() -> {

                    lpwAdapterDuzenle("");

                    popupTavsiyeRenklendir = false;
                    if(Build.VERSION.SDK_INT==24){
                        aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY,0, tavsiyePopUpTop);
                    }
                    else
                        aramaQuickTavsiyePopup.showAsDropDown(auto_ed);
                }

                ,100);

            }
            else
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        else {
            // In Arabic mode the history popup is also delayed 100 ms. Restored results instead
            // show the result panes.
            if (kulliSonuclari==null) {

                new Handler().postDelayed(() -> {
                    arapMaziAdapterDuzenle();
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
                    } else
                        aramaQuickTavsiyePopup.showAsDropDown(arapcaEditEditText);
                }
                ,100);

            }
            else {
                panelleriAyarla(1, null);
            }
        }


    }


    // Arapça
    void tabInit(boolean ilk) {
        // Adds the two mode tabs to the TabLayout of a freshly set layout. On the first call the
        // mode comes from the aramaLatinArapOsm extra. The listener is added after the first
        // select, so that select does not run latArabOsmAyarla. A tab change sets the mode to the
        // tab position, so mode 2 from the intent becomes 1 once the user returns to the Arabic
        // tab.
        this.tabLayout = findViewById(R.id.kulli_arama_tab_layout);
        TabLayout.Tab tabLat=this.tabLayout.newTab().setText(R.string.kulli_arama_arama);

        TabLayout.Tab tabArap=this.tabLayout.newTab().setText(R.string.kulli_arama_ar_arama);

        this.tabLayout.addTab(tabLat);
        this.tabLayout.addTab(tabArap);


        if (ilk)
            aramaLatinArapOsm = getIntent().getIntExtra("aramaLatinArapOsm", 0);
        if (aramaLatinArapOsm ==0) {
            tabLat.select();
        }
        else if (aramaLatinArapOsm >=1) {
            tabArap.select();
        }

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                aramaLatinArapOsm =(tab.getPosition()  );
                latArabOsmAyarla(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the caller's search state from the intent and builds both adapters. It then lets
        // latArabOsmAyarla build the views, which needs the adapters to exist first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kulli_arama_sliding_pane);
        parentContainer = findViewById(R.id.linearL_KulliAramaParentContainer);
        // Pads the root by the system bar and cutout insets so content stays clear of them;
        // onConfigurationChanged sets the same listener again on the new layout.
        ViewCompat.setOnApplyWindowInsetsListener(parentContainer, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                int typeMask = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
                Insets bars = insets.getInsets(typeMask);
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        });
        tabInit(true);
        times = Typeface.createFromAsset(getAssets(), "fonts/souvenir2.ttf");
        KELIME = getString(R.string.kulli_arama_kelime);
        String qStrp = getIntent().getDataString();
        // The widget flags are set only when the intent's data string matches exactly; with no
        // data string both stay false.
        if (qStrp != null)
            kAramaWidgetCagirdi = qStrp.equals("kAramaWidgetCagirdi");
        else
            kAramaWidgetCagirdi = false;
        if (qStrp != null)
            kAramaWidgetSpeechCagirdi = qStrp.equals("widgetSpeechCagirdi");
        else
            kAramaWidgetSpeechCagirdi = false;
        takkeChecked = getIntent().getBooleanExtra("takkeChecked", true);
        kesmeChecked = getIntent().getBooleanExtra("kesmeChecked", true);
        sertSessizChecked = getIntent().getBooleanExtra("sertSessizChecked", true);
        aramaKelime = getIntent().getStringExtra("aramaKelime");
        benzerHarfChecked = getIntent().getBooleanExtra("benzerHarfChecked", true);
        tamKelimeChecked = getIntent().getBooleanExtra("tamKelimeChecked", false);
        kitaptaAramaVar = getIntent().getBooleanExtra("kitaptaAramaVar", false);
        teferruatFontSize = getIntent().getIntExtra("teferruatFontSize", 25);
        aramaKitaptaMiYapildi = getIntent().getBooleanExtra("aramaKitaptaMiYapildi", false);
        // Multi-book unless the caller had an open book and its last search was in that book. Both
        // true gives false; any other pair gives true.
        aramaKulliMi = !kitaptaAramaVar || !aramaKitaptaMiYapildi;
        kulliSonuclari = getIntent().getStringArrayExtra("kulliSonuclari");
        paragrafAramaVar = getIntent().getBooleanExtra("paragrafAramaVar", false);
        herhangiBirKelime = getIntent().getBooleanExtra("herhangiBirKelime", false);
        ardisikMi = getIntent().getBooleanExtra("ardisikMi", false);
        ardisikMiOzel = getIntent().getBooleanExtra("ardisikMiOzel", false);
        mehazToplaAktif = getIntent().getBooleanExtra("mehazSecAktif", false);
        currentIndxNo = getIntent().getIntExtra("yerIndx", 0);
        cagiranSwNo = getIntent().getIntExtra("swNo", 1);
        // Without an aramaTypeDepo extra (value -1), the three flags keep the values of their own
        // extras.
        int aramaTipDepo = getIntent().getIntExtra("aramaTypeDepo", -1);
        if (aramaTipDepo >= 0) {
            paragrafAramaVar = aramaTipDepo == 1;
            herhangiBirKelime = aramaTipDepo == 3;
            ardisikMi = aramaTipDepo == 2;
        }
        int aramaTipOzel = getIntent().getIntExtra("aramaTypeOzel", -1);
        ardisikMiOzel = aramaTipOzel == 2;

        trado_hareke = Typeface.createFromAsset(getAssets(), "fonts/nurAndroidHareke.ttf");
        tradoBold = Typeface.createFromAsset(getAssets(), "fonts/nurAndroidBHareke.ttf");
        trado_degis = Typeface.createFromAsset(getAssets(), "fonts/TRADONUR.ttf");
        tekFileName = getIntent().getStringExtra("fileName");
        tek_kName = getIntent().getStringExtra("kName");

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null)
            actionbar.setDisplayHomeAsUpEnabled(true);

        // Each row is 'name(count)', and the name before '(' is looked up with
        // statikler.fileNameBul. For file names starting with os, ar or frs_, except those
        // containing tefekkurname, the name part is drawn 1.8 times larger.
        adapt = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final AdaptViewHolder adaptViewHolder;
                View output = convertView;
                if (output == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    output = inflater.inflate(R.layout.text_view_kulli_arama_kitap_listesi, parent, false);
                    adaptViewHolder = new AdaptViewHolder();
                    adaptViewHolder.tv_kulli_arama_kitap_adi = output.findViewById(R.id.tv_kulli_arama_kitap_adi);
                    output.setTag(adaptViewHolder);
                } else {
                    adaptViewHolder = (AdaptViewHolder) output.getTag();
                }

                adaptViewHolder.tv_kulli_arama_kitap_adi.setTextSize(20f);
                adaptViewHolder.tv_kulli_arama_kitap_adi.setTypeface(trado_degis);
                final String captionYaziU = getItem(position);
                final int sonParantezIdx = captionYaziU.indexOf('(');
                String kitapAdiU = captionYaziU.substring(0, sonParantezIdx);
                String fileName = statikler.fileNameBul(kitapAdiU);
                String currentYaziProblem;
                if (fileName.startsWith("os") || fileName.startsWith("ar") || fileName.startsWith("frs_")) {
                    currentYaziProblem = captionYaziU;
                    if (!fileName.contains("tefekkurname")) {
                        SpannableString span2 = new SpannableString(currentYaziProblem);
                        span2.setSpan(new RelativeSizeSpan(1.8f), 0, sonParantezIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // set size
                        adaptViewHolder.tv_kulli_arama_kitap_adi.setText(span2, TextView.BufferType.SPANNABLE);
                        return output;
                    }
                }
                currentYaziProblem = captionYaziU;
                adaptViewHolder.tv_kulli_arama_kitap_adi.setText(currentYaziProblem);
                return output;
            }
        };
        // A passage row has a header line and the passage after the first newline. Rows without a
        // newline, such as the '..' links, are centered and the passage view is hidden.
        adapt2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_checked) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final Adapt2ViewHolder adapt2ViewHolder;
                View output = convertView;
                if (output == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    output = inflater.inflate(R.layout.list_back_item, parent, false);
                    adapt2ViewHolder = new Adapt2ViewHolder();
                    adapt2ViewHolder.textViewUstMenuPageNo = output.findViewById(R.id.textViewUstMenuPageNo);
                    adapt2ViewHolder.textViewQuickPageSon = output.findViewById(R.id.textViewQuickPageSon);
                    output.setTag(adapt2ViewHolder);
                } else {
                    adapt2ViewHolder = (Adapt2ViewHolder) output.getTag();
                }

                adapt2ViewHolder.textViewUstMenuPageNo.setTypeface(times);
                String captionYazi2 = getItem(position);
                if (captionYazi2 != null && captionYazi2.contains("\n")) {
                    // Header trace: '<b>3. Name=(12)</b> (Part)' loses both tags and leaves
                    // noTestIdx on the space after '(12)'. The text from the next character on,
                    // '(Part)', is drawn at 0.75 size.
                    int noYeri = captionYazi2.indexOf('\n');
                    StringBuilder noStrY = new StringBuilder(captionYazi2.substring(0, noYeri));
                    int noTestIdx = noStrY.indexOf("<b>");
                    noStrY.delete(noTestIdx, noTestIdx + 3);
                    noTestIdx = noStrY.indexOf("</b>", noTestIdx);
                    noStrY.delete(noTestIdx, noTestIdx + 4);
                    SpannableString capChapKismi = new SpannableString(noStrY);
                    capChapKismi.setSpan(new RelativeSizeSpan(0.75f), noTestIdx + 1, capChapKismi.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    adapt2ViewHolder.textViewUstMenuPageNo.setText(capChapKismi, TextView.BufferType.SPANNABLE);

                    StringBuilder yaziStrY = new StringBuilder(captionYazi2.substring(noYeri + 1));
                    List<Integer> bLeme0 = new ArrayList<>();
                    List<Integer> bLeme1 = new ArrayList<>();
                    // Each '<b><u>'…'</u></b>' pair is removed and its start and end recorded
                    // against the shortened text, then painted yellow. 'ab<b><u>cd</u></b>e'
                    // becomes 'abcde' with yellow over positions 2 to 4.
                    noTestIdx = yaziStrY.indexOf("<b><u>");
                    while (noTestIdx >= 0) {
                        bLeme0.add(noTestIdx);
                        yaziStrY.delete(noTestIdx, noTestIdx + 6);
                        // Looks for the closing tag from the highlight start on.
                        noTestIdx = yaziStrY.indexOf("</u></b>", noTestIdx);
                        bLeme1.add(noTestIdx);
                        yaziStrY.delete(noTestIdx, noTestIdx + 8);
                        noTestIdx = yaziStrY.indexOf("<b><u>", noTestIdx + 1);
                    }
                    SpannableString spanY2 = new SpannableString(yaziStrY);
                    for (int backIdx = 0; backIdx < bLeme0.size(); backIdx++)
                        spanY2.setSpan(new BackgroundColorSpan(Color.YELLOW), bLeme0.get(backIdx), bLeme1.get(backIdx), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    for (int durumYeri = 0, stLen = yaziStrY.length(); durumYeri < stLen; durumYeri++) {
                        if (yaziStrY.charAt(durumYeri) > '\u05dc') {
                            int sonTarihYeri = durumYeri;
                            while (sonTarihYeri < stLen && (yaziStrY.charAt(sonTarihYeri) > '\u05dc' || yaziStrY.charAt(sonTarihYeri) == ' '))
                                sonTarihYeri++;
                            spanY2.setSpan(new RelativeSizeSpan(1.8f), durumYeri, sonTarihYeri, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // set size
                            durumYeri = sonTarihYeri;
                        }
                    }
                    adapt2ViewHolder.textViewQuickPageSon.setTypeface(trado_degis);
                    adapt2ViewHolder.textViewQuickPageSon.setText(spanY2, TextView.BufferType.SPANNABLE);
                    adapt2ViewHolder.textViewQuickPageSon.setVisibility(View.VISIBLE);
                } else {
                    adapt2ViewHolder.textViewUstMenuPageNo.setText(captionYazi2);
                    adapt2ViewHolder.textViewUstMenuPageNo.setGravity(Gravity.CENTER);
                    adapt2ViewHolder.textViewQuickPageSon.setVisibility(View.GONE);
                }
                return output;
            }
        };

        // First setup; false keeps the query and the results passed in the intent.
        latArabOsmAyarla(false);
        alertProgressViewDialog = AlertProgressViewDialog.newInstance(this, false);

    }

    /**
     * Sets which panels are shown. 1 shows the result panes and enables the export items; 2 shows
     * only the not-found text; 3 shows the suggestion panel with spanSonAra, whose links need
     * LinkMovementMethod to be clickable; 4 and 5 hide every panel. All states except 1 disable
     * the menu items.
     */
    void panelleriAyarla(int durum, SpannableString spanSonAra) {
        switch (durum) {
            case 1: //Arama listesi var iken
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.VISIBLE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.VISIBLE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(true);

                break;
            case 2: //Arama listesi boş iken
                noFoundText.setVisibility(View.VISIBLE);
                tavsiyePanel.setVisibility(View.GONE);
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
            case 3:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                tavsiyePanel.setVisibility(View.VISIBLE);
                tavsiyePanelText.setMovementMethod(LinkMovementMethod.getInstance());
                tavsiyePanelText.setText(spanSonAra, TextView.BufferType.SPANNABLE);
                break;
            case 4:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
            case 5:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
        }


    }

    /**
     * Checks the query before a search. Latin text is trimmed and loses one leading '(' and one
     * trailing ')', so '(kitap)' becomes 'kitap'. Arabic text is turned back into search bytes,
     * reversed, and trimmed with arapTrim.
     */
    void aramaCheck() {
        String arananKelimeSon = "";
        if (aramaLatinArapOsm == 0) {
            arananKelimeSon = auto_ed.getText().toString().trim();
            if (arananKelimeSon.startsWith("("))
                arananKelimeSon = arananKelimeSon.substring(1);
            if (arananKelimeSon.endsWith(")"))
                arananKelimeSon = arananKelimeSon.substring(0, arananKelimeSon.length() - 1);
        } else {
            yazi = new StringBuilder(textFuncs.arabiShapedByteDonArapcaArama(new StringBuilder(arapcaEditEditText.getText().toString())));
            arananKelimeSon = arapTrim(yazi.reverse());
        }

        // At least one space-separated piece must have two or more characters: 'a b' is refused
        // and 'a bc' is searched.
        String[] aramaSplt = arananKelimeSon.split(" ");
        boolean varMi = false;
        for (String arananKelimeFrg : aramaSplt) {
            if (arananKelimeFrg.length() >= 2)
                varMi = true;
        }
        if (varMi)
            aramaYap(arananKelimeSon);
        else
            Toast.makeText(this, getResources().getString(R.string.arama_activity_enaz2harf), Toast.LENGTH_SHORT).show();

    }

    void aramaYap(String arananKelime) {
        aramaYap(arananKelime, false);
    }

    /**
     * Dismisses the popup, records the query, shows the progress dialog and starts a new worker
     * thread. The adapters are cleared after the start but before any row arrives, because the
     * worker's rows are messages that the handler runs only after this method returns on the same
     * thread.
     */
    void aramaYap(String arananKelime, boolean cumledeArama) {
        if (aramaQuickTavsiyePopup != null)
            aramaQuickTavsiyePopup.dismiss();
        aramaKelime = arananKelime;
        // ardisikMiOzel is set for this search only. kulliAramaYap joins it with ardisikMi when it
        // builds the words.
        ardisikMiOzel = cumledeArama;
        alertProgressViewDialog.ShowProgressDialog(getResources().getString(R.string.kulli_arama_actitivty_3));
        final Thread thread = new Thread(rn2);
        thread.start();
        adapt.clear();
        adapt2.clear();
        if (aramaLatinArapOsm == 0) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(auto_ed.getWindowToken(), 0);
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (group.getId() == R.id.radioGroupAramaSekilTercih)
            switch (checkedId) {
                case R.id.checkBoxAramaCumlede: //normal arama
                    paragrafAramaVar = false;
                    herhangiBirKelime = false;
                    ardisikMi = false;
                    break;
                case R.id.checkBoxAramaArdisik: //ardışık arama
                    paragrafAramaVar = false;
                    herhangiBirKelime = false;
                    ardisikMi = true;
                    break;
                case R.id.checkBoxAramaHerhangi: //herhangi bir kelime
                    paragrafAramaVar = false;
                    herhangiBirKelime = true;
                    ardisikMi = false;
                    break;
                case R.id.checkBoxAramaParagrafta: //paragrafta arama
                    paragrafAramaVar = true;
                    herhangiBirKelime = false;
                    ardisikMi = false;
                    break;
            }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            //ARAPÇA ARAMA ÖZELLİKLERİ ICIN
            case R.id.checkBoxArapAramaKelimeBastan:
                kelimeBasChecked = buttonView.isChecked();
                break;
            case R.id.checkBoxAramaTamKelime:
                tamKelimeChecked = buttonView.isChecked();
                break;
            case R.id.checkBoxArapAramaBoslukIhmal:
                boslukChecked = buttonView.isChecked();
                break;
        }

    }

    /**
     * Holds the title view of one book row, so a recycled row needs no new lookup.
     */
    private static class AdaptViewHolder {
        TextView tv_kulli_arama_kitap_adi;
    }

    /**
     * Holds the header and passage views of one passage row.
     */
    private static class Adapt2ViewHolder {
        TextView textViewUstMenuPageNo;
        TextView textViewQuickPageSon;
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int liste_first_number = teferruatList.getFirstVisiblePosition();
		SpannableString tavsiyePanelSpannable,autoEditSpannable;
		boolean sldlayoutVisible;
			// Result visibility is read from the sliding pane when the layout has one, otherwise
			// from the result pane, and is false when neither exists.
			if (mSlidingLayout != null) {
				sldlayoutVisible = mSlidingLayout.getVisibility()==View.VISIBLE;
			} else if (mNeticeLayout==null) {
				sldlayoutVisible = false;
			} else {
				sldlayoutVisible = mNeticeLayout.getVisibility()==View.VISIBLE;
			}

			// The suggestion text is kept only while its panel is visible.
			if(tavsiyePanel.getVisibility()==View.VISIBLE){
				tavsiyePanelSpannable = (SpannableString) tavsiyePanelText.getText();
			}
			else{
				tavsiyePanelSpannable = null;
			}

			if(arapcaEditEditText!=null)
				autoEditSpannable = new SpannableString(arapcaEditEditText.getText());
			else {
				// The Latin box usually returns an Editable rather than a SpannableString, so the
				// cast can throw; the catch then makes a copy.
				try {
					autoEditSpannable = (SpannableString) auto_ed.getText();
				} catch (Exception e) {
					autoEditSpannable = new SpannableString(auto_ed.getText());
				}
			}

		setContentView(R.layout.kulli_arama_sliding_pane);
		tabInit(false);
		initUIs(bookIndex,liste_first_number,sldlayoutVisible,tavsiyePanelSpannable,autoEditSpannable);
		parentContainer = findViewById(R.id.linearL_KulliAramaParentContainer);
		ViewCompat.setOnApplyWindowInsetsListener(parentContainer, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(
					WindowInsetsCompat.Type.systemBars()
							| WindowInsetsCompat.Type.displayCutout()
			);
			v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
			return windowInsets;
		});

	}

	/**
	 * Searches the book at adapt_sira again with listing on, so adapt2 is rebuilt: an optional '..
	 * valueT ..' row, one row per hit, then an optional '.. valueB ..' row. The heading caches are
	 * cleared first because they belong to the previous book. isOkuma selects currentSiraNo;
	 * otherwise the top row.
	 */
	void teferruatGoster(String valueT,int adapt_sira, boolean isOkuma, String valueB){

		if(!adapt.isEmpty()) {
			String ttt_g = adapt.getItem(adapt_sira);
			String kname = ttt_g.substring(0, ttt_g.indexOf('('));
			String fileName = statikler.fileNameBul(kname);
			adapt2.clear();
			fihristNames = null; fihristIndexes = null;
			if(valueT!=null){
				adapt2.add(".. "+valueT+" ..");
			}
			kNameExtra=kname;
			fileNameExtra=fileName;
			if(aramaLatinArapOsm==0)
				aramaBasla(fileName, kname,true);
			else
				arapcaAramaBasla(fileName, kname,true);
			if(valueB!=null){
				adapt2.add(".. "+valueB+" ..");
			}
			teferruatList.setSelection(isOkuma ? currentSiraNo : 0);
			teferruatBaslik.setText(String.format(getString(R.string.tafsilatli_neticeler) + " (%s)",kname ));
		}
	}

	/**
	 * Suggests spellings after a Latin search with no hits. The words are first put back in typed
	 * order by orj_sira and written into the box. Then tavsiyeVer(skipSearch) returns suggestions,
	 * each starting with the digit of its word.
	 */
	void tavsiyeVer(){
		AramaKelimeType[] aramaKelimeleri = new AramaKelimeType[aramaKelimeleriSearch.length];
		for(int i=0;i<aramaKelimeleri.length;i++)
		{
			// Requires the orj_sira values to be 0 to n-1 with no gaps or repeats, so each slot is
			// filled exactly once.
			aramaKelimeleri[aramaKelimeleriSearch[i].orj_sira] = aramaKelimeleriSearch[i];
		}
		aramaKelimeleriSearch = aramaKelimeleri;
		StringBuilder dusunulecekler = new StringBuilder();
		for (AramaKelimeType aramaKelimeleriSearch : aramaKelimeleriSearch) {
			dusunulecekler.append(aramaKelimeleriSearch.getKelime());
			dusunulecekler.append(" ");
		}
		auto_ed.setText(dusunulecekler.toString().trim());
		String[] ttt = tavsiyeVer(skipSearch);
		if(ttt!=null){
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// One flag per space-separated word of the rewritten box.
			kelimeYanlisArray = new boolean[auto_ed.getText().toString().split(" ").length];
			StringBuffer ttt_p = new StringBuffer();
			kelimeSiralari = new StringBuffer();
			int kelime_no = -1;
			StringBuilder s1 = null;
			// each suggestion starts with the index digit of the word it belongs to
			for (String s : ttt) {
				// For '0kitab', '0kitap', '2nur' this builds '1' KELIME 'kitab,kitap', a blank
				// line, then '3' KELIME 'nur'. kelimeSiralari becomes '02', and words 0 and 2 are
				// flagged.
				int ttt_kelime_no = s.charAt(0) - '0';
				if (ttt_kelime_no != kelime_no) {
					if (s1 != null) {
						// A group's text is closed when the word index changes; its last comma is
						// dropped.
						ttt_p.append(s1.toString().substring(0, s1.length() - 1));
						ttt_p.append("\n\n");
						kelimeSiralari.append(kelime_no);
					}
					if (kelimeYanlisArray != null) {
						if (ttt_kelime_no < kelimeYanlisArray.length)
							kelimeYanlisArray[ttt_kelime_no] = true;
					}
					kelime_no = ttt_kelime_no;
					s1 = new StringBuilder((ttt_kelime_no + 1) + KELIME);
					s1.append(s.substring(1));
					s1.append(",");
				} else {
					if (s1 != null) {
						s1.append(s.substring(1));
						s1.append(",");
					}
				}
			}

			kelimeYanlisIsaretle();

			if (s1 != null) {
				ttt_p.append(s1.toString().substring(0, s1.length() - 1));
				kelimeSiralari.append(kelime_no);
				tavsiyeleriYaz(ttt_p);
			}
		}
		else{
			// No suggestions: the whole query is selected and the keyboard is shown so it can be
			// typed again.
			auto_ed.selectAll();
			if(auto_ed.requestFocus()) {
				InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.showSoftInput(auto_ed, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	/**
	 * Walks the box's words left to right with a moving start, so a repeated word maps to the
	 * right occurrence. Flagged words get red text and strikethrough directly on the box's
	 * Editable.
	 */
	void kelimeYanlisIsaretle(){
		if(kelimeYanlisArray!=null) {
			Spannable ttt = auto_ed.getText();
			String arama = auto_ed.getText().toString();
			int start = 0,end;
			String[] araKelimeler1 = arama.split(" ");
			for (int i = 0; i < araKelimeler1.length; i++) {
				if(i<kelimeYanlisArray.length&&kelimeYanlisArray[i]) {
					start = arama.indexOf(araKelimeler1[i], start);
					if (start >= 0) {
						end = start + araKelimeler1[i].length();
						// Apply the color span
						ttt.setSpan(new ForegroundColorSpan(Color.RED), start, end,
								Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
						ttt.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						start = end;
					}
				} else start = arama.indexOf(araKelimeler1[i], start) + araKelimeler1[i].length();
			}
		}
	}

	/**
	 * Turns the suggestion text into links. After each KELIME the text is cut at ',' or '\n'. Each
	 * piece links to the word index from kelimeSiralari. A piece ended by '\n' moves on to the
	 * next group, found at the next KELIME. The piece after the last separator runs to the end.
	 */
	void tavsiyeleriYaz(final StringBuffer ttt_p){
		if(ttt_p!=null){
			final String tavsiyeStr = getString(R.string.kulli_arama_bunumu_denemek)+ttt_p;
			SpannableString ttt_s = new SpannableString(tavsiyeStr);
			int start = 0,end;
			start = tavsiyeStr.indexOf(KELIME);
			int ttt_kelime_no = 0;
			start += KELIME.length();
			// every suggestion, ended by ',' or '\n', becomes a clickable link
			while(start>=0 && (tavsiyeStr.indexOf(',',start)>0 || tavsiyeStr.indexOf('\n',start)>0)){
				end = tavsiyeStr.indexOf(',',start);
				int end2 = tavsiyeStr.indexOf('\n',start);
				// Word index of the current group; ttt_kelime_no only moves on when a newline ends
				// a piece.
				final int kelime_no = kelimeSiralari.toString().charAt(ttt_kelime_no) - '0';
				final int bas = start;
				// The nearer of ',' and '\n' ends the piece; when only one of them remains, that
				// one is used.
				if(end2>0&&end>0)
					end = Math.min(end,end2);
				else if(end>0);
				else
					end = end2;
				final int son = end;
				ttt_s.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						linkAc(kelime_no,tavsiyeStr.substring(bas, son));
					}
				}, start, end, 0);
				start = end+1;
				// After the newline, start jumps past the next KELIME. With no later group the
				// loop ends and start becomes -1.
				if(end==end2){
					ttt_kelime_no++;
					if(tavsiyeStr.indexOf(KELIME,start)>=0) {
						start = tavsiyeStr.indexOf(KELIME, start)+KELIME.length();
					}
					else{
						start=-1;
						break;
					}
				}
			}
			// The last piece runs from start to the end of the string and belongs to the last
			// group read.
			final int kelime_no = kelimeSiralari.toString().charAt(ttt_kelime_no) - '0';
			end = tavsiyeStr.length();
			final int bas = start;
			final int son = end;
			ttt_s.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					linkAc(kelime_no,tavsiyeStr.substring(bas, son));
				}
			}, start, end, 0);
			// State 3 shows the linked text in the suggestion panel.
			panelleriAyarla(3,ttt_s);
		}
	}

	/**
	 * Replaces word index of the box with the clicked suggestion, or appends it when the box has
	 * fewer words. It then clears that word's flag and draws the marks again. For 'kitab nur',
	 * index 0 and 'kitap', the box becomes 'kitap nur'.
	 */
	void linkAc(int index,String link){
		String[] araKelimeler = auto_ed.getText().toString().split(" ");
		if(araKelimeler.length>index) {
			araKelimeler[index] = link;
			StringBuilder yeniKelime = new StringBuilder();
			for (String araKelime : araKelimeler) {
				yeniKelime.append(araKelime);
				yeniKelime.append(" ");
			}
			auto_ed.setText(yeniKelime.toString().trim());
		}
		else
			auto_ed.setText(String.format("%s %s", auto_ed.getText(), link));
		// kelimeYanlisArray is set by tavsiyeVer before any link exists.
		if(index<kelimeYanlisArray.length)
			kelimeYanlisArray[index] = false;
		kelimeYanlisIsaretle();
	}

	/**
	 * Moves the query to the front of the history, adding it if missing, compared without case.
	 * Queries shorter than two characters are ignored.
	 */
	void maziKelimeListesineEkle(){

		String arama_kelimesi;
		if(aramaLatinArapOsm==0)
			arama_kelimesi= auto_ed.getText().toString().trim().toLowerCase(new Locale("TR"));
			else
			arama_kelimesi= arapTrim(arapcaEditEditText.getText().toString());
		if(arama_kelimesi.length()>=2){
			int i =0,j;
			while(i<araKelimeler.size()){
				if (araKelimeler.get(i).equalsIgnoreCase(arama_kelimesi)) {
					araKelimeler.remove(i);
					araKelimeler.add(0, arama_kelimesi);
					break;
				}
				i++;
			}
			if (i>=araKelimeler.size())
				araKelimeler.add(0, arama_kelimesi);
			j=araKelimeler.size()-1;
			// Trims from the end while the last index is above 10, so at most 11 entries stay: 12
			// entries lose one.
			while(j>10){
				araKelimeler.remove(j);
				j=araKelimeler.size()-1;
			}

		}
	}

	/**
	 * Skips bytes that harfMi rejects from index on, then copies the following run of letter bytes
	 * into compareKelime from position 0. j_reference is set just past the run, and the run length
	 * is returned.
	 */
	private int kelimeyiCek(int index) {
		int j,i = index;

		while(i<kelimeCheckBuff.length&&!harfMi(kelimeCheckBuff[i]))i++;
		j=i;
		while(j<kelimeCheckBuff.length&&harfMi(kelimeCheckBuff[j])){
			compareKelime[j-i]=kelimeCheckBuff[j];
			j++;}
		j_reference=j;

		return  j-i;
	}


	/**
	 * Builds a String from the first kelime_index bytes of compareKelime through
	 * textFuncs.toTurkce.
	 */
	private String turkceKelimeyiAl(int kelime_index){
		StringBuilder ssss = new StringBuilder();
		for (int x = 0;x<kelime_index;x++){
			ssss.append(textFuncs.toTurkce(compareKelime[x]));
		}
		return ssss.toString();
	}

	/**
	 * Finds check-file words within edit distance 2 of search word i. Words shorter than 3 give
	 * -1. Candidates must be within 2 characters of its length, so length 5 tries lengths 3 to 7.
	 * liste gets the distance-1 words if any, otherwise the distance-2 ones.
	 */
	private int match(int ktmapK_aramaKelimeleriSearch){
		int i = ktmapK_aramaKelimeleriSearch;
		int len2 = aramaKelimeleriSearch[i].lenKelime;
		int j_en_yakin = 7;

		if(len2<3)
			return -1;

		int minlen = len2 - 2;
		int maxlen = len2 + 2;

		List<String> liste2 = new ArrayList<>();
		List<String> liste3 = new ArrayList<>();
		int index = 0;
		while(index<kelimeCheckBuff.length) {
			int j = 0;
			int kelime_index = kelimeyiCek(index);
			// The next word is read from one byte past the end of the current one.
			index = j_reference + 1;
		if (kelime_index >= minlen && kelime_index <= maxlen) {
			// edit distance between the searched word and the word read from the check file
			int[][] d = new int[len2 + 1][kelime_index+ 1];
			for (int a = 0; a <= len2; a++)
				d[a][0] = a;
			for (int b = 0; b <= kelime_index; b++)
				d[0][b] = b;
			for (int a = 1; a <= len2; a++)
				for (int b = 1; b <= kelime_index; b++)
					if (compareKelime[b - 1] == aramaKelimeleriSearch[i].ara_kelime2[a - 1])
						d[a][b] = d[a - 1][b - 1];
					else
						d[a][b] = Math.min(Math.min(d[a - 1][b - 1], d[a][b - 1]), d[a - 1][b]) + 1;

			// Distance from the table's corner: 'kitab' against 'kitap' or 'kitaba' gives 1, and
			// exact copies give 0.
			j = d[len2][kelime_index];
			if (j <= 2) {
				if (j == 1) {
					liste2.add(turkceKelimeyiAl(kelime_index).toLowerCase(new Locale("TR")));
				} else {
					liste3.add(turkceKelimeyiAl(kelime_index).toLowerCase(new Locale("TR")));
				}
				// Once a distance-1 word is found, the length window shrinks by one on each side,
				// so length 5 then only tries lengths 4 to 6.
				if (d[len2][kelime_index] < j_en_yakin){
					j_en_yakin = d[len2][kelime_index];
					if(j_en_yakin==1){
						maxlen--;
						minlen++;
					}
			}
			}

		}
	}
		// The return value is the best distance seen: 7 if nothing came within 2, and 0 if an
		// exact copy was met.
		if(liste2.size()>0){
			liste = liste2;
			return j_en_yakin;
		}
		else {
			liste = liste3; return j_en_yakin; }
	}

	/**
	 * For up to ten search words, loads the check file chosen from the word and looks for it
	 * there. Each missing word gets its near matches from match, prefixed by the word's digit.
	 * Returns null if no suggestion was found, or if reading a file fails.
	 */
	String[] tavsiyeVer(int[] skptbl){
		kelimeCheckBuff = null;
		List<String> asd = new ArrayList<>();
		tavsiyeVerildi=false;
		for(int k=0;k<Math.min(10, aramaKelimeleriSearch.length);k++){

			// Skip table for the word: every byte value gets the word length, then each byte
			// except the last gets its distance from the end. For a 4-byte word, bytes 0 to 2 get
			// 3, 2 and 1. Adding 128 maps signed bytes -128..127 to 0..255.
			for (int z = 0; z < 256; z++)
				skptbl[z] = aramaKelimeleriSearch[k].lenKelime ;

			for (int z = 1; z < aramaKelimeleriSearch[k].lenKelime; z++) {
				skptbl[(aramaKelimeleriSearch[k].ara_kelime1[z - 1]) + 128] = aramaKelimeleriSearch[k].lenKelime - z;
			}
			try {
				AssetManager asm = getAssets();
				try {
					// A word whose check file is missing leaves fis null and is skipped further
					// down.
					fis = asm.open("check/check_"+check_istimalHarfBul(aramaKelimeleriSearch[k].getKelime())+".and");
				}
				catch (IOException e){
					fis = null;
				}
				if(fis != null) {
					// available() is used as the full asset size, and the file is read in one
					// call.
					int sayi = fis.available();
					kelimeCheckBuff = new byte[sayi];
					int b = fis.read(kelimeCheckBuff);
					if(b<sayi){
						Toast.makeText(this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();
					}
					fis.close();
				}
			} catch (IOException e) {
				Toast.makeText(this, getResources().getString(R.string.kulli_arama_actitivty_11), Toast.LENGTH_LONG).show();
				fis = null;
				return null;
			}
			// No word list for this word: nothing to compare it with.
			if (fis == null) continue;

			// A hit for the exact word means it needs no suggestion.
			int c = first_search(kelimeCheckBuff,skptbl,0,kelimeCheckBuff.length, aramaKelimeleriSearch[k],true,1,false);
			if(c<0){
				liste = null;
				// Candidates are added only when match left a non-empty list. A best distance of 7
				// leaves the distance-2 list empty, and a 0 result fails the test.
				if(match(k)>0){
					if(liste!=null) {
						for (int a = 0; a < liste.size(); a++) {
							// At most ten words are checked, so k is one digit and tavsiyeVer()
							// can read it back with charAt(0).
							asd.add("" + k + liste.get(a));
						}
					}
				}
			}
		}

		if(asd.size()==0) return null;
		String[] tt = new String[asd.size()];
		asd.toArray(tt);
		return tt;

	}

	/**
	 * Returns the heading for byte offset sq of book fn, building the caches on first use. With
	 * start offsets [0, 120, 900] and sq 500, the loop stops at k 2 and returns name 1. With one
	 * heading or none, '' is returned.
	 */
	String fihristAl(int sq,String fn){
		if(fihristNames==null) {
			fihristIndxOlustur(fn);
		}
		int k=0;
		if(fihristNames.size()>1) {
			for (k = 1; k<fihristIndexes.size(); k++) {
				// When no start is larger than sq, k ends at the list size and the last name is
				// returned.
				if(fihristIndexes.get(k)>sq) break;
			}
		}
		else
			return "";
		return fihristNames.get(k-1);
	}

    /**
     * Builds fihristNames from the book's heading file and fihristIndexes from the '%' marks in
     * buff. Each list gets one entry per heading, in file order. A size mismatch shows a toast.
     */
    void fihristIndxOlustur(String kitapAdi) {

        // kuranmeal2 uses the kuran heading file.
        String dosyaAdi = kitapAdi.equals("kuranmeal2") ? "kuran" : kitapAdi;
        dosyaAdi += "F.txt";

        try {
            AssetManager assetManager = getAssets();
            InputStream istr = assetManager.open("books/" + dosyaAdi);
            int lenty = istr.available();
            byte[] bt = new byte[lenty];
            int result = istr.read(bt, 0, lenty);
            if (result < lenty)
                Toast.makeText(this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();

            String text;
            // Heading files of books starting with os are bytes: each line's bytes are shifted by
            // 256, shaped, and converted to Unicode, and lines are joined with CRLF so the split
            // below works for both kinds.
            if (kitapAdi.startsWith("os")) {
                // osmanlica fihrist icin
                StringBuilder arPrevChars = new StringBuilder();
                StringBuilder txtResult = new StringBuilder();

                for (int i = 0; i < lenty; i++) {
                    int chex = bt[i];
                    if (chex == 10) { // satir sonu -> \r\n
                        txtResult.append(textFuncs.nurFontToUnicode(textFuncs.arabiShapedDon(arPrevChars, kitapAdi)));
                        txtResult.append("\r\n");
                        arPrevChars = new StringBuilder();
                    } else {
                        chex += 256;
                        arPrevChars.append((char) chex);
                    }
                }
                text = txtResult.append(textFuncs.nurFontToUnicode(textFuncs.arabiShapedDon(arPrevChars, kitapAdi))).toString();

            } else
                text = new String(bt, StandardCharsets.UTF_8); // UTF8
            istr.close();

            String[] arhlr = text.split("\r\n");

            fihristNames = new ArrayList<>();

            if (kitapAdi.startsWith("os")) {
                for (int i = 0; i < arhlr.length; i++) {
                    // dosyanin basi ise
                    if (i == 0) {
                        fihristNames.add("");
                        continue;
                    }

                    if (arhlr[i].startsWith("          ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "      ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "        ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("        ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "      ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("      ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                oncekiniFihristVerBosluklu(arhlr, i, "    ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("    ")) {
                        fihristNames.add("(" + oncekiniFihristVerBosluklu(arhlr, i, "  ") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("  ")) {
                        fihristNames.add("(" + arhlr[i].trim() + ")");
                    }
                }
            }
            else {  // os degil latin-arapca
                for (int i = 0; i < arhlr.length; i++) {
                    // dosyanin basi ise
                    if (i == 0) {
                        fihristNames.add("");
                        continue;
                    }

                    // The same rule with tabs: a line with three tabs gives
                    // '(level1/level2/text)', using oncekiniFihristVer for the two shallower
                    // levels.
                    if (arhlr[i].startsWith("\t\t\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                oncekiniFihristVer(arhlr, i, "\t\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t\t")) {
                        fihristNames.add("(" + oncekiniFihristVer(arhlr, i, "\t") + "/" +
                                arhlr[i].trim() + ")");
                    } else if (arhlr[i].startsWith("\t")) {
                        fihristNames.add("(" + arhlr[i].trim() + ")");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A book without a readable heading index gets no headings.
            fihristNames = new ArrayList<>();
        }

        fihristIndexes = new ArrayList<>();

        // For each '%' the scan goes back to a '#' or a line end. A '#' found there, or on the
        // line before, is used as the heading start; otherwise the line end is used, or the '%'
        // itself when the scan reaches the start of buff.
        for (int i = 0; i < fileSize; i++) {
            if (buff[i] == '%') {
                int j = i;
                while (j >= 0) {
                    if (buff[j] == 10 || buff[j] == '#')
                        break;
                    j--;
                }

                if (j >= 0 && buff[j] == '#')
                    fihristIndexes.add(j);
                else if (j >= 0 && buff[j] == 10) { // satir sonuna rastlandiysa bir onceki satirda # ara
                    int k = j - 1;
                    while (k >= 0) {
                        if (buff[k] == 10 || buff[k] == '#')
                            break;
                        k--;
                    }
                    if (k >= 0 && buff[k] == '#')
                        fihristIndexes.add(k);
                    else
                        fihristIndexes.add(j);
                } else
                    fihristIndexes.add(i);
            }
        }
        // A size mismatch shows a toast; fihristAl still indexes fihristNames with positions from
        // fihristIndexes.
        if (fihristNames.size() != fihristIndexes.size()) { // hata ayiklama
            Toast.makeText(this, getResources().getString(R.string.kulli_arama_actitivty_12), Toast.LENGTH_SHORT).show();
        }
    }

    // bulunan sonucu listeye ekle
    void listeyeEkle(int toplamBulunan, String kitapGorunurAdi, String bookIdx) {
        StringBuilder gelenSonucStr;
        gelenSonucStr = new StringBuilder();
        int min;
        int max;
        if (aramaKelimeleriSearchSonuclar != null) {
            min = aramaKelimeleriSearchSonuclar.get(0).offset;
            for (int i = 1; i < aramaKelimeleriSearchSonuclar.size(); i++) {
                if (aramaKelimeleriSearchSonuclar.get(i).offset < min)
                    min = aramaKelimeleriSearchSonuclar.get(i).offset;
            }
            max = aramaKelimeleriSearchSonuclar.get(0).offsetSon;
            for (int i = 1; i < aramaKelimeleriSearchSonuclar.size(); i++) {
                if (aramaKelimeleriSearchSonuclar.get(i).offsetSon > max)
                    max = aramaKelimeleriSearchSonuclar.get(i).offsetSon;
            }
        }
        else {
            min = aramaKelimeleriSearch[0].offSet;
            // Only a multi-word Latin search that is not any-word widens the span across every
            // word; otherwise word 0 alone sets it.
            if (aramaLatinArapOsm == 0 && !herhangiBirKelime && aramaKelimeleriSearch.length != 1)
                for (int i = 1; i < aramaKelimeleriSearch.length; i++) {
                    if (aramaKelimeleriSearch[i].offSet < min)
                        min = aramaKelimeleriSearch[i].offSet;
                }
            // The end is one past the last matched byte: offset 100, length 5 and extraChar 2 give
            // 107.
            max = aramaKelimeleriSearch[0].offSet + aramaKelimeleriSearch[0].lenKelime + aramaKelimeleriSearch[0].extraChar;
            if (aramaLatinArapOsm == 0 && !herhangiBirKelime && aramaKelimeleriSearch.length != 1)
                for (int i = 1; i < aramaKelimeleriSearch.length; i++) {
                    if (aramaKelimeleriSearch[i].offSet + aramaKelimeleriSearch[i].lenKelime +
                            aramaKelimeleriSearch[i].extraChar > max)
                        max = aramaKelimeleriSearch[i].offSet + aramaKelimeleriSearch[i].lenKelime +
                                aramaKelimeleriSearch[i].extraChar;
                }
        }

        // The page is looked up in buff at the span start; the page index array is passed too when
        // envarRnkSozler is set.
        String sayfa = sayfayiBul(buff, min, envarRnkSozler > 0, rnkSayfaIndx,
                chineseMi(bookIdx));
        int[] displayedDpRef = new int[1];
        teferruatliNetice(displayedDpRef, buff, bookIdx, gelenSonucStr, min,
                max, true);
        String gelenEklenenDizi = gelenSonucStr.toString().replace('\n', ' ').replace('\r', ' ');

        // Row form '<b>N. Name suffix=(page)</b> heading' plus a newline and the passage, the form
        // adapt2's getView splits at the first newline.
        String eklenecekMetin = "<b>" + toplamBulunan + ". " + kitapGorunurAdi +
                envarRnkSozlerIsimAyarla(bookIdx)
                + "=(" + sayfa + ")</b> " +
                fihristAl(min, bookIdx) + "\n" + gelenEklenenDizi;

        adapt2.add(eklenecekMetin);
    }

    /**
     * Suffix added to the book name in a row. With a page index, books starting with hizbulhakaik
     * get '(B.Boy)' and other books get envarRnkSozlerTitleVer's title; without one it is empty.
     */
    String envarRnkSozlerIsimAyarla(String bookIdx) {
        String namazVakitAdi = "";

        if (envarRnkSozler > 0) {
            if (bookIdx.startsWith("hizbulhakaik"))
                namazVakitAdi = "(B.Boy)";
            else
                namazVakitAdi = envarRnkSozlerTitleVer(envarRnkSozler);
        }
        return namazVakitAdi;
    }

    /**
     * Any-word variant: the span is the single word at indx, from its offset to offset plus length
     * plus extraChar, and teferruatliNetice gets indx too.
     */
    void listeyeEkle(int toplamBulunan, String kitapGorunurAdi, int indx, String bookIdx) {
        StringBuilder gelenSonucStr;
        String eklenecekMetin;
        gelenSonucStr = new StringBuilder();
        int min = aramaKelimeleriSearch[indx].offSet;
        int max = aramaKelimeleriSearch[indx].offSet + aramaKelimeleriSearch[indx].lenKelime + aramaKelimeleriSearch[indx].extraChar;
        String sayfa = sayfayiBul(buff, min, envarRnkSozler > 0, rnkSayfaIndx, chineseMi(bookIdx));
        int[] displayedDpRef = new int[1];
        teferruatliNetice(displayedDpRef, buff, bookIdx, gelenSonucStr, min, max, true, indx);
        String gelenEklenenDizi = gelenSonucStr.toString().replace('\n', ' ').replace('\r', ' ');

        eklenecekMetin = "<b>" + toplamBulunan + ". " + kitapGorunurAdi +
                envarRnkSozlerIsimAyarla(bookIdx)
                + "=(" + sayfa + ")</b> " +
                fihristAl(min, bookIdx) + "\n" + gelenEklenenDizi;

        adapt2.add(eklenecekMetin);
    }

    // latin kitabi icin arama tetikleme
    int latKitabiAra(String kitapDosyaAdi, String kitapAdi) {

        // aranan kitabi bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putString("arananKitap", kitapAdi);
        msg4.setData(bundle4);
        // messages goes to the handler
        handler.sendMessage(msg4);

        int toplamBulunan = 0;
        toplamBulunan = aramaBasla(kitapDosyaAdi, kitapAdi, false);
        if (toplamBulunan > 0) {
            msg4 = new Message();
            bundle4 = new Bundle();
            bundle4.putString("kitapAdi", kitapAdi + "(" + toplamBulunan + ")");
            msg4.setData(bundle4);
            // messages goes to the handler
            handler.sendMessage(msg4);
        }
        return toplamBulunan;
    }

    // arapca kitabi icin arama tetikleme
    int arabKitabiAra(String kitapDosyaAdi, String kitapAdi) {

        // aranan kitabi bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putString("arananKitap", kitapAdi);
        msg4.setData(bundle4);
        handler.sendMessage(msg4);

        int toplamBulunan = 0;
        toplamBulunan = arapcaAramaBasla(kitapDosyaAdi, kitapAdi, false);
        if (toplamBulunan > 0) {
            msg4 = new Message();
            bundle4 = new Bundle();
            bundle4.putString("kitapAdi", kitapAdi + "(" + toplamBulunan + ")");
            msg4.setData(bundle4);
            handler.sendMessage(msg4);
        }
        return toplamBulunan;
    }

    /**
     * Worker body: builds the search words, searches one book or every book in the checked groups,
     * and sends the final report. Adapter changes are left to the handler through messages.
     */
    void kulliAramaYap() {

        int toplamBulunan = 0;

        if (aramaLatinArapOsm == 0) {
            akilliAramaSearch(aramaKelime, ardisikMiOzel || ardisikMi);
        } else {
            aramaKelimeleriSearch = new AramaKelimeType[1];
            aramaKelimeleriSearch[0] = new AramaKelimeType();
            aramaKelimeleriSearch[0].setKelime(aramaKelime);

            arapcaAramaPreProcessing(aramaKelimeleriSearch[0], skipSearch, boslukChecked,
                    true, true, false);
        }

        // Timing starts after the words are built; the per-group preprocessing below is included
        // in it.
        long lBasla = System.currentTimeMillis();

        // latin arama
        if (aramaLatinArapOsm == 0) {
            if (aramaKelimeleriSearch != null) {
                // cok kitapta arama
                if (aramaKulliMi) {
                    for (int i = 0; i < kitapGrubuSecili.length; i++)
                        if (kitapGrubuSecili[i] != null && kitapGrubuSecili[i].isChecked()) {
                            // on islemleri kitap grubunun diline gore tekrar yap
                            Locale locale = langLocaleDon(statikler.butunKitaplarF[i][0]);
                            if (herhangiBirKelime && aramaKelimeleriSearch.length!=1) {
                                aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                        benzerHarfChecked, sertSessizChecked, locale);
                            } else {
                                aramaPreProcessing(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                        benzerHarfChecked, sertSessizChecked, false, locale, false);
                            }
                            // Empty names and books that fail hariciKitapExistMi are skipped; each
                            // other book's count is added to the total.
                            for (int j = 0; j < statikler.butunKitaplarF[i].length; j++) {
                                if (!statikler.butunKitaplarK[i][j].equals("") &&
                                        hariciKitapExistMi(getApplicationContext(),
                                                statikler.butunKitaplarK[i][j]))
                                    toplamBulunan += latKitabiAra(statikler.butunKitaplarF[i][j],
                                            statikler.butunKitaplarK[i][j]);
                            }
                        }
                } else {
                    // on islemleri kitabin diline gore yap
                    Locale locale = langLocaleDon(tekFileName);
                    if (herhangiBirKelime && aramaKelimeleriSearch.length!=1) {
                        aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                benzerHarfChecked, sertSessizChecked, locale);
                    } else {
                        aramaPreProcessing(aramaKelimeleriSearch, skipSearch, kesmeChecked, takkeChecked,
                                benzerHarfChecked, sertSessizChecked, false, locale, false);
                    }

                    // Single-book search uses tekFileName with the locale taken from that name.
                    toplamBulunan = latKitabiAra(tekFileName, tek_kName);
                }
            }
        } else {
            if (aramaKulliMi) {
                // Arabic multi-book search goes through every non-empty name in each checked
                // group.
                for (int i = 0; i < kitapGrubuSecili.length; i++) {
                    if (kitapGrubuSecili[i] != null && kitapGrubuSecili[i].isChecked()) {
                        for (int j = 0; j < statikler.butunKitaplarF[i].length; j++) {
                            if (!statikler.butunKitaplarK[i][j].equals("")) {
                                Message msg5 = new Message();
                                Bundle bundle5 = new Bundle();
                                bundle5.putString("arananKitap", statikler.butunKitaplarK[i][j]);
                                msg5.setData(bundle5);
                                handler.sendMessage(msg5);
                                toplamBulunan += arabKitabiAra(statikler.butunKitaplarF[i][j],
                                        statikler.butunKitaplarK[i][j]);
                            }
                        }
                    }
                }
            } else {
                toplamBulunan = arabKitabiAra(tekFileName, tek_kName);
            }
        }

        // sonucu bildir
        Message msg4 = new Message();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("toplamBulunan", toplamBulunan);
        bundle4.putLong("aramaSuresi", (System.currentTimeMillis() - lBasla));
        // Only a single-book search sends geriBulunan, taken from currentSiraNo of that book.
        if (!aramaKulliMi)
            bundle4.putInt("geriBulunan", currentSiraNo);
        msg4.setData(bundle4);
        handler.sendMessage(msg4);
    }

    /**
     * Loads the page index of bookName into rnkSayfaIndx. hizbulhakaik books need
     * hHakaikNesriyatNo 1, and other books need nesriyatNo 1 or more. nesriyatNo 2 reads the
     * sozler index, anything else the rnk index. A missing file leaves envarRnkSozler 0.
     */
    void rnkSayfaIndxOlustur(String bookName) {
        rnkSayfaIndx = null;
        envarRnkSozler = 0;
        if ((bookName.startsWith("hizbulhakaik") && hHakaikNesriyatNo == 1)
                || (!bookName.startsWith("hizbulhakaik") && nesriyatNo >= 1)) {
            try {
                AssetManager assetManager = getAssets();
                try {
                    if (nesriyatNo == 2) {      // sozler nesriyati
                        fis = assetManager.open("sozler/" + bookName + "SozlerIndx.ind");
                        envarRnkSozler = 2;
                    } else {
                        fis = assetManager.open("rnk/" + bookName + "RnkIndx.ind");
                        envarRnkSozler = 1;
                    }
                } catch (IOException e) {
                    fis = null;
                    envarRnkSozler = 0;
                }
                if (fis != null) {
                    int lenty = fis.available();
                    byte[] bt = new byte[lenty];
                    int result = fis.read(bt);
                    if (result < lenty)
                        Toast.makeText(this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();
                    // Three bytes per page: a 300-byte file gives 100 offsets.
                    rnkSayfaIndx = new int[lenty / 3];

                    int j = 0;
                    for (int i = 0; i < lenty; ) {
                        int h = bt[i];
                        if (h < 0)
                            h += 256;
                        int h2 = bt[i + 1];
                        if (h2 < 0)
                            h2 += 256;
                        int h3 = bt[i + 2];
                        if (h3 < 0)
                            h3 += 256;

                        // Little-endian 24-bit offset: bytes 16, 2, 1 give 16 + 512 + 65536 =
                        // 66064. buff must already hold the book, since the byte before each page
                        // start is written in it.
                        int offSet = h + 256 * h2 + 65536 * h3;
                        rnkSayfaIndx[j] = offSet;
                        // sayfa basindan onceki karakteri satir sonu yap
                        if (offSet > 0)
                            buff[offSet - 1] = 10;
                        i += 3;
                        j++;
                    }
                    fis.close();
                }
            } catch (IOException e) {
                fis = null;
                envarRnkSozler = 0;
            }
        }
    }

	@Override
	protected void onDestroy() {
		// Drops the popup reference when the activity is destroyed.
		aramaQuickTavsiyePopup = null;
		super.onDestroy();
	}

	/**
	 * Loads the book file into buff and counts the hits of the current search words in it. akKName
	 * true also adds a passage row per hit. The any-word branch records which word matched; the
	 * other branch has cleverSearch confirm each hit of word 0. Returns 0 when the file cannot be
	 * opened.
	 */
	int aramaBasla(String fileName, String kName, boolean akKName) {
		int resultH = 0;
		currentSiraNo = 0;
		kNameExtra = kName;
		fileNameExtra = fileName;
		buff = f_connection_ac_inner(this, fileNameExtra + ".and");
		if (buff != null) {
			fileSize = buff.length;
			rnkSayfaIndxOlustur(fileName);
			foundSonIndx = -1;
			// Multi-word any-word search; the search call reports which word matched in
			// foundKelimeSira.
			if (herhangiBirKelime && aramaKelimeleriSearch.length != 1) {
				int intHerHangiKelime_temp_offSet = 0;
				foundKelimeSira = 0;
				do {
					intHerHangiKelime_temp_offSet = first_searchVeya(buff, skipSearch, intHerHangiKelime_temp_offSet,
							fileSize, aramaKelimeleriSearch, kesmeChecked, tamKelimeChecked);
					if (intHerHangiKelime_temp_offSet > -1) {
						aramaKelimeleriSearch[foundKelimeSira].offSet = intHerHangiKelime_temp_offSet;
						// extraChar is the span beyond the word: offset 100, length 5 and end 106
						// give 2, so the hit covers bytes 100 to 106.
						aramaKelimeleriSearch[foundKelimeSira].extraChar = foundSonIndx
                                - intHerHangiKelime_temp_offSet
								- aramaKelimeleriSearch[foundKelimeSira].lenKelime + 1;

						resultH++;
						// currentSiraNo ends as the number of the last hit ending at or before
						// currentIndxNo. Ends 1200, 4800 and 7000 with position 5000 give 2.
						if(currentIndxNo >=  foundSonIndx)
							currentSiraNo = resultH;

						if (akKName) {
							listeyeEkle(resultH, kNameExtra, foundKelimeSira, fileNameExtra);
						}
					}
					// The next search starts one byte past the last end. The loop stops once that
					// start is not positive.
					intHerHangiKelime_temp_offSet = foundSonIndx + 1;
				} while (intHerHangiKelime_temp_offSet > 0);
				return resultH;
			} else {
				int intTek_temp_offSet = 0;
				do {
					intTek_temp_offSet = first_search(buff, skipSearch, intTek_temp_offSet, fileSize,
							aramaKelimeleriSearch[0], kesmeChecked, (tamKelimeChecked ? 1 : 0), false);
					if (intTek_temp_offSet > -1) {
						aramaKelimeleriSearch[0].offSet = intTek_temp_offSet;
						aramaKelimeleriSearch[0].extraChar = foundSonIndx - intTek_temp_offSet
								- aramaKelimeleriSearch[0].lenKelime + 1;
						aramaKelimeleriSearch[0].bulundu = true;
						// Word 0 only gives a candidate; cleverSearch decides whether the hit
						// counts, using the other words and the paragraph and whole-word options.
						if (cleverSearch(buff, intTek_temp_offSet, foundSonIndx, kesmeChecked, tamKelimeChecked,
								paragrafAramaVar, akKName)) {
							resultH++;
							if(currentIndxNo >=  foundSonIndx)
								currentSiraNo = resultH;
							if (akKName) {
								listeyeEkle(resultH, kNameExtra, fileNameExtra);
							}
						}
					}
					// The next search starts at the last end, and the loop stops once that is not
					// positive.
					intTek_temp_offSet = foundSonIndx;
				} while (intTek_temp_offSet > 0);
				return resultH;
			}
		}
		return 0;
	}

	/**
	 * Arabic version of aramaBasla: every hit of the single search word counts, with bosluk and
	 * kelimeBas passed to arapca_first_search.
	 */
	int arapcaAramaBasla(String fileName, String kName, boolean akKName) {
		int resultHA = 0;
		currentSiraNo = 0;
		kNameExtra = kName;
		fileNameExtra = fileName;
		buff = f_connection_ac_inner(this, fileNameExtra + ".and");
		if (buff != null) {
			fileSize = buff.length;
			rnkSayfaIndxOlustur(fileName);
			foundSonIndx = -1;
				int intTekA_temp_offSet = 0;

                do {
                    intTekA_temp_offSet = arapca_first_search(buff, skipSearch, intTekA_temp_offSet, fileSize,
                            aramaKelimeleriSearch[0], boslukChecked, kelimeBasChecked, false);

                    if (intTekA_temp_offSet > -1) {
						aramaKelimeleriSearch[0].offSet = intTekA_temp_offSet;
						aramaKelimeleriSearch[0].extraChar = foundSonIndx - intTekA_temp_offSet
								- aramaKelimeleriSearch[0].lenKelime + 1;
						aramaKelimeleriSearch[0].bulundu = true;
						resultHA++;
						if(currentIndxNo >=  foundSonIndx)
							currentSiraNo = resultHA;
						if (akKName) {
							listeyeEkle(resultHA, kNameExtra, fileNameExtra);
						}
					}
					intTekA_temp_offSet = foundSonIndx;

				} while (intTekA_temp_offSet > 0);
		}

		return resultHA;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up button closes the screen.
		case android.R.id.home:
			finish();
			break;
		// MENU_AKTAR and MENU_DOSYALA are the items added in onCreateOptionsMenu; every item,
		// known or not, is reported as handled.
		case MENU_AKTAR:
			menuMaddeSor(1);
			break;
		case MENU_DOSYALA:
			menuMaddeSor(0);
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menuItems = new MenuItem[2];
		menuItems[0] = menu.add(0, MENU_AKTAR, 0, R.string.kulli_arama_neticeler_dosyaya);
		menuItems[1] = menu.add(0, MENU_DOSYALA, 0, R.string.kulli_arama_neticeler_nota);
		for (MenuItem menuItem : menuItems) {
			menuItem.setEnabled(false);
		}
		return true;
	}

	/**
	 * Asks how much to export: entry 1 of netice_sec exports every book, and any other entry only
	 * the selected book's passages. The choice is then passed to neticeleriPaylas.
	 */
	void menuMaddeSor(int i) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("");
		builder.setIcon(R.drawable.vector_warning)
				.setItems(getResources().getStringArray(R.array.netice_sec),
						(dialog, which) -> {
							aktarma_dosyalaHepsiMi = which == 1;
                            secimNo = i;
                            neticeleriPaylas();
                        });
		AlertDialog dialog = builder.create();
		if (dialog.getWindow() != null)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.show();
	}

	/**
	 * Builds the export text, or null when there are no results. The all-books choice searches
	 * each listed book again with listing on and collects its rows under the book name. Otherwise
	 * the current passage rows are used without the '..' rows.
	 */
	String neticeMetniOlustur() {
		if (!adapt.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			if (aktarma_dosyalaHepsiMi) {
				// The current passage rows are saved, because each book's search refills adapt2.
				List<String> secimler = new ArrayList<>();
				for (int i1 = 0; i1 < adapt2.getCount(); i1++) {
					secimler.add(adapt2.getItem(i1));
				}

				// The list is detached while adapt2 is refilled for every book, then attached
				// again after the saved rows are restored.
				teferruatList.setAdapter(null);
				for (int i = 0; i < adapt.getCount(); i++) {
					String s = adapt.getItem(i);
					s = s.substring(0, s.indexOf('('));
					String file_Name = statikler.fileNameBul(s);

					adapt2.clear();
					kNameExtra = s;
					fileNameExtra = file_Name;
					// Each book's passages take that book's headings.
					fihristNames = null; fihristIndexes = null;
					sb.append("<b>").append(s).append("</b>").append("\n-----------------\n");
					if (aramaLatinArapOsm == 0)
						aramaBasla(file_Name, s, true);
					else
						arapcaAramaBasla(file_Name, s, true);
					for (int i1 = 0; i1 < adapt2.getCount(); i1++) {
						sb.append(adapt2.getItem(i1)).append("\n");
					}
					sb.append("\n");
					sb.append("\n");
				}

				adapt2.clear();
				for (String s : secimler) {
					adapt2.add(s);
				}
				teferruatList.setAdapter(adapt2);
			} else {
				for (int i = 0; i < adapt2.getCount(); i++) {
                    if (!(Objects.requireNonNull(adapt2.getItem(i))).startsWith("..")) {
						sb.append(adapt2.getItem(i)).append("\n");
					}
				}
			}
			return sb.toString();
		}
		// Null tells neticeleriPaylas to show its no-results toast.
		return null;
	}

	@Override
	protected void onPause() {
		SharedPreferences.Editor spe = mOkumaKelimeler.edit();
		int adet = araKelimeler.size();
		if (adet > 0) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < adet; i++) {
				sb.append(araKelimeler.get(i)).append("/");
			}
			// Removes the last '/', so entries kitap and nur are stored as 'kitap/nur'.
			sb.deleteCharAt(sb.length() - 1);
			spe.putString(aramaLatinArapOsm == 0 ? OKUMA_PREFERENCES_KELIMELER_LATIN
					: OKUMA_PREFERENCES_KELIMELER_ARAB, sb.toString());
		}
		if (aramaLatinArapOsm == 0) {
			for (int i = 0; i < kitapGrubuSecili.length; i++) {
                if (kitapGrubuSecili[i] != null)
                    spe.putBoolean(OKUMA_PREFERENCES_LATIN_SECILENLER + i, kitapGrubuSecili[i].isChecked());
			}
		} else {
			for (int i = 0; i < kitapGrubuSecili.length; i++) {
                if (kitapGrubuSecili[i] != null)
                    spe.putBoolean(OKUMA_PREFERENCES_ARABI_SECILENLER + i, kitapGrubuSecili[i].isChecked());
			}
		}
		spe.apply();

		if (aramaQuickTavsiyePopup != null)
			aramaQuickTavsiyePopup.dismiss();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mSlidingLayout != null && mSlidingLayout.getVisibility() == View.VISIBLE
					&& !mSlidingLayout.isOpen()) {
				mSlidingLayout.openPane();
				return true;
			} else {
				Intent aramaIntent = new Intent();
				aramaIntent.putExtra("actType", 11);
				aramaIntent.putExtra("swNo", cagiranSwNo);
				aramaIntent.putExtra("mehazToplaAktif", mehazToplaAktif);
				setResult(RESULT_OK, aramaIntent);
				return super.onKeyDown(keyCode, event);
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.ib_ArabKlavyeAra) {
			aramaCheck();
		} else if (v == temizleButton) {
			arapcaEditEditText.setText("");
			yazi = new StringBuilder();
		} else if (v == silButton) {
			// Delete removes the last unshaped character, then the box is shaped again from yazi.
			if (yazi.length() > 0)
				yazi.delete(yazi.length() - 1, yazi.length());

			String sTemp = textFuncs.arabiShapedDon(yazi);
			arapcaEditEditText.setText(sTemp);

		} else if (v == imb_temizle) {
			auto_ed.setText("");
			aramaQTavsiyePopla(true);
		} else if (v.getId() == R.id.imb_quickTavsiyeSil) {
			String kelimeStr = v.getTag().toString();
			araKelimeler.remove(kelimeStr);
			popupTavsiyeRenklendir = true;
			lpwAdapterDuzenle(auto_ed.getText().toString());
		} else if (v.getId() == R.id.imb_quickTavsiyeSilArab) {
			String kelimeStr = v.getTag().toString();
			araKelimeler.remove(kelimeStr);
			arapMaziAdapterDuzenle();
		} else if (v.getId() == R.id.imb_quickTavsiyePut) {
			// Copies the row into the box in lowercase, without any count suffix: 'Kitap (12)'
			// becomes 'kitap'. The cursor goes to the end.
			String kelimeStr = v.getTag().toString().toLowerCase(new Locale("TR"));
			if (kelimeStr.contains("(")) {
				kelimeStr = kelimeStr.substring(0, kelimeStr.indexOf("(")).trim();
			}
			auto_ed.setText(kelimeStr);
			auto_ed.setSelection(kelimeStr.length(), kelimeStr.length());
		} else if (v.getId() == R.id.imb_quickTavsiyePutArab) {
			String kelimeStr = v.getTag().toString();
			arapcaEditEditText.setText(kelimeStr);
			// Copies the row into the Arabic box and rebuilds yazi from it in reversed byte order.
			yazi = new StringBuilder(textFuncs.arabiShapedByteDonArapcaArama(new StringBuilder(v.getTag().toString())))
					.reverse();
		} else if (v.getId() == R.id.tv_quickTavsiye) {
			String kelimeStr = v.getTag().toString();
			String lowerTxt = kelimeStr.toLowerCase(new Locale("TR"));
			boolean ardisik = ardisikMi;
			if (lowerTxt.contains("(")) {
				auto_ed.setText(lowerTxt.substring(0, lowerTxt.indexOf("(")).trim());
				// A row with a count suffix that starts uppercase and holds a space is searched as
				// consecutive words, for example 'Risale-i Nur (8)'.
				ardisik = (Character.isUpperCase(kelimeStr.charAt(0)) && lowerTxt.contains(" ")) || ardisikMi;
			} else {
				auto_ed.setText(lowerTxt);
			}
			aramaYap(lowerTxt, ardisik);
			aramaQuickTavsiyePopup.dismiss();
		} else if (v.getId() == R.id.tv_quickTavsiyeArab) {
			String kelimeStr = v.getTag().toString();
			arapcaEditEditText.setText(kelimeStr);
			yazi = new StringBuilder(textFuncs.arabiShapedByteDonArapcaArama(new StringBuilder(v.getTag().toString())))
					.reverse();
			aramaYap(arapTrim(yazi));
			aramaQuickTavsiyePopup.dismiss();
		} else {
			// A digit typed right after other digits goes in front of that run: yazi 'ab12' and
			// digit '3' give 'ab312'. Any other key is appended.
			char donenChar = (char) Integer.parseInt(v.getTag().toString());
			if (arabiRakamMi(donenChar) && yazi.length() > 0) {
				if (arabiRakamMi(yazi.charAt(yazi.length() - 1))) {
					int i = yazi.length() - 1;
					for (; i >= 0; i--) {
						if (!arabiRakamMi(yazi.charAt(i)))
							break;
					}
					yazi.insert(i + 1, donenChar);
				} else {
					yazi.append(donenChar);
				}
			} else {
				yazi.append(donenChar);
			}
			String sTemp = textFuncs.arabiShapedDon(yazi);
			arapcaEditEditText.setText(sTemp);
			// The cursor goes to position 0 after each key.
			arapcaEditEditText.setSelection(0);
		}

	}

	/**
	 * Fills the popup list: the whole history for empty text, the entries matching the text
	 * otherwise, and an empty list when there is no history.
	 */
	void lpwAdapterDuzenle(String editTxt) {
		List<String> topogo;
		String kelimeStr = editTxt.trim();
		if (araKelimeler != null && araKelimeler.size() > 0) {
			if (kelimeStr.equals("")) {
				topogo = araKelimeler;
			} else {
				topogo = gecmisAramaYap(kelimeStr);
			}
		} else
			topogo = null;
		if (topogo == null)
			topogo = new ArrayList<>();
		lpwAdapterAyarla(topogo);
	}

	/**
	 * Loads the qlugat file for the word's first character.
	 */
	void quickLugatDosyaAc(char karakter) {
		quickLugatDosyaAc(karakter, true);
	}

	void quickLugatDosyaAc(char karakter, boolean normalQlugatMi) {
		// false loads the check file for the character instead. Each file is read whole into
		// bQuickLugat.
		String harf = normalQlugatMi ? textFuncs.istimalHarfBul(karakter, true) : check_istimalHarfBul(String.valueOf(karakter));
		try {
			AssetManager manager = this.getAssets();
			try {
				fis = normalQlugatMi ? manager.open("qlugat/qLugat" + harf + ".lgq") : manager.open("check/check_" + harf + ".and");
			} catch (IOException e) {
				fis = null;
			}
			if (fis != null) {
				qlugatFileSize = fis.available();
				bQuickLugat = new byte[qlugatFileSize];
				int tamOkunanSize = fis.read(bQuickLugat, 0, qlugatFileSize);
				if (tamOkunanSize < qlugatFileSize) {
					Toast.makeText(KulliAramaTabbedActivity.this, R.string.namaz_vakit_no_dosya, Toast.LENGTH_SHORT).show();
				}
				fis.close();

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Collects dictionary results without duplicates. neticeler holds bare words and
	 * foundedNeticeler the same entries with their count suffix.
	 */
	private static class SonucClass {
		List<String> neticeler = new ArrayList<>();
		List<String> foundedNeticeler = new ArrayList<>();

		SonucClass() {

		}

		/**
		 * Splits at ' (' so 'kitap (12)' is stored as 'kitap' and 'kitap (12)'. A later 'kitap
		 * (3)' is refused because the bare word is already there.
		 */
		boolean ekle(String netice) {
			String yok = "";
			int index;
			if ((index = netice.indexOf(" (")) > 0) {
				yok = netice.substring(index);
				netice = netice.substring(0, index);
			}
			if (!neticeler.contains(netice)) {
				neticeler.add(netice);
				foundedNeticeler.add((netice + yok).trim());
				return true;
			}
			return false;
		}

		List<String> sonuclariVer(boolean isFounded) {
			if (isFounded) {
				return foundedNeticeler;
			} else {
				return neticeler;
			}
		}
	}

	/**
	 * Returns up to a handful of dictionary entries for kelime, counted (isFounded) or bare, or
	 * null for blank input. Linked entries come first. Check-file words are added when there are
	 * fewer than five.
	 */
	List<String> qLugatGoster(String kelime, boolean isFounded) {
		if (kelime != null && !kelime.trim().equals("")) {
			quickLugatDosyaAc(kelime.charAt(0));
			KulliAramaTabbedActivity.SonucClass sc1, sc = quickLugatBul(kelime, true, false, false);
			if (sc.neticeler.size() < 5) {
				quickLugatDosyaAc(kelime.charAt(0), false);
				sc1 = quickLugatBul(kelime, false, true, true);
				sc.neticeler.addAll(sc1.neticeler);
				sc.foundedNeticeler.addAll(sc1.foundedNeticeler);
			}
			// Multi-word or hyphenated input, or four results or fewer, returns everything found.
			if (kelime.contains("-") || kelime.contains(" ") || sc.neticeler.size() <= 4) {
				return sc.sonuclariVer(isFounded);
			}
			// Otherwise results are thinned to distinct stems: the text before the first space,
			// cut again at a hyphen. A bare stem takes its counted form, or the first counted
			// entry starting with the stem and ' ('.
			int sayi = 0;
			sc1 = new KulliAramaTabbedActivity.SonucClass();
			for (int i = 0; i < sc.neticeler.size(); i++) {
				String gsn = sc.neticeler.get(i);
				String nmz;
				if (gsn.contains(" ")) {
					nmz = gsn.substring(0, gsn.indexOf(' '));
					if (nmz.contains("-"))
						nmz = nmz.substring(0, nmz.indexOf('-'));
				} else {
					nmz = gsn;
				}
				if (gsn.equals(nmz)) {
					nmz = sc.foundedNeticeler.get(i);
				}
				if (!nmz.contains("(")) {
					String netice = nmz + " (";
					for (String s : sc.foundedNeticeler) {
						if (s.startsWith(netice)) {
							nmz = s;
							break;
						}
					}
				}
				if (sc1.ekle(nmz)) {
					sayi++;
				}
				// Stops as soon as four new stems are collected.
				if (sayi >= 4)
					return sc1.sonuclariVer(isFounded);
			}
			// 4'ten az çıkarsa
			if (sc1.neticeler.size() <= 5) {
				return sc.sonuclariVer(isFounded);
			}
			return sc1.sonuclariVer(isFounded);
		}
		return null;
	}

    /**
     * Per-book counts of one language group plus the group total; listeYenidenAransinMi stays true
     * until a book count is stored.
     */
    private static class PreAramaSonuclarClass {
        int bulunan = 0;
        final private int[] kitapSonuclari;
        boolean listeYenidenAransinMi = true;

        public PreAramaSonuclarClass(int dizBoyutu) {
            kitapSonuclari = new int[dizBoyutu];
        }

        void kitapSonucuEkle(int kitapNo, int kitapSonuc) {
            kitapSonuclari[kitapNo] = kitapSonuc;
            listeYenidenAransinMi = false;
        }

        int kitapSonucuAl(int kitapNo) {
            return kitapSonuclari[kitapNo];
        }
    }

    /**
     * Holds the text, insert and delete views of one Latin history row.
     */
    private static class QuickTavsiyeViewHolder {
        TextView tv_quickTavsiye;
        ImageButton imb_quickTavsiyePut;
        ImageButton imb_quickTavsiyeSil;
    }

    /**
     * Finds every hit of bArama in bQuickLugat. gecisKelime searches '#'+bArama and reads the word
     * after the '#'. normalAramaSonucu keeps only words followed by count data. Otherwise the
     * Latin word at the hit is read.
     */
    SonucClass quickLugatBul(String bArama, boolean gecisKelime, boolean normalAramaSonucu, boolean takkeliye) {
        aramaKelimeleriLugat = new AramaKelimeType[1];
        aramaKelimeleriLugat[0] = new AramaKelimeType();
        if (gecisKelime)
            aramaKelimeleriLugat[0].setKelime("#" + bArama);
        else
            aramaKelimeleriLugat[0].setKelime(bArama);
        // In the option places the main search uses, this passes true, true, false and a length
        // check, so the fourth option applies only to words longer than 3 characters.
        aramaPreProcessing(aramaKelimeleriLugat[0], skipLugat, true, true,
                false, bArama.length() > 3, false, localeGlobal, true);
        int pos = 0;
        SonucClass sonuclar = new SonucClass();
        while (pos >= 0) {
            pos = first_search(bQuickLugat, skipLugat, pos, qlugatFileSize, aramaKelimeleriLugat[0], true, 0, false, takkeliye);
            if (pos >= 0) {
                if (gecisKelime)
                    sonuclar.ekle(qLugatKelimeVeSonucAl(bQuickLugat, pos + 1, true));
                else if (normalAramaSonucu) {
                    if (gercekKelimeMiKontrol(pos)) { // Kelimeden sonra sonuç bilgisi var mı
                        sonuclar.ekle(qLugatKelimeVeSonucAl(bQuickLugat, pos, false));
                    }
                } else {
                    sonuclar.ekle(latinKelimeyiAl(bQuickLugat, pos, false));
                }
            }
            if (pos >= 0)
                pos = foundSonIndx + 2;
        }
        return sonuclar;
    }

    /**
     * True when the word at the hit is followed by ' {', the form qLugatKelimeVeSonucAl reads
     * counts from. A word ending at a newline or at the buffer end gives false.
     */
    boolean gercekKelimeMiKontrol(int aramaSonucIndx) {
        int indx = aramaSonucIndx + 1;
        for (; indx < bQuickLugat.length; indx++) {
            if (bQuickLugat[indx] == ' ' || bQuickLugat[indx] == '\n')
                break;
        }
        if (indx < bQuickLugat.length - 1 && bQuickLugat[indx] == ' ' && bQuickLugat[indx + 1] == '{')
            return true;
        return false;
    }

    /**
     * Reads per-book counts after the word at alinanSonucIndx, only for a multi-book search. After
     * '{', each group has a two-byte total and two-byte book entries. -1 starts the next group and
     * -2 ends the data. Returns null when there is no '{' or the totals add up to 0.
     */
    PreAramaSonuclarClass[] qLugatKitapPreAramalariAl(byte[] buffer, int alinanSonucIndx) {
        int varmıIndx = alinanSonucIndx;
        while (varmıIndx < buffer.length) {
            if (buffer[varmıIndx] == '{' || enterMi(buffer[varmıIndx])) {
                break;
            }
            varmıIndx++;
        }
        if (buffer[varmıIndx] == '{' && aramaKulliMi) {
            var siraliSonuclar = new PreAramaSonuclarClass[3]; // Arapça, Kürtçe ve Farsça
            int toplamBulunan = 0;
            siraliSonuclar[0] = new PreAramaSonuclarClass(statikler.arapcaFName.length);
            siraliSonuclar[1] = new PreAramaSonuclarClass(statikler.kurtceFName.length);
            siraliSonuclar[2] = new PreAramaSonuclarClass(statikler.farscaFName.length);
            int kitapIndx = 0;
            int sonIndx = 0;
            // '{' karakterini atla
            varmıIndx++;
            // Group totals are big-endian: bytes 1 and 44 give 300.
            siraliSonuclar[sonIndx].bulunan = byteToInt(buffer[varmıIndx++]) * 256 + byteToInt(buffer[varmıIndx++]);
            toplamBulunan += siraliSonuclar[sonIndx].bulunan;
            while (varmıIndx < buffer.length) {
                if (buffer[varmıIndx] == -2)
                    break;
                if (buffer[varmıIndx] == -1) {
                    varmıIndx++;
                    if (++sonIndx == 4)
                        sonIndx++; // 4 atlanır
                    siraliSonuclar[sonIndx].bulunan = byteToInt(buffer[varmıIndx++]) * 256 + byteToInt(buffer[varmıIndx]);
                    toplamBulunan += siraliSonuclar[sonIndx].bulunan;
                } else {
                    kitapIndx = (buffer[varmıIndx] >= 0 ? (buffer[varmıIndx]) : (buffer[varmıIndx] + 256)) >> 2; // Üst 6 bit kitap numarası
                    int kitapSonucu = ((buffer[varmıIndx] >= 0 ? (buffer[varmıIndx]) : (buffer[varmıIndx] + 256)) & 3) * 256; // Alt 2 bit ve sonraki byte: 10 bitlik sonuç sayısı
                    kitapSonucu += (buffer[varmıIndx + 1] >= 0 ? (buffer[varmıIndx + 1]) : (buffer[varmıIndx + 1] + 256));
                    // Byte 13 followed by 5 stores count 261 for book 3: 13 >> 2 is 3, and (13 &
                    // 3) * 256 + 5 is 261.
                    siraliSonuclar[sonIndx].kitapSonucuEkle(kitapIndx, kitapSonucu);
                    varmıIndx++;
                }
                varmıIndx++;
            }
            if (toplamBulunan > 0)
                return siraliSonuclar;
        }
        return null;
    }

    /**
     * Reads the word at kelimeBasi, up to ':' for a linked entry or a space otherwise. It adds '
     * (n)' when count data follows and all four normalising options are on with whole-word off. n
     * is the checked groups' totals for a multi-book search, or the open book's count.
     */
    String qLugatKelimeVeSonucAl(byte[] buffer, int kelimeBasi, boolean kelimeGecis) {
        int indx = kelimeBasi;
        StringBuilder kelime = new StringBuilder();
        byte aramaKarakteri = kelimeGecis ? (byte) ':' : (byte) 32;
        while (indx < buffer.length) {
            if (buffer[indx] == aramaKarakteri) {
                break;
            }
            kelime.append(textFuncs.toTurkce(buffer[indx]));
            indx++;
        }
        while (indx < buffer.length) {
            if (buffer[indx] == '{' || enterMi(buffer[indx])) {
                break;
            }
            indx++;
        }
        if (buffer[indx] == '{'  && kesmeChecked && takkeChecked && !tamKelimeChecked && sertSessizChecked && benzerHarfChecked) {
            indx++;
            int toplamBulunan = 0;
            // Group totals are added only for groups 0, 1 and 2 whose checkbox is checked; each
            // group's book entries are skipped two bytes at a time up to -1.
            if (aramaKulliMi) {
                // Birinci grup
                int grupBulunan = byteToInt(buffer[indx++]) * 256;
                grupBulunan += byteToInt(buffer[indx++]);
                if (kitapGrubuSecili[0].isChecked())
                    toplamBulunan = grupBulunan;
                while (buffer[indx] != -1)
                    indx += 2;
                indx++; // -1
                // İkinci grup
                grupBulunan = byteToInt(buffer[indx++]) * 256;
                grupBulunan += byteToInt(buffer[indx++]);
                if (kitapGrubuSecili[1].isChecked())
                    toplamBulunan += grupBulunan;
                while (buffer[indx] != -1)
                    indx += 2;  // -1
                // Üçüncü grup
                grupBulunan = byteToInt(buffer[indx + 1]) * 256 + byteToInt(buffer[indx + 2]);
                if (kitapGrubuSecili[2].isChecked())
                    toplamBulunan += grupBulunan;
            } else { // Yalnızca aktif kitabın sonucu
                // groupNo 5 is read as 4. Groups before the book's group are skipped at each -1,
                // then the entry whose upper six bits equal the book's file number gives its
                // 10-bit count.
                groupNo = 0; // fileNoDon metodunda dolduruluyor
                int aktifFileNo = fileNoDon(tekFileName);
                int aktifGroupNo = groupNo == 5 ? 4 : groupNo;
                int karmasikGroupNo = 0;
                // Aktif gruptan önceki grupları atla
                while (indx < buffer.length && buffer[indx] != '\n' && karmasikGroupNo < aktifGroupNo) {
                    while (indx < buffer.length) {
                        if (buffer[indx] == '\n' || buffer[indx] == -1)
                            break;
                        indx += 2;
                    }
                    if (indx < buffer.length && buffer[indx] == -1) {
                        karmasikGroupNo++;
                        indx++;
                    }
                }
                if (indx < buffer.length && buffer[indx] != '\n') {
                    int grupBulunan = byteToInt(buffer[indx++]) * 256;
                    grupBulunan += byteToInt(buffer[indx++]);
                    if (grupBulunan > 0) {
                        // A positive group total with no book entries returns the word without a
                        // count.
                        if (indx >= buffer.length || buffer[indx] == '\n' || buffer[indx] == -1)
                            return kelime.toString();
                        while (indx < buffer.length && buffer[indx] != '\n' && buffer[indx] != -1) {
                            int kitapIndx = byteToInt(buffer[indx++]);
                            int kitapSonucu = byteToInt(buffer[indx++]);
                            if ((kitapIndx >> 2) == aktifFileNo) {
                                toplamBulunan = (kitapIndx & 3) * 256 + kitapSonucu;
                                break;
                            }
                        }
                    }
                }
            }
            kelime.append(" (").append(toplamBulunan).append(")");
        }
        return kelime.toString();
    }

    /**
     * Makes an adapter over the given history entries. Rows starting uppercase cannot be deleted,
     * and each row's tag is its text, which onClick reads.
     */
    void lpwAdapterAyarla(List<String> gecmisAramaSonuclari) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.quick_tavsiye_list, gecmisAramaSonuclari) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                QuickTavsiyeViewHolder holder;
                if (convertView == null) {
                    LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = vi.inflate(R.layout.quick_tavsiye_list, parent, false);
                    holder = new QuickTavsiyeViewHolder();
                    holder.tv_quickTavsiye = convertView.findViewById(R.id.tv_quickTavsiye);
                    holder.imb_quickTavsiyePut = convertView.findViewById(R.id.imb_quickTavsiyePut);
                    holder.imb_quickTavsiyeSil = convertView.findViewById(R.id.imb_quickTavsiyeSil);
                    convertView.setTag(holder);
                } else {
                    holder = (QuickTavsiyeViewHolder) convertView.getTag();
                }

                holder.tv_quickTavsiye.setOnClickListener(KulliAramaTabbedActivity.this);

                String eski = auto_ed.getText().toString();

                String kartName = this.getItem(position);

                SpannableString akanSayfa = new SpannableString(kartName);
                boolean buyukHarfliMi = Character.isUpperCase(akanSayfa.charAt(0));
                int renk = buyukHarfliMi ? ContextCompat.getColor(getApplicationContext(), R.color.siyah) : Color.DKGRAY;
                holder.tv_quickTavsiye.setTextColor(renk);
                // Colors as much of the row as the typed text is long, plus one character when the
                // row has an apostrophe the typed text lacks. Typed 'kura' against 'kur'an' colors
                // 'kur'a'.
                if (popupTavsiyeRenklendir && eski.length() > 0 && eski.length() <= akanSayfa.length()) {
                    int endInd = eski.length();
                    if (!eski.contains("'") && kartName != null && kartName.contains("'")) {
                        endInd++;
                        if (endInd > akanSayfa.length())
                            endInd = eski.length();
                    }
                    akanSayfa.setSpan(new ForegroundColorSpan(Color.BLUE), 0, endInd, 0);
                }
                holder.tv_quickTavsiye.setText(akanSayfa);
                holder.tv_quickTavsiye.setTag(akanSayfa);
                if (buyukHarfliMi) { // Büyük harfliler silinemesin
                    holder.imb_quickTavsiyeSil.setVisibility(View.INVISIBLE);
                    holder.imb_quickTavsiyeSil.setOnClickListener(null);
                } else {
                    holder.imb_quickTavsiyeSil.setVisibility(View.VISIBLE);
                    holder.imb_quickTavsiyeSil.setTag(akanSayfa);
                    holder.imb_quickTavsiyeSil.setOnClickListener(KulliAramaTabbedActivity.this);
                }
                holder.imb_quickTavsiyePut.setTag(akanSayfa);
                holder.imb_quickTavsiyePut.setOnClickListener(KulliAramaTabbedActivity.this);
                return convertView;
            }
        };
        popUpTavsiyeList.setAdapter(arrayAdapter);
    }

    /**
     * Like takkeToUpper2 except for A: A and Â map to À and À maps back to A, so a third spelling
     * of A is tried.
     */
    char takkeToUpper3(char c) {
        switch (c) {
            case 'A':
                return 'À';
            case 'À':
                return 'A';
            case 'Â':
                return 'À';
            default:
                return takkeToUpper2(c);
        }
    }

    /**
     * Lowercase version of takkeToUpper3: a and â map to à and à maps back to a.
     */
    char takkeToLower3(char c) {
        switch (c) {
            case 'a':
                return 'à';
            case 'à':
                return 'a';
            case 'â':
                return 'à';
            default:
                return takkeToLower2(c);
        }
    }

    /**
     * Bytes counted as word characters when check files are cut into words; kelimeyiCek uses it to
     * find where each word starts and ends.
     */
    private boolean harfMi(byte byteValue) {
        return (byteValue >= 1 && byteValue <= 8) || (byteValue >= 11 && byteValue <= 12) || (byteValue >= 14 && byteValue <= 28)
                || (byteValue == 39) || (byteValue == 45) || (byteValue >= 65 && byteValue <= 90) || (byteValue >= 97 && byteValue <= 122);
    }

    boolean arabiRakamMi(char c) {
        return c >= '\u00bd' && c <= '\u00c6';
    }

    /**
     * Reads a signed byte as 0 to 255: -1 gives 255 and 44 stays 44.
     */
    int byteToInt(byte b) {
        int deger = b;
        return deger < 0 ? deger + 256 : deger;
    }

    /**
     * Prepares six letter forms of the typed text, without apostrophes and hyphens, and matches
     * history entries that begin with it. bLowerCase holds the uppercase form and bUpperCase the
     * lowercase one. Returns null for empty input or input made only of apostrophes and hyphens.
     */
    List<String> gecmisAramaYap(String bArama) {
        if (bArama == null || bArama.length() == 0)
            return null;
        StringBuilder keUpperT1 = new StringBuilder(); // Büyük harf, şapkasız
        StringBuilder keUpperT2 = new StringBuilder(); // Büyük harf, şapkalı
        StringBuilder keLowerT1 = new StringBuilder();
        StringBuilder keLowerT2 = new StringBuilder();
        StringBuilder keUpperT3 = new StringBuilder(); // A'nın takkelisi için
        StringBuilder keLowerT3 = new StringBuilder();
        String bUpperCase = bArama.toLowerCase(new Locale("TR"));
        String bLowerCase = bArama.toUpperCase(new Locale("TR"));
        // Counts the typed letters compared; 'kur'a' gives 4.
        int elemenArama = 0; // Kesme ve tire hariç harf sayısı
        for (int indx = 0; indx < bArama.length(); indx++) {
            if (bArama.charAt(indx) != '\'' && bArama.charAt(indx) != '-') {
                keUpperT1.append(bLowerCase.charAt(indx));
                keUpperT2.append(takkeToUpper2(bLowerCase.charAt(indx)));
                keUpperT3.append(takkeToUpper3(bLowerCase.charAt(indx)));
                keLowerT1.append(bUpperCase.charAt(indx));
                keLowerT2.append(takkeToLower2(bUpperCase.charAt(indx)));
                keLowerT3.append(takkeToLower3(bUpperCase.charAt(indx)));
                elemenArama++;
            }
        }
        if (keUpperT1.length() == 0) // Yalnızca kesme ve tire varsa
            return null;
        List<String> gecmisler = gecmisSearch(elemenArama, keUpperT1, keUpperT2
                , keLowerT1, keLowerT2, keUpperT3, keLowerT3);
        return gecmisler;
    }

    /**
     * Keeps history entries whose first elemenArama letters each match one of the six forms at the
     * same place. The entry's own apostrophes and hyphens are stepped over, so typed 'kura'
     * matches 'kur'an'. A leading space in the typed text is dropped first.
     */
    List<String> gecmisSearch(int elemenArama, StringBuilder keUpperT1
            , StringBuilder keUpperT2, StringBuilder keLowerT1, StringBuilder keLowerT2, StringBuilder keUpperT3, StringBuilder keLowerT3) {
        List<String> gecmisler = new ArrayList<>();
        int indx = 0;                       // char indexleri için olmalı
        if (keUpperT1.charAt(0) == ' ') {
            elemenArama--;
            keUpperT1.delete(0, 1);
            keUpperT2.delete(0, 1);
            keLowerT1.delete(0, 1);
            keLowerT2.delete(0, 1);
            keUpperT3.delete(0, 1);
            keLowerT3.delete(0, 1);
        }
        int ondanKaldi = 0; // En uzun kısmi eşleşme
        for (String kelime : araKelimeler) {
            indx = 0;
            int gercekIndx = 0;
            while (gercekIndx + indx < kelime.length() && indx < elemenArama && (kelime.charAt(gercekIndx + indx) == keUpperT1.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keUpperT2.charAt(indx) || kelime.charAt(gercekIndx + indx) == keLowerT1.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keLowerT2.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keUpperT3.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keLowerT3.charAt(indx))) {
                indx++;
                if (gercekIndx + indx < kelime.length() && (kelime.charAt(gercekIndx + indx) == '-'
                        || kelime.charAt(gercekIndx + indx) == '\''))
                    gercekIndx++;
            }
            boolean listeyeEkle = (indx == elemenArama);
            if (!listeyeEkle) {
                if (indx > ondanKaldi)
                    ondanKaldi = indx;
            }
            if (listeyeEkle)
                gecmisler.add(kelime);
        }
        return gecmisler;
    }

    /**
     * Maps a lowercase letter to its other plain or circumflex form: â and a swap, i and ı both
     * give î, and g and ğ swap. Other characters stay the same.
     */
    char takkeToLower2(char c) {
        switch (c) {
            case 'â':
                return 'a';
            case 'a':
                return 'â';
            case 'ê':
                return 'e';
            case 'e':
                return 'ê';
            case 'î':
                return 'i';
            case 'i':
            case 'ı':
                return 'î';
            case 'ô':
                return 'o';
            case 'o':
                return 'ô';
            case 'û':
                return 'u';
            case 'u':
                return 'û';
            case 'ğ':
                return 'g';
            case 'g':
                return 'ğ';
            default:
                return c;
        }
    }


    char takkeToUpper2(char c) {
        switch (c) {
            case 'Â':
                return 'A';
            case 'A':
                return 'Â';
            case 'Ê':
                return 'E';
            case 'E':
                return 'Ê';
            case 'Î':
                return 'İ';
            case 'İ':
            case 'I':
                return 'Î';
            case 'Ô':
                return 'O';
            case 'O':
                return 'Ô';
            case 'Û':
                return 'U';
            case 'U':
                return 'Û';
            case 'Ğ':
                return 'G';
            case 'G':
                return 'Ğ';
            default:
                return c;
        }
    }
}
