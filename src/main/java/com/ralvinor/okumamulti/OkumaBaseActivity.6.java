package com.ralvinor.okumamulti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.appcompat.app.AppCompatActivity;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.ListViewType;
import com.ralvinor.okumamulti.genel.TeferruatKelimeYerleri;
import java.text.Collator;
import java.util.List;
import java.util.Locale;

public class OkumaBaseActivity extends AppCompatActivity {
	public static boolean tefekkurModu = false;
	/**
	 * Lookups such as kitapAdiNoDon and fileNoDon overwrite this on a match.
	 */
	public static int groupNo = 0;	// statikler.butunKitaplarF dizi grupnosu
	int foundSonIndx;	// bulunan kelimenin bittigi index
	AramaKelimeType[] aramaKelimeleriSearch;
	List<TeferruatKelimeYerleri> aramaKelimeleriSearchSonuclar;

	public int arapca_first_search(byte[] buf, final int[] pos, int bas_fark, int buf_len, AramaKelimeType kelimeStruct, boolean tek2varMi, boolean sozBasindaGetir, boolean sozSonundaGetir) {
        int bulundu = 0;    // Boolean sonra 1 olacak
        int indx = -1;
		int lenKelime = kelimeStruct.lenKelime;
		byte[] ara_kelime1 = kelimeStruct.ara_kelime1;
		byte[] ara_kelime2 = kelimeStruct.ara_kelime2;
		byte[] ara_kelime_takke1 = kelimeStruct.ara_kelime_takke1;
		byte[] ara_kelime_takke2 = kelimeStruct.ara_kelime_takke2;

        foundSonIndx = 0;

        // Skip search: i is the last byte of the current window and advances by the table entry
        // for that byte. Bytes map to 0..255 through +128. Entries must be positive or the loop
        // never moves.
        for (int i = bas_fark + lenKelime - 1; i < buf_len && bulundu == 0; i += pos[buf[i] + 128]) {
            // atlama tablosuna gore ilerle
            int punto_adet = lenKelime;
            int adet = i;
            int punto_ekstra = 0;
            // geriye dogru uyumuna bak
            while (punto_adet >= 1) {
                if (buf[adet] == ara_kelime1[punto_adet - 1] || buf[adet] == ara_kelime2[punto_adet - 1]
					|| buf[adet] == ara_kelime_takke1[punto_adet - 1] || buf[adet] == ara_kelime_takke2[punto_adet - 1]) { // harf uyumu varsa devam
					// onceki hareke baytlarini atla
					while (punto_adet > 1) {
						byte onceki = buf[adet - 1];
						// Non-negative bytes always end the skip. -126 is skipped only when
						// tek2varMi is set. -81, -55 and -71 are always skipped. Any other
						// negative byte is skipped unless it is -35, -51 or below -46. Skipping
						// only happens before a non-first letter (punto_adet > 1).
						if (onceki >= 0 || (!tek2varMi || onceki != -126) && onceki != -81 && onceki != -55 && onceki != -71
								&& (onceki == -35 || onceki == -51 || onceki < -46)) {
							break;
						}
						adet--;
						punto_ekstra++;
					}
					// The pair -125, -35 ahead of the letter is absorbed as one extra byte. adet >
					// 1 keeps both reads inside the buffer.
					if (adet > 1 && buf[adet - 1] == -35 && buf[adet - 2] == -125) {	// talli ye
						adet--;
                        punto_ekstra++;
                    }
                    adet--;
                } else {
                    adet--;
                    // -1 ends the while without reaching 0, so only a full match is treated as
                    // found below.
                    punto_adet = -1; // harf uyumu yoksa cik
                    continue;
                }
                punto_adet--;
            }
            if (punto_adet == 0) {    // kelime bulundu, soz basi sarti kontrol ediliyor
				// adet < 0 means the match starts at byte 0, which counts as a word start.
				if (!sozBasindaGetir || adet < 0 || kelimeBasiMi(buf, adet))
				{
					indx = adet + 1;
					// Inclusive last index of the match, counting the skipped bytes. For example,
					// lenKelime 3 with one skipped byte and a start at 10 gives 13.
					foundSonIndx = adet + 1 + lenKelime + punto_ekstra -1;
					bulundu = 1;
				}
            }
			// A match that fails the word-end test is dropped, and the search continues with the
			// next skip.
			if (bulundu!=0 && sozSonundaGetir && !kelimeSonuMu(buf, foundSonIndx+1)) {
				bulundu = 0;
				indx = -1;
			}
        }
		return indx;
    }

