/*
 * Opens the same privacy page over AppActivity, storing the layout and WebView in AppActivity's
 * fields so RemoveWebViewRunnable can take them down.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.LayoutInflater;

import com.melemoe.CubeEliminationWorld.mi.R;

final class ShowPrivacyRunnable implements Runnable {
	@Override
	public void run() {
		AppActivity.inflate = LayoutInflater.from(AppActivity.context).inflate(R.layout.dialog_privacy_show1, null);
		AppActivity.mWebView = AppActivity.inflate.findViewById(R.id.obd_webview1);
		// The page choice reads PrivacyActivity.isMelestudio, so the flag set for that activity
		// also applies here.
		if (PrivacyActivity.isMelestudio) {
			AppActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioA.html");
		} else {
			AppActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioB.html");
		}
		AppActivity.mWebView.setWebViewClient(new AppWebViewClient(this));
		AppActivity.MFrameLayout.addView(AppActivity.inflate);
		Log.i("jsw", "GoPrivacy");
	}
}
