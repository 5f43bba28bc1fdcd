/*
 * Tests the launcher screen. Its buttons open the other settings screens. The enable toggle works
 * only once a pattern is saved, starts or stops MyService, and clears the pattern when switched
 * off. The exit dialog lists apps loaded from a local directory server, and its buttons open the
 * store, open the developer page, close the dialog or finish. The server is shared by the whole
 * class.
 */
package com.leaf.photo.pattern;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appsdirectory.AppsDirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The server is started once before any test and stopped after the last one.
     */
    private static HttpServer directory;

    @BeforeClass
    public static void startDirectory() throws Exception {
        // It runs on port 80, the port the app's requests are expected to reach.
        directory = AppsDirectory.start(80);
    }

    @AfterClass
    public static void stopDirectory() {
        // A delay of 0 stops the server without waiting for open exchanges.
        directory.stop(0);
    }

    private static PSettingsActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Building from the package's launch intent also proves PSettingsActivity is the launcher
        // entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PSettingsActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(PSettingsActivity.class, launch).setup().get();
    }

    private static String nextScreen(PSettingsActivity activity) {
        // This takes, and removes, the next started activity. It fails with a null pointer if
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        PSettingsActivity activity = launch();
        // The buttons and screens arrays are matched by index.
        int[] buttons = { R.id.btnSetPattern, R.id.btnBackgrounds, R.id.btnFonts, R.id.btnSetPhoto };
        Class<?>[] screens = { PPasswordActivity.class, PBackgroundsActivity.class, PFontsActivity.class, SetPhotoActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(activity));
        }
    }

    @Test
    public void toggleEnablesTheLockOnlyWithAPatternAndDisablesIt() {
        PSettingsActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ImageView toggle = activity.findViewById(R.id.imgEnable);

        toggle.performClick();
        assertEquals("Set password to active.", ShadowToast.getTextOfLatestToast());
        assertEquals(PPasswordActivity.class.getName(), nextScreen(activity));
        // Without a saved pattern, the toggle shows a toast and opens the pattern screen, and the
        // lock stays off.
        assertEquals(0, prefs.getInt("CHK_ENABLE", 0));

        // The saved pattern is set straight in preferences, so the next tap can enable the lock.
        prefs.edit().putString("SAVED_PATTERN", "1478").commit();
        toggle.performClick();
        assertEquals(1, prefs.getInt("CHK_ENABLE", 0));
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.chek, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, prefs.getInt("CHK_ENABLE", 1));
        // Turning the lock off also removes the saved pattern, so the next enable must set a new
        // one.
        assertNull(prefs.getString("SAVED_PATTERN", null));
        assertEquals(R.drawable.unchek, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void enabledLockShowsOnTheToggleAndRunsItsService() {
        Application app = RuntimeEnvironment.getApplication();
        // The lock is enabled before launch, so the toggle shows as checked and the service starts
        // when the screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("CHK_ENABLE", 1).commit();
        ImageView toggle = launch().findViewById(R.id.imgEnable);
        assertEquals(R.drawable.chek, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void exitDialogListsTheDirectoryAppsAndItsButtonsWork() throws Exception {
        PSettingsActivity activity = launch();
        // This polls until adApps is filled from the directory server, because the exit dialog's
        // list depends on it.
        Screens.waitFor(() -> activity.adApps != null);

        activity.findViewById(R.id.btnExit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lvAdApps);
        assertEquals(3, list.getAdapter().getCount());
        String[] labels = new String[3];
        for (int i = 0; i < 3; i++) {
            labels[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.btnAdAppInstall)).getText().toString();
        }
        // The first entry is labelled "Rate Us" and the other two "Install".
        assertEquals("Rate Us, Install, Install", String.join(", ", labels));
        Button install = list.getAdapter().getView(1, null, list).findViewById(R.id.btnAdAppInstall);
        install.performClick();
        // Install on entry 1 opens the Play Store page for that app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.cadbtnNo).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog but keeps the activity running.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cadbtnMore).performClick();
        // More opens the developer URL from AdConfig.
        assertEquals(AdConfig.developerUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btnExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cadbtnYes).performClick();
        // Yes finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
