/*
 * Posted by InterstitialActionListener 30 seconds after an interstitial shows; it sets
 * isCanShowInters true, so ShowInterstitialRunnable shows again.
 */
package org.cocos2dx.javascript;

class EnableInterstitialRunnable implements Runnable {
    final InterstitialActionListener listener;

    EnableInterstitialRunnable(InterstitialActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.isCanShowInters = true;
    }
}
