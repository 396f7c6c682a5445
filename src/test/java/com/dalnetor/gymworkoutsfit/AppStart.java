/*
 * Runs the app in a Robolectric sandbox with native graphics, so views draw real pixels instead of
 * doing nothing. The launcher activity is resolved from the manifest and driven to a visible
 * window. Its view tree is then walked for text, and its decor view is rendered into a bitmap.
 */
package com.dalnetor.gymworkoutsfit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command, not part of the test suite (its name matches no test pattern):
 * starts the app from its launcher, prints the texts the first screen shows and writes a PNG of
 * it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for this package's launcher intent, so the entry screen follows
        // the manifest and not a hard-coded class. If no launcher is declared, the next line fails
        // on a null intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume, and visible() attaches the window so the decor view
        // is measured and gets a non-zero size.
        Activity first = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Pending main-looper work is drained first, so the printed text and the picture show the
        // settled screen.
        Screens.idle();
        View screen = first.getWindow().getDecorView();
        System.out.println("First screen: " + launcher.getName());
        print(screen);
        // createBitmap rejects a zero width or height, so this only works once the window has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and the target directory
        // must already exist or the stream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
    }

    /**
     * Depth-first, parents before children. A view that is INVISIBLE or GONE is skipped together
     * with its whole subtree, and empty texts are not printed. Buttons are TextViews, so their
     * labels print as well.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
