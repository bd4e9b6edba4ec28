/*
 * Handles events of a shown template interstitial and keeps the game script in step. Showing runs
 * the script's splashShow on the Cocos GL thread, clears isCanShowNativeInt and schedules
 * EnableNativeInterstitialRunnable 30 seconds later; dismissal loads the next ad through
 * AppActivity.InitNativeInt and runs splashHide. Other callbacks only log.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

class NativeInterstitialActionListener implements MMTemplateAd.TemplateAdInteractionListener {
    final ShowNativeInterstitialRunnable showTask;

    NativeInterstitialActionListener(ShowNativeInterstitialRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdDismissed() {
        AppActivity.InitNativeInt();
        // Script calls go through runOnGLThread because Cocos2dxJavascriptJavaBridge.evalString
        // must run on the GL thread.
        AppActivity.cocos.runOnGLThread(new SplashHideScriptRunnable(this));
        Log.i("jsw-ShowNativeInt", "onAdDismissed");


    }

    @Override
    public void onAdShow() {
        Log.i("jsw-ShowNativeInt", "onAdShow");
        AppActivity.cocos.runOnGLThread(new SplashShowScriptRunnable(this));
        AppActivity.isCanShowNativeInt = false;
        Handler handler = new Handler();
        handler.postDelayed(new EnableNativeInterstitialRunnable(this), 30000);

    }

    @Override
    public void onAdClicked() {
        Log.i("jsw-ShowNativeInt", "onAdClicked");
    }

    @Override
    public void onAdRenderFailed() {
        Log.i("jsw-ShowNativeInt", "onAdRenderFailed");
    }

    @Override
    public void onError(MMAdError errInfo) {
        Log.i("jsw-ShowNativeInt", "onError-code = " + errInfo.errorCode + "msg = " + errInfo.errorMessage);
    }

    @Override
    public void onAdLoaded() {
        Log.i("jsw-ShowNativeInt", "onAdLoaded");
    }

}
