/*
 * Destroys the template banner held in AppActivity.mNativeBannerAd and clears
 * isShowingNativeBanner; when the holder is empty nothing happens and the flag stays as it was.
 */
package org.cocos2dx.javascript;

import android.util.Log;

final class DestroyNativeBannerRunnable implements Runnable {
    @Override
    public void run() {
        if (AppActivity.mNativeBannerAd.getValue() != null) {
            Log.d("jsw-nativeBanner", "onDestroy");
            AppActivity.mNativeBannerAd.getValue().destroy();
            AppActivity.isShowingNativeBanner = false;

        }

    }
}
