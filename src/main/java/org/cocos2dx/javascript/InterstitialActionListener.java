/*
 * Handles events of a shown full-screen interstitial. Showing one clears isCanShowInters and
 * schedules EnableInterstitialRunnable 30 seconds later, so ShowInterstitialRunnable drops
 * requests in that window; closing the ad calls AppActivity.InitIntAds to load the next one.
 * Render failures are only logged, and the skip, click and completion callbacks do nothing.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

class InterstitialActionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final ShowInterstitialRunnable showTask;

    InterstitialActionListener(ShowInterstitialRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
        Log.i("jsw-ShowInt", "inters onAdRenderFail-code: " + errorCode + ",msg:" + errorMessage);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        AppActivity.isCanShowInters = false;
        // Handler() binds to the calling thread's Looper, so the re-enable runs there; an ad shown
        // at 0 s allows the next interstitial from 30 s on.
        Handler handler = new Handler();
        handler.postDelayed(new EnableInterstitialRunnable(this), 30000);
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        AppActivity.InitIntAds();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

    }
}
