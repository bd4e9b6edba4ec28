/*
 * Makes every link clicked in the AppActivity privacy page load in the same WebView; returning
 * true stops any outside app from handling it.
 */
package org.cocos2dx.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AppWebViewClient extends WebViewClient {
    final ShowPrivacyRunnable owner;

    AppWebViewClient(ShowPrivacyRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
