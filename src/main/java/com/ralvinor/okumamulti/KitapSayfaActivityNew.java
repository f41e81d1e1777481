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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ralvinor.okumamulti.genel.AramaKelimeType;
import com.ralvinor.okumamulti.genel.Notlar;
import com.ralvinor.okumamulti.genel.TeferruatKelimeYerleri;
import com.ralvinor.okumamulti.genel.WordType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The reader: shows one page of a book (the text from a "#n" page mark to the next one), drawn by
 * SampleView from the words wordCekInner decodes, in the settings anaSettingleriAl loads. Opened
 * with "fName" (the book file), "kName" and "indNo" (an offset in the book) or "sayfaNo" (a page);
 * from a search result also with the searched word, the hit's order and the search's options,
 * when it shows the hit's page with the hit highlighted. A swipe turns the page.
 */
public class KitapSayfaActivityNew extends OkumaBaseActivity implements DersNotData.DersNotDataInterface {
    static float metricsDensity = 1;
    SampleView sw;
    FrameLayout anaKutu;
    DersNotData dersNotData;
    ActivityResultLauncher<Intent> kitaptanSonuc;
    /** The note added last in this reader, shown selected in the notes screen ("" for none). */
    String sonNotUniqueName = "";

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

        kitaptanSonuc = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), sonuc -> {
            if (sonuc.getResultCode() == RESULT_OK && sonuc.getData() != null) yerGoster(sonuc.getData());
        });
        yerGoster(getIntent());
    }

    /**
     * Opens the place an intent names: the book "fName" ("kName") at "indNo", or at a note's
     * "indxNo", or at page "sayfaNo"; for a search result, the page of its chosen hit, highlighted.
     */
    void yerGoster(Intent i) {
        String fName = i.getStringExtra("fName");
        if (fName == null) return;
        sw.yeniKitapAc(fName, i.getStringExtra("kName"), true, true, false, i.getIntExtra("indNo", i.getIntExtra("indxNo", 0)));
        if (sw.kitap == null) return;
        if (i.hasExtra("sayfaNo")) sw.doldur_yazi(sw.sayfaYeri(i.getIntExtra("sayfaNo", 1)), true, true, false);
        String aranan = i.hasExtra("kulliAramaKelime") ? i.getStringExtra("kulliAramaKelime") : i.getStringExtra("aramaKelime");
        int sira = i.hasExtra("kulliTeferruatSira") ? i.getIntExtra("kulliTeferruatSira", 0) : i.getIntExtra("teferruatSira", 0);
        if (aranan != null) {
            int yer = neticeBul(i, aranan, sira);
            if (yer >= 0) sw.doldur_yazi(yer, true, false, false);
        }
    }

    /**
     * Finds the sira-th hit of a search in the open book again, with the search screen's code
     * (the pre-processing, first_search, cleverSearch) and the options the search ran with, as
     * KulliAramaTabbedActivity.aramaBasla and arapcaAramaBasla count them; highlights its words and
     * gives its offset, -1 when there is none.
     */
    int neticeBul(Intent i, String aranan, int sira) {
        byte[] buff = sw.kitap;
        int arapOsm = i.getIntExtra("aramaLatinArapOsm", 0), tip = i.getIntExtra("aramaTypeDepo", 0);
        boolean kesme = i.getBooleanExtra("kesmeChecked", true), takke = i.getBooleanExtra("takkeChecked", true),
                tamKelime = i.getBooleanExtra("tamKelimeChecked", false), bosluk = i.getBooleanExtra("boslukChecked", true);
        boolean herhangi = false;
        if (arapOsm == 0) {
            akilliAramaSearch(aranan, tip == 2 || i.getIntExtra("aramaTypeOzel", -1) == 2);
            if (aramaKelimeleriSearch == null) return -1;
            herhangi = tip == 3 && aramaKelimeleriSearch.length != 1;
            Locale locale = langLocaleDon(sw.fName);
            boolean benzer = i.getBooleanExtra("benzerHarfChecked", true), sert = i.getBooleanExtra("sertSessizChecked", true);
            if (herhangi) aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch, kesme, takke, benzer, sert, locale);
            else aramaPreProcessing(aramaKelimeleriSearch, skipSearch, kesme, takke, benzer, sert, false, locale, false);
        } else {
            aramaKelimeleriSearch = new AramaKelimeType[]{new AramaKelimeType()};
            aramaKelimeleriSearch[0].setKelime(aranan);
            arapcaAramaPreProcessing(aramaKelimeleriSearch[0], skipSearch, bosluk, true, true, false);
        }
        AramaKelimeType ilk = aramaKelimeleriSearch[0];
        aramaKelimeleriSearchSonuclar = null;
        foundSonIndx = -1;
        int yer = 0, bulunan = 0;
        do {
            if (arapOsm != 0)
                yer = arapca_first_search(buff, skipSearch, yer, buff.length, ilk, bosluk, i.getBooleanExtra("kelimeBasChecked", false), false);
            else if (herhangi) yer = first_searchVeya(buff, skipSearch, yer, buff.length, aramaKelimeleriSearch, kesme, tamKelime);
            else yer = first_search(buff, skipSearch, yer, buff.length, ilk, kesme, tamKelime ? 1 : 0, false);
            if (yer > -1) {
                ilk.offSet = yer;
                ilk.extraChar = foundSonIndx - yer - ilk.lenKelime + 1;
                ilk.bulundu = true;
                int son = foundSonIndx;
                if ((arapOsm != 0 || herhangi || cleverSearch(buff, yer, foundSonIndx, kesme, tamKelime, tip == 1, true))
                        && bulunan++ == sira) {
                    if (aramaKelimeleriSearchSonuclar == null) sw.vurgula(yer, son);
                    else for (TeferruatKelimeYerleri t : aramaKelimeleriSearchSonuclar) sw.vurgula(t.offset, t.offsetSon - 1);
                    return yer;
                }
            }
            yer = herhangi ? foundSonIndx + 1 : foundSonIndx;
        } while (yer > 0);
        return -1;
    }

    @Override
    public void dersNotDataInterfaceKitapAc(String kitapAdi, int selectedNo) {
        sw.yeniKitapAc(statikler.fileNameBul(kitapAdi) + ".and", kitapAdi, true, true, false, 0);
    }

    static final int MENU_DERS_NOT = 1, MENU_DERS_NOTUNA_EKLE = 2, MENU_ARA = 3, MENU_NOT_EKLE = 4, MENU_NOTLAR = 5;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_DERS_NOT, 0, R.string.kitap_sec_activity_10);
        menu.add(0, MENU_DERS_NOTUNA_EKLE, 0, R.string.ders_notuna_ekle);
        menu.add(0, MENU_ARA, 0, R.string.acik_kitapta_ara);
        menu.add(0, MENU_NOT_EKLE, 0, R.string.not_yaz);
        menu.add(0, MENU_NOTLAR, 0, R.string.notlar_actitivty_2);
        return true;
    }

    /**
     * The lesson notes open over the page, the word chosen by a long press is added to them; the
     * search in the open book; a note on the chosen word (or the page); the notes of this book.
     * A hit or a note chosen on those screens opens here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_DERS_NOT:
                if (dersNotData != null) dersNotData.dersNotKapat();
                dersNotData = new DersNotData(this, sw, false, sw.gunduzModu, anaKutu);
                break;
            case MENU_DERS_NOTUNA_EKLE:
                if (dersNotData == null) dersNotData = new DersNotData(this, sw, false, sw.gunduzModu, anaKutu);
                dersNotDataInterfaceAction(3);
                break;
            case MENU_ARA:
                int latinArapOsm = kitapArabiFormatta(sw.fName) ? (sw.fName.startsWith("os") ? 2 : 1) : 0;
                kitaptanSonuc.launch(new Intent(this, KulliAramaTabbedActivity.class).putExtra("kitaptaAramaVar", true)
                        .putExtra("aramaKitaptaMiYapildi", true).putExtra("fileName", sw.fName).putExtra("kName", sw.kName)
                        .putExtra("yerIndx", sw.sayfaBas).putExtra("aramaLatinArapOsm", latinArapOsm).putExtra("aramaKelime", ""));
                break;
            case MENU_NOT_EKLE:
                NotlarKitaptaFragment.notYazDialog(this, R.string.not_yaz, "", metin -> {
                    Notlar not = new Notlar();
                    not.uniqueName = sonNotUniqueName = sw.fName + "_" + System.currentTimeMillis();
                    not.kName = sw.kName;
                    not.fName = sw.fName;
                    not.indxNo = sw.secimSon > sw.secimBas ? sw.secimBas : sw.sayfaBas;
                    not.metin = metin;
                    NotlarKitaptaFragment.notKaydet(this, not);
                });
                break;
            case MENU_NOTLAR:
                kitaptanSonuc.launch(new Intent(this, NotlarNewActivity.class).putExtra("kName", sw.kName)
                        .putExtra("showTuru", 1).putExtra("notUniqueName", sonNotUniqueName));
                break;
        }
        return true;
    }

    /** The lesson-notes popup's actions: 0 shows or hides the list, 1 orders the rows, 2 saves the group to a note file, 3 adds the chosen word. */
    @Override
    public void dersNotDataInterfaceAction(int action) {
        if (action != 3) KitapSecActivity.dersNotEylem(this, dersNotData, action, true);
        else if (sw.secimSon > sw.secimBas) {
            dersNotData.dersNotPopupListeMaddeEkle(sw.kName + " - " + sw.sayfaNo, String.valueOf(sw.secimBas), String.valueOf(sw.secimSon));
            dersNotData.dersNotPopupGenisle(true);
        }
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
        static final int SECIM_RENGI = 0xFF80C0FF;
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

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float hizX, float hizY) {
                    if (kitap == null || Math.abs(hizX) <= Math.abs(hizY)) return false;
                    sayfaCevir(hizX < 0);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return secici.onTouchEvent(event);
        }

        /** A long press chooses the word under the finger, for the lesson notes. */
        void kelimeSec(float x, float y) {
            secimBirak();
            for (int i = 0; i < kelimeYerleri.size(); i++)
                if (kelimeYerleri.get(i).contains(x, y)) {
                    WordType w = kelimeler.get(i);
                    secimBas = w.p_indxBas;
                    secimSon = w.p_indxSon;
                    kitapVurgularList.vurguEkle(new Vurgular(secimBas, secimSon, SECIM_RENGI, true, false));
                    invalidate();
                    return;
                }
        }

        void yeniKitapAc(String fileName, String kName, boolean b1, boolean b2, boolean b3, int indx) {
            this.fName = fileName.endsWith(".and") ? fileName.substring(0, fileName.length() - 4) : fileName;
            this.kName = kName;
            kitap = f_connection_ac_inner(getContext(), this.fName + ".and");
            kitapVurgularList.clear();
            secimBas = secimSon = 0;
            if (kitap != null) doldur_yazi(indx, b1, b2, b3);
        }

        /** Fills the page that holds the offset indx: from its "#" page mark to the next one. */
        void doldur_yazi(int indx, boolean b1, boolean b2, boolean b3) {
            if (kitap == null) return;
            int bas = Math.max(0, Math.min(indx, kitap.length - 1));
            while (bas > 0 && kitap[bas] != '#') bas--;
            if (bas != sayfaBas) secimBirak();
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

        /** Highlights a search hit, from bas to son. */
        void vurgula(int bas, int son) {
            kitapVurgularList.vurguEkle(new Vurgular(bas, son, 0xFFFFE080, true, false));
        }

        /** A swipe shows the next page (ileri) or the one before; at either end the page stays. */
        void sayfaCevir(boolean ileri) {
            int yer = ileri ? sayfaSonu : sayfaBas - 1;
            while (yer >= 0 && yer < kitap.length && kitap[yer] != '#') yer += ileri ? 1 : -1;
            if (yer >= 0 && yer < kitap.length) doldur_yazi(yer, true, false, false);
        }

        String kopyaMetniCek(int bas, int son, int mod) {
            return kopyaMetniCekHarici(bas, son, kitap, new int[1], fName, kitap.length, Integer.MAX_VALUE);
        }

        /** Takes the highlights anew: only the kept ones stay. */
        void boyamalariCek() {
            kitapVurgularList.removeIf(v -> !v.kalici);
            secimBas = secimSon = 0;
        }

        /** Nothing stays chosen: the choice and its paint go. */
        void secimBirak() {
            kitapVurgularList.removeIf(v -> v.renk == SECIM_RENGI && !v.kalici);
            secimBas = secimSon = 0;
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
                Vurgular v = kitapVurgularList.vurguBul(w.p_indxBas, w.p_indxSon);
                if (v != null) {
                    // A third of the colour over the page, so that the text on it stays readable.
                    vurguPaint.setColor(v.renk & 0x00FFFFFF | 0x55000000);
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
