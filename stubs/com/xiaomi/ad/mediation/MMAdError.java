package com.xiaomi.ad.mediation;

/** Stand-in for the ad SDK's error: a code and its message. */
public class MMAdError {
    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
        this.errorMessage = "ad error " + errorCode;
    }
}
