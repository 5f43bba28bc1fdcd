/*
 * Robolectric tests of the crop screen. They build a two-colour PNG in the app's cache folder and
 * open CropImage on it with a 1:1 aspect, then check the starting box. They check how rotate and
 * flip move both the bitmap and the box, and how dragging moves the box while resizing keeps it
 * square and inside the picture. Apply must write exactly the boxed pixels to PHOTO_FILE, and
 * cancel must write nothing. The picture() and open() helpers are package-visible so SetPhotoTest
 * can reuse them.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import com.leaf.photo.pattern.crop.CropHighlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** A 200 x 100 picture: red left half, blue right half, a green top-left corner. */
    static Uri picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // The green test comes first, so the 10 x 10 corner overrides red and marks the
                // top-left for the rotation and flip checks.
                bitmap.setPixel(x, y, x < 10 && y < 10 ? Color.GREEN : x < 100 ? Color.RED : Color.BLUE);
            }
        }
        // The file name is fixed, so each call overwrites the previous picture in the cache
        // folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel read back keeps its exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static CropImage open(Uri picture) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImage.class).setData(picture)
                .putExtra("aspectX", 1).putExtra("aspectY", 1);
        CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
        // The box is read only once a highlight is selected, so this polls until then instead of
        // reading straight after setup.
        Screens.waitFor(() -> crop.selectedHighlight != null);
        return crop;
    }

    private static Rect box(CropImage crop) {
        // The first highlight's crop rect is in bitmap pixels, not screen pixels.
        return crop.cropView.highlights.get(0).getCropRect();
    }

    @Test
    public void rotateFlipDragAndApplySaveTheBoxedPixels() throws Exception {
        CropImage crop = open(picture());
        // The box is an 80-pixel square centred on the picture's middle (100, 50), so it spans 60
        // to 140 across and 10 to 90 down.
        assertEquals(new Rect(60, 10, 140, 90), box(crop));

        crop.findViewById(R.id.btnRotateRight).performClick();
        // Idling the main looper runs anything the click queued before the bitmap is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(100, crop.bitmap.getWidth());
        // A right turn makes the 200 x 100 picture 100 x 200, and the green corner moves to the
        // top-right, x = 99.
        assertEquals(Color.GREEN, crop.bitmap.getPixel(99, 0));
        // Under the turn the box's left becomes 100 - bottom = 10, its top becomes the old left
        // 60, its right becomes 100 - top = 90 and its bottom becomes the old right 140.
        assertEquals(new Rect(10, 60, 90, 140), box(crop));
        crop.findViewById(R.id.btnRotateLeft).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Color.GREEN, crop.bitmap.getPixel(0, 0));
        crop.findViewById(R.id.btnFlip).performClick();
        shadowOf(getMainLooper()).idle();
        // A horizontal flip maps x to 199 - x, so the green corner lands at x = 199 and the blue
        // half moves to the left.
        assertEquals(Color.GREEN, crop.bitmap.getPixel(199, 0));
        // The box is symmetric about x = 100, so the flip leaves it where it was after turning
        // back.
        assertEquals(new Rect(60, 10, 140, 90), box(crop));

        RectF onScreen = new RectF(box(crop));
        crop.cropView.getImageMatrix().mapRect(onScreen);
        // Screen pixels per bitmap pixel, from the 80-pixel box width, so moves below can be given
        // in bitmap pixels.
        float scale = onScreen.width() / 80;
        Screens.touch(crop.cropView, MotionEvent.ACTION_DOWN, onScreen.centerX(), onScreen.centerY());
        // Pressing at the centre drags the whole box, here 30 bitmap pixels to the right.
        Screens.touch(crop.cropView, MotionEvent.ACTION_MOVE, onScreen.centerX() + 30 * scale, onScreen.centerY());
        Screens.touch(crop.cropView, MotionEvent.ACTION_UP, onScreen.centerX() + 30 * scale, onScreen.centerY());
        Rect moved = box(crop);
        // The box keeps its 80 x 80 size and moves from 60..140 to 90..170.
        assertEquals(new Rect(90, 10, 170, 90), moved);

        crop.findViewById(R.id.btnApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(crop.getFileStreamPath(SetPhotoActivity.PHOTO_FILE).getPath());
        assertEquals(80, saved.getWidth());
        assertEquals(80, saved.getHeight());
        for (int x = 0; x < 80; x++) {
            // Each diagonal pixel of the saved photo must equal the flipped bitmap's pixel offset
            // by the box corner (90, 10).
            assertEquals(crop.bitmap.getPixel(90 + x, 10 + x), saved.getPixel(x, x));
        }
        assertEquals(Color.BLUE, saved.getPixel(0, 0));
        // In the flipped picture, x = 90 is in the blue half and x = 169 is in the red half, and y
        // = 10 is below the green corner.
        assertEquals(Color.RED, saved.getPixel(79, 0));
    }

    @Test
    public void resizingKeepsTheBoxSquareInsideThePictureAndCancelSavesNothing() throws Exception {
        CropImage crop = open(picture());
        RectF onScreen = new RectF(box(crop));
        crop.cropView.getImageMatrix().mapRect(onScreen);
        float scale = onScreen.width() / 80;
        Screens.touch(crop.cropView, MotionEvent.ACTION_DOWN, onScreen.right, onScreen.centerY());
        // Pulling the right edge 5 pixels grows the box 5 on every side, so it stays centred and
        // square at 90 x 90.
        Screens.touch(crop.cropView, MotionEvent.ACTION_MOVE, onScreen.right + 5 * scale, onScreen.centerY());
        assertEquals(new Rect(55, 5, 145, 95), box(crop));
        // Another 15 pixels would need top -5 and bottom 105, past the 100-pixel height, and the
        // next assert shows the box keeps its previous size.
        Screens.touch(crop.cropView, MotionEvent.ACTION_MOVE, onScreen.right + 15 * scale, onScreen.centerY());
        Screens.touch(crop.cropView, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(new Rect(55, 5, 145, 95), box(crop));

        crop.findViewById(R.id.btnCancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // Cancelling sets RESULT_CANCELED and leaves no photo file behind.
        assertFalse(crop.getFileStreamPath(SetPhotoActivity.PHOTO_FILE).exists());
    }
}
