package com.ralvinor.okumamulti;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.ralvinor.okumamulti.alerts.AlertProgressViewDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Search results screen: the book list (adapt) and the matching passages (adapt2) fill a sliding
 * pane, with panels for no results or suggestions.
 */
public class KulliAramaTabbedActivity extends OkumaBaseActivity implements SpeechComm, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    StringBuilder yazi;
    private TextView noFoundText;
    private TextView tavsiyePanelText;
    Typeface times, trado_hareke, tradoBold, trado_degis;
    String[] kulliSonuclari;
    ArrayAdapter<String> adapt, adapt2;
    LinearLayout parentContainer;
    int aramaLatinArapOsm = 0;
    EditText auto_ed, arapcaEditEditText;
    String KELIME, aramaKelime;
    String tekFileName, tek_kName;
    boolean kAramaWidgetCagirdi, kAramaWidgetSpeechCagirdi, aramaKitaptaMiYapildi, aramaKulliMi, mehazToplaAktif;
    MenuItem[] menuItems;
    private LinearLayout mNeticeLayout;
    LinearLayout tavsiyePanel;
    boolean ardisikMi, ardisikMiOzel;
    boolean paragrafAramaVar = false, herhangiBirKelime = false, kitaptaAramaVar = false;
    int teferruatFontSize, cagiranSwNo, currentIndxNo;
    PopupWindow aramaQuickTavsiyePopup;
    boolean takkeChecked = true, kesmeChecked = true, sertSessizChecked = true, benzerHarfChecked = true, tamKelimeChecked = false, boslukChecked = false, kelimeBasChecked = true;
    private SlidingPaneLayout mSlidingLayout;
    AlertProgressViewDialog alertProgressViewDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kulli_arama_sliding_pane);
        parentContainer = findViewById(R.id.linearL_KulliAramaParentContainer);
        ViewCompat.setOnApplyWindowInsetsListener(parentContainer, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Pads by the system bars and display cutout so content is not drawn under them.
                // The insets are returned unconsumed so child views still receive them.
                int typeMask = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
                Insets bars = insets.getInsets(typeMask);
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        });
        tabInit(true);
        times = Typeface.createFromAsset(getAssets(), "fonts/souvenir2.ttf");
        KELIME = getString(R.string.kulli_arama_kelime);
        String qStrp = getIntent().getDataString();
        // The intent's data string works as a flag telling which widget action opened this screen.
        // A missing data string clears both flags.
        if (qStrp != null)
            kAramaWidgetCagirdi = qStrp.equals("kAramaWidgetCagirdi");
        else
            kAramaWidgetCagirdi = false;
        if (qStrp != null)
            kAramaWidgetSpeechCagirdi = qStrp.equals("widgetSpeechCagirdi");
        else
            kAramaWidgetSpeechCagirdi = false;
        // These defaults match the field initialisers, so a launch without extras keeps the same
        // options.
        takkeChecked = getIntent().getBooleanExtra("takkeChecked", true);
        kesmeChecked = getIntent().getBooleanExtra("kesmeChecked", true);
        sertSessizChecked = getIntent().getBooleanExtra("sertSessizChecked", true);
        aramaKelime = getIntent().getStringExtra("aramaKelime");
        benzerHarfChecked = getIntent().getBooleanExtra("benzerHarfChecked", true);
        tamKelimeChecked = getIntent().getBooleanExtra("tamKelimeChecked", false);
        kitaptaAramaVar = getIntent().getBooleanExtra("kitaptaAramaVar", false);
        teferruatFontSize = getIntent().getIntExtra("teferruatFontSize", 25);
        aramaKitaptaMiYapildi = getIntent().getBooleanExtra("aramaKitaptaMiYapildi", false);
        // Whole-library search unless an in-book search was both possible and actually done.
        aramaKulliMi = !kitaptaAramaVar || !aramaKitaptaMiYapildi;
        kulliSonuclari = getIntent().getStringArrayExtra("kulliSonuclari");
        paragrafAramaVar = getIntent().getBooleanExtra("paragrafAramaVar", false);
        herhangiBirKelime = getIntent().getBooleanExtra("herhangiBirKelime", false);
        ardisikMi = getIntent().getBooleanExtra("ardisikMi", false);
        ardisikMiOzel = getIntent().getBooleanExtra("ardisikMiOzel", false);
        mehazToplaAktif = getIntent().getBooleanExtra("mehazSecAktif", false);
        currentIndxNo = getIntent().getIntExtra("yerIndx", 0);
        cagiranSwNo = getIntent().getIntExtra("swNo", 1);
        // A stored search type of 0 or more replaces the three flags above: 1 paragraph, 2
        // consecutive, 3 any word, 0 normal with all false.
        int aramaTipDepo = getIntent().getIntExtra("aramaTypeDepo", -1);
        if (aramaTipDepo >= 0) {
            paragrafAramaVar = aramaTipDepo == 1;
            herhangiBirKelime = aramaTipDepo == 3;
            ardisikMi = aramaTipDepo == 2;
        }
        int aramaTipOzel = getIntent().getIntExtra("aramaTypeOzel", -1);
        // Always overwrites the "ardisikMiOzel" extra, so it ends up true only when
        // "aramaTypeOzel" is 2.
        ardisikMiOzel = aramaTipOzel == 2;

        trado_hareke = Typeface.createFromAsset(getAssets(), "fonts/nurAndroidHareke.ttf");
        tradoBold = Typeface.createFromAsset(getAssets(), "fonts/nurAndroidBHareke.ttf");
        trado_degis = Typeface.createFromAsset(getAssets(), "fonts/TRADONUR.ttf");
        tekFileName = getIntent().getStringExtra("fileName");
        tek_kName = getIntent().getStringExtra("kName");

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null)
            actionbar.setDisplayHomeAsUpEnabled(true);

        adapt = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final AdaptViewHolder adaptViewHolder;
                View output = convertView;
                if (output == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    output = inflater.inflate(R.layout.text_view_kulli_arama_kitap_listesi, parent, false);
                    adaptViewHolder = new AdaptViewHolder();
                    adaptViewHolder.tv_kulli_arama_kitap_adi = output.findViewById(R.id.tv_kulli_arama_kitap_adi);
                    output.setTag(adaptViewHolder);
                } else {
                    adaptViewHolder = (AdaptViewHolder) output.getTag();
                }

                // Size and typeface are set on every bind because recycled rows may carry another
                // row's state.
                adaptViewHolder.tv_kulli_arama_kitap_adi.setTextSize(20f);
                adaptViewHolder.tv_kulli_arama_kitap_adi.setTypeface(trado_degis);
                final String captionYaziU = getItem(position);
                // Every item must contain '(' because the title is the text before it. Without
                // one, indexOf gives -1 and substring throws.
                final int sonParantezIdx = captionYaziU.indexOf('(');
                String kitapAdiU = captionYaziU.substring(0, sonParantezIdx);
                String fileName = statikler.fileNameBul(kitapAdiU);
                String currentYaziProblem;
                // Titles of files starting with "os", "ar" or "frs_" are drawn 1.8 times larger,
                // except "tefekkurname" files, which fall through to plain text.
                if (fileName.startsWith("os") || fileName.startsWith("ar") || fileName.startsWith("frs_")) {
                    currentYaziProblem = captionYaziU;
                    if (!fileName.contains("tefekkurname")) {
                        SpannableString span2 = new SpannableString(currentYaziProblem);
                        span2.setSpan(new RelativeSizeSpan(1.8f), 0, sonParantezIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // set size
                        adaptViewHolder.tv_kulli_arama_kitap_adi.setText(span2, TextView.BufferType.SPANNABLE);
                        return output;
                    }
                }
                currentYaziProblem = captionYaziU;
                adaptViewHolder.tv_kulli_arama_kitap_adi.setText(currentYaziProblem);
                return output;
            }
        };
        adapt2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_checked) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final Adapt2ViewHolder adapt2ViewHolder;
                View output = convertView;
                if (output == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    output = inflater.inflate(R.layout.list_back_item, parent, false);
                    adapt2ViewHolder = new Adapt2ViewHolder();
                    adapt2ViewHolder.textViewUstMenuPageNo = output.findViewById(R.id.textViewUstMenuPageNo);
                    adapt2ViewHolder.textViewQuickPageSon = output.findViewById(R.id.textViewQuickPageSon);
                    output.setTag(adapt2ViewHolder);
                } else {
                    adapt2ViewHolder = (Adapt2ViewHolder) output.getTag();
                }

                adapt2ViewHolder.textViewUstMenuPageNo.setTypeface(times);
                String captionYazi2 = getItem(position);
                // The first line holds the location with one <b>...</b> pair, and the text after
                // the newline is the matching passage.
                if (captionYazi2 != null && captionYazi2.contains("\n")) {
                    int noYeri = captionYazi2.indexOf('\n');
                    StringBuilder noStrY = new StringBuilder(captionYazi2.substring(0, noYeri));
                    // Both tags must be in the first line; a -1 index would make delete throw. For
                    // "<b>12</b> s" removing "<b>" gives "12</b> s", removing "</b>" gives "12 s",
                    // and the span from index 3 shrinks only "s".
                    int noTestIdx = noStrY.indexOf("<b>");
                    noStrY.delete(noTestIdx, noTestIdx + 3);
                    noTestIdx = noStrY.indexOf("</b>", noTestIdx + 2);
                    noStrY.delete(noTestIdx, noTestIdx + 4);
                    SpannableString capChapKismi = new SpannableString(noStrY);
                    capChapKismi.setSpan(new RelativeSizeSpan(0.75f), noTestIdx + 1, capChapKismi.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    adapt2ViewHolder.textViewUstMenuPageNo.setText(capChapKismi, TextView.BufferType.SPANNABLE);

                    StringBuilder yaziStrY = new StringBuilder(captionYazi2.substring(noYeri + 1));
                    List<Integer> bLeme0 = new ArrayList<>();
                    List<Integer> bLeme1 = new ArrayList<>();
                    // Strips each <b><u>...</u></b> pair and records where the highlight starts
                    // and ends in the stripped text. Later deletions come after the recorded
                    // positions, so those positions stay valid. For "a<b><u>xy</u></b>z" the
                    // result is "axyz" with a highlight over [1,3).
                    noTestIdx = yaziStrY.indexOf("<b><u>");
                    while (noTestIdx >= 0) {
                        bLeme0.add(noTestIdx);
                        yaziStrY.delete(noTestIdx, noTestIdx + 6);
                        // Looks for the closing tag starting two characters after the highlight
                        // start.
                        noTestIdx = yaziStrY.indexOf("</u></b>", noTestIdx + 2);
                        bLeme1.add(noTestIdx);
                        yaziStrY.delete(noTestIdx, noTestIdx + 8);
                        noTestIdx = yaziStrY.indexOf("<b><u>", noTestIdx + 1);
                    }
                    // bLeme0 and bLeme1 have equal length, one entry for each pair stripped.
                    SpannableString spanY2 = new SpannableString(yaziStrY);
                    for (int backIdx = 0; backIdx < bLeme0.size(); backIdx++)
                        spanY2.setSpan(new BackgroundColorSpan(Color.YELLOW), bLeme0.get(backIdx), bLeme1.get(backIdx), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    for (int durumYeri = 0, stLen = yaziStrY.length(); durumYeri < stLen; durumYeri++) {
                        if (yaziStrY.charAt(durumYeri) > '\u05dc') {
                            int sonTarihYeri = durumYeri;
                            while (sonTarihYeri < stLen && (yaziStrY.charAt(sonTarihYeri) > '\u05dc' || yaziStrY.charAt(sonTarihYeri) == ' '))
                                sonTarihYeri++;
                            spanY2.setSpan(new RelativeSizeSpan(1.8f), durumYeri, sonTarihYeri, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // set size
                            durumYeri = sonTarihYeri;
                        }
                    }
                    adapt2ViewHolder.textViewQuickPageSon.setTypeface(trado_degis);
                    adapt2ViewHolder.textViewQuickPageSon.setText(spanY2, TextView.BufferType.SPANNABLE);
                    adapt2ViewHolder.textViewQuickPageSon.setVisibility(View.VISIBLE);
                } else {
                    // Captions without a newline show only the centred first line and hide the
                    // passage view.
                    adapt2ViewHolder.textViewUstMenuPageNo.setText(captionYazi2);
                    adapt2ViewHolder.textViewUstMenuPageNo.setGravity(Gravity.CENTER);
                    adapt2ViewHolder.textViewQuickPageSon.setVisibility(View.GONE);
                }
                return output;
            }
        };

        latArabOsmAyarla(false);
        alertProgressViewDialog = AlertProgressViewDialog.newInstance(this, false);

    }

    /**
     * Display state: 1 shows results and enables the menu, 2 shows the no-results text, 3 shows
     * the suggestion panel, 4 and 5 hide everything. Menu items are enabled only in state 1.
     * noFoundText, tavsiyePanel and, for state 3, tavsiyePanelText must already be set, since they
     * are not null-checked. Other values change nothing.
     */
    void panelleriAyarla(int durum, SpannableString spanSonAra) {
        switch (durum) {
            case 1: //Arama listesi var iken
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.VISIBLE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.VISIBLE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(true);

                break;
            case 2: //Arama listesi boş iken
                noFoundText.setVisibility(View.VISIBLE);
                tavsiyePanel.setVisibility(View.GONE);
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
            case 3:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                tavsiyePanel.setVisibility(View.VISIBLE);
                // Links in the suggestion text respond to taps only with a link movement method.
                tavsiyePanelText.setMovementMethod(LinkMovementMethod.getInstance());
                tavsiyePanelText.setText(spanSonAra, TextView.BufferType.SPANNABLE);
                break;
            case 4:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
            case 5:
                if (mSlidingLayout != null)
                    mSlidingLayout.setVisibility(View.GONE);
                if (mNeticeLayout != null)
                    mNeticeLayout.setVisibility(View.GONE);
                noFoundText.setVisibility(View.GONE);
                tavsiyePanel.setVisibility(View.GONE);
                if (menuItems != null)
                    for (MenuItem menuItem : menuItems)
                        menuItem.setEnabled(false);

                break;
        }


    }

    /**
     * Reads the query from the Latin box (mode 0) or the Arabic box. Latin input loses one leading
     * '(' and one trailing ')'. Arabic input is shaped, then reversed before trimming.
     */
    void aramaCheck() {
        String arananKelimeSon = "";
        if (aramaLatinArapOsm == 0) {
            arananKelimeSon = auto_ed.getText().toString().trim();
            if (arananKelimeSon.startsWith("("))
                arananKelimeSon = arananKelimeSon.substring(1);
            if (arananKelimeSon.endsWith(")"))
                arananKelimeSon = arananKelimeSon.substring(0, arananKelimeSon.length() - 1);
        } else {
            yazi = new StringBuilder(textFuncs.arabiShapedByteDonArapcaArama(new StringBuilder(arapcaEditEditText.getText().toString())));
            arananKelimeSon = arapTrim(yazi.reverse());
        }

        // At least one space-separated word needs two or more characters: "a bc" searches, "a b"
        // only shows a toast.
        String[] aramaSplt = arananKelimeSon.split(" ");
        boolean varMi = false;
        for (String arananKelimeFrg : aramaSplt) {
            if (arananKelimeFrg.length() >= 2)
                varMi = true;
        }
        if (varMi)
            aramaYap(arananKelimeSon);
        else
            Toast.makeText(this, getResources().getString(R.string.arama_activity_enaz2harf), Toast.LENGTH_SHORT).show();

    }

    void aramaYap(String arananKelime) {
        aramaYap(arananKelime, false);
    }

    /**
     * Closes the suggestion popup and stores the query and sentence mode before the worker thread
     * starts. The progress dialog is shown first so it covers the search.
     */
    void aramaYap(String arananKelime, boolean cumledeArama) {
        if (aramaQuickTavsiyePopup != null)
            aramaQuickTavsiyePopup.dismiss();
        aramaKelime = arananKelime;
        ardisikMiOzel = cumledeArama;
        alertProgressViewDialog.ShowProgressDialog(getResources().getString(R.string.kulli_arama_actitivty_3));
        final Thread thread = new Thread(rn2);
        thread.start();
        // The adapters are cleared on the UI thread.
        adapt.clear();
        adapt2.clear();
        // The keyboard is hidden only in Latin mode, the only mode that uses auto_ed.
        if (aramaLatinArapOsm == 0) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(auto_ed.getWindowToken(), 0);
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The four search types are exclusive: at most one of the three flags is true, and all
        // false means normal search.
        if (group.getId() == R.id.radioGroupAramaSekilTercih)
            switch (checkedId) {
                case R.id.checkBoxAramaCumlede: //normal arama
                    paragrafAramaVar = false;
                    herhangiBirKelime = false;
                    ardisikMi = false;
                    break;
                case R.id.checkBoxAramaArdisik: //ardışık arama
                    paragrafAramaVar = false;
                    herhangiBirKelime = false;
                    ardisikMi = true;
                    break;
                case R.id.checkBoxAramaHerhangi: //herhangi bir kelime
                    paragrafAramaVar = false;
                    herhangiBirKelime = true;
                    ardisikMi = false;
                    break;
                case R.id.checkBoxAramaParagrafta: //paragrafta arama
                    paragrafAramaVar = true;
                    herhangiBirKelime = false;
                    ardisikMi = false;
                    break;
            }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Arabic search options. Each box maps to one flag and other buttons are ignored.
        switch (buttonView.getId()) {
            //ARAPÇA ARAMA ÖZELLİKLERİ ICIN
            case R.id.checkBoxArapAramaKelimeBastan:
                kelimeBasChecked = buttonView.isChecked();
                break;
            case R.id.checkBoxAramaTamKelime:
                tamKelimeChecked = buttonView.isChecked();
                break;
            case R.id.checkBoxArapAramaBoslukIhmal:
                boslukChecked = buttonView.isChecked();
                break;
        }

    }

    private static class AdaptViewHolder {
        TextView tv_kulli_arama_kitap_adi;
    }

    private static class Adapt2ViewHolder {
        TextView textViewUstMenuPageNo;
        TextView textViewQuickPageSon;
    }

    /**
     * Started on a new Thread by each aramaYap call.
     */
    final Runnable rn2 = this::kulliAramaYap;

}
