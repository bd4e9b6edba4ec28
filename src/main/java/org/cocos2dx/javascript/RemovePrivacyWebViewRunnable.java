/*
 * Closes PrivacyActivity's policy page: removes the inflated layout from MFrameLayout, destroys
 * the WebView and nulls the field; ShowPrivacyPageRunnable must have set inflate and mWebView
 * first.
 */
package org.cocos2dx.javascript;

class RemovePrivacyWebViewRunnable implements Runnable {
    final PrivacyActivity activity;

    RemovePrivacyWebViewRunnable(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyActivity.MFrameLayout.removeView(PrivacyActivity.inflate);
        PrivacyActivity.mWebView.destroy();
        PrivacyActivity.mWebView = null;
    }
}
