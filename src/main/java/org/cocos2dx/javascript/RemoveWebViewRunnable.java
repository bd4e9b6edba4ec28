/*
 * Closes the policy page ShowPrivacyRunnable opened on AppActivity: removes its layout, destroys
 * the WebView and clears mWebView.
 */
package org.cocos2dx.javascript;

class RemoveWebViewRunnable implements Runnable {
    final AppActivity activity;

    RemoveWebViewRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppActivity.MFrameLayout.removeView(AppActivity.inflate);
        AppActivity.mWebView.destroy();
        AppActivity.mWebView = null;
    }
}
