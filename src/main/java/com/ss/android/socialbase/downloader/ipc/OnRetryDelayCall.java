/*
 * Pairs a download with the error that led to a delayed retry and defers onRetryDelay until this
 * Runnable is run. The listener is looked up through the holder only at that point.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnRetryDelayCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;
    public final BaseException error;

    public OnRetryDelayCall(ListenerWrapper holder, DownloadInfo downloadInfo, BaseException baseException) {
        this.holder = holder;
        this.info = downloadInfo;
        this.error = baseException;
    }

    @Override
    public void run() {
        holder.listener.onRetryDelay(info, error);
    }
}
