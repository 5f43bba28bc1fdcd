/*
 * Tests the photo-setting screen. It must ask for both storage permissions with request code 300.
 * If they are denied, a snackbar offers a link to the app's settings and no chooser opens. If they
 * are granted, a gallery or camera picture goes on to CropImage, and the cropped result shows on
 * this screen and on the lock screen. The test drives CropImage itself through CropTest's helpers.
 */
package com.leaf.photo.pattern;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetPhotoTest {

    /**
     * The order matters, because the requested permissions are compared as lists.
     */
    private static final String[] STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };

    private static SetPhotoActivity openWithStorage(int... grants) {
        SetPhotoActivity activity = Robolectric.buildActivity(SetPhotoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(300, request.requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        // Grant values follow PackageManager: 0 means granted and -1 means denied. The answer is
        // given directly, standing in for the system dialog.
        activity.onRequestPermissionsResult(300, STORAGE, grants);
        return activity;
    }

    /** Taps the photo, picks a chooser item and returns the intent sent for the picture. */
    private static Intent choose(SetPhotoActivity activity, int item) {
        activity.findViewById(R.id.imgSetPhoto).performClick();
        // Item 0 of the chooser is the gallery and item 1 is the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void denyingShowsTheSnackbarWhoseActionOpensTheAppSettings() {
        SetPhotoActivity activity = openWithStorage(-1, -1);
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.runtime_permission_msg), text.getText().toString());
        // The snackbar's action button is its second child, after the text.
        Button action = (Button) ((android.view.ViewGroup) text.getParent()).getChildAt(1);
        assertEquals(activity.getString(R.string.SETTING), action.getText().toString());
        action.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's own package details.
        assertEquals("package:com.leaf.photo.pattern", settings.getDataString());

        activity.findViewById(R.id.imgSetPhoto).performClick();
        // With storage denied, tapping the photo opens no chooser dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void galleryAndCameraPicturesGoToCropAndTheCroppedPhotoShows() throws Exception {
        SetPhotoActivity activity = openWithStorage(0, 0);
        Intent gallery = choose(activity, 0);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picture = CropTest.picture();
        // The gallery returns a content address, and the test feeds it the picture built by
        // CropTest.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // A gallery pick is sent to CropImage unchanged, with the same URI.
        assertEquals(picture, crop.getData());

        Intent camera = choose(activity, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The camera returns its shot as a bitmap in the "data" extra, not as a file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImage cropImage = CropTest.open(crop.getData());
        // The crop intent's data opens a 64-pixel-wide bitmap, so the camera shot reached
        // CropImage through that URI.
        assertEquals(64, cropImage.bitmap.getWidth());

        cropImage.findViewById(R.id.btnApply).performClick();
        // CropImage's own result code is fed back, with no data intent, because the photo travels
        // through PHOTO_FILE.
        shadowOf(activity).receiveResult(crop, shadowOf(cropImage).getResultCode(), null);
        // 38 is the square crop side for the 64 x 48 shot. That is about four fifths of its
        // 48-pixel short side, as 80 was for the 100-pixel side in CropTest.
        assertEquals(38, ((ImageView) activity.findViewById(R.id.imgSetPhoto)).getDrawable().getIntrinsicWidth());
        PPatternActivity lock = Robolectric.buildActivity(PPatternActivity.class).setup().get();
        // A fresh lock screen reads the same saved file and shows the same 38-pixel photo.
        assertEquals(38, ((ImageView) lock.findViewById(R.id.imgPhoto)).getDrawable().getIntrinsicWidth());
        shadowOf(getMainLooper()).idle();
    }
}
