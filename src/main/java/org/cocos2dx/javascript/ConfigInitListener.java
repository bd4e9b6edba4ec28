/*
 * Receives the outcome of the ad mediation config set-up and only writes it to the debug log,
 * adding the numeric reason on failure, under a tag built from AppActivity's simple name.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

class ConfigInitListener implements IMediationConfigInitListener{

    final AppActivity activity;

    ConfigInitListener(AppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailed(int reason) {
        Log.d("jsw-" + AppActivity.class.getSimpleName(), "mediation config init failed" + reason);
    }

    @Override
    public void onSuccess() {
        Log.d("jsw-"+ AppActivity.class.getSimpleName(), "mediation config init success");
    }
}
