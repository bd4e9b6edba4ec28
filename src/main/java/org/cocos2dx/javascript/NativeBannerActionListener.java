/*
 * Handles events of a shown template banner. Showing sets isShowingNativeBanner, clears
 * isCanShowNativeBanner and schedules EnableNativeBannerRunnable 30 seconds later; dismissal asks
 * AppActivity.InitNativeBanner for the next ad. Errors are logged, while click, render-failure and
 * load callbacks do nothing.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

class NativeBannerActionListener implements MMTemplateAd.TemplateAdInteractionListener {
    final ShowNativeBannerRunnable showTask;

    NativeBannerActionListener(ShowNativeBannerRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdDismissed() {
        Log.i("jsw-ShowNativeBanner", "onAdDismissed");
        AppActivity.InitNativeBanner();
    }

    @Override
    public void onAdShow() {
        Log.i("jsw-ShowNativeBanner", "onAdShow");
        AppActivity.isShowingNativeBanner = true;
        AppActivity.isCanShowNativeBanner = false;
        // The Handler uses this thread's Looper; a banner shown at 0 s lifts the lock at 30 s.
        Handler handler = new Handler();
        handler.postDelayed(new EnableNativeBannerRunnable(this), 30000);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdRenderFailed() {
    }

    @Override
    public void onError(MMAdError errInfo) {
        Log.i("jsw-ShowNativeBanner", "onError-code = " + errInfo.errorCode + "msg = " + errInfo.errorMessage);
    }

    @Override
    public void onAdLoaded() {
    }

}
