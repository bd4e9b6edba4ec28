/*
 * Handles the result code of a game-center login by logging each outcome with its code; only one
 * failure case leads to another attempt.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

class LoginListener implements OnLoginProcessListener {

    final AppActivity activity;

    LoginListener(AppActivity activity){
        this.activity = activity;
    }
    @Override
    public void finishLoginProcess(int code, MiAccountInfo userInfo) {
        switch (code) {
            case 0:
                Log.i("jsw-login", "登录成功");
                break;

            case -18006:
                // a login is already in progress
                Log.i("jsw-login", "登录操作正在进行中");
                break;
            default:
                Log.i("jsw-login", "登录失败-code:" + code + ",info:" + userInfo);
                // Only code -102, and only while the activity's isForceLogin flag is set, starts
                // the login again through LoginHandle; every other failure ends with the log line.
                if(code == -102 && activity.isForceLogin){
                    activity.LoginHandle();
                }
                break;
        }
    }
}
