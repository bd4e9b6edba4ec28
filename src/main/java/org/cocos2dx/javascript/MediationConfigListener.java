/*
 * Receives the result of the ad mediation configuration set up from MyApplication; success and
 * failure, with its numeric reason, are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

class MediationConfigListener implements IMediationConfigInitListener {
    final MyApplication application;

    MediationConfigListener(MyApplication application) {
        this.application = application;
    }

    public void onFailed(int reason) {
        Log.d("jsw-myApplication", "mediation config init failed" + reason);
    }

    public void onSuccess() {
        Log.d("jsw-myApplication", "mediation config init success");
    }
}
