package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvinor.okumamulti.genel.WordType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The reader: shows one page of a book (the text from a "#n" page mark to the next one), drawn by
 * SampleView from the words wordCekInner decodes, in the settings anaSettingleriAl loads. Opened
 * with "fName" (the book file), "kName" and "indNo" (an offset in the book) or "sayfaNo" (a page); from a search result
 * also with the searched word and the hit's order, when it shows the hit's page with the word
 * highlighted.
 */
public class KitapSayfaActivityNew extends OkumaBaseActivity implements DersNotData.DersNotDataInterface {
    static float metricsDensity = 1;
    SampleView sw;
    FrameLayout anaKutu;
    DersNotData dersNotData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        metricsDensity = getResources().getDisplayMetrics().density;
        SharedPreferences sp = getSharedPreferences(OkumaPrefs.PREFERENCES, MODE_PRIVATE);
        anaSettingleriAl(sp, metricsDensity);
        sw = new SampleView(this);
        sw.gunduzModu = sp.getBoolean(OkumaPrefs.GUNDUZ_MODU, true);
        anaKutu = new FrameLayout(this);
        anaKutu.addView(sw);
        setContentView(anaKutu);

        Intent i = getIntent();
        String fName = i.getStringExtra("fName");
        String kName = i.getStringExtra("kName");
        int indNo = i.getIntExtra("indNo", 0);
        String aranan = i.hasExtra("kulliAramaKelime") ? i.getStringExtra("kulliAramaKelime") : i.getStringExtra("aramaKelime");
        int sira = i.hasExtra("kulliTeferruatSira") ? i.getIntExtra("kulliTeferruatSira", 0) : i.getIntExtra("teferruatSira", 0);
        if (fName != null) sw.yeniKitapAc(fName, kName, true, true, false, indNo);
        if (i.hasExtra("sayfaNo") && sw.kitap != null) sw.doldur_yazi(sw.sayfaYeri(i.getIntExtra("sayfaNo", 1)), true, true, false);
        if (aranan != null && sw.kitap != null) {
            int yer = sw.aramaVurgula(aranan, sira);
            if (yer >= 0) sw.doldur_yazi(yer, true, false, false);
        }
    }

    @Override
    public void dersNotDataInterfaceKitapAc(String kitapAdi, int selectedNo) {
        sw.yeniKitapAc(statikler.fileNameBul(kitapAdi) + ".and", kitapAdi, true, true, false, 0);
    }

    static final int MENU_DERS_NOT = 1, MENU_DERS_NOTUNA_EKLE = 2;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_DERS_NOT, 0, R.string.kitap_sec_activity_10);
        menu.add(0, MENU_DERS_NOTUNA_EKLE, 0, R.string.ders_notuna_ekle);
        return true;
    }

    /** The lesson notes open over the page; the word chosen by a long press is added to them. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DERS_NOT || dersNotData == null)
            dersNotData = new DersNotData(this, sw, false, sw.gunduzModu, anaKutu);
        if (item.getItemId() == MENU_DERS_NOTUNA_EKLE) dersNotDataInterfaceAction(3);
        return true;
    }

    /** The lesson-notes popup's actions: 0 shows or hides the list, 1 orders the rows, 2 saves the group to a note file, 3 adds the chosen word. */
    @Override
    public void dersNotDataInterfaceAction(int action) {
        if (action != 3) KitapSecActivity.dersNotEylem(this, dersNotData, action, true);
        else if (sw.secimSon > sw.secimBas)
            dersNotData.dersNotPopupListeMaddeEkle(sw.kName + " - " + sw.sayfaNo, String.valueOf(sw.secimBas), String.valueOf(sw.secimSon));
    }

    /** The page view. */
    class SampleView extends View {
        byte[] kitap;
        String fName = "";
        String kName = "";
        int latinRGB;
        boolean gunduzModu = true;
        KitapVurgularList kitapVurgularList = new KitapVurgularList();
        final List<WordType> kelimeler = new ArrayList<>();
        final List<RectF> kelimeYerleri = new ArrayList<>();
        int sayfaBas, sayfaSonu;
        int secimBas, secimSon;
        String sayfaNo = "0";
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint vurguPaint = new Paint();

        private final GestureDetector secici;

        SampleView(Context context) {
            super(context);
            latinRGB = latinRGB1;
            secici = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    kelimeSec(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return secici.onTouchEvent(event);
        }

        /** A long press chooses the word under the finger, for the lesson notes. */
        void kelimeSec(float x, float y) {
            for (int i = 0; i < kelimeYerleri.size(); i++)
                if (kelimeYerleri.get(i).contains(x, y)) {
                    WordType w = kelimeler.get(i);
                    secimBas = w.p_indxBas;
                    secimSon = w.p_indxSon;
                    kitapVurgularList.vurguEkle(new Vurgular(secimBas, secimSon, 0xFF80C0FF, true, false));
                    invalidate();
                    return;
                }
        }

        void yeniKitapAc(String fileName, String kName, boolean b1, boolean b2, boolean b3, int indx) {
            this.fName = fileName.endsWith(".and") ? fileName.substring(0, fileName.length() - 4) : fileName;
            this.kName = kName;
            kitap = f_connection_ac_inner(getContext(), this.fName + ".and");
            kitapVurgularList.clear();
            if (kitap != null) doldur_yazi(indx, b1, b2, b3);
        }

        /** Fills the page that holds the offset indx: from its "#" page mark to the next one. */
        void doldur_yazi(int indx, boolean b1, boolean b2, boolean b3) {
            if (kitap == null) return;
            int bas = Math.max(0, Math.min(indx, kitap.length - 1));
            while (bas > 0 && kitap[bas] != '#') bas--;
            sayfaBas = bas;
            sayfaNo = sayfayiBul(kitap, bas, false, null, false);
            kelimeler.clear();
            int[] pos = {bas};
            boolean ilk = true;
            while (pos[0] < kitap.length) {
                int once = pos[0];
                WordType w = wordCekInner(pos, fName, kitap, false);
                if (w.wordText.equals("")) break;
                if (w.wordText.trim().startsWith("#")) {
                    if (!ilk) {
                        pos[0] = once;
                        break;
                    }
                    ilk = false;
                    continue;
                }
                ilk = false;
                if (!w.latinMi) w.wordText = textFuncs.nurFontToUnicode(w.wordText);
                kelimeler.add(w);
            }
            sayfaSonu = pos[0];
            if (getSupportActionBar() != null) getSupportActionBar().setTitle(kName + " - " + sayfaNo);
            invalidate();
        }

        /** The offset of page no's '#' mark, 0 when the book has no such page. */
        int sayfaYeri(int no) {
            for (int i = 0; i < kitap.length; i++)
                if (kitap[i] == '#' && sayfayiBul(kitap, i, false, null, false).equals(String.valueOf(no))) return i;
            return 0;
        }

        /** Highlights every place of the word's first search word, and gives the offset of the sira-th one (-1 if none). */
        int aramaVurgula(String aranan, int sira) {
            String[] parca = aranan.trim().split(" ");
            String kelime = parca[0].toLowerCase(Locale.ROOT);
            int[] pos = {0};
            int sayac = 0, yer = -1;
            int renk = 0xFFFFE080;
            while (pos[0] < kitap.length) {
                WordType w = wordCekInner(pos, fName, kitap, false);
                if (w.wordText.equals("")) break;
                String t = (w.latinMi ? w.wordText : textFuncs.nurFontToUnicode(w.wordText)).trim().toLowerCase(Locale.ROOT);
                if (!t.isEmpty() && t.replaceAll("[\\p{Punct}]", "").equals(kelime.replaceAll("[\\p{Punct}]", ""))) {
                    kitapVurgularList.vurguEkle(new Vurgular(w.p_indxBas, w.p_indxSon, renk, true, false));
                    if (sayac++ == sira) yer = w.p_indxBas;
                }
            }
            return yer;
        }

        String kopyaMetniCek(int bas, int son, int mod) {
            return kopyaMetniCekHarici(bas, son, kitap, new int[1], fName, kitap.length, Integer.MAX_VALUE);
        }

        /** Takes the highlights anew: only the kept ones stay. */
        void boyamalariCek() {
            kitapVurgularList.removeIf(v -> !v.kalici);
        }

        void samePage(boolean b) {
            doldur_yazi(sayfaBas, true, b, false);
        }

        void samePage(boolean b, boolean b2) {
            doldur_yazi(sayfaBas, true, b, b2);
        }

        void sw_invalidate() {
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(gunduzModu ? backRGB1 : backRGB1Gece);
            float sol = satirBasi1 * metricsDensity, sag = getWidth() - satirSonu1 * metricsDensity;
            float y = enUst1 * metricsDensity;
            boolean sagdan = kitapArabiFormatta(fName);
            float x = sagdan ? sag : sol;
            float satir = 0;
            kelimeYerleri.clear();
            for (WordType w : kelimeler) {
                paint.setTextSize(w.latinMi ? latinSize1 : arabSize1);
                paint.setColor(w.latinMi ? (gunduzModu ? latinRGB1 : latinRGB1Gece) : (gunduzModu ? arabRGB1 : arabRGB1Gece));
                Paint.FontMetrics fm = paint.getFontMetrics();
                satir = Math.max(satir, fm.descent - fm.ascent);
                String t = w.wordText.replace("\r", "");
                boolean yeniSatir = t.startsWith("\n") || t.endsWith("\n");
                t = t.replace("\n", " ");
                float en = paint.measureText(t);
                if (sagdan ? x - en < sol : x + en > sag) {
                    y += satir;
                    x = sagdan ? sag : sol;
                }
                float xBas = sagdan ? x - en : x;
                Vurgular v = kitapVurgularList.vurguBul(w.p_indxBas);
                if (v != null) {
                    vurguPaint.setColor(v.renk | 0xFF000000);
                    canvas.drawRect(xBas, y, xBas + en, y + fm.descent - fm.ascent, vurguPaint);
                }
                canvas.drawText(t, xBas, y - fm.ascent, paint);
                kelimeYerleri.add(new RectF(xBas, y, xBas + en, y + fm.descent - fm.ascent));
                x = sagdan ? x - en : x + en;
                if (yeniSatir) {
                    y += satir + paragArasi1 * metricsDensity;
                    x = sagdan ? sag : sol;
                }
            }
        }
    }
}
