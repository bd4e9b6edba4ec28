/*
 * Wraps a cancel notification as a Runnable. The holder's listener is read only when run, not when
 * built, and then receives onCanceled with the captured info.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnCanceledCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnCanceledCall(ListenerWrapper listenerWrapper, DownloadInfo downloadInfo) {
        this.holder = listenerWrapper;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        holder.listener.onCanceled(info);
    }
}
