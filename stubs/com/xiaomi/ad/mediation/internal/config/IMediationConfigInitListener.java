package com.xiaomi.ad.mediation.internal.config;

/** Stand-in for the ad SDK's init callback. */
public interface IMediationConfigInitListener {
    void onFailed(int reason);

    void onSuccess();
}
