/*
 * Starts loading a bottom-centred banner. It clears loadBannerSuc until BannerLoadListener reports
 * success, creates AppActivity.mContainer once over the activity content, empties it, then hands
 * it with sizes and the activity to mAdBanner.load.
 */
package org.cocos2dx.javascript;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadBannerRunnable implements Runnable {
	@Override
	public void run() {
		AppActivity.loadBannerSuc = false;
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageWidth = 640;
		adConfig.imageHeight = 320;
		// The container is shared with LoadNativeBannerRunnable; creating it only when null stops
		// a second overlay being added to the window.
		if (AppActivity.mContainer == null) {
			AppActivity.mContainer = new FrameLayout(AppActivity.context);
			DisplayMetrics outMetrics = new DisplayMetrics();
			AppActivity.ac.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			FrameLayout.LayoutParams bannerLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			bannerLayoutParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			AppActivity.ac.getWindow().addContentView(AppActivity.mContainer, bannerLayoutParam);
		}
		// Old banner views are removed so a new banner does not stack on a previous one.
		AppActivity.mContainer.removeAllViews();

		adConfig.viewWidth = 600;
		adConfig.viewHeight = 90;
		adConfig.setBannerContainer(AppActivity.mContainer); // 设置banner 的容器
		adConfig.setBannerActivity(AppActivity.ac);
		AppActivity.mAdBanner.load(adConfig, new BannerLoadListener(this));
	}
}
