/*
 * Receives progress as two ints, an amount so far and a total.
 */
package com.ss.android.socialbase.downloader.depend;

public interface ProgressCallback {
    void onProgress(int soFarKb, int totalKb);
}
