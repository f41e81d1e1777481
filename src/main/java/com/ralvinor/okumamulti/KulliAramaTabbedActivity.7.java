package com.ralvinor.okumamulti;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class KulliAramaTabbedActivity extends OkumaBaseActivity implements SpeechComm,
		CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	int currentSiraNo = 0;

	int cagiranSwNo;
	int currentIndxNo;

	PopupWindow aramaQuickTavsiyePopup;
	ArrayAdapter<String> adapt, adapt2;

	int aramaLatinArapOsm = 0;
	EditText arapcaEditEditText;
	ImageButton temizleButton, silButton, imb_temizle;
	boolean kesmeChecked = true, tamKelimeChecked = false, boslukChecked = false, kelimeBasChecked = true;
	boolean paragrafAramaVar = false;
	boolean herhangiBirKelime = false, aktarma_dosyalaHepsiMi, popupTavsiyeRenklendir;
	boolean ardisikMi, mehazToplaAktif;
	EditText auto_ed;
	ListView teferruatList;
	MenuItem[] menuItems;
	private SlidingPaneLayout mSlidingLayout;
    SharedPreferences mOkumaKelimeler;
	List<String> araKelimeler;
    public String OKUMA_PREFERENCES_KELIMELER_LATIN = "latinKelimeler";
    public String OKUMA_PREFERENCES_KELIMELER_ARAB = "arabiKelimeler";
	public String OKUMA_PREFERENCES_LATIN_SECILENLER = "latinSecilenler";
	public String OKUMA_PREFERENCES_ARABI_SECILENLER = "arabiSecilenler2";

	private int fileSize;
	String kNameExtra, fileNameExtra;
	StringBuilder yazi;
	private byte[] buff = null, bQuickLugat = null;
	CheckBox[] kitapGrubuSecili;
	int qlugatFileSize, secimNo;

	@Override
	protected void onDestroy() {
		aramaQuickTavsiyePopup = null;
		super.onDestroy();
	}

	int aramaBasla(String fileName, String kName, boolean akKName) {
		int resultH = 0;
		currentSiraNo = 0;
		kNameExtra = kName;
		fileNameExtra = fileName;
		buff = f_connection_ac_inner(this, fileNameExtra + ".and");
		if (buff != null) {
			fileSize = buff.length;
			rnkSayfaIndxOlustur(fileName);
			// Reset so an end index left over from a previous file cannot keep the loop going.
			foundSonIndx = -1;
			// A single keyword goes to the one-word path even in any-word mode.
			if (herhangiBirKelime && aramaKelimeleriSearch.length != 1) {
				int intHerHangiKelime_temp_offSet = 0;
				foundKelimeSira = 0;
				do {
					intHerHangiKelime_temp_offSet = first_searchVeya(buff, skipSearch, intHerHangiKelime_temp_offSet,
							fileSize, aramaKelimeleriSearch, kesmeChecked, tamKelimeChecked);
					if (intHerHangiKelime_temp_offSet > -1) {
						aramaKelimeleriSearch[foundKelimeSira].offSet = intHerHangiKelime_temp_offSet;
						// Extra characters the match spans beyond the word itself: a hit at offset
						// 100 ending at foundSonIndx 106 for a 5-letter word gives 106 - 100 - 5 +
						// 1 = 2.
						aramaKelimeleriSearch[foundKelimeSira].extraChar = foundSonIndx
                                - intHerHangiKelime_temp_offSet
								- aramaKelimeleriSearch[foundKelimeSira].lenKelime + 1;

						resultH++;
						// currentSiraNo ends as the ordinal of the last hit that ends at or before
						// currentIndxNo.
						if(currentIndxNo >=  foundSonIndx)
							currentSiraNo = resultH;

						if (akKName) {
							listeyeEkle(resultH, kNameExtra, foundKelimeSira, fileNameExtra);
						}
					}
					// Resumes one past the last match end; the loop stops once foundSonIndx is -1,
					// so it must stay -1 when no further word is found.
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
						// offSet and bulundu are already set here, but only hits accepted by
						// cleverSearch are counted and listed.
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
					// Resumes at the last match end; the loop ends when foundSonIndx is 0 or
					// below.
					intTek_temp_offSet = foundSonIndx;
				} while (intTek_temp_offSet > 0);
				return resultH;
			}
		}
		// 0 when the file could not be read.
		return 0;
	}

	int arapcaAramaBasla(String fileName, String kName, boolean akKName) {
		int resultHA = 0;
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
		case android.R.id.home:
			finish();
			break;
		// Ids 3 and 7 are those added in onCreateOptionsMenu; every item, known or not, is
		// reported as handled.
		case 3:
			menuMaddeSor(1);
			break;
		case 7:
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
		menuItems[0] = menu.add(0, 3, 0, R.string.kulli_arama_neticeler_dosyaya);
		menuItems[1] = menu.add(0, 7, 0, R.string.kulli_arama_neticeler_nota);
		for (MenuItem menuItem : menuItems) {
			// Both items start disabled.
			menuItem.setEnabled(false);
		}
		return true;
	}

	void menuMaddeSor(int i) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("");
		builder.setIcon(R.drawable.vector_warning)
				.setItems(getResources().getStringArray(R.array.netice_sec),
						(dialog, which) -> {
							// Choice 1 exports every book; any other choice exports only the
							// listed details.
							aktarma_dosyalaHepsiMi = which == 1;
                            secimNo = i;
                            neticeleriPaylas();
                        });
		AlertDialog dialog = builder.create();
		if (dialog.getWindow() != null)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.show();
	}

	String neticeMetniOlustur() {
		if (!adapt.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			if (aktarma_dosyalaHepsiMi) {
				List<String> secimler = new ArrayList<>();
				for (int i1 = 0; i1 < adapt2.getCount(); i1++) {
					secimler.add(adapt2.getItem(i1));
				}

				// adapt2 is reused as scratch while each book is searched again, so the list is
				// detached here and its saved items are restored afterwards.
				teferruatList.setAdapter(null);
				for (int i = 0; i < adapt.getCount(); i++) {
					String s = adapt.getItem(i);
					// Each result entry must contain '(' since the book name is the text before
					// it; otherwise substring throws.
					s = s.substring(0, s.indexOf('('));
					String file_Name = statikler.fileNameBul(s);

					adapt2.clear();
					kNameExtra = s;
					fileNameExtra = file_Name;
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
                    // Entries starting with ".." are left out of the text.
                    if (!(Objects.requireNonNull(adapt2.getItem(i))).startsWith("..")) {
						sb.append(adapt2.getItem(i)).append("\n");
					}
				}
			}
			return sb.toString();
		}
		// null when there are no results.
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
			// Drops the trailing separator, e.g. [a, b] gives "a/b". An empty list writes nothing,
			// so the saved value stays.
			sb.deleteCharAt(sb.length() - 1);
			spe.putString(aramaLatinArapOsm == 0 ? OKUMA_PREFERENCES_KELIMELER_LATIN
					: OKUMA_PREFERENCES_KELIMELER_ARAB, sb.toString());
		}
		// Checkbox states go under separate keys per script mode, indexed by position; null slots
		// are skipped.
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
			// Back first reopens a closed pane instead of leaving.
			if (mSlidingLayout != null && mSlidingLayout.getVisibility() == View.VISIBLE
					&& !mSlidingLayout.isOpen()) {
				mSlidingLayout.openPane();
				return true;
			} else {
				Intent aramaIntent = new Intent();
				// The result is set before super handles Back, so it reaches the caller when the
				// activity finishes.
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
			String kelimeStr = v.getTag().toString().toLowerCase(new Locale("TR"));
			if (kelimeStr.contains("(")) {
				kelimeStr = kelimeStr.substring(0, kelimeStr.indexOf("(")).trim();
			}
			auto_ed.setText(kelimeStr);
			auto_ed.setSelection(kelimeStr.length(), kelimeStr.length());
		} else if (v.getId() == R.id.imb_quickTavsiyePutArab) {
			String kelimeStr = v.getTag().toString();
			arapcaEditEditText.setText(kelimeStr);
			yazi = new StringBuilder(textFuncs.arabiShapedByteDonArapcaArama(new StringBuilder(v.getTag().toString())))
					.reverse();
		} else if (v.getId() == R.id.tv_quickTavsiye) {
			String kelimeStr = v.getTag().toString();
			String lowerTxt = kelimeStr.toLowerCase(new Locale("TR"));
			boolean ardisik = ardisikMi;
			if (lowerTxt.contains("(")) {
				auto_ed.setText(lowerTxt.substring(0, lowerTxt.indexOf("(")).trim());
				// A suggestion starting with an uppercase letter and holding a space forces a
				// consecutive-word search.
				ardisik = (Character.isUpperCase(kelimeStr.charAt(0)) && lowerTxt.contains(" ")) || ardisikMi;
			} else {
				auto_ed.setText(lowerTxt);
			}
			// The field shows only the text before "(", but the search gets the whole lowered
			// text.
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
			// The button tag holds the character code as a decimal number.
			char donenChar = (char) Integer.parseInt(v.getTag().toString());
			if (arabiRakamMi(donenChar) && yazi.length() > 0) {
				if (arabiRakamMi(yazi.charAt(yazi.length() - 1))) {
					// Walk back to the first digit of the trailing run; the new digit goes before
					// it, e.g. "ab12" plus digit 3 becomes "ab312".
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
			arapcaEditEditText.setSelection(0);
		}

	}

	void lpwAdapterDuzenle(String editTxt) {
		List<String> topogo;
		String kelimeStr = editTxt.trim();
		if (araKelimeler != null && araKelimeler.size() > 0) {
			// Empty input shows the full history; no history yields an empty list, never null.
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

	void quickLugatDosyaAc(char karakter) {
		quickLugatDosyaAc(karakter, true);
	}

	void quickLugatDosyaAc(char karakter, boolean normalQlugatMi) {
		String harf = normalQlugatMi ? textFuncs.istimalHarfBul(karakter, true) : check_istimalHarfBul(String.valueOf(karakter));
		try {
			AssetManager manager = this.getAssets();
			try {
				fis = normalQlugatMi ? manager.open("qlugat/qLugat" + harf + ".lgq") : manager.open("check/check_" + harf + ".and");
			} catch (IOException e) {
				// A missing asset leaves bQuickLugat from the previous call in place.
				fis = null;
			}
			if (fis != null) {
				// available() is taken as the full size; a short read only shows a toast and keeps
				// the partly filled buffer.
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

	private static class SonucClass {
		List<String> neticeler = new ArrayList<>();
		List<String> foundedNeticeler = new ArrayList<>();

		SonucClass() {

		}

		/**
		 * Deduplicates on the text before " (" and keeps the full text alongside, e.g. "kitap (x)"
		 * stores "kitap" and "kitap (x)"; returns false for a repeat.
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

	List<String> qLugatGoster(String kelime, boolean isFounded) {
		// null for null or blank input.
		if (kelime != null && !kelime.trim().equals("")) {
			quickLugatDosyaAc(kelime.charAt(0));
			KulliAramaTabbedActivity.SonucClass sc1, sc = quickLugatBul(kelime, true, false, false);
			// Under five main dictionary hits, the check dictionary's hits are appended without
			// deduplication.
			if (sc.neticeler.size() < 5) {
				quickLugatDosyaAc(kelime.charAt(0), false);
				sc1 = quickLugatBul(kelime, false, true, true);
				sc.neticeler.addAll(sc1.neticeler);
				sc.foundedNeticeler.addAll(sc1.foundedNeticeler);
			}
			// Phrases and short lists are returned unreduced.
			if (kelime.contains("-") || kelime.contains(" ") || sc.neticeler.size() <= 4) {
				return sc.sonuclariVer(isFounded);
			}
			int sayi = 0;
			sc1 = new KulliAramaTabbedActivity.SonucClass();
			// Each result is cut to its first word, before any '-', and swapped for a full entry
			// with that word and a "(" suffix when one exists; at four distinct words the reduced
			// list is returned.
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
}
