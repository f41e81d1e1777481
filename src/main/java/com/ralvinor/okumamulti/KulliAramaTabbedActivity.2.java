package com.ralvinor.okumamulti;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.swiperefresh.SwipyRefreshLayout;
import com.swiperefresh.SwipyRefreshLayoutDirection;
import java.util.Objects;

/**
 * The activity itself is the listener for the option checkboxes, the search-type radio group and
 * the keyboard buttons.
 */
public class KulliAramaTabbedActivity  extends OkumaBaseActivity implements  SpeechComm, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener{

	int bookIndex=0;
	CheckBox[] kitapGrubuSecili;
	int aramaLatinArapOsm=0; // 0 latin arama, 1 arapça arama, 2 arapça klavye (osm çubuğu ile)
	/**
	 * Holds the Arabic search text. The Arabic editor shows textFuncs.arabiShapedDon of this
	 * buffer.
	 */
	StringBuilder yazi;

	ListView maziListView;
	LinearLayout parentContainer;
	ImageButton silButton, temizleButton,img_ara, imb_temizle,imb_speechArama;
	ArrayAdapter<String> adapt, adapt2;
	String aramaKelime;
	Typeface trado_hareke;
	Typeface tradoBold;
	//----------------------------Latin ---------------------------
	boolean paragrafAramaVar =false, herhangiBirKelime=false, ardisikMi=false;
	boolean kitaptaAramaVar = false;
	EditText auto_ed, arapcaEditEditText;
	/**
	 * True when the search covers the selected book groups rather than only the open book.
	 */
	boolean aramaKulliMi;
	PopupWindow aramaQuickTavsiyePopup;
	ListView popUpTavsiyeList;
	boolean popupTavsiyeRenklendir;
	/**
	 * These names are the stored preference file and key prefixes. Changing one makes previously
	 * saved group selections unreachable, and they fall back to the statikler defaults.
	 */
	public String OKUMA_ARAMA_LATIN = "OkumaLatins";
	public String OKUMA_ARAMA_ARAB = "OkumaArabs4";
	public String OKUMA_PREFERENCES_LATIN_SECILENLER = "latinSecilenler";
	public String OKUMA_PREFERENCES_ARABI_SECILENLER = "arabiSecilenler2";
	SharedPreferences mOkumaKelimeler;
	boolean tamKelimeChecked= false, boslukChecked= false;
    boolean kelimeBasChecked=true;
	/**
	 * Y offset in pixels for placing the suggestion popup below the search bar.
	 */
	int tavsiyePopUpTop;
	private TextView noFoundText;
	private TextView tavsiyePanelText;
	private LinearLayout mNeticeLayout;
	private SlidingPaneLayout mSlidingLayout;
	LinearLayout tavsiyePanel;
	ListView teferruatList;
	private TextView teferruatBaslik;
	Button bt_tavsiyeSec;
	ListView kitapList;

