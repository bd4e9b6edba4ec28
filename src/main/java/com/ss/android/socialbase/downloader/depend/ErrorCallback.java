/*
 * Receives a download's info with its failing BaseException and a separate integer error code.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface ErrorCallback {
    void onError(DownloadInfo info, BaseException exception, int errCode);
}