	static int listeSiraliEkle(List<ListViewType> liste, String str) {
		int insertedIndex = liste.size();
		for (int ii = 0; ii < liste.size(); ii++) {
			Locale locale  = new Locale("tr", "TR");
			Collator collator = Collator.getInstance(locale);
			String nick = liste.get(ii).isaretNickName.equals("") ?  liste.get(ii).isaretIsmi : liste.get(ii).isaretNickName;
			// Returns the index of the first entry that collates at or after str, so an equal name
			// goes before the existing one. Returns the size when there is none. The list must
			// already be sorted this way. Empty nick names fall back to isaretIsmi.
			if (!(collator.compare(str.toLowerCase(locale), nick.toLowerCase(locale)) <= 0)) continue;
			insertedIndex = ii;
			break;
		}
		return insertedIndex;
	}

	static int listeSiraliEkleStr(List<String> liste, String str) {
		int insertedIndex = liste.size();
		for (int ii = 0; ii < liste.size(); ii++) {
			Locale locale  = new Locale("tr", "TR");
			Collator collator = Collator.getInstance(locale);
			String nick = liste.get(ii);
			if (!(collator.compare(str.toLowerCase(locale), nick.toLowerCase(locale)) <= 0)) continue;
			insertedIndex = ii;
			break;
		}
		return insertedIndex;
	}

	boolean latinMiBul(String str) {	// butun harfler latin ise true
		int sayac = 0;
		while (sayac < str.length() && str.charAt(sayac) < 50000) sayac++;
		return sayac == str.length();
	}

	String kopyaMetniCekHarici( int index1, int index2, byte[] buffer, final int[] pos, String dosyaAdi, int kitapSonFark, int maxSatirSayi) {
		StringBuilder newMetin = new StringBuilder();
		int offSet1, offSet2;
		if (index1 < index2) {
			offSet1 = index1;
			offSet2 = index2;
		}
		else {
			offSet1 = index2;
			offSet2 = index1;
		}
        pos[0] = offSet1;
		if (dosyaAdi.startsWith("al")) {	// al ile baslayan dosyalarda secim 3000 ile sinirlanir
			if (offSet2 - pos[0] > 3000) offSet2 = pos[0] + 3000;
		}
        int fsayi = 0;
        // Stops at the book end, the selection end, or after maxSatirSayi appended words. Each
        // wordCekInner call must advance pos[0] or return "" to end the loop.
        while (pos[0] < kitapSonFark && pos[0]<offSet2 && fsayi<maxSatirSayi) {
            String wordView = wordCekInner(pos, dosyaAdi,buffer,tefekkurModu).wordText;
            if (wordView.equals("")) break;

			if (wordView.startsWith("#")) {
				// Digit markers are not appended or counted. A newline just before one turns into
				// a space, so the lines around it join.
				if (newMetin.length()>0 && sonHarfEnterMi(newMetin.toString())) {
					newMetin.setCharAt(newMetin.length() - 1, ' ');
				}
				continue;	// digits ekleme
			}

            if (latinMiBul(wordView)) {
				newMetin.append(wordView);
			}
			else {
				wordView = textFuncs.nurFontToUnicode(wordView);
				// All newlines and carriage returns become spaces, and two newlines are appended.
				// "\nabc" becomes " abc\n\n".
				if (ilkHarfEnterMi(wordView)) wordView = (wordView.replace('\n', ' ')+"\n").replace('\r', ' ')+"\n";
				newMetin.append(wordView);
			}
			fsayi++;
        }
        return newMetin.toString().replaceAll("<"," ").replaceAll(">"," ");
    }

	String dersNotSave(DersNotData dero, Context context)
	{
		String back="";
		StringBuilder selection = new StringBuilder();
		String kitapIsmi = "";
		int[] pos = new int[1];
		String dosyaAdi="";
		byte[] buffer=null;
		for (String[] aData:dero.data) {
			selection.append(aData[0]).append("\n");
			selection.append(aData[1]).append("\n");
			int index1 = Integer.parseInt(aData[2]);
			int index2 = Integer.parseInt(aData[3]);
			// The book name is the text before the last '-' that comes before the first '('. When
			// there is no '(', it is the text before the last '-'.
			int bitisParantez = aData[0].indexOf("(");
			int ind;
			if (bitisParantez>0) ind = aData[0].lastIndexOf("-",bitisParantez);
			else ind = aData[0].lastIndexOf("-");
			String kitap_deger = aData[0].substring(0, ind).trim();
			String ardKitap = kitap_deger;
			// The buffer is reloaded only when the book changes. When it is null, the entry keeps
			// just its two header lines.
			if (!ardKitap.equals(kitapIsmi)) {
				kitapIsmi = kitap_deger;
				// This also sets groupNo, which the next line reads, so the order matters. An
				// unknown name gives index 0 and leaves groupNo as it was.
				int bns = kitapAdiNoDon(kitapIsmi);
				dosyaAdi = statikler.butunKitaplarF[groupNo][bns] + ".and";
				buffer = f_connection_ac_inner(context, dosyaAdi);
			}
			if (buffer!=null) {
				selection.append(kopyaMetniCekHarici(index1, index2, buffer, pos, dosyaAdi, buffer.length, Integer.MAX_VALUE));
				selection.append("----------\n");
			}
		}
		back = selection.toString();
		return back;
	}

