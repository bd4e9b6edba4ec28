/*
 * Defers the prepare callback for one download until this Runnable runs, then hands the captured
 * info to the holder's listener.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnPrepareCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnPrepareCall(ListenerWrapper holder, DownloadInfo downloadInfo) {
        this.holder = holder;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        holder.listener.onPrepare(info);
    }
}
