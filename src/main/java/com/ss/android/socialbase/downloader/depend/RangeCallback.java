/*
 * Gets two long values and an ExpiringRequest it may expire, answering with a boolean.
 */
package com.ss.android.socialbase.downloader.depend;

public interface RangeCallback {
    boolean onRange(long before, long now, ExpiringRequest request);
}
