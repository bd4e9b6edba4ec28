/*
 * Lifecycle callbacks for one download; each receives its DownloadInfo, and the failure and retry
 * events also receive the causing BaseException.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The events of one download.
 */
public interface DownloadListener {
    void onPrepare(DownloadInfo info);

    void onStart(DownloadInfo info);

    void onProgress(DownloadInfo info);

    void onPause(DownloadInfo info);

    /**
     * error carries the failure's errorCode alongside its message.
     */
    void onFailed(DownloadInfo info, BaseException error);

    void onRetry(DownloadInfo info, BaseException error);

    void onRetryDelay(DownloadInfo info, BaseException error);

    void onSuccess(DownloadInfo info);

    void onCanceled(DownloadInfo info);

    void onFirstStart(DownloadInfo info);

    void onFirstSuccess(DownloadInfo info);
}
