package com.xiaomi.gamecenter.sdk;

/** Stand-in for the game-centre SDK's exit callback (the name is spelled as the game uses it). */
public interface OnExitListner {
    void onExit(int code);
}
