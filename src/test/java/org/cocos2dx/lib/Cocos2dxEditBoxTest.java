/*
 * Checks the edit box's keyboard handling under Robolectric. It shrinks and restores the default
 * display's height, then fires a global layout to stand in for the keyboard opening and closing.
 * It asserts that the box sits just above the keyboard, then hides itself and passes its text to
 * the Cocos2dxNative stub log.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxEditBoxTest {
    @Test
    public void keyboardMovesBoxUpAndClosingHidesIt() {
        // setup() runs the stub activity's onCreate, which builds the edit box inside
        // mFrameLayout, so the box is found there as child 0.
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        Cocos2dxEditBox.showNative("hi", 10, false, "send");
        // Draining the main looper runs whatever showNative posted before the box is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Cocos2dxEditBox.EditBoxView box = (Cocos2dxEditBox.EditBoxView) activity.mFrameLayout.getChildAt(0);
        assertEquals(View.VISIBLE, box.getVisibility());

        // Here the visible frame is the display: the keyboard opening shrinks it to half the window.
        int height = box.getRootView().getHeight();
        // Halving the display height makes the visible frame end at mid-window. With an 800 px
        // window, for example, the keyboard is taken to start at 400.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height / 2);
        box.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(box.keyboardShown);
        int[] location = new int[2];
        box.getLocationInWindow(location);
        // The box's bottom edge must land on the keyboard's top, which is height / 2 in window
        // coordinates.
        assertEquals(height / 2, location[1] + box.getHeight());

        // The keyboard closes: the frame grows back and the box hands its text to the engine.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        box.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.INVISIBLE, box.getVisibility());
        // The first log entry under the tag must be the text the box handed over when the keyboard
        // closed.
        assertEquals("editbox hi", ShadowLog.getLogsForTag("Cocos2dxNative").get(0).msg);
    }
}