	boolean seddesizHarekeliMiBul(String str) {
		for (int i=0; i<str.length();i++) {
			// True when any char is in 51300..51309 other than 51306.
			if (str.charAt(i)>=51300 && str.charAt(i)<51310 && str.charAt(i)!=51306) return true;
		}
		return false;
	}

	boolean latinDigitMi(String str) {
		if (str.equals("")) return false;
		int sayac = 0;
		while (sayac<str.length() && Character.isDigit(str.charAt(sayac))) sayac++;
		// True when all chars are digits or the first three are. "12" and "123a" pass; "12a"
		// fails.
		if (sayac>=3 || sayac == str.length()) return true;
		else return false;
	}

	boolean arabicDigitMi(String str) {
		if (str.equals("")) return false;
		for (int i=0; i<str.length();i++) {
			// Ten code points, 51048..51057 inclusive.
			if (str.charAt(i)>=51048 && str.charAt(i)<=51057 ) return true;
		}
		return false;
	}

	public static int fileNoDon(String fileName) {
		if (fileName.endsWith(".and")) fileName = fileName.substring(0, (fileName.indexOf(".and")));
		for (int i=0; i< statikler.butunKitaplarF.length; i++)
			for (int u=0; u< statikler.butunKitaplarF[i].length; u++)
				if (statikler.butunKitaplarF[i][u].equals(fileName)) {
					groupNo = i; return u;}
		// Not found returns 0 and leaves groupNo unchanged, which cannot be told apart from the
		// first book.
		return 0;
	}

