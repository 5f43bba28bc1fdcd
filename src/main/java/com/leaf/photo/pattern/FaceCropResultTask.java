/*
 * Applies FaceCropTask's detection results on the crop screen's handler thread: it adds one
 * highlight per detected face, or a single centred one when none were found, then redraws the
 * view.
 */
package com.leaf.photo.pattern;

import android.widget.Toast;

class FaceCropResultTask implements Runnable {
	final FaceCropTask task;

	FaceCropResultTask( FaceCropTask fct ){
		task = fct;
	}
	
	@Override
	public void run() {
		task.cropImage.multiFace = (task.faceCount > 1);
		if ( task.faceCount > 0 ) {
			for ( int i = 0; i < task.faceCount; i++ ) {
				task.cropToFace(task.faces[i]);
			}
		} else {
			task.applyCenterCrop();
		}

		task.cropImage.cropView.invalidate();

		// A lone highlight is selected and given focus straight away; when there are several, none
		// is preselected.
		if ( task.cropImage.cropView.highlights.size() == 1 ) {
			task.cropImage.selectedHighlight = task.cropImage.cropView.highlights.get(0);
			task.cropImage.selectedHighlight.setFocus(true);
		}

		if ( task.faceCount > 1 ) {
			Toast.makeText(task.cropImage, "Multi face crop help", Toast.LENGTH_SHORT).show();
		}
	}

}
