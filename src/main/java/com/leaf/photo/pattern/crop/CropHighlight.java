package com.leaf.photo.pattern.crop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * One crop box: cropRect in the bitmap's coordinates, drawn through matrix onto the view. A
 * focused box shades the picture around it.
 */
public class CropHighlight {

	public static final int GROW_NONE = 1;
	public static final int GROW_LEFT = 2;
	public static final int GROW_RIGHT = 4;
	public static final int GROW_TOP = 8;
	public static final int GROW_BOTTOM = 16;
	public static final int MOVE = 32;

	// SMALLEST SIDE OF A BOX, IN BITMAP PIXELS
	private static final float MIN_SIZE = 25F;

	private final View view;
	private final Paint outlinePaint = new Paint();
	private final Paint shadePaint = new Paint();

	Matrix matrix;
	private RectF imageRect;
	private RectF cropRect;
	private Rect drawRect;
	private boolean maintainAspectRatio;
	private float aspectRatio;
	private boolean focused;

	public CropHighlight(View view) {
		this.view = view;
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(3F);
		outlinePaint.setColor(0xFFFF8A00);
		shadePaint.setColor(0x99000000);
	}

	public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean fixAspect, boolean hasAspect) {
		matrix = new Matrix(m);
		this.imageRect = new RectF(imageRect);
		this.cropRect = cropRect;
		maintainAspectRatio = fixAspect || hasAspect;
		aspectRatio = cropRect.width() / cropRect.height();
		invalidate();
	}

	public void setFocus(boolean focused) {
		this.focused = focused;
		view.invalidate();
	}

	// Maps the box onto the view again, after the matrix or the box changed.
	void invalidate() {
		RectF r = new RectF(cropRect);
		matrix.mapRect(r);
		drawRect = new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
	}

	@SuppressWarnings("deprecation")
	void draw(Canvas canvas) {
		if (focused) {
			canvas.save();
			canvas.clipRect(drawRect, Region.Op.DIFFERENCE);
			canvas.drawPaint(shadePaint);
			canvas.restore();
		}
		canvas.drawRect(drawRect, outlinePaint);
	}

	// Which edges (GROW_ flags) a touch at x, y of the view takes, MOVE inside the box, else GROW_NONE.
	int getHit(float x, float y) {
		float slop = 20F * view.getResources().getDisplayMetrics().density;
		boolean vertical = y >= drawRect.top - slop && y < drawRect.bottom + slop;
		boolean horizontal = x >= drawRect.left - slop && x < drawRect.right + slop;
		int edge = 0;
		if (vertical && Math.abs(drawRect.left - x) < slop) {
			edge |= GROW_LEFT;
		}
		if (vertical && Math.abs(drawRect.right - x) < slop) {
			edge |= GROW_RIGHT;
		}
		if (horizontal && Math.abs(drawRect.top - y) < slop) {
			edge |= GROW_TOP;
		}
		if (horizontal && Math.abs(drawRect.bottom - y) < slop) {
			edge |= GROW_BOTTOM;
		}
		if (edge == 0 && drawRect.contains((int) x, (int) y)) {
			edge = MOVE;
		}
		return edge == 0 ? GROW_NONE : edge;
	}

	// Moves the box, or grows it by the touched edges, by a finger's move of dx, dy on the view.
	void handleMotion(int edge, float dx, float dy) {
		float xScale = cropRect.width() / drawRect.width();
		float yScale = cropRect.height() / drawRect.height();
		if (edge == MOVE) {
			moveBy(dx * xScale, dy * yScale);
			return;
		}
		dx = (edge & (GROW_LEFT | GROW_RIGHT)) == 0 ? 0 : dx * xScale * ((edge & GROW_LEFT) != 0 ? -1 : 1);
		dy = (edge & (GROW_TOP | GROW_BOTTOM)) == 0 ? 0 : dy * yScale * ((edge & GROW_TOP) != 0 ? -1 : 1);
		if (maintainAspectRatio) {
			if (dx != 0) {
				dy = dx / aspectRatio;
			} else {
				dx = dy * aspectRatio;
			}
		}
		// Both sides grow, so the box keeps its centre; it stays in the picture and not too small.
		RectF r = new RectF(cropRect);
		r.inset(-dx, -dy);
		if (r.width() >= MIN_SIZE && r.height() >= MIN_SIZE && r.width() <= imageRect.width()
				&& r.height() <= imageRect.height()) {
			cropRect.set(r);
			moveBy(0, 0);
		}
	}

	private void moveBy(float dx, float dy) {
		cropRect.offset(dx, dy);
		cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
		cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
		invalidate();
		view.invalidate();
	}

	// The box in the bitmap's pixels.
	public Rect getCropRect() {
		return new Rect(Math.round(cropRect.left), Math.round(cropRect.top), Math.round(cropRect.right),
				Math.round(cropRect.bottom));
	}
}
