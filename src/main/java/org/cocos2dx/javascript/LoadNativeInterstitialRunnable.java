/*
 * Starts loading a template interstitial into its own container, AppActivity.mContainerInt, which
 * is created once, centred over the activity content and emptied before each load.
 * NativeInterstitialLoadListener receives the result and stores the ad in mNativeIntAd.
 */
package org.cocos2dx.javascript;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadNativeInterstitialRunnable implements Runnable {
	@Override
	public void run() {
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.imageWidth = 640;
		adConfig.imageHeight = 320;
		if (AppActivity.mContainerInt == null) {
			AppActivity.mContainerInt = new FrameLayout(AppActivity.context);
			DisplayMetrics outMetrics = new DisplayMetrics();
			AppActivity.ac.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			FrameLayout.LayoutParams bannerLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			// Centring keeps this container apart from the banner container at the bottom.
			bannerLayoutParam.gravity = Gravity.CENTER;
			AppActivity.ac.getWindow().addContentView(AppActivity.mContainerInt, bannerLayoutParam);
		}
		// Clearing old views keeps a previous ad from staying under the new one.
		AppActivity.mContainerInt.removeAllViews();
		adConfig.viewWidth = 600;
		adConfig.viewHeight = 90;
		adConfig.setTemplateContainer(AppActivity.mContainerInt); // 设置模版容器
		AppActivity.mAdNativeInterstitial.load(adConfig, new NativeInterstitialLoadListener(this));
	}
}
