/*
 * Keeps links clicked in PrivacyActivity's policy page inside the same WebView; returning true
 * means the URL was handled here, so no outside app opens it.
 */
package org.cocos2dx.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient {
    final ShowPrivacyPageRunnable showTask;

    PrivacyWebViewClient(ShowPrivacyPageRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
