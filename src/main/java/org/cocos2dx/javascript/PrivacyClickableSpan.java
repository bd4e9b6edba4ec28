/*
 * Marks a span of text as a link that calls PrivacyActivity.GoPrivacy when tapped.
 */
package org.cocos2dx.javascript;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyClickableSpan extends ClickableSpan {
    final PrivacyActivity activity;

    PrivacyClickableSpan(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.GoPrivacy();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only underlining is set, so the text keeps its own colour rather than the default link
        // colour.
        ds.setUnderlineText(true);
    }
}
