package org.cocos2dx.lib;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The engine's text input: an EditText at the bottom of the game's frame layout, opened by the
 * engine, moved above the soft keyboard, and hidden with its text handed back when the keyboard
 * closes.
 */
public class Cocos2dxEditBox {
    private static Cocos2dxEditBox sThis;

    private final Cocos2dxActivity mActivity;
    private final EditBoxView mEditText;

    class EditBoxView extends EditText {
        // Screen height: a hidden part of more than a quarter of it counts as a keyboard.
        int heightThreshold;
        boolean keyboardShown;
        final Cocos2dxEditBox hostEditBox = Cocos2dxEditBox.this;
        // How far the box is moved up so it sits above the keyboard; 0 when not moved.
        int scrollOffset;

        EditBoxView(Context context) {
            super(context);
            heightThreshold = context.getResources().getDisplayMetrics().heightPixels;
            getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        }

        /** Moves the box so that its bottom sits at the visible bottom. */
        void updateScroll(int bottom) {
            int[] location = new int[2];
            getLocationInWindow(location);
            scrollOffset = location[1] + getHeight() - bottom;
            setTranslationY(-scrollOffset);
        }
    }

    public Cocos2dxEditBox(Cocos2dxActivity activity, FrameLayout layout) {
        mActivity = activity;
        mEditText = new EditBoxView(activity);
        mEditText.setVisibility(View.INVISIBLE);
        layout.addView(mEditText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sThis = this;
    }

    /** Opens the box with the soft keyboard; the engine calls this by JNI, off the UI thread. */
    public static void showNative(final String defaultValue, final int maxLength, final boolean isMultiline, final String confirmType) {
        sThis.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sThis.show(defaultValue, maxLength, isMultiline, confirmType);
            }
        });
    }

    private void show(String defaultValue, int maxLength, boolean isMultiline, String confirmType) {
        mEditText.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        mEditText.setSingleLine(!isMultiline);
        int label = R.string.done;
        int action = EditorInfo.IME_ACTION_DONE;
        if ("go".equals(confirmType)) {
            label = R.string.go;
            action = EditorInfo.IME_ACTION_GO;
        } else if ("next".equals(confirmType)) {
            label = R.string.next;
            action = EditorInfo.IME_ACTION_NEXT;
        } else if ("search".equals(confirmType)) {
            label = R.string.search;
            action = EditorInfo.IME_ACTION_SEARCH;
        } else if ("send".equals(confirmType)) {
            label = R.string.send;
            action = EditorInfo.IME_ACTION_SEND;
        }
        mEditText.setImeOptions(action);
        mEditText.setImeActionLabel(mActivity.getString(label), action);
        mEditText.setText(defaultValue);
        mEditText.setVisibility(View.VISIBLE);
        mEditText.requestFocus();
        getInputMethodManager().showSoftInput(mEditText, 0);
    }

    /** Hides the box and the soft keyboard and hands the text to the engine. */
    void hide() {
        getInputMethodManager().hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        mEditText.setVisibility(View.INVISIBLE);
        mEditText.scrollOffset = 0;
        mEditText.setTranslationY(0);
        Cocos2dxNative.onEditBoxComplete(mEditText.getText().toString());
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
