/*
 * Process start-up: initialises the game centre and the ad SDK with the application before any
 * activity is created.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.gamecenter.sdk.MiGameCenter;

public class MyApplication extends Application {
    /**
     * App id passed to the ad SDK here and again by AppActivity.onCreate.
     */
    public static final String AD_APP_ID = "cube-elimination";

    // Set by MiInitListener once the game centre's splash has ended.
    public static boolean miSplashEnd = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both SDKs get this application as their listener's context; their results arrive
        // asynchronously in the listeners.
        MiGameCenter.init(this, new MiInitListener(this));
        MMAdSdk.init(this, AD_APP_ID, new MediationConfigListener(this));
    }
}
