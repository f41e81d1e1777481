package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvinor.okumamulti.OkumaBaseActivity.OkumaPrefs;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A reading program's state. It is kept in the GunlukProgramPrefs2 preferences under the program's
 * name (the names stand, space-separated, under OkumaProgramKitaplar2) as one string of fields
 * joined by ';':
 * <pre>turu;period;startDay;pagesPerPeriod;books;startPage;bookNo;pageNo;pageOffsetAtStart;pageShift;reminderOff;hour;minute</pre>
 * turu is the ProgramTuru ordinal; period 0 daily, 1 weekly, 2 monthly; startDay counts days from
 * baseTimeVerMsec(); books are the display names of the program's books joined by ','; reminderOff
 * is 0 when the reminder is on, 1 when it is off.
 */
public class PBilgiClass {

    enum ProgramTuru {SAYFA_TAKIP, HHAKAIK_TAKIP, KURAN_CUZ_TAKIP}

    /** A day range of a hakaik program: the page it starts on. */
    static class HHakaikProgramData {
        int basSh;
    }

    private final Context context;
    String _programAdi;
    ProgramTuru programTuru = ProgramTuru.SAYFA_TAKIP;
    int _period;
    int _baslangicTarihiGunBased;
    String _baslangicTarihi;
    int sayfaSayisi;
    String[] kitapListesiArray = {""};
    String baslamaKName = "";
    int baslamaSh;
    int _currKitapNo;
    int _currSayfaNo;
    String currentKitapName = "";
    int _sayfaBasEkleme;
    int _sayfaSonraEkleme;
    int _uyariGoster = 1;
    int _uyariSaat;
    int _uyariMin;
    HHakaikProgramData[] hHakaikProgramDatas = {new HHakaikProgramData()};

    String olmasiGerekenBasKitapName = "";
    int olmasiGerekenBasSayfaNo;
    String olmasiGerekenSonKitapName = "";
    int olmasiGerekenSonSayfaNo;
    int toplamSayfa;
    int toplamGun;
    String bitisTarihi = "";
    int bitisGunBased;

    PBilgiClass(Context context, String programAdi) {
        this.context = context;
        _programAdi = programAdi;
        fieldDoldur();
        yerHesapla();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(OkumaPrefs.GUNLUK_PROGRAM_PREFS, Context.MODE_PRIVATE);
    }

    /** Loads the program's fields from the preferences. */
    void fieldDoldur() {
        String[] f = prefs().getString(_programAdi, "").split(";", -1);
        if (f.length < 13) return;
        programTuru = ProgramTuru.values()[Integer.parseInt(f[0])];
        _period = Integer.parseInt(f[1]);
        _baslangicTarihiGunBased = Integer.parseInt(f[2]);
        sayfaSayisi = Integer.parseInt(f[3]);
        kitapListesiArray = f[4].split(",");
        baslamaSh = Integer.parseInt(f[5]);
        _currKitapNo = Integer.parseInt(f[6]);
        _currSayfaNo = Integer.parseInt(f[7]);
        _sayfaBasEkleme = Integer.parseInt(f[8]);
        _sayfaSonraEkleme = Integer.parseInt(f[9]);
        _uyariGoster = Integer.parseInt(f[10]);
        _uyariSaat = Integer.parseInt(f[11]);
        _uyariMin = Integer.parseInt(f[12]);
        baslamaKName = kitapListesiArray[0];
        currentKitapName = kitapListesiArray[Math.min(_currKitapNo, kitapListesiArray.length - 1)];
        hHakaikProgramDatas[0].basSh = baslamaSh;
        _baslangicTarihi = tarihYaz(_baslangicTarihiGunBased);
    }

    private void kaydet() {
        String deger = programTuru.ordinal() + ";" + _period + ";" + _baslangicTarihiGunBased + ";" +
                sayfaSayisi + ";" + String.join(",", kitapListesiArray) + ";" + baslamaSh + ";" +
                _currKitapNo + ";" + _currSayfaNo + ";" + _sayfaBasEkleme + ";" + _sayfaSonraEkleme +
                ";" + _uyariGoster + ";" + _uyariSaat + ";" + _uyariMin;
        prefs().edit().putString(_programAdi, deger).apply();
    }

