/*
 * Opens the privacy policy inside PrivacyActivity: inflates the dialog layout, loads one of two
 * policy pages into its WebView, keeps links in that view and adds the layout to MFrameLayout. It
 * stores inflate and mWebView statically so RemovePrivacyWebViewRunnable can remove and destroy
 * them later.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.melemoe.CubeEliminationWorld.mi.R;

class ShowPrivacyPageRunnable implements Runnable {
    final PrivacyActivity activity;

    ShowPrivacyPageRunnable(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyActivity.inflate = LayoutInflater.from(PrivacyActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        PrivacyActivity.mWebView = PrivacyActivity.inflate.findViewById(R.id.obd_webview1);
        if (PrivacyActivity.isMelestudio) {
            PrivacyActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioA.html");
        } else {
            PrivacyActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioB.html");
        }
        PrivacyActivity.mWebView.setWebViewClient(new PrivacyWebViewClient(this));
        PrivacyActivity.MFrameLayout.addView(PrivacyActivity.inflate);
    }
}
