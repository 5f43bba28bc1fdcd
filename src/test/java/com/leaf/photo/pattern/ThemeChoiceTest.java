/*
 * Tests the background and font pickers. Every one of the 20 theme tiles must show its t_i
 * picture. Each of the 16 samples must be drawn in its asset font. A tap must store the chosen
 * item and finish the picker. The colour swatch starts white and changes, and is stored, only when
 * the colour dialog is confirmed.
 */
package com.leaf.photo.pattern;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeChoiceTest {

    @Test
    public void eachTileShowsItsThemeAndTileSevenIsStored() {
        PBackgroundsActivity activity = Robolectric.buildActivity(PBackgroundsActivity.class).setup().get();
        for (int i = 1; i <= 20; i++) {
            // The tile ids and theme drawables are found by name, so backsN is paired with t_N for
            // N from 1 to 20.
            ImageView tile = activity.findViewById(activity.getResources().getIdentifier("backs" + i, "id", activity.getPackageName()));
            int theme = activity.getResources().getIdentifier("t_" + i, "drawable", activity.getPackageName());
            // Each tile is compared by its top-left pixel against a fresh decode of its theme.
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), theme).getPixel(0, 0),
                    ((BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // Tapping tile 7 stores the drawable id of t_7 under CHK_THEME.
        activity.findViewById(R.id.backs7).performClick();
        assertEquals(R.drawable.t_7, PreferenceManager.getDefaultSharedPreferences(activity).getInt("CHK_THEME", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachSampleShowsInItsFontAndTheFifthIsStored() {
        PFontsActivity activity = Robolectric.buildActivity(PFontsActivity.class).setup().get();
        // The files are listed in the same order as the samples on screen.
        String[] files = { "LatoThin.ttf", "f2.TTF", "f4.ttf", "f5.ttf", "f6.ttf", "f8.ttf", "f9.TTF", "f10.ttf",
                "f11.ttf", "t1.ttf", "t2.ttf", "t3.ttf", "t4.otf", "t5.otf", "t6.otf", "t7.ttf" };
        List<TextView> samples = new ArrayList<>();
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.relFScolor).getParent();
        // Child 0 of the list is skipped, and each later child is taken as a sample in order.
        for (int i = 1; i < list.getChildCount(); i++) {
            samples.add((TextView) list.getChildAt(i));
        }
        for (int i = 0; i < files.length; i++) {
            // Copying the sample's paint keeps its size and style, so only the typeface differs
            // when the widths are compared.
            Paint font = new Paint(samples.get(i).getPaint());
            font.setTypeface(Typeface.createFromAsset(activity.getAssets(), files[i]));
            // The file name is the failure message, so a failing assert names the font that did
            // not match.
            assertEquals(files[i], font.measureText("12:45 AMPM"), samples.get(i).getPaint().measureText("12:45 AMPM"), 0.01);
        }
        // Sample 4 is the fifth, which uses f6.ttf.
        samples.get(4).performClick();
        assertEquals("f6.ttf", PreferenceManager.getDefaultSharedPreferences(activity).getString("CHK_FONTS", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swatchStartsWhiteAndTakesOnlyAPickedColour() {
        PFontsActivity activity = Robolectric.buildActivity(PFontsActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        View swatch = activity.findViewById(R.id.txtFScolor);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) swatch.getBackground()).getColor());

        activity.findViewById(R.id.relFScolor).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Setting the first bar to 0 turns white 0xFFFFFFFF into 0xFF00FFFF, so that bar is the
        // red channel.
        seekBars(picker.getWindow().getDecorView()).get(0).setProgress(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0xFF00FFFF, ((ColorDrawable) swatch.getBackground()).getColor());
        assertEquals(0xFF00FFFF, prefs.getInt("SET_COLOR", 0));

        activity.findViewById(R.id.relFScolor).performClick();
        picker = ShadowAlertDialog.getLatestAlertDialog();
        seekBars(picker.getWindow().getDecorView()).get(1).setProgress(0);
        // The second bar is moved, but the negative button discards the change, so the swatch and
        // the stored colour keep the earlier value.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0xFF00FFFF, ((ColorDrawable) swatch.getBackground()).getColor());
        assertEquals(0xFF00FFFF, prefs.getInt("SET_COLOR", 0));
    }

    /**
     * This walks the view tree depth first and collects the bars in child order, so index 0 is the
     * first bar laid out.
     */
    private static List<SeekBar> seekBars(View view) {
        List<SeekBar> bars = new ArrayList<>();
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bars.addAll(seekBars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return bars;
    }
}
