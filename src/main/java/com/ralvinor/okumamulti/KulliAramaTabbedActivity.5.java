package com.ralvinor.okumamulti;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KulliAramaTabbedActivity extends OkumaBaseActivity implements
		CompoundButton.OnCheckedChangeListener,SpeechComm, RadioGroup.OnCheckedChangeListener, View.OnClickListener{

	private TextView teferruatBaslik;
	private SlidingPaneLayout mSlidingLayout;
	private LinearLayout mNeticeLayout;
	ListView teferruatList;
	private TextView tavsiyePanelText;
	LinearLayout tavsiyePanel;
    EditText auto_ed;
	EditText arapcaEditEditText;
	ArrayAdapter<String> adapt;
	ArrayAdapter<String> adapt2;
	List<String> araKelimeler;
	String KELIME;
	StringBuffer kelimeSiralari;
	int j_reference;
	boolean[] kelimeYanlisArray;
	String kNameExtra,fileNameExtra;
	int bookIndex=0;
	int aramaLatinArapOsm=0;
	int currentSiraNo =0;
	byte[] kelimeCheckBuff = null;
	List<String> liste = null;
	byte[] compareKelime = new byte[100];
	boolean tavsiyeVerildi = false;
	LinearLayout parentContainer;
	List<String> fihristNames = null;
	List<Integer> fihristIndexes = null;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int liste_first_number = teferruatList.getFirstVisiblePosition();
		SpannableString tavsiyePanelSpannable,autoEditSpannable;
		boolean sldlayoutVisible;
			if (mSlidingLayout != null) {
				sldlayoutVisible = mSlidingLayout.getVisibility()==View.VISIBLE;
			} else if (mNeticeLayout==null) {
				sldlayoutVisible = false;
			} else {
				sldlayoutVisible = mNeticeLayout.getVisibility()==View.VISIBLE;
			}

			if(tavsiyePanel.getVisibility()==View.VISIBLE){
				tavsiyePanelSpannable = (SpannableString) tavsiyePanelText.getText();
			}
			else{
				tavsiyePanelSpannable = null;
			}

			if(arapcaEditEditText!=null)
				autoEditSpannable = new SpannableString(arapcaEditEditText.getText());
			else {
				// The edit field's text is normally an Editable, not a SpannableString, so this
				// cast can fail; the fallback copies the text and keeps its spans.
				try {
					autoEditSpannable = (SpannableString) auto_ed.getText();
				} catch (Exception e) {
					autoEditSpannable = new SpannableString(auto_ed.getText());
				}
			}

		// Everything the user can see was captured above because setContentView replaces every
		// view; the new views are then filled from those saved values.
		setContentView(R.layout.kulli_arama_sliding_pane);
		tabInit(false);
		initUIs(bookIndex,liste_first_number,sldlayoutVisible,tavsiyePanelSpannable,autoEditSpannable);
		parentContainer = findViewById(R.id.linearL_KulliAramaParentContainer);
		// The new layout has no insets listener yet, so padding for system bars and the cutout has
		// to be reapplied after every configuration change.
		ViewCompat.setOnApplyWindowInsetsListener(parentContainer, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(
					WindowInsetsCompat.Type.systemBars()
							| WindowInsetsCompat.Type.displayCutout()
			);
			v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
			return windowInsets;
		});

	}

	void teferruatGoster(String valueT,int adapt_sira, boolean isOkuma, String valueB){

		if(!adapt.isEmpty()) {
			String ttt_g = adapt.getItem(adapt_sira);
			// Adapter items look like "name(...)"; only the part before '(' is used to look up the
			// file.
			String kname = ttt_g.substring(0, ttt_g.indexOf('('));
			String fileName = statikler.fileNameBul(kname);
			adapt2.clear();
			// Clearing these makes fihristAl rebuild its index for the newly chosen file.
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

	void tavsiyeVer(){
		AramaKelimeType[] aramaKelimeleri = new AramaKelimeType[aramaKelimeleriSearch.length];
		for(int i=0;i<aramaKelimeleri.length;i++)
		{
			// Puts the search words back in their original typed order, so index i means the i-th
			// word in the edit field.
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
			// One flag per space-separated word; a set flag marks a word that has suggestions.
			kelimeYanlisArray = new boolean[auto_ed.getText().toString().split(" ").length];
			StringBuffer ttt_p = new StringBuffer();
			kelimeSiralari = new StringBuffer();
			int kelime_no = -1;
			StringBuilder s1 = null;
			// each suggestion starts with the index digit of the word it belongs to
			for (String s : ttt) {
				// The word index is a single digit, which holds because tavsiyeVer(int[]) looks at
				// no more than 10 words.
				int ttt_kelime_no = s.charAt(0) - '0';
				if (ttt_kelime_no != kelime_no) {
					if (s1 != null) {
						// Closes the previous word's group: drops its trailing comma, adds a blank
						// line, and records that word's index in kelimeSiralari, one digit per
						// group.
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
			auto_ed.selectAll();
			if(auto_ed.requestFocus()) {
				InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.showSoftInput(auto_ed, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	void kelimeYanlisIsaretle(){
		if(kelimeYanlisArray!=null) {
			Spannable ttt = auto_ed.getText();
			String arama = auto_ed.getText().toString();
			int start = 0,end;
			String[] araKelimeler1 = arama.split(" ");
			for (int i = 0; i < araKelimeler1.length; i++) {
				if(i<kelimeYanlisArray.length&&kelimeYanlisArray[i]) {
					// Searching on from the end of the last match lets a repeated word be marked
					// at its own occurrence.
					start = arama.indexOf(araKelimeler1[i], start);
					if (start >= 0) {
						end = start + araKelimeler1[i].length();
						// Apply the color span
						ttt.setSpan(new ForegroundColorSpan(Color.RED), start, end,
								Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
						ttt.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						start = end;
					}
				}
			}
		}
	}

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
				// kelimeSiralari holds one digit per group, in display order, so ttt_kelime_no is
				// the group's position.
				final int kelime_no = kelimeSiralari.toString().charAt(ttt_kelime_no) - '0';
				final int bas = start;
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
			panelleriAyarla(3,ttt_s);
		}
	}

	void linkAc(int index,String link){
		String[] araKelimeler = auto_ed.getText().toString().split(" ");
		// An index past the last word appends the suggestion instead of replacing a word.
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
		if(index<kelimeYanlisArray.length)
			kelimeYanlisArray[index] = false;
		kelimeYanlisIsaretle();
	}

	void maziKelimeListesineEkle(){

		String arama_kelimesi;
		if(aramaLatinArapOsm==0)
			arama_kelimesi= auto_ed.getText().toString().trim().toLowerCase(new Locale("TR"));
			else
			arama_kelimesi= arapTrim(arapcaEditEditText.getText().toString());
		// Most-recent-first history: a match (ignoring case) moves to the front, anything new is
		// inserted there, and entries are trimmed to 11 (indexes 0 to 10).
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
			while(j>10){
				araKelimeler.remove(j);
				j=araKelimeler.size()-1;
			}

		}
	}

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


	private String turkceKelimeyiAl(int kelime_index){
		StringBuilder ssss = new StringBuilder();
		for (int x = 0;x<kelime_index;x++){
			ssss.append(textFuncs.toTurkce(compareKelime[x]));
		}
		return ssss.toString();
	}

	private int match(int ktmapK_aramaKelimeleriSearch){
		int i = ktmapK_aramaKelimeleriSearch;
		int len2 = aramaKelimeleriSearch[i].lenKelime;
		int j_en_yakin = 7;

		// Words shorter than 3 letters get no suggestions.
		if(len2<3)
			return -1;

		// Only file words within two letters of the searched length are compared; for a 5-letter
		// word that is lengths 3 to 7.
		int minlen = len2 - 2;
		int maxlen = len2 + 2;

		List<String> liste2 = new ArrayList<>();
		List<String> liste3 = new ArrayList<>();
		int index = 0;
		while(index<kelimeCheckBuff.length) {
			int j = 0;
			int kelime_index = kelimeyiCek(index);
			// Resumes one byte after the word's end, skipping the separator.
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

			j = d[len2][kelime_index];
			// Distance 1 goes to liste2 and distance 2 to liste3. The first time the best distance
			// drops to 1, the length window narrows by one on each side.
			if (j <= 2) {
				if (j == 1) {
					liste2.add(turkceKelimeyiAl(kelime_index).toLowerCase(new Locale("TR")));
				} else {
					liste3.add(turkceKelimeyiAl(kelime_index).toLowerCase(new Locale("TR")));
				}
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
		// Distance-1 words are preferred; liste3 is used only when there are none. The return is 7
		// if no word came within distance 2.
		if(liste2.size()>0){
			liste = liste2;
			return j_en_yakin;
		}
		else {
			liste = liste3; return j_en_yakin; }
	}

	String[] tavsiyeVer(int[] skptbl){
		kelimeCheckBuff = null;
		List<String> asd = new ArrayList<>();
		tavsiyeVerildi=false;
		for(int k=0;k<Math.min(10, aramaKelimeleriSearch.length);k++){

			// Boyer-Moore-Horspool skip table: by default a byte shifts by the whole word length,
			// and each byte before the last shifts by its distance from the end.
			for (int z = 0; z < 256; z++)
				skptbl[z] = aramaKelimeleriSearch[k].lenKelime ;

			for (int z = 1; z < aramaKelimeleriSearch[k].lenKelime; z++) {
				// Adding 128 maps a signed byte (-128..127) onto table slots 0..255.
				skptbl[(aramaKelimeleriSearch[k].ara_kelime1[z - 1]) + 128] = aramaKelimeleriSearch[k].lenKelime - z;
			}
			try {
				AssetManager asm = getAssets();
				try {
					fis = asm.open("check/check_"+check_istimalHarfBul(aramaKelimeleriSearch[k].getKelime())+".and");
				}
				catch (IOException e){
					fis = null;
				}
				if(fis != null) {
					int sayi = fis.available();
					kelimeCheckBuff = new byte[sayi];
					int b = fis.read(kelimeCheckBuff);
					// A short read only shows a message; the search still runs on the buffer.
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

			int c = first_search(kelimeCheckBuff,skptbl,0,kelimeCheckBuff.length, aramaKelimeleriSearch[k],true,1,false);
			// Near matches are sought only when the word was not found exactly. Each suggestion is
			// prefixed with the word's index k, which is one digit because k stays below 10.
			if(c<0){
				liste = null;
				if(match(k)>0){
					if(liste!=null) {
						for (int a = 0; a < liste.size(); a++) {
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

	String fihristAl(int sq,String fn){
		if(fihristNames==null) {
			fihristIndxOlustur(fn);
		}
		int k=0;
		if(fihristNames.size()>1) {
			// Finds the last entry whose start index is not greater than sq. With indexes
			// [0,50,120] and sq 60, the loop stops at k 2 and the name at 1 is returned.
			for (k = 1; k<fihristIndexes.size(); k++) {
				if(fihristIndexes.get(k)>sq) break;
			}
		}
		else
			return "";
		return fihristNames.get(k-1);
	}
}
