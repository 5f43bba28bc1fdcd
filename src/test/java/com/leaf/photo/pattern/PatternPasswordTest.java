/*
 * Tests the pattern-setting screen. It refuses a three-dot drawing, asks for a second matching
 * drawing, reports a mismatch and resets on retry. Two matching drawings save SAVED_PATTERN, set
 * CHK_ENABLE to 1 and finish. A second test checks that the pattern view reports each dot once, in
 * touch order, and clears the highlights on lift.
 */
package com.leaf.photo.pattern;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatternPasswordTest {

    @Test
    public void setsPatternAfterTwoMatchingDrawings() {
        PPasswordActivity activity = Robolectric.buildActivity(PPasswordActivity.class).setup().get();
        PatternView pattern = activity.findViewById(R.id.lock_9_view);
        TextView title = activity.findViewById(R.id.txtPatternTitle);
        View retry = activity.findViewById(R.id.btnRetry);
        assertEquals(View.GONE, retry.getVisibility());

        // A three-dot drawing is refused with a toast.
        Screens.draw(pattern, 1, 2, 3);
        assertEquals("Not valid. Try again..", ShadowToast.getTextOfLatestToast());

        Screens.draw(pattern, 1, 2, 3, 6);
        assertEquals("Draw pattern again to confirm", title.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
        // "1235" matches the first drawing "1236" except for the last dot, so it counts as a
        // mismatch.
        Screens.draw(pattern, 1, 2, 3, 5);
        assertEquals("Pattern not matched. Try again.", ShadowToast.getTextOfLatestToast());

        // Retry goes back to the first step, so the next two drawings both count from scratch.
        retry.performClick();
        assertEquals("Draw an unlock pattern", title.getText().toString());
        assertEquals(View.GONE, retry.getVisibility());
        Screens.draw(pattern, 1, 4, 7, 8);
        Screens.draw(pattern, 1, 4, 7, 8);
        assertEquals("Password Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1478", PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVED_PATTERN", null));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("CHK_ENABLE", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachDotCountsOnceInTouchOrderAndLiftingClearsThem() {
        PatternView pattern = Robolectric.buildActivity(PPasswordActivity.class).setup().get().findViewById(R.id.lock_9_view);
        List<String> results = new ArrayList<>();
        // Replacing the callback collects the view's raw output without the activity's handling.
        pattern.setCallBack(results::add);

        Screens.draw(pattern, 9, 5, 9, 1, 2);
        // Touching 9 again after 5 adds nothing, so five touches give the four-dot "9512".
        assertEquals("9512", results.get(0));
        for (int i = 0; i < 9; i++) {
            // The first nine children are the dot nodes, and lifting the finger leaves none of
            // them highlighted.
            assertFalse(((PatternNode) pattern.getChildAt(i)).isHighlighted());
        }
    }
}
