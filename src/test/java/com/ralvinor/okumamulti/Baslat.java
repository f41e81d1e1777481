/*
 * Builds the shelf activity on a simulated 411x891 dp xxhdpi screen with native graphics and lets
 * its main looper run. It then prints the visible texts through a depth-first walk of the view
 * tree, and draws the root view into a bitmap that it saves as a PNG.
 */
package com.ralvinor.okumamulti;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the launcher activity (the shelf) under Robolectric, prints
 * the texts its screen shows and writes target/baslat.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Baslat {
    @Test
    public void baslat() throws Exception {
        WorkManagerTestSupport.initialize(RuntimeEnvironment.getApplication());
        KitapSecActivity a = Robolectric.buildActivity(KitapSecActivity.class).setup().get();
        // Runs the work posted during setup, so the printed texts and the drawing show the screen
        // after it has settled.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView().getRootView();
        yaz(root);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/baslat.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: target/baslat.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    static void yaz(View v) {
        // Buttons and edit fields are TextViews too, so their labels print; hidden and empty views
        // are skipped.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
            System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) yaz(((ViewGroup) v).getChildAt(i));
    }
}
