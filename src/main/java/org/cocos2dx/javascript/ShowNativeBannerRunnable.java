/*
 * Clears loadNativeBannerSuc and shows the template banner in AppActivity.mNativeBannerAd with a
 * NativeBannerActionListener.
 */
package org.cocos2dx.javascript;

final class ShowNativeBannerRunnable implements Runnable {
    @Override//banner
    public void run() {
        AppActivity.loadNativeBannerSuc = false;
        AppActivity.mNativeBannerAd.getValue().showAd(new NativeBannerActionListener(this));
    }
}
