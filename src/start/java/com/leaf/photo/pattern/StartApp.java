/*
 * Resolves the launcher activity from the package's launch intent and drives it through its
 * start-up lifecycle. It then lets queued main-thread work run, draws the window's root view into
 * a bitmap and walks the view tree for visible text.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.app.Application;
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

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as a launcher would: not a test, it asserts nothing.
 * It writes the first screen to target/start-screen.png and prints the texts shown on it.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the activity class only as a string, so it is loaded by name and
        // checked to be an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling the main looper runs work posted during start-up, such as handler posts, before
        // the screen is drawn.
        shadowOf(getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size, so it holds the whole window, not only
        // the content.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName()
                + "; screen written to target/start-screen.png. Texts shown:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, so no text inside it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Any TextView subclass, buttons included, is printed, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
