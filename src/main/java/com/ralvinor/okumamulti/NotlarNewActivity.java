/*
 * Hosts two note pages in a tabbed ViewPager2 and passes the communicator callbacks from dialogs
 * and pages to the fragment that handles them. The launching intent supplies notUniqueName, kName
 * and showTuru, which go to the second page. When notUniqueName is present, the activity opens on
 * that second page. Tabs and pages are kept in step in both directions. Leaving through the home
 * button, the back key or a note choice sets a result intent that carries actType and the incoming
 * swNo, then finishes.
 */
package com.ralvinor.okumamulti;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvinor.okumamulti.genel.Notlar;

import java.io.File;

public class NotlarNewActivity extends OkumaBaseActivity implements NotlarCommunicator, DosyaSecCommunicator {

    TabLayout tabLayout;
    ViewPager2 vp;
    ViewPagerAdapter2 viewPagerAdapter;

    /**
     * These fields are set by createFragment or by the attach listener, and stay null until then.
     * The forwarding callbacks below call into them without checking, so those callbacks must only
     * arrive once the matching page exists.
     */
    NotlarKarttaFragment notlarKarttaFragment;
    NotlarKitaptaFragment notlarKitaptaFragment;
    /**
     * Copied from the launching intent in onCreate, and passed to the second page's constructor.
     * showTuru falls back to -1 when the extra is absent.
     */
    String notUniqueName;
    String kName;
    int showTuru;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After a rotation the pager gets its pages back from the fragment manager without
        // createFragment, so the fields are also set when a page attaches.
        getSupportFragmentManager().addFragmentOnAttachListener((fm, f) -> {
            if (f instanceof NotlarKarttaFragment) notlarKarttaFragment = (NotlarKarttaFragment) f;
            else if (f instanceof NotlarKitaptaFragment) notlarKitaptaFragment = (NotlarKitaptaFragment) f;
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notlar_vpager_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.notlar_new_main_panel), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {

                // Pads the panel by the system bars and the display cutout together. The insets
                // are returned unconsumed, so child views still receive them.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
        });
        tabLayout = findViewById(R.id.notlar_new_tab_layout);
        vp = findViewById(R.id.vp_notlar_main);
        notUniqueName = getIntent().getStringExtra("notUniqueName");
        kName = getIntent().getStringExtra("kName");
        showTuru = getIntent().getIntExtra("showTuru", -1);
        TabLayout.Tab notlarim_1_tab = tabLayout.newTab().setText(R.string.notlar_actitivty_1);
        TabLayout.Tab notlarim_2_tab = tabLayout.newTab().setText(R.string.notlar_actitivty_2);
        tabLayout.addTab(notlarim_1_tab);
        tabLayout.addTab(notlarim_2_tab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Selecting a tab moves the pager to the page with the same index; positions 0 and 1 match
        // the two tabs added just above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar_notlar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        devamEt();
    }

    /**
     * Wiring that runs once the views and extras are ready: it attaches the adapter, then links
     * swipes to tab selection and tab selection to pages.
     */
    void devamEt() {
        viewPagerAdapter = new ViewPagerAdapter2(this);
        vp.setAdapter(viewPagerAdapter);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip following the page the user swiped to.
                tabLayout.selectTab(tabLayout.getTabAt(position));

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A note name in the intent means the caller wants the second page, which receives that
        // name through createFragment.
        if (notUniqueName != null) {
            vp.setCurrentItem(1);
        }

    }

    /**
     * Each created fragment is kept in a field so the communicator callbacks can reach it. A field
     * stays null until the pager has created or restored that page.
     */
    private class ViewPagerAdapter2 extends FragmentStateAdapter {

        public ViewPagerAdapter2(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment f = null;

            if (position == 0) {
                notlarKarttaFragment = new NotlarKarttaFragment();
                f = notlarKarttaFragment;

            } else {
                notlarKitaptaFragment = new NotlarKitaptaFragment(notUniqueName, kName, showTuru);
                f = notlarKitaptaFragment;
            }
            return f;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @Override
    public void secimTamamlandi(String klasorName) {
        // Folder choice from the selection dialog: the first page reloads its list for that
        // folder.
        notlarKarttaFragment.listeTazele(klasorName);
    }

    @Override
    public void secimTamamlandi(File klasorFile, File notLStartFile) {
        // A move target was chosen, so the first page performs the move with both files.
        notlarKarttaFragment.fileMoveYap(klasorFile, notLStartFile);
    }

    @Override
    public void notSecildi(Notlar notX) {
        //Arayüz gereği; bu aktivitede kullanılmıyor.
    }

    @Override
    public void dialogCancelEt() {
        notlarKarttaFragment.dialogCancelEt();
    }


    //****************************************************************************************************************
    //******    Actionbar      *****************************************************************************************
    //****************************************************************************************************************
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home button is acted on, but true is returned for every item, so no item is
        // passed on for further handling.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home)
            bitir();

        return true;
    }

    void bitir() {

        // swNo is echoed back to the caller; it is 1 when the launching intent did not carry it.
        int swNo = getIntent().getIntExtra("swNo", 1);

        Intent i = new Intent();
        // actType 22 with no note fields tells the caller the screen was simply closed.
        i.putExtra("actType", 22);
        i.putExtra("swNo", swNo);
        setResult(RESULT_OK, i);

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // The back key sets the result and finishes, and the key event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bitir();
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void notSecildi(int actType, String fName, String kName, int indxNo) {
        Intent i = new Intent();
        i.putExtra("actType", actType);
        i.putExtra("fName", fName);
        i.putExtra("kName", kName);
        i.putExtra("indxNo", indxNo);
        int swNo = getIntent().getIntExtra("swNo", 1);
        i.putExtra("swNo", swNo);

        setResult(RESULT_OK, i);

        finish();
    }

    @Override
    public void notlariGuncelle(String kitapName, String uniqueName, Notlar notlar) {
        // Updates to a single note and full reloads both go to the second page's fragment.
        notlarKitaptaFragment.notlariGuncelle(kitapName, uniqueName, notlar);
    }


    @Override
    public void notlarinHepsiniYenile() {
        notlarKitaptaFragment.notListesiniYenile();

    }
}
