package com.xiaomi.gamecenter.sdk;

import java.util.List;

/** Stand-in for the game-centre SDK's init callback. */
public interface OnInitProcessListener {
    void finishInitProcess(List<String> loginMethods, int code);

    void onMiSplashEnd();
}