    /** Restarts the program from today, at its first page. */
    void programiYenidenBaslat() {
        _baslangicTarihiGunBased = dateToGunBasedInt(Calendar.getInstance());
        _currKitapNo = 0;
        _currSayfaNo = baslamaSh;
        _sayfaSonraEkleme = 0;
        kaydet();
    }

    String programAdiVer() {
        switch (programTuru) {
            case HHAKAIK_TAKIP: return "Hakaik takibi";
            case KURAN_CUZ_TAKIP: return "Cüz takibi";
            default: return "Sayfa takibi";
        }
    }

    /**
     * Works out the whole length of the program and where the reader should be in the current
     * period: the pages of the period (sayfaSayisi per period, moved by _sayfaSonraEkleme) counted
     * from the start page through the program's books.
     */
    void yerHesapla() {
        toplamSayfa = 0;
        for (int i = 0; i < kitapListesiArray.length; i++)
            toplamSayfa += OkumaBaseActivity.butunKitaplarToplamSayfaVer(kitapListesiArray[i]);
        toplamSayfa -= baslamaSh - OkumaBaseActivity.butunKitaplarIlkSayfaVer(kitapListesiArray[0]);
        if (sayfaSayisi <= 0) return;
        toplamGun = (toplamSayfa + sayfaSayisi - 1) / sayfaSayisi;
        Calendar bitis = Calendar.getInstance();
        bitis.setTimeInMillis(_baslangicTarihiGunBased * 86400000L + baseTimeVerMsec());
        bitis.add(_period == 0 ? Calendar.DAY_OF_MONTH : _period == 1 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, toplamGun);
        bitisGunBased = dateToGunBasedInt(bitis);
        bitisTarihi = tarihYaz(bitisGunBased);

        Calendar bugun = Calendar.getInstance();
        int gecen = dateToGunBasedInt(bugun) - _baslangicTarihiGunBased;
        if (_period == 1) gecen = gecen / 7;
        else if (_period == 2) {
            Calendar bas = Calendar.getInstance();
            bas.setTimeInMillis(_baslangicTarihiGunBased * 86400000L + baseTimeVerMsec());
            gecen = getMonthDifference(bugun, bas);
        }
        if (gecen < 0) gecen = 0;
        int bas = Math.min(Math.max(gecen * sayfaSayisi + _sayfaSonraEkleme, 0), toplamSayfa - 1);
        int son = Math.min(bas + sayfaSayisi - 1, toplamSayfa - 1);
        int[] y = yerBul(bas);
        olmasiGerekenBasKitapName = kitapListesiArray[y[0]];
        olmasiGerekenBasSayfaNo = y[1];
        y = yerBul(son);
        olmasiGerekenSonKitapName = kitapListesiArray[y[0]];
        olmasiGerekenSonSayfaNo = y[1];
    }

    /** The book and page of the n-th page of the program (0 = its start page). */
    private int[] yerBul(int n) {
        int sayfa = baslamaSh + n;
        for (int i = 0; i < kitapListesiArray.length; i++) {
            int son = OkumaBaseActivity.butunKitaplarSonSayfaVer(kitapListesiArray[i]);
            if (sayfa <= son || i == kitapListesiArray.length - 1) return new int[]{i, sayfa};
            sayfa = OkumaBaseActivity.butunKitaplarIlkSayfaVer(kitapListesiArray[i + 1]) + sayfa - son - 1;
        }
        return new int[]{0, baslamaSh};
    }

    private static String tarihYaz(int gun) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(gun * 86400000L + baseTimeVerMsec());
    }

    /** Noon of 1 January 2000, local time: day 0 of the program day numbers (noon, so that a summer-time hour never moves a day). */
    static long baseTimeVerMsec() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000, Calendar.JANUARY, 1, 12, 0);
        return c.getTimeInMillis();
    }

    static int dateToGunBasedInt(Calendar cal) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 12, 0);
        return (int) Math.round((c.getTimeInMillis() - baseTimeVerMsec()) / 86400000.0);
    }

    /** Whole months from baslangic to simdi. */
    static int getMonthDifference(Calendar simdi, Calendar baslangic) {
        int ay = (simdi.get(Calendar.YEAR) - baslangic.get(Calendar.YEAR)) * 12 +
                simdi.get(Calendar.MONTH) - baslangic.get(Calendar.MONTH);
        if (simdi.get(Calendar.DAY_OF_MONTH) < baslangic.get(Calendar.DAY_OF_MONTH)) ay--;
        return ay;
    }
}
