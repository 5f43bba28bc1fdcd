/*
 * Handles a choice in the image-source dialog by opening either the gallery or the camera.
 */
package com.leaf.photo.pattern;

import android.content.DialogInterface;

class SetPhotoDialogListener implements DialogInterface.OnClickListener {


	final SetPhotoActivity activity;
	
	SetPhotoDialogListener(SetPhotoActivity s){
			activity = s;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Item 0 opens the gallery and every other index opens the camera, so the dialog's item
		// order must keep the gallery first.
		if(which==0)
			activity.openGallery();
		else
			activity.openCamera();


	}
	
}
