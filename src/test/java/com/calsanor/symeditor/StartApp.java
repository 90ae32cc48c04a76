/*
 * Renders the first screen a new user sees and asserts nothing. The activity is started, the
 * visible texts of the screen and of each shown dialog fragment are printed, and the screen and
 * the dialogs are drawn into one 1080×1920 bitmap that is saved as a PNG. Native graphics mode is
 * what makes the drawing produce real pixels.
 */
package com.calsanor.symeditor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calsanor.symeditor.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on this host: MainFragmentActivity as a first-time user sees it. Prints the texts on
 * the screen and in its dialogs and writes the screen to target/screens/main.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The activity is never destroyed: its onDestroy calls System.exit.
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== Screen:");
        for (String text : Screens.texts(screen)) System.out.println("  " + text.replace("\n", "\n  "));
        // 1080×1920 px at the xxhdpi density of 3 is a 360×640 dp screen.
        int width = 1080, height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Both dimensions are EXACTLY, so the screen fills the whole bitmap.
        draw(screen, canvas, width, height, View.MeasureSpec.EXACTLY);
        for (Dialog dialog : Screens.dialogs(activity)) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("== Dialog:");
            for (String text : Screens.texts(dialogView)) System.out.println("  " + text.replace("\n", "\n  "));
            // A translucent black wash over what is already drawn dims the screen behind each
            // dialog; each further dialog darkens it again.
            canvas.drawColor(0x99000000);
            canvas.save();
            // A 60 px margin on each side and 300 px at the top and bottom match the width - 120
            // and height - 600 passed below, which gives a 960×1320 area centred on the screen.
            canvas.translate(60, 300);
            // AT_MOST lets the dialog take only the height it needs, up to 1320 px, instead of
            // being stretched to it.
            draw(dialogView, canvas, width - 120, height - 600, View.MeasureSpec.AT_MOST);
            canvas.restore();
        }
        File out = new File("target/screens/main.png");
        // target/screens is created relative to the working directory on the first run.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== Screen written to " + out.getAbsolutePath());
    }

    private static void draw(View view, Canvas canvas, int width, int height, int heightMode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        // The view is laid out at the origin because the canvas translation already places it.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
    }
}
