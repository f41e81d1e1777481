package com.ralvinor.okumamulti;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.ralvinor.okumamulti.genel.AramaKelimeType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;


// arama tabbed
public class KulliAramaTabbedActivity extends OkumaBaseActivity implements
        SpeechComm,
        CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {

    SharedPreferences mOkumaKelimeler;
    String[] kulliSonuclari;
    String aramaKelime;

    String fileNameExtra;
    String kNameExtra;
    String tekFileName;
    int bookIndex = 0;
    int currentIndxNo;

    ArrayAdapter<String> adapt;
    ArrayAdapter<String> adapt2;
    ListView kitapList;
    ListView teferruatList;

    PopupWindow aramaQuickTavsiyePopup;
    int cagiranSwNo;
    LinearLayout parentContainer;
    EditText auto_ed;

    int tavsiyePopUpTop;

    List<String> araKelimeler;

    ListView maziListView ;

    // Arapça
    Typeface trado_hareke;
    int aramaLatinArapOsm=0;
    TabLayout tabLayout;
    EditText arapcaEditEditText ;

    // Arama tikleri
    boolean takkeChecked=true;
    boolean kesmeChecked=true;
    boolean sertSessizChecked=true;

    boolean benzerHarfChecked=true;
    boolean tamKelimeChecked=false;
    boolean boslukChecked=false;

    boolean kelimeBasChecked = true;

    boolean popupTavsiyeRenklendir;

    boolean aramaKulliMi;

    boolean paragrafAramaVar = false;
    boolean herhangiBirKelime = false;
    boolean ardisikMi;
    boolean ardisikMiOzel;

    boolean kAramaWidgetCagirdi;
    boolean kAramaWidgetSpeechCagirdi;
    boolean mehazToplaAktif;

    private static class ArapMaziViewHolder{
        TextView tv_quickTavsiyeArab;
        ImageButton imb_quickTavsiyeSilArab;
        ImageButton imb_quickTavsiyePutArab;
    }



    /**
     * Handles a tap on a result row. A row starting with ".." moves to the neighbouring book:
     * position 0 goes to the previous one, any other position to the next. Other rows either open
     * the page screen or return the hit to the caller.
     */
    void teferruatListItemClickInner(int position){
        if (Objects.requireNonNull(adapt2.getItem(position)).startsWith("..")){
            int svNo=0;
            if (position == 0)
                svNo = bookIndex -1;
            if (position!=0)
                svNo = bookIndex +1 ;
            bookIndex = svNo;
            kitapList.setItemChecked(svNo,true);
            kitapList.setSelection(svNo);
            String oncekiKitapAdi;
            int bookIndexCopy=bookIndex;
            String sonrakiKitapAdi;
            // The neighbour names are null at either end of the book list. So at the first book
            // only the next link is built, and at the last book only the previous one.
            if (bookIndex==0)
                oncekiKitapAdi = null;
            else
                oncekiKitapAdi=adapt.getItem(bookIndexCopy -1);
            if (bookIndex==adapt.getCount()-1)
                sonrakiKitapAdi = null;
            else
                sonrakiKitapAdi=adapt.getItem(bookIndexCopy +1);
            teferruatGoster(oncekiKitapAdi,bookIndexCopy,false,sonrakiKitapAdi);
            return;
        }
        if (kAramaWidgetCagirdi || kAramaWidgetSpeechCagirdi ) {

            Intent intent = new Intent(KulliAramaTabbedActivity.this, KitapSayfaActivityNew.class);
            intent.putExtra("kulliMi", aramaKulliMi);
            intent.putExtra("fName", fileNameExtra + ".and");
            intent.putExtra("kName",kNameExtra);
            intent.putExtra("indNo",currentIndxNo);
            intent.putExtra("kulliLatin",true);


            // The array is rebuilt only when the book list has rows. With an empty list, the
            // earlier kulliSonuclari, possibly null, is sent as it is.
            if (!adapt.isEmpty()) {
                kulliSonuclari = new String[adapt.getCount()];
                for (int i = 0; i < adapt.getCount(); i++) {
                    kulliSonuclari[i] = adapt.getItem(i);
                }
            }
            intent.putExtra("kulliSonuclari", kulliSonuclari);

            intent.putExtra("kulliAramaKelime",aramaKelime);
            intent.putExtra("kulliKitapSira",bookIndex);

            // When row 0 is a ".." link, the index is shifted so it counts only real hits. Tapping
            // position 3 under a ".." row sends 2.
            intent.putExtra("kulliTeferruatSira",(Objects.requireNonNull(adapt2.getItem(0)).startsWith(".."))?(position-1):position);
            intent.putExtra("aramaKitaptaaMiYapildi",false);

            intent.putExtra("kesmeChecked",kesmeChecked);
            intent.putExtra("takkeChecked",takkeChecked);
            intent.putExtra("sertSessizChecked",sertSessizChecked);
            intent.putExtra("benzerHarfChecked",benzerHarfChecked);
            intent.putExtra("tamKelimeChecked",tamKelimeChecked);
            intent.putExtra("boslukChecked",boslukChecked);

            intent.putExtra("aramaLatinArapOsm",aramaLatinArapOsm);

            // Later checks override earlier ones. The result is 0 by default, 1 for paragraph, 3
            // for any word, and 2 for consecutive. With paragraph and any-word both set it is 3,
            // and ardisikMi beats both.
            int aramaTypeDepo=(paragrafAramaVar ? 1:0);
            if (herhangiBirKelime)
                aramaTypeDepo=3;
            if (ardisikMi)
                aramaTypeDepo=2;
            intent.putExtra("aramaTypeDepo",aramaTypeDepo);

            // ardisikMiOzel forces 2 here only. Otherwise this carries the same value as
            // aramaTypeDepo.
            intent.putExtra("aramaTypeOzel",(ardisikMiOzel ? 2:aramaTypeDepo));

            intent.putExtra("kelimeBasChecked",kelimeBasChecked);

            intent.putExtra("kAramaWidgetCagirdi", true);

            // apply() updates the in-memory preferences at once. The started screen can read this
            // flag even though the disk write happens later.
            SharedPreferences.Editor editor = getSharedPreferences("SayfaListedenCagrildiKontrol", MODE_PRIVATE).edit();
            editor.putBoolean("OkumaListeKontrolKulliMi", true);
            editor.apply();

            startActivity(intent);

            return;

        }

        Intent intent = new Intent();

        intent.putExtra("actType", 10);
        intent.putExtra("fName", fileNameExtra + ".and");
        intent.putExtra("kName",kNameExtra);

        intent.putExtra("kitapSira",bookIndex);
        // Same ".." offset as on the widget path. Position 1 under a ".." row becomes 0.
        intent.putExtra("teferruatSira",(Objects.requireNonNull(adapt2.getItem(0)).startsWith(".."))?(position-1):position);

        intent.putExtra("aramaKelime",aramaKelime);

        if (!adapt.isEmpty()) {
            kulliSonuclari = new String[adapt.getCount()];
            for (int i = 0; i < adapt.getCount(); i++) {
                kulliSonuclari[i] = adapt.getItem(i);
            }
        }

        intent.putExtra("kulliSonuclari", kulliSonuclari);
        intent.putExtra("aramaLatinArapOsm",aramaLatinArapOsm);

        intent.putExtra("kelimeBasChecked",kelimeBasChecked);
        intent.putExtra("boslukChecked",boslukChecked);

        intent.putExtra("aramaKitaptaMiYapildi",!aramaKulliMi);

        intent.putExtra("kesmeChecked",kesmeChecked);
        intent.putExtra("takkeChecked",takkeChecked);
        intent.putExtra("sertSessizChecked",sertSessizChecked);
        intent.putExtra("benzerHarfChecked",benzerHarfChecked);
        intent.putExtra("tamKelimeChecked",tamKelimeChecked);

        intent.putExtra("swNo",cagiranSwNo);
        intent.putExtra("mehazToplaAktif",mehazToplaAktif);

        int aramaTypeDepo=(paragrafAramaVar ? 1:0);

        if (herhangiBirKelime)
            aramaTypeDepo=3;
        if (ardisikMi)
            aramaTypeDepo=2;

        intent.putExtra("aramaTypeDepo",aramaTypeDepo);

        intent.putExtra("aramaTypeOzel",(ardisikMiOzel ? 2:aramaTypeDepo));

        // Without a widget launch, the hit goes back to the calling activity, and this screen
        // closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // speech
    @Override
    public void speechAranacakKelime(String keyWord){
        aramaYap(keyWord);
    }


    /**
     * Rebuilds the history list from araKelimeler. The text and both buttons are tagged with the
     * word, so the shared onClick can tell which entry was used.
     */
    void arapMaziAdapterDuzenle() {
        maziListView.setAdapter(new ArrayAdapter<String>(this, R.layout.quick_tavsiye_list_arab, araKelimeler) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Recycled rows keep their holder in the view tag, so findViewById runs only when
                // a row is first inflated.
                View rowView = convertView;
                ArapMaziViewHolder viewHolder;

                if (rowView == null) {

                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    rowView = inflater.inflate(R.layout.quick_tavsiye_list_arab, parent, false);
                    viewHolder = new ArapMaziViewHolder();

                    viewHolder.tv_quickTavsiyeArab = rowView.findViewById(R.id.tv_quickTavsiyeArab);
                    viewHolder.imb_quickTavsiyeSilArab = rowView.findViewById(R.id.imb_quickTavsiyeSilArab);
                    viewHolder.imb_quickTavsiyePutArab = rowView.findViewById(R.id.imb_quickTavsiyePutArab);
                    rowView.setTag(viewHolder);
                } else {
                    viewHolder = (ArapMaziViewHolder) rowView.getTag();
                }

                viewHolder.tv_quickTavsiyeArab.setTypeface(trado_hareke);

                viewHolder.tv_quickTavsiyeArab.setTextSize(35f);
                viewHolder.tv_quickTavsiyeArab.setBackgroundResource(R.drawable.custom_bar_background);
                viewHolder.tv_quickTavsiyeArab.setGravity(Gravity.CENTER);

                viewHolder.tv_quickTavsiyeArab.setText(araKelimeler.get(position));
                viewHolder.tv_quickTavsiyeArab.setPadding(0,20,0,20);
                viewHolder.tv_quickTavsiyeArab.setTag(araKelimeler.get(position));
                viewHolder.tv_quickTavsiyeArab.setOnClickListener(KulliAramaTabbedActivity.this);

                viewHolder.imb_quickTavsiyeSilArab.setOnClickListener(KulliAramaTabbedActivity.this);
                viewHolder.imb_quickTavsiyeSilArab.setTag(araKelimeler.get(position));

                viewHolder.imb_quickTavsiyePutArab.setOnClickListener(KulliAramaTabbedActivity.this);
                viewHolder.imb_quickTavsiyePutArab.setTag(araKelimeler.get(position));

                return rowView;
            }

        });
    }

    public String OKUMA_ARAMA_LATIN = "OkumaLatins";
    public String OKUMA_PREFERENCES_KELIMELER_LATIN = "latinKelimeler";
    public String OKUMA_ARAMA_ARAB = "OkumaArabs4";
    public String OKUMA_PREFERENCES_KELIMELER_ARAB = "arabiKelimeler";

    // Latin Arapça Osmanlıca
    void latArabOsmAyarla(boolean ilkMi) {

        araKelimeler = new ArrayList<>();

        if (aramaLatinArapOsm ==0) {
            mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_LATIN, Context.MODE_PRIVATE);
            String displayedText = mOkumaKelimeler.getString(OKUMA_PREFERENCES_KELIMELER_LATIN, "");
            // Skipped when empty, since splitting "" would add one empty entry.
            if (!displayedText.equals("")) {
                for (String elem : displayedText.split("/"))
                    araKelimeler.add(elem.toLowerCase(localeGlobal));
            }
        }
        else {
            // Without these extras, bosluk defaults to true and kelimeBas to false. Mode 2 then
            // forces false and true whatever the intent held.
            boslukChecked =  getIntent().getBooleanExtra("boslukChecked", true);
            kelimeBasChecked =  getIntent().getBooleanExtra("kelimeBasChecked", false);
            if (aramaLatinArapOsm==2){
                boslukChecked=false;
                kelimeBasChecked=true;
            }

            mOkumaKelimeler = getSharedPreferences(OKUMA_ARAMA_ARAB, Context.MODE_PRIVATE);
            String displayedText = mOkumaKelimeler.getString(OKUMA_PREFERENCES_KELIMELER_ARAB, "");
            if (!displayedText.equals(""))
                for (String x:displayedText.split("/"))
                    araKelimeler.add(x);
        }
        if (ilkMi){
            aramaKelime="";
            kulliSonuclari=null;
        }

        if  (aramaKelime!=null && !aramaKelime.equals("")) {
            initUIs(-1,-1,false,null,new SpannableString(aramaKelime));
        }
        else {
            initUIs(-1,-1,false,null,null);
        }

        if (ilkMi) {
            adapt.clear();
            adapt2.clear();
            aramaKelimeleriSearchSonuclar=null;
            aramaKelimeleriSearch=null;
            panelleriAyarla(5,null);
        }



        // Restoring earlier results refills the book list and reruns preprocessing, so the same
        // term can be highlighted again.
        if (kulliSonuclari!=null){
            panelleriAyarla(1,null);
            for (int i=0;i<kulliSonuclari.length;i++){
                adapt.add(kulliSonuclari[i]);
            }

            if (aramaLatinArapOsm ==0) {

                Locale locale = langLocaleDon(tekFileName);
                akilliAramaSearch(aramaKelime,ardisikMiOzel || ardisikMi);
                if (aramaKelimeleriSearch!=null) {
                    // OR preprocessing is used only with more than one word. A single word goes
                    // through the normal path even when herhangiBirKelime is set.
                    if ((herhangiBirKelime && aramaKelimeleriSearch.length != 1))
                        aramaPreProcessingVeya(aramaKelimeleriSearch, skipSearch,kesmeChecked,takkeChecked,benzerHarfChecked,sertSessizChecked, locale);
                    else
                        aramaPreProcessing(aramaKelimeleriSearch, skipSearch,kesmeChecked,takkeChecked,benzerHarfChecked,sertSessizChecked, false, locale,false);
                }
            }
            else {
                // Arabic search takes the whole term as one entry, without splitting it into
                // words.
                aramaKelimeleriSearch=new AramaKelimeType[1];

                aramaKelimeleriSearch[0]=new AramaKelimeType();
                aramaKelimeleriSearch[0].setKelime(aramaKelime);
                arapcaAramaPreProcessing(aramaKelimeleriSearch[0], skipSearch,boslukChecked, true, true, false  );

            }

            if (aramaKelimeleriSearch!=null && !adapt.isEmpty()){

                // The book index comes from the intent, default 0, and must be below the adapter
                // count.
                bookIndex = getIntent().getIntExtra("kulliKitapSira", 0);

                kitapList.setSelection(bookIndex);
                kitapList.setItemChecked(bookIndex, true);

                // kitap adı, satırdaki '(' karakterinden önceki kısım
                String kitapInnerText=adapt.getItem(bookIndex);
                // Every book row must contain '('. Otherwise indexOf gives -1 and substring
                // throws.
                int posit = Objects.requireNonNull(kitapInnerText).indexOf('(');
                String kName = kitapInnerText.substring(0, posit);

                String fileName = statikler.fileNameBul(kName);

                if (aramaLatinArapOsm ==0) {
                    aramaBasla(
                            fileName,
                            kName,
                            true
                    );
                }
                else{
                    arapcaAramaBasla(
                            fileName,
                            kName,
                            true
                    );
                }
                teferruatList .setSelection(getIntent().getIntExtra("kulliTeferruatSira",0));
            }
        }
        else
            panelleriAyarla(2,null);




        if (aramaLatinArapOsm==0) {

            // Without results the keyboard stays up and the suggestion popup opens. With results
            // the keyboard is hidden.
            if (kulliSonuclari==null) {

                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                // The popup opens 100 ms later, not during this call. On API 24 only, it is placed
                // at tavsiyePopUpTop inside parentContainer instead of as a dropdown under the
                // edit text.
                new Handler().postDelayed(() -> {

                    lpwAdapterDuzenle("");

                    popupTavsiyeRenklendir = false;
                    if(Build.VERSION.SDK_INT==24){
                        aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY,0, tavsiyePopUpTop);
                    }
                    else
                        aramaQuickTavsiyePopup.showAsDropDown(auto_ed);
                }

                ,100);

            }
            else
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        else {
            if (kulliSonuclari==null) {

                new Handler().postDelayed(() -> {
                    arapMaziAdapterDuzenle();
                    if (Build.VERSION.SDK_INT == 24) {
                        aramaQuickTavsiyePopup.showAtLocation(parentContainer, Gravity.NO_GRAVITY, 0, tavsiyePopUpTop);
                    } else
                        aramaQuickTavsiyePopup.showAsDropDown(arapcaEditEditText);
                }
                ,100);

            }
            else {
                panelleriAyarla(1, null);
            }
        }


    }


    // Arapça
    void tabInit(boolean ilk) {
        this.tabLayout = findViewById(R.id.kulli_arama_tab_layout);
        TabLayout.Tab tabLat=this.tabLayout.newTab().setText(R.string.kulli_arama_arama);

        TabLayout.Tab tabArap=this.tabLayout.newTab().setText(R.string.kulli_arama_ar_arama);

        this.tabLayout.addTab(tabLat);
        this.tabLayout.addTab(tabArap);


        if (ilk)
            aramaLatinArapOsm = getIntent().getIntExtra("aramaLatinArapOsm", 0);
        if (aramaLatinArapOsm ==0) {
            tabLat.select();
        }
        else if (aramaLatinArapOsm ==1) {
            tabArap.select();
        }

        // The listener is added after the initial select(). That keeps the startup selection from
        // calling latArabOsmAyarla(true), which would wipe the restored term and results.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab choice can only set 0 or 1. The reset here discards any earlier search.
                aramaLatinArapOsm =(tab.getPosition()  );
                latArabOsmAyarla(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

}
