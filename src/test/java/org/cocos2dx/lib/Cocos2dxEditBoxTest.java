package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxEditBoxTest {
    @Test
    public void keyboardMovesBoxUpAndClosingHidesIt() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        Cocos2dxEditBox.showNative("hi", 10, false, "send");
        shadowOf(Looper.getMainLooper()).idle();
        Cocos2dxEditBox.EditBoxView box = (Cocos2dxEditBox.EditBoxView) activity.mFrameLayout.getChildAt(0);
        assertEquals(View.VISIBLE, box.getVisibility());
        Rect r = new Rect();
        box.getWindowVisibleDisplayFrame(r);
        System.out.println("frame " + r + " root " + box.getRootView().getHeight() + " thr " + box.heightThreshold + " top " + box.getTop() + " h " + box.getHeight());

        // The keyboard takes the lower half of the window: the visible frame shrinks.
        Rect insets = ReflectionHelpers.getField(ReflectionHelpers.getField(box, "mAttachInfo"), "mVisibleInsets");
        int height = box.getRootView().getHeight();
        insets.bottom = height / 2;
        box.getViewTreeObserver().dispatchOnGlobalLayout();
        box.getWindowVisibleDisplayFrame(r);
        System.out.println("frame2 " + r + " shown " + box.keyboardShown + " off " + box.scrollOffset+ " vto " + box.getViewTreeObserver().isAlive());
        new KeyboardLayoutListener(box).onGlobalLayout();
        System.out.println("frame3 " + r + " shown " + box.keyboardShown + " off " + box.scrollOffset);
        assertTrue(box.keyboardShown);
        int[] location = new int[2];
        box.getLocationInWindow(location);
        assertEquals(height - height / 2, location[1] + box.getHeight());

        // The keyboard closes: the frame grows back and the box hands its text to the engine.
        insets.bottom = 0;
        box.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.INVISIBLE, box.getVisibility());
        assertEquals("editbox hi", ShadowLog.getLogsForTag("Cocos2dxNative").get(0).msg);
    }
}
