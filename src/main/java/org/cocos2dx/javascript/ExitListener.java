/*
 * Handles the game SDK's exit callback: it logs, then kills the app's own process only for code
 * 10001; any other code leaves the app running.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnExitListner;

final class ExitListener implements OnExitListner {
    @Override
    public void onExit(int code) {
        Log.i("jsw", "DoExit");
        if (code == 10001) {

            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }
}
