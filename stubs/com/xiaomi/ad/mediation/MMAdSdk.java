package com.xiaomi.ad.mediation;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/** Stand-in for the ad SDK's init entry: there is no mediation server, so init always succeeds. */
public class MMAdSdk {
    public static void init(Context context, String appId, IMediationConfigInitListener listener) {
        listener.onSuccess();
    }
}
