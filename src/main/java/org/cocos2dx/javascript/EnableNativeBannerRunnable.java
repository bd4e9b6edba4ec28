/*
 * Run 30 seconds after a template banner shows, it sets isCanShowNativeBanner back to true, ending
 * the lock NativeBannerActionListener.onAdShow set.
 */
package org.cocos2dx.javascript;

class EnableNativeBannerRunnable implements Runnable {
    final NativeBannerActionListener listener;

    EnableNativeBannerRunnable(NativeBannerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.isCanShowNativeBanner = true;
    }
}
