/*
 * Shows the loaded template interstitial, sending its events to a new
 * NativeInterstitialActionListener.
 */
package org.cocos2dx.javascript;

final class ShowNativeInterstitialRunnable implements Runnable {
    @Override//Interstitial
    public void run() {
        AppActivity.mNativeIntAd.getValue().showAd(new NativeInterstitialActionListener(this));
    }
}
