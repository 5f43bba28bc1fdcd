/*
 * Checks the lock-screen flow. Screen-off and boot broadcasts start PPatternActivity only while
 * CHK_ENABLE is 1 and MyService is running. The lock screen must show the clock, theme, font,
 * colour and photo chosen in the default preferences, and finish with a 30 ms vibration once the
 * saved pattern is drawn. Both tests share the application's default preferences held in the
 * fields.
 */
package com.leaf.photo.pattern;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * This sends the broadcast, idles so the receivers run, and then takes the activity they
     * started, or null if none started. The read removes that intent, so each call sees only its
     * own result.
     */
    private Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOffAndBootStartTheLockScreenOnlyWhileEnabled() {
        // The service is created and started first, so any later null shows the preference is what
        // blocks the lock screen.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED));

        // commit writes synchronously, so the next broadcast already sees the lock as enabled.
        prefs.edit().putInt("CHK_ENABLE", 1).commit();
        assertEquals(PPatternActivity.class.getName(), broadcast(Intent.ACTION_SCREEN_OFF).getComponent().getClassName());
        // screenOn is a static flag on the receiver, and it follows the last screen broadcast.
        assertFalse(lockScreenReeiver.screenOn);
        // Turning the screen on starts nothing and only sets the flag back.
        assertNull(broadcast(Intent.ACTION_SCREEN_ON));
        assertTrue(lockScreenReeiver.screenOn);
        assertEquals(PPatternActivity.class.getName(), broadcast(Intent.ACTION_BOOT_COMPLETED).getComponent().getClassName());

        service.destroy();
        // Once the service is destroyed, screen-off starts nothing even though CHK_ENABLE is still
        // 1.
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void lockScreenShowsTheChoicesAndUnlocksWithTheSavedPattern() throws Exception {
        // The 30-pixel width of this saved photo is what the photo view's drawable is checked
        // against below.
        Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = app.openFileOutput(SetPhotoActivity.PHOTO_FILE, 0)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // These are the theme, font and text colour (opaque red) the lock screen should apply,
        // plus the pattern "1235" that unlocks it.
        prefs.edit().putInt("CHK_THEME", R.drawable.t_7).putString("CHK_FONTS", "f6.ttf")
                .putInt("SET_COLOR", 0xFFFF0000).putString("SAVED_PATTERN", "1235").commit();
        PPatternActivity activity = Robolectric.buildActivity(PPatternActivity.class).setup().get();

        TextView time = activity.findViewById(R.id.txtTime);
        // The time is 12-hour with a leading zero, for example 09:05.
        assertTrue(time.getText().toString().matches("(0[1-9]|1[0-2]):[0-5]\\d"));
        assertTrue(((TextView) activity.findViewById(R.id.txtAmPm)).getText().toString().matches(" (AM|PM)"));
        // The date reads as a three-letter weekday, then the day number, a three-letter month and
        // a four-digit year.
        assertTrue(((TextView) activity.findViewById(R.id.txtDate)).getText().toString().matches("\\w{3}, \\d{1,2} \\w{3}, \\d{4}"));
        time.setText("");
        // Emptying the text and then advancing the clock one second shows that the time is
        // refilled by a repeating update, not only set at start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(time.getText().toString().isEmpty());

        Bitmap background = ((BitmapDrawable) activity.findViewById(R.id.relPattern).getBackground()).getBitmap();
        // The background is compared by its top-left pixel against a fresh decode of t_7.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.t_7).getPixel(0, 0), background.getPixel(0, 0));
        Paint chosen = new Paint();
        chosen.setTextSize(time.getTextSize());
        chosen.setTypeface(Typeface.createFromAsset(activity.getAssets(), "f6.ttf"));
        // Typefaces can't be compared directly, so equal widths for the same string at the same
        // size show f6.ttf was applied.
        assertEquals(chosen.measureText("12:45"), time.getPaint().measureText("12:45"), 0.01);
        assertEquals(0xFFFF0000, time.getCurrentTextColor());
        assertEquals(30, ((ImageView) activity.findViewById(R.id.imgPhoto)).getDrawable().getIntrinsicWidth());

        TextView slide = activity.findViewById(R.id.txtSlide);
        SlidingDrawer drawer = activity.findViewById(R.id.drawer);
        assertEquals("Up to Unlock", slide.getText().toString());
        drawer.open();
        // The slide hint is blank while the drawer is open and comes back when it closes.
        assertEquals("", slide.getText().toString());
        drawer.close();
        assertEquals("Up to Unlock", slide.getText().toString());

        // The drawer is opened before drawing.
        drawer.open();
        PatternView pattern = activity.findViewById(R.id.lock_9_view);
        // "1236" differs from the saved pattern in its last dot, so the activity stays.
        Screens.draw(pattern, 1, 2, 3, 6);
        assertFalse(activity.isFinishing());
        Screens.draw(pattern, 1, 2, 3, 5);
        // The matching pattern vibrates for 30 ms and then finishes the activity.
        assertEquals(30, shadowOf((Vibrator) app.getSystemService(Vibrator.class)).getMilliseconds());
        assertTrue(activity.isFinishing());
    }
}
