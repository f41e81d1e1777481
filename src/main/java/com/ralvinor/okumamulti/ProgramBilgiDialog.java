/*
 * Fills the program_bilgi layout with a summary of one reading program taken from a PBilgiClass.
 * The summary covers its type, start date and period, elapsed and remaining time, today's target
 * range and current position. It also shows the books already read and still left with their page
 * totals, the daily amount, any manual shift and the reminder time. _period picks daily, weekly or
 * monthly wording and the unit used for time counts. The dialog is stretched to full width when it
 * starts, and the host is told through SplashComm when it closes. Numbers are formatted with a
 * Turkish locale.
 */
package com.ralvinor.okumamulti;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ProgramBilgiDialog extends DialogFragment {

    PBilgiClass pBilgi;

    private SplashComm splashComm;

    FragmentActivity fragmentActivity;
    Locale locale;

    public static ProgramBilgiDialog newInstance(PBilgiClass pBilgiC) {
        Bundle args = new Bundle();
        args.putString("prgName", pBilgiC._programAdi);
        ProgramBilgiDialog f = new ProgramBilgiDialog();
        f.setArguments(args);
        f.pBilgi = pBilgiC;
        return f;
    }

    @Override
    public void onStart() {
        // The dialog window only exists once the dialog is started, so the width is set here
        // rather than in onCreateView.
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {

            Window window = d.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }


    @Override
    public void onDismiss(final DialogInterface dialog) {
        splashComm.dialogDismissed();
        super.onDismiss(dialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.program_bilgi, container);

        fragmentActivity = getActivity();
        // Recreated by the framework, the dialog loads its program again by the saved name.
        if (pBilgi == null) pBilgi = new PBilgiClass(fragmentActivity, requireArguments().getString("prgName"));
        Objects.requireNonNull(getDialog()).setTitle(pBilgi._programAdi);

        splashComm = (SplashComm) getActivity();
        locale = new Locale("TR");

        TextView tv = v.findViewById(R.id.tv_bilgiProgramTuru);
        tv.setText(pBilgi.programAdiVer());

        tv = v.findViewById(R.id.tv_bilgiBaslamaTarihi);
        tv.setText(pBilgi._baslangicTarihi);

        TextView tvToplamGunYazi = v.findViewById(R.id.tv_bilgiToplamGunYazi);
        TextView tvGunlukSayfaYazi = v.findViewById(R.id.tv_prgBilgiGunlukSayfaYazi);

        TableRow trPeriodSubPanel = v.findViewById(R.id.trow_bilgiPeriodSubPanel);
        TextView tvPeriod = v.findViewById(R.id.tv_bilgiProgramPeriod);
        TextView tvPeriodSub = v.findViewById(R.id.tv_bilgiPeriodSub);
        TextView tvBugunOkunacak = v.findViewById(R.id.tv_bilgiBugunkuKitapYazi);

        // Unit suffix for every time count below, chosen by the period: day, week or month.
        String periodStr = "";
        // _period 0 is daily and 1 is weekly; any other value, including 2, takes the monthly
        // branch.
        if (pBilgi._period == 0) {
            tvToplamGunYazi.setText(R.string.prg_toplamGun);
            tvGunlukSayfaYazi.setText(fragmentActivity.getString(R.string.prg_gunluk_sayfa));
            trPeriodSubPanel.setVisibility(View.GONE);
            tvPeriod.setText(R.string.prg_gunluk);
            tvBugunOkunacak.setText(R.string.prg_bugun_okunacak_yer);
            periodStr = fragmentActivity.getString(R.string.gun);
        } else if (pBilgi._period == 1) {
            tvToplamGunYazi.setText(R.string.prg_toplam_hafta);
            tvGunlukSayfaYazi.setText(fragmentActivity.getString(R.string.prg_haftalik_sayfa));
            trPeriodSubPanel.setVisibility(View.VISIBLE);
            tvPeriod.setText(R.string.prg_haftalik);

            // The start is stored as a day count from the base time returned by
            // PBilgiClass.baseTimeVerMsec. For example, a count of 10 gives the base plus
            // 864,000,000 ms.
            long tminMsec = pBilgi._baslangicTarihiGunBased * 86400000L + PBilgiClass.baseTimeVerMsec();
            Date startDate = new Date(tminMsec);
            Calendar ac = Calendar.getInstance();
            ac.setTime(startDate);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index
            // from 0 to 6 into gun_array, with Sunday at index 0.
            int startDay = ac.get(Calendar.DAY_OF_WEEK) - 1;
            String[] dayArray = getResources().getStringArray(R.array.gun_array);
            tvPeriodSub.setText(dayArray[startDay]);
            tvBugunOkunacak.setText(R.string.prg_buHafta_okunacak_yer);

            periodStr = fragmentActivity.getString(R.string.hafta);
        } else {
            tvToplamGunYazi.setText(R.string.prg_Toplam_ay);
            tvGunlukSayfaYazi.setText(fragmentActivity.getString(R.string.prg_aylik_sayfa));
            trPeriodSubPanel.setVisibility(View.VISIBLE);
            tvPeriod.setText(R.string.prg_Aylik);
            tvBugunOkunacak.setText(R.string.prg_buAy_okunacak_yer);

            long tminMsec = pBilgi._baslangicTarihiGunBased * 86400000L + PBilgiClass.baseTimeVerMsec();

            Date startDate = new Date(tminMsec);
            Calendar ac = Calendar.getInstance();
            ac.setTime(startDate);
            // For the monthly period, the sub-line shows the start date's day of the month (1 to
            // 31) as the day the period renews.
            int startDay = ac.get(Calendar.DAY_OF_MONTH);
            tvPeriodSub.setText(String.format(locale, "%s %d. %s",
                    fragmentActivity.getString(R.string.her_ayin), startDay, fragmentActivity.getString(R.string.gunu)));
            periodStr = fragmentActivity.getString(R.string.ay);
        }

        Calendar ac = Calendar.getInstance();
        // Days from the start to today. A weekly program converts them to whole weeks, so 16 days
        // becomes 2. A monthly program uses the month difference between today and the start. A
        // negative value, meaning not started, is left in days.
        int gecenGun = PBilgiClass.dateToGunBasedInt(ac) - pBilgi._baslangicTarihiGunBased;
        if (pBilgi._period == 1 && gecenGun >= 0) {
            gecenGun = gecenGun / 7;
        } else if (pBilgi._period == 2 && gecenGun >= 0) {
            Calendar bc = Calendar.getInstance();
            Calendar ec = Calendar.getInstance();
            long tminMsec = pBilgi._baslangicTarihiGunBased * 86400000L + PBilgiClass.baseTimeVerMsec();
            ec.setTime(new Date(tminMsec));
            gecenGun = PBilgiClass.getMonthDifference(bc, ec);
        }

        tv = v.findViewById(R.id.tv_bilgiGecenSure);
        tv.setText(String.format(locale, "%d%s", gecenGun, periodStr));

        String bugunKitapYazi;

        // When the range begins and ends in one book, it is shown as a page span in that book.
        // Otherwise it runs from the start page to the end of the first book, then from the
        // beginning of the last book to the end page.
        if (pBilgi.olmasiGerekenBasKitapName.equals(pBilgi.olmasiGerekenSonKitapName)) {
            bugunKitapYazi = pBilgi.olmasiGerekenBasKitapName + " (" + pBilgi.olmasiGerekenBasSayfaNo + "-" +
                    pBilgi.olmasiGerekenSonSayfaNo + fragmentActivity.getString(R.string.arasi);
        } else {
            bugunKitapYazi = pBilgi.olmasiGerekenBasKitapName + " (" + pBilgi.olmasiGerekenBasSayfaNo +
                    fragmentActivity.getString(R.string.kitabin_sonu) +
                    pBilgi.olmasiGerekenSonKitapName + fragmentActivity.getString(R.string.kitabin_basi) +
                    pBilgi.olmasiGerekenSonSayfaNo + ")";
        }

        tv = v.findViewById(R.id.tv_bilgiBugunkuKitap);
        tv.setText(bugunKitapYazi);

        tv = v.findViewById(R.id.tv_bilgiKalinanYer);
        tv.setText(String.format(locale, "%s - %d", pBilgi.currentKitapName, pBilgi._currSayfaNo));

        TextView okunanKitaplar = v.findViewById(R.id.tv_bilgiOkunanKitaplar);
        TextView kalanKitaplar = v.findViewById(R.id.tv_bilgiKalanKitaplar);
        TableRow trOkunanKtplar = v.findViewById(R.id.tb_okunanKitaplar);
        TableRow trKalanKtplar = v.findViewById(R.id.tb_kalanKitaplar);

        int sayfaNolariOkunan = 0;
        int sayfaNoKalan;

        // Counts begin inside the current book: pages read since its first page, and pages left up
        // to its last page.
        sayfaNolariOkunan = pBilgi._currSayfaNo - OkumaBaseActivity.butunKitaplarIlkSayfaVer(pBilgi.currentKitapName);
        sayfaNoKalan = OkumaBaseActivity.butunKitaplarSonSayfaVer(pBilgi.currentKitapName) - pBilgi._currSayfaNo;

        // With a single book there are no other books to list, so both rows are hidden and the
        // counts stay within that book.
        if (pBilgi.kitapListesiArray.length > 1) {
            trOkunanKtplar.setVisibility(View.VISIBLE);
            trKalanKtplar.setVisibility(View.VISIBLE);

            if (pBilgi._currKitapNo == 0) {
                okunanKitaplar.setText(R.string.prg_henuz_yok);
            } else {
                StringBuilder okunanLar = new StringBuilder();
                // Every book before the current one is finished, so its whole page total is added
                // to the pages read.
                for (int i = 0; i < pBilgi._currKitapNo; i++) {
                    okunanLar.append(pBilgi.kitapListesiArray[i]).append(", ");
                    sayfaNolariOkunan = sayfaNolariOkunan + (OkumaBaseActivity.butunKitaplarToplamSayfaVer(pBilgi.kitapListesiArray[i]));

                }
                // Drops the trailing ", ". The loop ran at least once because _currKitapNo is
                // above 0 here.
                okunanLar.delete(okunanLar.length() - 2, okunanLar.length());
                okunanKitaplar.setText(okunanLar.toString());
            }

            // The current book is the last in the list, so nothing is left after it.
            if (pBilgi._currKitapNo == pBilgi.kitapListesiArray.length - 1) {
                kalanKitaplar.setText(R.string.prg_kalmadi);
            } else {

                StringBuilder kalanLar = new StringBuilder();
                for (int i = pBilgi._currKitapNo + 1; i < pBilgi.kitapListesiArray.length; i++) {
                    kalanLar.append(pBilgi.kitapListesiArray[i]).append(", ");
                    sayfaNoKalan = sayfaNoKalan + (OkumaBaseActivity.butunKitaplarToplamSayfaVer(pBilgi.kitapListesiArray[i]));

                }
                kalanLar.delete(kalanLar.length() - 2, kalanLar.length());
                kalanKitaplar.setText(kalanLar.toString());
            }
        } else {
            trOkunanKtplar.setVisibility(View.GONE);
            trKalanKtplar.setVisibility(View.GONE);
        }

        String sayfaYazi = fragmentActivity.getString(R.string.sahife);

        if (pBilgi.programTuru == PBilgiClass.ProgramTuru.HHAKAIK_TAKIP) {
            // For HHAKAIK_TAKIP, the read count is shifted by the starting page and by the first
            // data entry's basSh. Other types subtract _sayfaBasEkleme instead.
            String morStr = String.format(locale, "%d%s", sayfaNolariOkunan - pBilgi.baslamaSh + pBilgi.hHakaikProgramDatas[0].basSh, sayfaYazi);
            ((TextView) v.findViewById(R.id.tv_bilgiOkunanSayfaSayisi)).setText(morStr);

        } else
            ((TextView) v.findViewById(R.id.tv_bilgiOkunanSayfaSayisi)).setText(String.format(locale, "%d%s", sayfaNolariOkunan - pBilgi._sayfaBasEkleme, sayfaYazi));

        ((TextView) v.findViewById(R.id.tv_bilgiKalanSayfaSayisi)).setText(String.format(locale, "%d%s", sayfaNoKalan, sayfaYazi));


        String gunlukSayfa = pBilgi.sayfaSayisi + sayfaYazi;

        // HHAKAIK_TAKIP shows an average using integer division, for example 700 / (5 * 7) = 20.
        // KURAN_CUZ_TAKIP counts in hizb and shows whole multiples of 4 as cüz, so 8 gives "2 cüz"
        // and 6 gives "6 hizb".
        if (pBilgi.programTuru == PBilgiClass.ProgramTuru.HHAKAIK_TAKIP)
            gunlukSayfa = fragmentActivity.getString(R.string.ortalama) + (pBilgi.toplamSayfa / (pBilgi.sayfaSayisi * 7)) + fragmentActivity.getString(R.string.sahife);
        else if (pBilgi.programTuru == PBilgiClass.ProgramTuru.KURAN_CUZ_TAKIP)
            if (pBilgi.sayfaSayisi % 4 == 0)
                gunlukSayfa = (pBilgi.sayfaSayisi / 4) + " cüz";
            else
                gunlukSayfa = pBilgi.sayfaSayisi + " hizb";

        tv = v.findViewById(R.id.tv_bilgiGunlukSayfa);
        tv.setText(gunlukSayfa);

        tv = v.findViewById(R.id.tv_bilgiKalanSure);
        // Remaining time is the total minus the elapsed count in the same unit. Before the start,
        // elapsed is a negative day count.
        tv.setText(String.format(locale, "%d%s", pBilgi.toplamGun - gecenGun, periodStr));

        tv = v.findViewById(R.id.tv_bilgiBitisTarihi);
        tv.setText(pBilgi.bitisTarihi);


        tv = v.findViewById(R.id.tv_bilgiToplamSayfa);
        tv.setText(String.format(locale, "%d%s", pBilgi.toplamSayfa, sayfaYazi));

        tv = v.findViewById(R.id.tv_bilgiToplamGun);
        tv.setText(String.format(locale, "%d%s", pBilgi.toplamGun, periodStr));

        tv = v.findViewById(R.id.tv_bilgiBaslangicSahifesi);
        tv.setText(String.format(locale, "%s - %d", pBilgi.baslamaKName, pBilgi.baslamaSh));

        tv = v.findViewById(R.id.tv_bilgiSayfaMudahele);
        // The magnitude is shown here, and the sign of _sayfaSonraEkleme picks the "moved back" or
        // "moved forward" wording below.
        int sayfaMudahele = Math.abs(pBilgi._sayfaSonraEkleme);
        String mudaheleString = "";

        if (pBilgi.programTuru == PBilgiClass.ProgramTuru.KURAN_CUZ_TAKIP) {
            // Splits hizb into whole cüz and leftover hizb: 9 gives "2 cüz 1 hizb", 8 gives "2
            // cüz" and 3 gives "3 hizb".
            int tamCuz = sayfaMudahele / 4;
            int artikCuz = sayfaMudahele % 4;
            mudaheleString = (tamCuz > 0 ? tamCuz + " cüz" : "") + (tamCuz > 0 && artikCuz > 0 ? " " : "")
                    + (artikCuz > 0 ? artikCuz + " hizb" : "");

        } else
            mudaheleString = sayfaMudahele + (pBilgi.programTuru == PBilgiClass.ProgramTuru.HHAKAIK_TAKIP ? fragmentActivity.getString(R.string.gun) : sayfaYazi);

        // A zero shift hides the whole row.
        if (pBilgi._sayfaSonraEkleme == 0) v.findViewById(R.id.tr_bilgiSayfaMudahele).setVisibility(View.GONE);
        else if (pBilgi._sayfaSonraEkleme < 0)
            tv.setText(String.format("%s %s", mudaheleString, fragmentActivity.getString(R.string.geri_alindi)));
        else tv.setText(String.format("%s %s", mudaheleString, fragmentActivity.getString(R.string.ileri_alindi)));

        // A value of 0 shows the reminder time as hour:minute, each part passed through sifirEkle.
        // Any other value shows the no-reminder text.
        if (pBilgi._uyariGoster == 0) {

            tv = v.findViewById(R.id.tv_bilgiGunlukIkaz);
            tv.setText(String.format("%s %s:%s", fragmentActivity.getString(R.string.saat2), OkumaBaseActivity.sifirEkle(pBilgi._uyariSaat), OkumaBaseActivity.sifirEkle(pBilgi._uyariMin)));

        } else ((TextView) v.findViewById(R.id.tv_bilgiGunlukIkaz)).setText(R.string.prg_ikaz_yok);

        return v;
    }
}
