/*
 * Reacts to a displayed banner's events by updating AppActivity's shared banner flags. Showing
 * starts a 30-second lock on further banners, dismissal asks for a fresh banner, and a render
 * failure only clears the showing flag and logs.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

class BannerActionListener implements MMBannerAd.AdBannerActionListener {
    final ShowBannerRunnable showTask;

    BannerActionListener(ShowBannerRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdDismissed() {
        AppActivity.isShowingBanner = false;
        AppActivity.InitBanner();
    }

    @Override
    public void onAdRenderFail(int errorCode, String errorMessage) {
        AppActivity.isShowingBanner = false;
        Log.i("jsw-banner", "onAdRenderFail-code: " + errorCode + ",msg:" + errorMessage);
    }

    @Override
    public void onAdShow() {
        AppActivity.isShowingBanner = true;
        AppActivity.isCanShowBanner = false;
        // Handler() binds to the calling thread's Looper, so the re-enable runs on the thread that
        // delivered onAdShow; a banner shown at 0 s lifts the lock at 30 s.
        Handler handler = new Handler();
        handler.postDelayed(new EnableBannerRunnable(this), 30000);
    }
    @Override
    public void onAdClicked() {
    }
}
