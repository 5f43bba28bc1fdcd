package com.leaf.photo.pattern.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.leaf.photo.pattern.CropImage;

import java.util.ArrayList;

/**
 * The picture with its crop boxes over it. Touching a box selects it; dragging inside it moves it,
 * dragging one of its edges resizes it.
 */
public class CropImageView extends ImageViewTouchBase {

	public final ArrayList<CropHighlight> highlights = new ArrayList<CropHighlight>();

	private CropHighlight motionHighlight;
	private int motionEdge;
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// The box follows the picture's place in the view, which a layout may have moved since the
	// box's matrix was read.
	public void addHighlight(CropHighlight hl) {
		highlights.add(hl);
		hl.matrix.set(getImageMatrix());
		hl.invalidate();
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		for (CropHighlight hl : highlights) {
			hl.matrix.set(getImageMatrix());
			hl.invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (CropHighlight hl : highlights) {
			hl.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				for (CropHighlight hl : highlights) {
					int edge = hl.getHit(event.getX(), event.getY());
					if (edge != CropHighlight.GROW_NONE) {
						motionHighlight = hl;
						motionEdge = edge;
						for (CropHighlight other : highlights) {
							other.setFocus(other == hl);
						}
						((CropImage) getContext()).selectedHighlight = hl;
						break;
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (motionHighlight != null) {
					motionHighlight.handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
				}
				break;
			default:
				motionHighlight = null;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
