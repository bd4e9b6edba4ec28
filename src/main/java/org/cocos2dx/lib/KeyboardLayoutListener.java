package org.cocos2dx.lib;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    final Cocos2dxEditBox.EditBoxView editBox;

    KeyboardLayoutListener(Cocos2dxEditBox.EditBoxView view){
        editBox = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible. 
        editBox.getWindowVisibleDisplayFrame(r);
        // Height hidden from the window. For example, a root of 1920 with a visible frame from 0
        // to 1200 gives 720.
        int heightDiff = editBox.getRootView().getHeight() - (r.bottom - r.top);
        // If heightThreshold were 1920, the cut-off would be 480, so 720 counts as a keyboard.
        if (heightDiff > editBox.heightThreshold / 4) { // if more than a quarter of the height, its probably a keyboard... 
            if (!editBox.keyboardShown) {
                editBox.keyboardShown = true;
            }
        } else {
            if (editBox.keyboardShown) {
                editBox.keyboardShown = false;
                // Hides the host edit box only on the shown-to-hidden change, so it runs once per
                // keyboard close.
                editBox.hostEditBox.hide();
            }
        }

        // Scroll only when no offset is applied yet and the visible bottom sits above the root
        // bottom.
        if (editBox.scrollOffset == 0 && r.bottom != editBox.getRootView().getHeight()) {
            editBox.updateScroll(r.bottom);
        }

    }
}
