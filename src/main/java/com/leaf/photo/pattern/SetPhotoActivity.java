/*
 * The screen asks for storage permission first, and only once it is granted does a tap on the
 * photo open the source dialog. Gallery and camera results both lead into CropImage with a 1:1
 * ratio. An OK result from the crop makes the screen reload PHOTO_FILE. The three request codes
 * tell these results apart in onActivityResult.
 */
package com.leaf.photo.pattern;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks the lock screen's photo from the gallery or the camera, crops it in CropImage and shows
 * the saved result.
 */
public class SetPhotoActivity extends PermissionActivity {

	// THE CROPPED PHOTO, IN THE APP'S OWN STORAGE
	static final String PHOTO_FILE = "photo.png";

	/**
	 * These are the request codes that onActivityResult uses to tell the picker, camera and crop
	 * results apart, so they must differ.
	 */
	private static final int PICK_GALLERY = 1;
	private static final int PICK_CAMERA = 2;
	private static final int CROP = 3;

	InterstitialAd adInterstitial;

	private ImageView photoView;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.set_photo_activity);
		photoView = (ImageView) findViewById(R.id.imgSetPhoto);
		showPhoto();

		// LOAD INTERSTITIAL AD
		adInterstitial = new InterstitialAd(this);
		adInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
		adInterstitial.loadAd(new AdRequest.Builder().build());
		adInterstitial.setAdListener(new SetPhotoAdListener(this));

		requestStoragePermissions();
	}

	// The photo can be chosen once storage may be used.
	@Override
	public void onPermissionGranted(int param) {
		photoView.setOnClickListener(new SetPhotoClickListener(this));
	}

	/**
	 * On denial the photo gets no click listener, so no photo can be chosen.
	 */
	@Override
	public void onPermissionDenied(int param) {
	}

	void showImageSourceDialog() {
		new AlertDialog.Builder(this)
				.setTitle("Choose a photo from")
				.setItems(new String[] { "Gallery", "Camera" }, new SetPhotoDialogListener(this))
				.show();
	}

	void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, PICK_GALLERY);
	}

	void openCamera() {
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_CAMERA);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick, camera shot or crop leaves the saved photo as it was.
		if (resultCode != RESULT_OK) {
			return;
		}
		// CropImage has already written PHOTO_FILE, so only the view needs reloading.
		if (requestCode == CROP) {
			showPhoto();
			return;
		}
		Uri picture = data.getData();
		if (requestCode == PICK_CAMERA) {
			// Without an output file the camera returns its picture in the "data" extra.
			File file = new File(getCacheDir(), "camera.png");
			// The camera picture goes to one cache file, overwritten on each capture, so CropImage
			// can open it by a file Uri. If the write fails, nothing is cropped.
			try (FileOutputStream out = new FileOutputStream(file)) {
				((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				return;
			}
			picture = Uri.fromFile(file);
		}
		Intent crop = new Intent(this, CropImage.class);
		crop.setData(picture);
		// A ratio of 1 by 1 makes CropImage keep the crop box square.
		crop.putExtra("aspectX", 1);
		crop.putExtra("aspectY", 1);
		startActivityForResult(crop, CROP);
	}

	private void showPhoto() {
		File photo = getFileStreamPath(PHOTO_FILE);
		if (photo.exists()) {
			photoView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
		}
	}

}
