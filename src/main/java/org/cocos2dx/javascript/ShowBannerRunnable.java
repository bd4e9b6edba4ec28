/*
 * Clears loadBannerSuc and shows AppActivity.mBannerAd, whose events go to BannerActionListener.
 */
package org.cocos2dx.javascript;

final class ShowBannerRunnable implements Runnable {
    @Override//banner
    public void run() {
        AppActivity.loadBannerSuc = false;
        AppActivity.mBannerAd.show(new BannerActionListener(this));
    }
}
