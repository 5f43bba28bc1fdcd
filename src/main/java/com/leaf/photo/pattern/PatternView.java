package com.leaf.photo.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Nine PatternNode dots, numbered 1 to 9, in a 3 x 3 grid. The finger highlights each dot it
 * passes once, in order, and lifting it hands the numbers of the drawn dots to the callback as one
 * String.
 */
public class PatternView extends ViewGroup {

	private final PatternNode[] nodes = new PatternNode[9];

	// DRAWN DOTS, IN THE ORDER TOUCHED
	private final ArrayList<PatternNode> drawn = new ArrayList<PatternNode>();

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private StringCallback callBack;

	private float touchX, touchY;

	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		linePaint.setColor(0xFF00E5FF);
		linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = new PatternNode(this, context, i + 1);
			addView(nodes[i]);
		}
	}

	public void setCallBack(StringCallback callBack) {
		this.callBack = callBack;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Square, as wide as it may be unless the height allows less.
		int size = MeasureSpec.getSize(widthMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cell = Math.min(r - l, b - t) / 3;
		int left = (r - l - 3 * cell) / 2;
		int dot = cell / 2;
		for (int i = 0; i < nodes.length; i++) {
			int x = left + (i % 3) * cell + (cell - dot) / 2;
			int y = (i / 3) * cell + (cell - dot) / 2;
			nodes[i].layout(x, y, x + dot, y + dot);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			StringBuilder pattern = new StringBuilder();
			for (PatternNode node : drawn) {
				pattern.append(node.getNum());
				node.setHighLighted(false);
			}
			drawn.clear();
			if (callBack != null) {
				callBack.onResult(pattern.toString());
			}
		} else {
			for (PatternNode node : nodes) {
				if (!node.isHighlighted() && touchX >= node.getLeft() && touchX < node.getRight()
						&& touchY >= node.getTop() && touchY < node.getBottom()) {
					node.setHighLighted(true);
					drawn.add(node);
				}
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The path runs from centre to centre of the drawn dots, then on to the finger.
		for (int i = 0; i < drawn.size(); i++) {
			PatternNode node = drawn.get(i);
			float toX = i + 1 < drawn.size() ? drawn.get(i + 1).getCenterX() : touchX;
			float toY = i + 1 < drawn.size() ? drawn.get(i + 1).getCenterY() : touchY;
			canvas.drawLine(node.getCenterX(), node.getCenterY(), toX, toY, linePaint);
		}
	}
}
