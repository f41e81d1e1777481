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

public class KulliAramaTabbedActivity extends OkumaBaseActivity implements SpeechComm,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener , View.OnClickListener {

    private static final int MENU_AKTAR = 3;
    private static final int MENU_DOSYALA = 7;
    String KELIME;
    EditText auto_ed, arapcaEditEditText;
    ListView kitapList;
    String fileNameExtra;
    int tavsiyePopUpTop;
    int envarRnkSozler;
    ArrayAdapter<String> adapt, adapt2;
    int currentIndxNo;
    StringBuilder yazi;
    ListView popUpTavsiyeList;
    ListView maziListView;
    ListView teferruatList;
    LinearLayout parentContainer, tavsiyePanel;
    private LinearLayout mNeticeLayout;
    MenuItem[] menuItems;
    String kNameExtra;
    String tekFileName, tek_kName;
    PopupWindow aramaQuickTavsiyePopup;
    boolean popupTavsiyeRenklendir;
    boolean paragrafAramaVar = false, herhangiBirKelime = false;
    boolean kitaptaAramaVar = false;
    boolean ardisikMiDegisti = false, mehazToplaAktif;
    boolean ardisikMi;
    private SlidingPaneLayout mSlidingLayout;
    private TextView tavsiyePanelText, noFoundText, teferruatBaslik;
    int teferruatFontSize;
    int cagiranSwNo, secimNo;
    boolean[] kelimeYanlisArray;
    boolean aramaKitaptaMiYapildi, aramaKulliMi,
            kAramaWidgetCagirdi, kAramaWidgetSpeechCagirdi, aktarma_dosyalaHepsiMi;
    int qlugatFileSize, j_reference;
    ImageButton temizleButton, silButton, img_ara, imb_speechArama;
    int[] rnkSayfaIndx;
    String[] kulliSonuclari;
    int bookIndex = 0;
    int currentSiraNo = 0;
    int aramaLatinArapOsm = 0;
    String aramaKelime;
    Typeface times, tradoBold, trado_degis, trado_hareke;
    StringBuffer kelimeSiralari;
    List<String> araKelimeler;
    final Runnable rn2 = this::kulliAramaYap;
    CheckBox[] kitapGrubuSecili;
    AlertProgressViewDialog alertProgressViewDialog;
    SharedPreferences mOkumaKelimeler;
    TabLayout tabLayout;
    ImageButton imb_temizle;
    Button bt_tavsiyeSec;
    boolean ardisikMiOzel;
    private byte[] buff;
    private int fileSize;
    private byte[] bQuickLugat = null;
    int[] skipLugat = new int[256];
    boolean takkeChecked = true;
    boolean kesmeChecked = true;
    boolean sertSessizChecked = true;
    boolean benzerHarfChecked = true;
    boolean tamKelimeChecked = false;
    boolean boslukChecked = false;
    boolean kelimeBasChecked = true;
    public String OKUMA_ARAMA_LATIN = "OkumaLatins";
    public String OKUMA_PREFERENCES_KELIMELER_LATIN = "latinKelimeler";
    public String OKUMA_ARAMA_ARAB = "OkumaArabs4";
    public String OKUMA_PREFERENCES_KELIMELER_ARAB = "arabiKelimeler";
    public String OKUMA_PREFERENCES_LATIN_SECILENLER = "latinSecilenler";
    public String OKUMA_PREFERENCES_ARABI_SECILENLER = "arabiSecilenler2";

