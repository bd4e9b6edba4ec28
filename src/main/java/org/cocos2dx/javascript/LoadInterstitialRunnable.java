/*
 * Starts loading a full-screen interstitial sized 1080 by 1920 for AppActivity.ac;
 * InterstitialLoadListener receives the result and fills AppActivity.mAd or mAdError.
 */
package org.cocos2dx.javascript;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadInterstitialRunnable implements Runnable {
	@Override
	public void run() {
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		adConfig.viewWidth = 1080;
		adConfig.viewHeight = 1920;
		adConfig.setInsertActivity(AppActivity.ac); // 全屏插屏广告需要将 activty 设置进来
		AppActivity.mInterstitialAd.load(adConfig, new InterstitialLoadListener(this));
	}
}
