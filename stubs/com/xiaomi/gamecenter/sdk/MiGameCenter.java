package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Collections;

/**
 * Stand-in for the game-centre SDK's entry points (there is no game-centre service here): init
 * succeeds and ends its splash, login signs in a guest account, exit answers as a user confirming
 * the exit dialog would (10001).
 */
public class MiGameCenter {
    public static final int CODE_EXIT = 10001;

    public static void init(Context context, OnInitProcessListener listener) {
        listener.finishInitProcess(Collections.<String>emptyList(), 0);
        listener.onMiSplashEnd();
    }

    public static void login(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo("guest-" + activity.getPackageName()));
    }

    public static void exit(Activity activity, OnExitListner listener) {
        listener.onExit(CODE_EXIT);
    }
}
