/*
 * Hides AppActivity's splash image by setting it GONE, which also frees its layout space; it does
 * nothing when no image is set.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.widget.ImageView;

/**
 * 隐藏闪屏图片的 Runnable。
 */
final class HideSplashRunnable implements Runnable {
    @Override
    public void run() {
        ImageView splashImage = AppActivity.splashImage;
        if (splashImage != null) {
            splashImage.setVisibility(View.GONE);
        }
    }
}
