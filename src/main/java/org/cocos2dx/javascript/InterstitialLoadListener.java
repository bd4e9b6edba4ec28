/*
 * Receives the interstitial load result and publishes it through AppActivity's shared holders: a
 * loaded ad goes into mAd, where ShowInterstitialRunnable reads it, and a failure goes into
 * mAdError.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final LoadInterstitialRunnable owner;

    InterstitialLoadListener(LoadInterstitialRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {// 广告加载失败时的回调 error包含错误码和错误信息

        // The SDK error, with code and message, is stored while mAd keeps whatever it held.
        AppActivity.mAdError.setValue(error);
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoadError-code: " + error.errorCode + ",msg:" + error.errorMessage);
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {// 广告请求成功时调用
        if (mmFullScreenInterstitialAd == null) {
            // A null ad becomes an error with code -100, so readers of mAdError see one failure
            // path whether the SDK reports an error or returns nothing.
            MMAdError mmAdError = new MMAdError(-100);//广告加载失败
            AppActivity.mAdError.setValue(mmAdError);
        } else {
            AppActivity.mAd.setValue(mmFullScreenInterstitialAd);
        }
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoaded: suc");
    }
}
