package com.leaf.photo.pattern;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Touches and waits as a user's finger and the main thread would. */
class Screens {

    /** Draws a pattern on the view through the dots numbered 1 to 9, then lifts the finger. */
    static void draw(PatternView view, int... dots) {
        for (int i = 0; i < dots.length; i++) {
            PatternNode node = (PatternNode) view.getChildAt(dots[i] - 1);
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, node.getCenterX(), node.getCenterY());
        }
        touch(view, MotionEvent.ACTION_UP, 0, 0);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Runs the main thread until the condition holds, while worker threads go on. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }
}
