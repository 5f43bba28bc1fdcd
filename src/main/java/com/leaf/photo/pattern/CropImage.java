package com.leaf.photo.pattern;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.leaf.photo.pattern.crop.CropHighlight;
import com.leaf.photo.pattern.crop.CropImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data: a box is laid over it (around a face when one is
 * found), which the user moves and resizes; Apply saves the boxed part as the lock screen's photo.
 * The extras aspectX and aspectY keep the box at that ratio.
 */
public class CropImage extends Activity {

	Bitmap bitmap;

	// THE PICTURE AND ITS CROP BOXES
	CropImageView cropView;

	final Handler handler = new Handler();

	// LAYS THE CROP BOX OUT AGAIN FOR THE CURRENT BITMAP
	Runnable updateRunnable;

	int aspectX;
	int aspectY;
	boolean fixAspect;
	boolean detectFaces = true;
	boolean multiFace;

	public CropHighlight selectedHighlight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_image);

		cropView = (CropImageView) findViewById(R.id.image);

		aspectX = getIntent().getIntExtra("aspectX", 0);
		aspectY = getIntent().getIntExtra("aspectY", 0);
		fixAspect = aspectX != 0 && aspectY != 0;

		// The face detector reads only RGB_565 bitmaps.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
		}
		if (bitmap == null) {
			finish();
			return;
		}

		findViewById(R.id.btnRotateLeft).setOnClickListener(new RotateLeftListener(this));
		findViewById(R.id.btnRotateRight).setOnClickListener(new RotateRightListener(this));
		findViewById(R.id.btnFlip).setOnClickListener(new FlipHorizontalListener(this));
		findViewById(R.id.btnApply).setOnClickListener(new CropApplyListener(this));
		findViewById(R.id.btnCancel).setOnClickListener(new CropCancelListener(this));

		updateRunnable = new FaceCropTask(this);

		// The picture is shown on the UI thread; the crop box is then laid out from a worker thread.
		handler.post(new SetBitmapRunnable(this, bitmap));
		new Thread(new WaitForUiRunnable(this)).start();
	}

	void showBitmap(Bitmap b) {
		cropView.setImageBitmapResetBase(b, true);
	}

	// Saves the boxed pixels of the current bitmap where the set-photo screen reads them.
	void applyCrop() throws IOException {
		Rect rect = selectedHighlight.getCropRect();
		Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
		try (FileOutputStream out = openFileOutput(SetPhotoActivity.PHOTO_FILE, MODE_PRIVATE)) {
			cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		setResult(RESULT_OK);
		finish();
	}

}
