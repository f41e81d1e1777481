/*
 * Checks under Robolectric that the book-picking screen fills its shelf list with five rows, and
 * that the third row shows a title and a cover image. WorkManager is set up on the test
 * application before each test, ahead of building the activity.
 */
package com.ralvinor.okumamulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KitapSecActivityTest {

    @Before
    public void initWorkManager() {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shelfListsTheSampleBooksWithCovers() {
        KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        // Runs any work posted to the main looper during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView raf = a.findViewById(R.id.lv_raf);
        assertEquals(5, raf.getAdapter().getCount());
        // A ListView only creates child rows after measure and layout. A 1000 by 2000 pixel box is
        // laid out so that getChildAt(2) returns the third row.
        raf.measure(0, 0);
        raf.layout(0, 0, 1000, 2000);
        TextView isim = raf.getChildAt(2).findViewById(R.id.resimli_item_isim);
        assertEquals("The Small Garden", isim.getText().toString());
        assertNotNull(((android.widget.ImageView) raf.getChildAt(2).findViewById(R.id.resimli_item_ikon)).getDrawable());
    }
}
