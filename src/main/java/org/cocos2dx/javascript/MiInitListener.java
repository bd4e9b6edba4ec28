/*
 * Receives the game SDK's initialisation progress for MyApplication: finishing init only logs, and
 * the end of the SDK splash sets MyApplication.miSplashEnd for other code to check.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnInitProcessListener;

import java.util.List;

class MiInitListener implements OnInitProcessListener {
    final MyApplication application;

    MiInitListener(MyApplication application) {
        this.application = application;
    }

    public void finishInitProcess(List<String> list, int code) {

        Log.i(" jsw-MI SDK", "Init success");

    }

    @Override
    public void onMiSplashEnd() {
        // 标记小米闪屏已结束
        MyApplication.miSplashEnd = true;
    }

}
