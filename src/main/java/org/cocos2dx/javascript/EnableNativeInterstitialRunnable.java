/*
 * Run 30 seconds after a template interstitial shows, it restores isCanShowNativeInt to true,
 * ending the lock set in NativeInterstitialActionListener.onAdShow.
 */
package org.cocos2dx.javascript;

class EnableNativeInterstitialRunnable implements Runnable {
    final NativeInterstitialActionListener listener;

    EnableNativeInterstitialRunnable(NativeInterstitialActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.isCanShowNativeInt = true;
    }
}
