package com.ss.android.socialbase.downloader.depend;

/** A request that can be expired, so that it is made again. */
public interface ExpiringRequest {
    void expire();
}