	static int butunKitaplarIlkSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		return butunKitaplarIlkSayfaVer(groupNo, it);
	}

	static int butunKitaplarSonSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		return butunKitaplarSonSayfaVer(groupNo, it);
	}

	static int butunKitaplarToplamSayfaVer(String kitapAdi) {
		int it = kitapAdiNoDon(kitapAdi);
		// Inclusive page count: first 10 and last 15 give 6.
		return butunKitaplarSonSayfaVer(groupNo, it)-butunKitaplarIlkSayfaVer(groupNo, it)+1;
	}

	static int butunKitaplarIlkSayfaVer(int fileNo, int kitapNo) {
		return statikler.butunKitaplarIlkSayfa[fileNo][kitapNo];
	}

	static int butunKitaplarSonSayfaVer(int fileNo, int kitapNo) {
		return statikler.butunKitaplarSonSayfa[fileNo][kitapNo];
	}

	static int kitapAdiNoDon(String it) {
		if (it.equals("Kuran-ı Kerim")) it = "Kur'an-ı Kerim";
		for (int i=0; i< statikler.butunKitaplarK.length; i++)
			for (int u=0; u< statikler.butunKitaplarK[i].length; u++)
				if (statikler.butunKitaplarK[i][u].equals(it)) { groupNo = i; return u; }
		return 0;
	}

	static int fileNameToResim(String fileName, boolean kitap) {	// dosya adina gore kitap ya da kapak resmi bul
		// Reset first, so an unknown file name resolves to group 0, index 0.
		groupNo = 0;
		if (fileName.endsWith(".and")) fileName = fileName.substring(0, fileName.indexOf('.'));
        int noFile = fileNoDon(fileName);
		if (kitap) {
			return kitapResimCek(groupNo, noFile);
		}
		else return kapakResimCek(groupNo, noFile);
	}

	public int teferruatBasBul(byte[] buffer, final int index, final int bast_ekle) {
        // The walk starts bast_ekle + 1 bytes before index, clamped at 0. Index 100 with 20 gives
        // 79. It then moves back while still inside a word.
        int bast_ekle_index =  (index -1) - bast_ekle;
        if (bast_ekle_index < 0) bast_ekle_index =0;
        if (bast_ekle_index>0 && !enterMi(buffer[bast_ekle_index])
				&& buffer[bast_ekle_index] != 9 && char_mi3(buffer[bast_ekle_index])) {
            // kelimenin basina kadar geri git
            while (bast_ekle_index > 0 && !enterMi(buffer[bast_ekle_index]) &&
                    buffer[bast_ekle_index] != 9 && char_mi3(buffer[bast_ekle_index])) {
                bast_ekle_index--;
            }
        }
		return bast_ekle_index;
    }

	private int teferruatSonBul(byte[] buffer, final int index)  {
        int index2 = index + 20;
        // This clamps only past the end. The result can still equal buffer.length after the
        // forward walk.
        if (index2 > buffer.length) index2 = buffer.length-1;
        if (index2 < buffer.length && char_mi3(buffer[index2])) {
            while (index2 < buffer.length  && char_mi3(buffer[index2])) {	// kelimenin sonuna kadar ilerle
                index2++;
            }
        }
		return index2;
    }

	protected void teferruatliNetice(int[] pos, byte[] buffer, String dosyaAdi, StringBuilder ek_str_buf, int nokta_index,
									 int nokta_index2, boolean goruntuToplaSefKullan) {
        int baslamaIndx = nokta_index +1;
        int bitisIndx = nokta_index2 +1;
        if (goruntuToplaSefKullan) {
            baslamaIndx = teferruatBasBul(buffer,nokta_index, 20);
            bitisIndx = teferruatSonBul(buffer, nokta_index2);
        }
        pos[0] = baslamaIndx;
        while (pos[0] < bitisIndx) {
			String wordView = wordCekInner(pos, dosyaAdi,buffer,false).wordText;
            if (wordView.equals("")) break;
            if (latinMiBul(wordView)) {
				ek_str_buf.append(wordView);
				continue;
			}
			wordView = textFuncs.nurFontToUnicode(wordView);
			// The leading space or newline is moved to the end rather than dropped, so the word's
			// length stays the same and the highlight offsets below still line up.
			if (wordView.startsWith(" ")) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append(" ");
			}
			else if (ilkHarfEnterMi(wordView)) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append("\n");
			}
			else ek_str_buf.append(wordView);
		}
		if (aramaKelimeleriSearchSonuclar!=null) {
			int esitTeSayisi;
			for (int i=0; i< aramaKelimeleriSearchSonuclar.size(); i++) {
				esitTeSayisi = 0;
				for (int k=0; k<i; k++) if (aramaKelimeleriSearchSonuclar.get(i).offset > aramaKelimeleriSearchSonuclar.get(k).offset)
					esitTeSayisi++;
				// Tags are placed at buffer offset minus baslamaIndx, so this relies on the built
				// text having exactly one char per buffer byte from baslamaIndx. Each earlier
				// match lying before this one has already added 14 chars (6 for "<b><u>", 8 for
				// "</u></b>"). With offsets 110 and 120 and baslamaIndx 100, the second opening
				// tag goes at 20 + 14 = 34.
				ek_str_buf.insert((aramaKelimeleriSearchSonuclar.get(i).offset-baslamaIndx)+esitTeSayisi*14, "<b><u>");
				// The +6 skips the opening tag just inserted ahead of this end.
				ek_str_buf.insert((aramaKelimeleriSearchSonuclar.get(i).offsetSon -baslamaIndx)+esitTeSayisi*14+6,"</u></b>");
			}
		}
		else {
			int esitTeSayisi;
			for (int i=0; i< aramaKelimeleriSearch.length; i++) {
				esitTeSayisi = 0;
				for (int k=0; k<i; k++) if (aramaKelimeleriSearch[i].offSet > aramaKelimeleriSearch[k].offSet)
					esitTeSayisi++;
				ek_str_buf.insert((aramaKelimeleriSearch[i].offSet -baslamaIndx)+esitTeSayisi*14, "<b><u>");
				ek_str_buf.insert((aramaKelimeleriSearch[i].offSet +aramaKelimeleriSearch[i].lenKelime +aramaKelimeleriSearch[i].extraChar-baslamaIndx)+esitTeSayisi*14+6,"</u></b>");
			}
		}

    }

	protected void teferruatliNetice(int[] pos, byte[] buffer, String dosyaAdi, StringBuilder ek_str_buf, int nokta_index,
									 int nokta_index2, boolean goruntuToplaSefKullan, int arama_kelimesi_index) {	// bu metotta
        // tek boyanacak kelime var, onun indexiyle boyanir
        int baslamaIndx = nokta_index +1;
        int bitisIndx = nokta_index2 +1;
        if (goruntuToplaSefKullan) {
            baslamaIndx = teferruatBasBul(buffer,nokta_index, 20);
            bitisIndx = teferruatSonBul(buffer, nokta_index2);
        }
        pos[0] = baslamaIndx;
        while (pos[0] < bitisIndx) {
			String wordView = wordCekInner(pos, dosyaAdi,buffer,false).wordText;
            if (wordView.equals("")) break;
            if (latinMiBul(wordView)) {
				ek_str_buf.append(wordView);
				continue;
			}
			wordView = textFuncs.nurFontToUnicode(wordView);
			if (wordView.startsWith(" ")) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append(" ");
			}
			else if (ilkHarfEnterMi(wordView)) {
				ek_str_buf.append(wordView.substring(1));
				ek_str_buf.append("\n");
			}
			else ek_str_buf.append(wordView);
		}
		// Only one word is highlighted here, so no earlier tags shift the offsets.
		ek_str_buf.insert(aramaKelimeleriSearch[arama_kelimesi_index].offSet -baslamaIndx, "<b><u>");
		ek_str_buf.insert(aramaKelimeleriSearch[arama_kelimesi_index].offSet +aramaKelimeleriSearch[arama_kelimesi_index].lenKelime +aramaKelimeleriSearch[arama_kelimesi_index].extraChar-baslamaIndx+6,"</u></b>");
    }

	Bitmap tarihceResimCek(int noFile) {
		return switch (noFile) {
			case 0 -> BitmapFactory.decodeResource(getResources(), R.drawable.iii);
			case 50, 10067, 60050, 70064, 80058 -> BitmapFactory.decodeResource(getResources(), R.drawable.r50);
			case 112, 10149, 20145, 31032, 40188, 60113, 70119, 80133 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r112);
			case 116, 10155, 20126, 31033, 60116, 70154, 80138, 401482, 201142 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r116);
			case 117, 10156, 60117, 70130, 80139, 201141, 401481 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r117);
			case 118, 10157, 60118, 70131, 80140 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r118);
			case 125, 10165, 20105, 31034, 40138, 60125, 70139, 80148 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r125);
			case 148, 10195, 20146, 40189, 60149, 70169, 80177 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r148);
			case 153, 10202, 20200, 31035, 40263, 60155, 70204, 80183 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r153);
			case 167, 10219, 60167, 80199 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r167);
			case 170, 10222, 60170, 70245, 80202 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r170);
			case 171, 10223, 60171, 70153, 80203 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r171);
			case 214, 10277, 60215, 70171, 80258 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r214);
			case 281, 10363, 20273, 40363, 60283, 70324, 80341 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r281);
			case 321, 10415, 20390, 60325, 70453, 80490 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r321);
			case 322, 10416, 20391, 60326, 70454, 80491 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r322);
			case 454, 10579, 60459, 70520, 80558 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r454);
			case 552, 10711, 60557, 70624, 80680 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r552);
			case 569, 10728, 60575 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r569);
			case 650, 10838, 20641, 40819, 60658, 70750, 80803 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r650);
			case 677, 10873, 60685, 80833 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r677);
			case 679, 10874, 60686, 70518, 80835 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r679);
			case 683, 10878, 60691, 70767, 80839 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r683);
			case 684, 10879, 20667, 40852, 60692, 70768, 80840 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r684);
			case 706, 10908, 31038, 60713, 70784, 80865 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r706);
			case 709, 10911, 31039, 60716, 70785, 80870 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r709);
			case 714, 10917, 20677, 40867, 60721, 70833, 80876 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r714);
			case 723, 10930, 20689, 40882, 60730, 70844, 80887 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r723);
			case 724, 10931, 20688, 40883, 60731, 70845, 80888 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r724);
			case 739, 10952, 20704, 40902, 60747, 70862, 80905 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r739);
			case 1061, 101421, 601071, 701201, 801271 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r106_1);
			case 1062, 101422, 601072, 701202, 801272 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r106_2);
			case 6721, 108661, 606791, 707511, 808281 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r672_1);
			case 6722, 108662, 606792, 707512, 808282 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r672_2);
			case 20678 -> BitmapFactory.decodeResource(getResources(), R.drawable.r_msabir);
			case 70244 -> BitmapFactory.decodeResource(getResources(), R.drawable.r_leh244);
			case 40679, 707052, 20537, 31037 ->
					BitmapFactory.decodeResource(getResources(), R.drawable.r569_2);
			case 31036, 707051 -> BitmapFactory.decodeResource(getResources(), R.drawable.r569_1);
			case 80003 -> BitmapFactory.decodeResource(getResources(), R.drawable.flp_asamusa_ilksh);
			case 80004 -> BitmapFactory.decodeResource(getResources(), R.drawable.flp_tarihce_ilksh);
			// Codes with no image give null, and callers must handle it. Several codes share a
			// drawable.
			default -> null;
		};
	}
}