	/**
	 * Builds the search bar and suggestion popup for Latin mode (0) or Arabic mode (1 and 2), then
	 * wires the book list, the detail list and the swipe paging. kitapIndex and teferruatIndex
	 * restore list positions when they are non-negative. aramaBoxText refills the Latin box when
	 * not null.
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
				auto_ed.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
				auto_ed.setOnEditorActionListener((v, actionId, event) -> {
					// The listener returns true on every path, so the editor action is consumed
					// even when no search starts.
					if (actionId == EditorInfo.IME_ACTION_SEARCH || event.getAction() == KeyEvent.KEYCODE_ENTER) {
						String aranan = auto_ed.getText().toString().trim();
						// The check runs on the trimmed text. For example, " a " becomes "a" with
						// length 1, shows the toast and searches nothing.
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
				// The keyboard is requested only when focus was actually granted.
				if (auto_ed.requestFocus()) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm !=null)
					imm.showSoftInput(auto_ed, InputMethodManager.SHOW_IMPLICIT);
				}
			}
			// Latin mode keeps the soft keyboard visible. The Arabic branch forces it hidden
			// because input there comes from the in-popup keyboard.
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
			final View layout = inflater.inflate(R.layout.quick_arama_tavsiye, parentContainer, false);
			aramaQuickTavsiyePopup = new PopupWindow(this);
			aramaQuickTavsiyePopup.setContentView(layout);
			aramaQuickTavsiyePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);	aramaQuickTavsiyePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// INPUT_METHOD_NEEDED lets the popup stay above the soft keyboard instead of being
			// covered by it.
			aramaQuickTavsiyePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			aramaQuickTavsiyePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// A background drawable is set so that touches outside the popup can dismiss it on
			// older platform versions. The transparent color keeps it invisible.
			aramaQuickTavsiyePopup.setOutsideTouchable(true);
			aramaQuickTavsiyePopup.setOnDismissListener(() -> aramaQuickTavsiyePopup.dismiss());
			// The popup's vertical offset is the sum of the action bar, tab bar and search bar
			// heights, truncated to whole pixels. For example, 56.0 + 48.0 + 52.5 gives 156.5,
			// stored as 156. The Arabic branch uses the Arabic bar height instead.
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
				// This button is kept in a field so a tap on the search box can reset the popup to
				// the suggestions tab. In single-pane layouts this method never assigns it.
				bt_tavsiyeSec = layout.findViewById(R.id.bt_tavsiyeListesiSec);
				bt_tavsiyeSec.setOnClickListener(view -> {
					viewTavsiye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
					viewSecimler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
					popUpTavsiyeList.setVisibility(View.VISIBLE);
					svTercihler.setVisibility(View.GONE);
				});
				Button bt_tercihSec = layout.findViewById(R.id.bt_tercihSec);
				bt_tercihSec.setOnClickListener(view -> {
					viewTavsiye.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gri_AA));
					viewSecimler.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_holo_dark));
					popUpTavsiyeList.setVisibility(View.GONE);
					svTercihler.setVisibility(View.VISIBLE);
					// klavyeyi kapat
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm !=null)
					imm.hideSoftInputFromWindow(auto_ed.getWindowToken(), 0);
					// Opening the settings tab closes the keyboard and keeps it hidden, so the
					// settings list is not covered.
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
			// aramaKulliMi is true only when the all-books option is chosen. The language-group
			// panel is visible only in that case.
			rg.setOnCheckedChangeListener((radioGroup, i) ->	{
				aramaKulliMi = i == R.id.rb_aramaKulliLatin;
				ll_layout.setVisibility((aramaKulliMi) ? View.VISIBLE : View.GONE);
			});
			//-------
			RadioButton rb = layout.findViewById(R.id.rb_aramaAcikKitaptaLatin);
			if (!kitaptaAramaVar)
				rb.setVisibility(View.GONE); // açık kitap yoksa "açık kitapta ara" seçeneği gizlenir
			else {
				((RadioButton) rg.getChildAt(aramaKulliMi? 1:0)).setChecked(true);
				ll_layout.setVisibility((aramaKulliMi) ?  View.VISIBLE : View.GONE);
			}
			//----------
			kitapGrubuSecili[0]= null;
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinKurd),1);
			kitapGrubuSecili[2]=	null;
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinEng),3);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinRus),4);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinMalay),5);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinGerman),6);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinIndones),7);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinSpanish), 8);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinKazak),9);
			kitapGrubuSecili[10]= null;
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinKirgiz), 11);
			checkBoxInit((CheckBox) layout.findViewById(R.id.cbKulliLatinTacik),12);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinOzbek), 13);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinTurkmen), 14);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinHolland), 15);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinBosna), 16);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinYunan), 17);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinKiswahili), 18);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinFrans), 19);
			kitapGrubuSecili[20]= null;
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinCince), 21);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliLatinIsvecce), 22);
			kitapGrubuSecili[23]= null; // Kurt Arab
        // Latin and Arabic selections live in separate preference files with separate key
        // prefixes. For example, group 5 is "latinSecilenler5" in "OkumaLatins" but
        // "arabiSecilenler25" in "OkumaArabs4". The defaults come from the statikler arrays at the
        // same index, so those arrays need at least butunKitaplarF.length entries.
        mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_LATIN, MODE_PRIVATE);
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
			// The listener is attached only after the saved choice is checked, so restoring the
			// state does not call onCheckedChanged. The same order is kept for cbTamKelime and the
			// Arabic checkboxes.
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
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// The clear button is hidden until the box holds at least one character.
					imb_temizle.setVisibility( s.length() > 0 ? View.VISIBLE:View.GONE);
					// Suggestions are recomputed only while the popup is showing. The coloring
					// flag is set before the adapter is rebuilt.
					if (aramaQuickTavsiyePopup.isShowing()) {
						popupTavsiyeRenklendir = true;
						lpwAdapterDuzenle(s.toString());
					}
				}
			});
		} else { // Arapça arama butonları -----------------
			View arabBar= findViewById(R.id.linearL_arabAramaBar); if (arabBar !=null) arabBar.setVisibility(View.VISIBLE);
			View latinBar= findViewById(R.id.linearL_latinAramaBar); if (latinBar !=null) latinBar.setVisibility(View.GONE);
			// auto_ed can only be set by an earlier Latin setup. If it exists, its keyboard is
			// closed before the Arabic bar takes over.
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
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabArab), 0);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabKurd), 1);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabFarsca), 2);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabEng), 3);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabRus), 4);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabMalay), 5);
			checkBoxInit((CheckBox)layout.       findViewById(R.id.cbKulliArabGerman), 6);
			checkBoxInit((CheckBox)layout.        findViewById(R.id.cbKulliArabIndones), 7);
			checkBoxInit((CheckBox)layout.    findViewById(R.id.cbKulliArabSpanish), 8);
			checkBoxInit((CheckBox)layout.	 findViewById(R.id.cbKulliArabKazak),9);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabUygur),10);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabKirgiz), 11);
			checkBoxInit((CheckBox)layout.findViewById(R.id.cbKulliArabTacik),12);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabOzbek), 13);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabTurkmen), 14);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabHolland), 15);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabBosna),16);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabYunan), 17);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabKiswahili), 18);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabFrans), 19);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabUrdu), 20);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabCince), 21);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabIsvecce), 22);
			checkBoxInit((CheckBox)layout.	findViewById(R.id.cbKulliArabKurtArab), 23);
			//
			CheckBox chb=(CheckBox) layout.findViewById(R.id.checkBoxArapAramaKelimeBastan);
			chb.setEnabled(true); chb.setChecked(kelimeBasChecked);
			chb.setOnCheckedChangeListener(this);
			chb=(CheckBox) layout.findViewById(R.id.checkBoxArapAramaBoslukIhmal);
			chb.setEnabled(true); chb.setChecked(boslukChecked);
			chb.setOnCheckedChangeListener(this);
			mOkumaKelimeler = this.getSharedPreferences(OKUMA_ARAMA_ARAB, Context.MODE_PRIVATE);
			for(int i = 0; i< kitapGrubuSecili.length; i++){
				if (kitapGrubuSecili[i] != null)
					kitapGrubuSecili[i].setChecked(mOkumaKelimeler.getBoolean(OKUMA_PREFERENCES_ARABI_SECILENLER +i, statikler.seciliArrayArabic[i]));
			}
			//------ arapça klavye harf düğmeleri: etiketteki karakter kodunun müstakil hali yazılır
			Button b=layout.findViewById (R.id.ButtonA10);    b.setOnClickListener(this);
			b.setTypeface(tradoBold);	b.setText(String.format("%s",	textFuncs.mustakilVer( (char) Integer.parseInt(b.getTag().toString()) )  ));
			b= layout.findViewById (R.id.ButtonA4);    b.setOnClickListener(this);
			// Only this key's label is padded with a space on each side.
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
			// ButtonA35 and ButtonA36 get a click listener but keep the label from the layout.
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
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam0));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam1));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam2));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam3));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam4));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam5));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam6));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam7));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam8));
			buttonRakamInit((Button) layout.findViewById(R.id.ButtonRakam9));
			silButton=(ImageButton) layout.findViewById(R.id.ib_ArabKlavyeSil);
			silButton.setOnClickListener(this);
			temizleButton=(ImageButton) layout.findViewById(R.id.ib_ArabKlavyeTemizle);
			temizleButton.setOnClickListener(this);
			// The extra bar on the Arabic keyboard is shown only in mode 2.
			if (aramaLatinArapOsm == 2)
				layout.findViewById(R.id.ll_arapcaKlavyeOsmBar).setVisibility(View.VISIBLE);
			else
				layout.findViewById(R.id.ll_arapcaKlavyeOsmBar).setVisibility(View.GONE);
			layout.findViewById(R.id.ib_ArabKlavyeAra).setOnClickListener(this);
			img_ara=this.findViewById(R.id.imageButtonAramaBulArab);
			//----
			arapcaEditEditText = findViewById(R.id.ed_arapcaEditText);
			if (arapcaEditEditText !=null) {
				arapcaEditEditText.setTypeface(trado_hareke);
				// Every key except BACK is reported as handled. Hardware keys therefore never edit
				// the field, while BACK still reaches the activity.
				arapcaEditEditText.setOnKeyListener((view, keyCode, keyEvent) -> keyCode != KeyEvent.KEYCODE_BACK);
				// uzun basınca panodaki metin arapça editine alınır
				arapcaEditEditText.setOnLongClickListener(view -> {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					if(clipboard !=null) {
						// The clipboard text is converted through the font mapping and then
						// shaped. yazi is replaced, so the buffer and the editor both hold the
						// pasted text.
						String metin = textFuncs.unicodeToNurFontStr(Objects.requireNonNull(clipboard.getPrimaryClip()).toString());
						yazi=		new StringBuilder(textFuncs.arabiShapedByteDon(new StringBuilder(metin), false));
						String arapcaMetin = textFuncs.arabiShapedDon(yazi);
						arapcaEditEditText.setText(arapcaMetin);
					}
					// Returning false leaves the long press unconsumed, so the view's default
					// long-click handling still runs after the paste.
					return false;
				});
			}
			//----
			yazi=new StringBuilder(aramaKelime);
			arapcaEditEditText.setText( textFuncs.arabiShapedDon(yazi) );
			// With TYPE_NULL the soft keyboard does not open for this field. Text arrives only
			// through the in-popup keyboard buttons and the long-press paste.
			arapcaEditEditText.setInputType(InputType.TYPE_NULL);
			//---------------------------------------
			arapcaEditEditText.setOnClickListener(v -> {
				arapMaziAdapterDuzenle();
				// On API 24 only, the popup is placed at the fixed tavsiyePopUpTop offset from the
				// container. All other versions anchor it below the editor.
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
					aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
				else
					aramaQuickTavsiyePopup.showAsDropDown(arapcaEditEditText);
			});
		} //-----------------------------------------------------------------------
		// Panel text takes precedence and uses mode 3. Without it, panelAcik chooses mode 1 (open)
		// or mode 2 (closed).
		if (panelText!=null)    panelleriAyarla(3, panelText);
		else    panelleriAyarla( (panelAcik) ? 1: 2,null);
		//------------
		kitapList = findViewById(R.id.kulli_arama_left_pane);
		kitapList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		kitapList.setTextFilterEnabled(true);
		kitapList.setAdapter(adapt);
		kitapList.setItemsCanFocus(true);
		// A row click passes the neighbouring rows' titles. The first row has no previous title
		// and the last row has no next title, so each gets null.
		kitapList.setOnItemClickListener((parent,view,position,id) -> {
			bookIndex=position;
			teferruatGoster(bookIndex==0?null:(String)adapt.getItem(bookIndex-1), bookIndex,false, bookIndex==(adapt.getCount()-1)?null : (String)adapt.getItem(bookIndex+1));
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
		// The refresh indicator is cleared at once because the swipe only changes the book. A top
		// swipe moves to the previous book and a bottom swipe to the next. At either end nothing
		// happens; for example, with 5 rows and bookIndex 4, a bottom swipe is ignored.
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
			teferruatGoster(bookIndex==0?null:(String)adapt.getItem( bookIndex-1), bookIndex,false, bookIndex==(adapt.getCount()-1)?null : (String)adapt.getItem(bookIndex+1));
		});
		///----------------A TEFERRUAT LIST
		teferruatList = findViewById(R.id.kulli_arama_teferruat_pane);
		teferruatList.setAdapter(adapt2);
		teferruatList.setDivider(ContextCompat.getDrawable(getApplicationContext(),R.drawable.divider_gri));
		teferruatList.setOnItemClickListener((adapterView, view, tefMacIndex, id) -> teferruatListItemClickInner(tefMacIndex));
		// A negative teferruatIndex leaves the detail list at its top.
		if (teferruatIndex >=0) teferruatList.setSelection(teferruatIndex);
		//------------------------------------------------------
		img_ara.setOnClickListener(v -> aramaCheck());
		String str = getString(R.string.kulli_arama_tafsilatli_netice);
		// The book title is appended only for a valid index. For example, kitapIndex 3 with 2 rows
		// leaves the heading without a title.
		if (adapt !=null && kitapIndex >=0 && adapt.getCount()>kitapIndex) str += " ("+ adapt.getItem(kitapIndex) + ")";
		teferruatBaslik.setText(str);
	}
}