    // arama sırasında gelen ilerleme ve netice mesajlarını işler
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages come in three kinds: a book name (with an optional progress text), a
            // progress text alone, or a final result carrying neither key. Only the final kind
            // hides the progress dialog.
            Bundle data = msg.getData();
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
                // This is the final result message. A missing "toplamBulunan" reads as 0 and is
                // handled as "nothing found".
                int toplam = data.getInt("toplamBulunan");
                long sure = data.getLong("aramaSuresi");
                String bos = "";
                if (toplam != 0) {
                    panelleriAyarla(1, null);
                    if (data.getInt("geriBulunan") != 0) {
                        int geri = data.getInt("geriBulunan");
                        // The matches are split into toplam - geri and geri. For example, toplam
                        // 10 and geri 3 show 7 and 3. The duration is in milliseconds, so 1500
                        // shows as 1.5.
                        Toast.makeText(KulliAramaTabbedActivity.this,
                                new StringBuilder().append(sure / 1000.0F).append(" saniye'de\n")
                                        .append(!aramaKulliMi ? "'" + tek_kName + "'de " : bos)
                                        .append(getResources().getString(R.string.kulli_arama_actitivty_6)).append(" = ").append(toplam).append("\n")
                                        .append(getResources().getString(R.string.kulli_arama_actitivty_7)).append(" = ").append(toplam - geri).append("\n")
                                        .append(getResources().getString(R.string.kulli_arama_actitivty_8)).append(" = ").append(geri).append(" ")
                                        .append(getResources().getString(R.string.kulli_arama_actitivty_9)).toString(),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(KulliAramaTabbedActivity.this,
                                new StringBuilder().append(sure / 1000.0F).append(" saniye'de\n")
                                        .append(!aramaKulliMi ? "'" + tek_kName + "'de " : bos)
                                        .append(data.getInt("toplamBulunan")).append(" ")
                                        .append(getResources().getString(R.string.kulli_arama_actitivty_9)).toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                    // Resets to the first book so the details pane, the checked row and bookIndex
                    // all point at entry 0.
                    bookIndex = 0;
                    teferruatGoster(null, 0, true, null);
                    kitapList.setItemChecked(0, true);
                    maziKelimeListesineEkle();
                    // The sliding layout can be absent. A single-book search opens the pane and a
                    // search over all books closes it.
                    if (mSlidingLayout != null) {
                        if (!aramaKulliMi) mSlidingLayout.openPane();
                        else mSlidingLayout.closePane();
                    }
                } else {
                    panelleriAyarla(2, null);
                    Toast.makeText(KulliAramaTabbedActivity.this,
                            new StringBuilder()
                                    .append(!aramaKulliMi ? "'" + tek_kName + "'de " : bos)
                                    .append(getResources().getString(R.string.kulli_arama_actitivty_10)).toString(),
                            Toast.LENGTH_SHORT).show();
                    // Suggestions are offered only when aramaLatinArapOsm is 0.
                    if (aramaLatinArapOsm == 0) tavsiyeVer();
                }
                kitapList.setSelection(0);
                // ardisikMi is restored only when it was changed for this search.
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
     * Returns true as soon as one book of the group is present. An empty group returns false.
     */
    boolean kitapGrubuKontrol(int gNo){
        for ( String kAdi : statikler.butunKitaplarK[gNo])
            if ( hariciKitapExistMi(getApplicationContext(), kAdi) )
                return true;

        return false;
    }

    /**
     * Hidden groups leave a null slot in kitapGrubuSecili, so readers of that array must check for
     * null.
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

    void buttonRakamInit(Button bt){
        bt.setOnClickListener(this);
        bt.setTypeface(tradoBold);
        // The button tag must parse as an integer, or a NumberFormatException is thrown. It is
        // cast to a char before lookup.
        String val = String.format("%s", textFuncs.isaretKodlari((char)Integer.parseInt(bt.getTag().toString()),false) );
        bt.setText(val);
    }

    /**
     * A null text only shows a toast. When secimNo is 1 the results are shared as a UTF-16 text
     * file; otherwise they open as HTML in NotYazActivity.
     */
    private void neticeleriPaylas() {
        String metin = neticeMetniOlustur();
        if (metin != null) {
            if (secimNo == 1) {
                // Falls back to the Arabic field when auto_ed is null. Only spaces are replaced in
                // the file name.
                String dosyaA = auto_ed == null ? arapcaEditEditText.getText().toString().replace(' ', '_') : auto_ed.getText().toString().replace(' ', '_');
                // "<b><u>" must be replaced before "<b>". Otherwise its "<b>" would turn into a
                // tab and leave "<u>" behind.
                metin = metin.replaceAll("<b><u>", "[").replaceAll("</u></b>", "]").replaceAll("<b>", "\t").replaceAll("</b>", " ");
                // requireNonNull throws when the external files directory is unavailable.
                String path = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getPath() + "/" + dosyaA + ".txt";
                try {
                    FileOutputStream f = new FileOutputStream(path);
                    // Java's UTF_16 encoder writes a byte order mark before the text.
                    f.write(metin.getBytes(StandardCharsets.UTF_16));
                    f.close();
                    File file = new File(path);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("plain/*");
                    // The authority must match a configured FileProvider covering this path, or
                    // getUriForFile throws IllegalArgumentException.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(KulliAramaTabbedActivity.this,
                            "com.ralvinor.okuma.provider",
                            file));
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Sonuçlar dosyasını paylaş....");
                    // Without this grant the receiving app cannot read the content URI.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "Sonuçlar Dosyasını Paylaş."));
                } catch (IOException e) {
                    // A write failure is only logged, and no share dialog appears.
                    e.printStackTrace();
                }
            } else {
                String dosyaA = auto_ed == null ? arapcaEditEditText.getText().toString().replace(' ', '_') : auto_ed.getText().toString().replace(' ', '_');
                // NotYazActivity receives html=true, so line breaks are turned into <br>.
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

    void aramaQTavsiyePopla(boolean dugmeTavCagird) {
        // An empty filter shows the full suggestion list before the popup opens.
        lpwAdapterDuzenle("");
        popupTavsiyeRenklendir = false;
        // On API 24 alone the popup is placed at tavsiyePopUpTop within parentContainer. Other
        // levels anchor it below auto_ed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
            aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
        else aramaQuickTavsiyePopup.showAsDropDown(auto_ed);

        // The panel switches to mode 5 only when the suggestion button triggered this call.
        if (dugmeTavCagird) panelleriAyarla(5, null);
    }
}
