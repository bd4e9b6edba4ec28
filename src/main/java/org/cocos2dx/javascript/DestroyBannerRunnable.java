/*
 * Destroys the current banner ad and clears isShowingBanner; with no ad stored it does nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

final class DestroyBannerRunnable implements Runnable {
    @Override
    public void run() {
        if (AppActivity.mBannerAd != null) {
            Log.d("jsw-banner", "onDestroy");
            AppActivity.mBannerAd.destroy();
            AppActivity.isShowingBanner = false;
        }
    }
}
