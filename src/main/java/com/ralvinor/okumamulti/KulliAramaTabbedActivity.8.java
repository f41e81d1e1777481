package com.ralvinor.okumamulti;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KulliAramaTabbedActivity extends OkumaBaseActivity implements SpeechComm, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private static class SonucClass {
        List<String> neticeler = new ArrayList<>(); // Sayısız kelimeler
        List<String> foundedNeticeler = new ArrayList<>();    // Sayılarıyla birlikte kelimeler

        SonucClass() {}

        /**
         * Splits at the first " (" after position 0 and deduplicates on the name part only. A
         * repeated name is ignored and returns false, so the first count seen is kept.
         */
        boolean ekle(String yeniVeri) {
            String yeniAd = yeniVeri;
            String sayilar = "";
            int startSayilar = yeniVeri.indexOf(" (");
            if (startSayilar > 0) {
                sayilar = yeniVeri.substring(startSayilar);
                yeniAd = yeniVeri.substring(0, startSayilar);
            }
            if (!neticeler.contains(yeniAd)) {
                neticeler.add(yeniAd);
                String aciklamaliName = (yeniAd + sayilar).trim();
                foundedNeticeler.add(aciklamaliName);
                return true;
            }
            return false;
        }

        List<String> sonuclariVer(boolean acikliKitapSonucu) {
            if (acikliKitapSonucu)
                return foundedNeticeler;
            return neticeler;
        }
    }

    private static class PreAramaSonuclarClass {
        int bulunan = 0;
        final private int[] kitapSonuclari;
        boolean listeYenidenAransinMi = true;

        public PreAramaSonuclarClass(int dizBoyutu) {
            kitapSonuclari = new int[dizBoyutu];
        }

        void kitapSonucuEkle(int kitapNo, int kitapSonuc) {
            kitapSonuclari[kitapNo] = kitapSonuc;
            // After the first book result is stored, the list no longer needs to be searched
            // again.
            listeYenidenAransinMi = false;
        }

        int kitapSonucuAl(int kitapNo) {
            return kitapSonuclari[kitapNo];
        }
    }

    private static class ArapMaziViewHolder {
        TextView tv_quickTavsiyeArab;
        ImageButton imb_quickTavsiyePutArab;
        ImageButton imb_quickTavsiyeSilArab;
    }

    private static class Adapt2ViewHolder {
        TextView textViewUstMenuPageNo;
        TextView textViewQuickPageSon;
    }

    private static class QuickTavsiyeViewHolder {
        TextView tv_quickTavsiye;
        ImageButton imb_quickTavsiyePut;
        ImageButton imb_quickTavsiyeSil;
    }

    private static class AdaptViewHolder {
        TextView tv_kulli_arama_kitap_adi;
    }

    EditText auto_ed;
    ListView popUpTavsiyeList;
    boolean popupTavsiyeRenklendir;
    String tekFileName;
    List<String> araKelimeler;
    boolean aramaKulliMi;
    CheckBox[] kitapGrubuSecili;   // Kitap grubu seçimleri
    private byte[] bQuickLugat = null;
    int qlugatFileSize;
    int[] skipLugat = new int[256];
    boolean takkeChecked = true, kesmeChecked = true, sertSessizChecked = true, benzerHarfChecked = true,
            tamKelimeChecked = false;

    SonucClass quickLugatBul(String bArama, boolean gecisKelime, boolean normalAramaSonucu, boolean takkeliye) {
        aramaKelimeleriLugat = new AramaKelimeType[1];
        aramaKelimeleriLugat[0] = new AramaKelimeType();
        if (gecisKelime)
            aramaKelimeleriLugat[0].setKelime("#" + bArama);
        else
            aramaKelimeleriLugat[0].setKelime(bArama);
        aramaPreProcessing(aramaKelimeleriLugat[0], skipLugat, true, true,
                false, bArama.length() > 3, false, localeGlobal, true);
        int pos = 0;
        SonucClass sonuclar = new SonucClass();
        while (pos >= 0) {
            // The search resumes two bytes past foundSonIndx. The loop ends when first_search
            // returns a negative position.
            pos = first_search(bQuickLugat, skipLugat, pos, qlugatFileSize, aramaKelimeleriLugat[0], true, 0, false, takkeliye);
            if (pos >= 0) {
                if (gecisKelime)
                    sonuclar.ekle(qLugatKelimeVeSonucAl(bQuickLugat, pos + 1, true));
                else if (normalAramaSonucu) {
                    // In normal mode only dictionary words followed by " {" (words that carry
                    // result counts) are collected.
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
     * Scans from the byte after the hit to the first space or newline. The result is true only
     * when that space is directly followed by '{'. Reaching the buffer's end gives false.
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

    PreAramaSonuclarClass[] qLugatKitapPreAramalariAl(byte[] buffer, int alinanSonucIndx) {
        int varmıIndx = alinanSonucIndx;
        while (varmıIndx < buffer.length) {
            if (buffer[varmıIndx] == '{' || enterMi(buffer[varmıIndx])) {
                break;
            }
            varmıIndx++;
        }
        // Per-book details are parsed only in kulli mode and only when a '{' appears before the
        // line ends. In every other case the result is null.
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
            // The group total is a big-endian two-byte value, for example 0x01, 0x2C gives 300.
            // Here -1 separates groups and -2 ends the record.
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
                    // An entry byte holds the book number in its upper 6 bits, and its lower 2
                    // bits form the high part of a 10-bit count with the next byte. Example: 0x0D,
                    // 0x05 gives book 13 >> 2 = 3 and count (13 & 3) * 256 + 5 = 261.
                    kitapIndx = (buffer[varmıIndx] >= 0 ? (buffer[varmıIndx]) : (buffer[varmıIndx] + 256)) >> 2; // Üst 6 bit kitap numarası
                    int kitapSonucu = ((buffer[varmıIndx] >= 0 ? (buffer[varmıIndx]) : (buffer[varmıIndx] + 256)) & 3) * 256; // Alt 2 bit ve sonraki byte: 10 bitlik sonuç sayısı
                    kitapSonucu += (buffer[varmıIndx + 1] >= 0 ? (buffer[varmıIndx + 1]) : (buffer[varmıIndx + 1] + 256));
                    siraliSonuclar[sonIndx].kitapSonucuEkle(kitapIndx, kitapSonucu);
                    varmıIndx++;
                }
                varmıIndx++;
            }
            // When all groups together found nothing, null is returned instead of an array of
            // zeros.
            if (toplamBulunan > 0)
                return siraliSonuclar;
        }
        return null;
    }

    String qLugatKelimeVeSonucAl(byte[] buffer, int kelimeBasi, boolean kelimeGecis) {
        int indx = kelimeBasi;
        StringBuilder kelime = new StringBuilder();
        // The word ends at ':' in pass-through mode and at a space otherwise. Each byte is
        // converted with textFuncs.toTurkce.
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
        // Stored counts are appended only when kesme, takke, sert-sessiz and benzer-harf are all
        // checked and tam-kelime is unchecked. Otherwise the word is returned without a " (n)"
        // suffix.
        if (buffer[indx] == '{'  && kesmeChecked && takkeChecked && !tamKelimeChecked && sertSessizChecked && benzerHarfChecked) {
            indx++;
            int toplamBulunan = 0;
            if (aramaKulliMi) {
                // Birinci grup
                int grupBulunan = byteToInt(buffer[indx++]) * 256;
                grupBulunan += byteToInt(buffer[indx++]);
                if (kitapGrubuSecili[0].isChecked())
                    toplamBulunan = grupBulunan;
                // The first group's book entries are skipped two bytes at a time up to the -1
                // separator. The next line steps past that separator.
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
                // Reset before the call because fileNoDon fills groupNo. If it is not set there,
                // the first group is used.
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
                        // If a group has a nonzero count but no per-book entries, the word is
                        // returned without any count.
                        if (indx >= buffer.length || buffer[indx] == '\n' || buffer[indx] == -1)
                            return kelime.toString();
                        while (indx < buffer.length && buffer[indx] != '\n' && buffer[indx] != -1) {
                            int kitapIndx = byteToInt(buffer[indx++]);
                            int kitapSonucu = byteToInt(buffer[indx++]);
                            // Only the entry whose upper 6 bits equal the active file number
                            // supplies the count. With no such entry the suffix shows 0.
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
                // The typed prefix is shown in blue. When the item has an apostrophe and the typed
                // text does not, the highlight grows by one to cover the skipped apostrophe, but
                // never past the item's end.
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
                // Items starting with a capital letter get no delete button and no delete
                // listener. The SpannableString is set as the tag so click handlers know which
                // item was tapped.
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
     * Adds the grave-accented A as a third variant: A and À swap, and Â maps to À. All other
     * characters fall through to takkeToUpper2.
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

    private boolean harfMi(byte byteValue) {
        // Besides ASCII letters, apostrophe and hyphen, byte codes 1–8, 11–12 and 14–28 count as
        // letters. Codes 9, 10 and 13 are excluded.
        return (byteValue >= 1 && byteValue <= 8) || (byteValue >= 11 && byteValue <= 12) || (byteValue >= 14 && byteValue <= 28)
                || (byteValue == 39) || (byteValue == 45) || (byteValue >= 65 && byteValue <= 90) || (byteValue >= 97 && byteValue <= 122);
    }

    boolean arabiRakamMi(char c) {
        // Covers the ten code points U+00BD to U+00C6 inclusive.
        return c >= '\u00bd' && c <= '\u00c6';
    }

    int byteToInt(byte b) {
        // Java bytes are signed, so negative values are shifted up. Example: (byte) 0xFF is -1 and
        // becomes 255.
        int deger = b;
        return deger < 0 ? deger + 256 : deger;
    }

    List<String> gecmisAramaYap(String bArama) {
        if (bArama == null || bArama.length() == 0)
            return null;
        StringBuilder keUpperT1 = new StringBuilder(); // Büyük harf, şapkasız
        StringBuilder keUpperT2 = new StringBuilder(); // Büyük harf, şapkalı
        StringBuilder keLowerT1 = new StringBuilder();
        StringBuilder keLowerT2 = new StringBuilder();
        StringBuilder keUpperT3 = new StringBuilder(); // A'nın takkelisi için
        StringBuilder keLowerT3 = new StringBuilder();
        // bUpperCase holds the lower-case form and bLowerCase the upper-case form, both with the
        // Turkish locale so i/İ and ı/I map correctly. The T1–T3 builders below depend on this
        // pairing.
        String bUpperCase = bArama.toLowerCase(new Locale("TR"));
        String bLowerCase = bArama.toUpperCase(new Locale("TR"));
        int elemenArama = 0; // Kesme ve tire hariç harf sayısı
        for (int indx = 0; indx < bArama.length(); indx++) {
            // Apostrophes and hyphens are dropped from the typed text. gecmisSearch also skips
            // them inside candidate words, so "o'nun" is matched by typing "onun".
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

    List<String> gecmisSearch(int elemenArama, StringBuilder keUpperT1
            , StringBuilder keUpperT2, StringBuilder keLowerT1, StringBuilder keLowerT2, StringBuilder keUpperT3, StringBuilder keLowerT3) {
        List<String> gecmisler = new ArrayList<>();
        int indx = 0;                       // char indexleri için olmalı
        // A leading space is removed from all six variants together so their indexes stay aligned.
        if (keUpperT1.charAt(0) == ' ') {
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
            // Each position may match any of the six case and circumflex variants on its own.
            // Example: typing "ali" gives "ALİ", "ÂLÎ", "ali" and "âlî", so "Âli" is accepted.
            while (gercekIndx + indx < kelime.length() && indx < elemenArama && (kelime.charAt(gercekIndx + indx) == keUpperT1.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keUpperT2.charAt(indx) || kelime.charAt(gercekIndx + indx) == keLowerT1.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keLowerT2.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keUpperT3.charAt(indx) ||
                    kelime.charAt(gercekIndx + indx) == keLowerT3.charAt(indx))) {
                indx++;
                // After a matching character, one following hyphen or apostrophe in the word is
                // skipped so it does not use up a typed character.
                if (gercekIndx + indx < kelime.length() && (kelime.charAt(gercekIndx + indx) == '-'
                        || kelime.charAt(gercekIndx + indx) == '\''))
                    gercekIndx++;
            }
            // A word is listed only when every typed letter matched, so this is a prefix match.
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
            // Both dotted i and dotless ı map to î, but î maps back only to i.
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
