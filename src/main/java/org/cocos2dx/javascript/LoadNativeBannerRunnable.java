/*
 * Starts loading a template banner into AppActivity.mContainer, the same bottom-centred container
 * the plain banner uses, creating and attaching it on first use. It clears loadNativeBannerSuc
 * first, so only NativeBannerLoadListener sets it true once an ad arrives. Unlike
 * LoadBannerRunnable it keeps the container's existing child views.
 */
package org.cocos2dx.javascript;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadNativeBannerRunnable implements Runnable {
	@Override
	public void run() {
		AppActivity.loadNativeBannerSuc = false;
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.imageWidth = 640;
		adConfig.imageHeight = 320;
		// The null check keeps the container added to the window only once, whichever loader runs
		// first.
		if (AppActivity.mContainer == null) {
			AppActivity.mContainer = new FrameLayout(AppActivity.context);
			DisplayMetrics outMetrics = new DisplayMetrics();
			AppActivity.ac.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			FrameLayout.LayoutParams bannerLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			bannerLayoutParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			AppActivity.ac.getWindow().addContentView(AppActivity.mContainer, bannerLayoutParam);
		}
		adConfig.viewWidth = 600;
		adConfig.viewHeight = 90;
		adConfig.setTemplateContainer(AppActivity.mContainer); // 设置模版容器
		AppActivity.mAdNativeBanner.load(adConfig, new NativeBannerLoadListener(this));
	}
}
