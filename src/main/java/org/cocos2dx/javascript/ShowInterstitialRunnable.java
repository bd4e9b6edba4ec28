/*
 * Shows the loaded interstitial when one is stored and the lock is off.
 */
package org.cocos2dx.javascript;

final class ShowInterstitialRunnable implements Runnable {
    @Override//Interstitial
    public void run() {
        // Without a loaded ad it starts a load and returns; a later call can show it.
        if (AppActivity.mAd.getValue() == null) {
            AppActivity.InitIntAds();
            return;
        }
        // During the 30-second lock after a show the request is dropped, not queued.
        if (!AppActivity.isCanShowInters) {
            return;
        }
        AppActivity.mAd.getValue().setInteractionListener(new InterstitialActionListener(this));
        AppActivity.mAd.getValue().showAd(AppActivity.ac);// 显示广告
    }
}
