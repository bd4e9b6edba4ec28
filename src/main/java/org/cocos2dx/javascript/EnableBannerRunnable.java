/*
 * Posted 30 seconds after a banner shows; it sets isCanShowBanner back to true, ending the lock
 * BannerActionListener.onAdShow set.
 */
package org.cocos2dx.javascript;

class EnableBannerRunnable implements Runnable {
    final BannerActionListener listener;

    EnableBannerRunnable(BannerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.isCanShowBanner = true;
    }
}
