/*
 * Defers the start callback for one download until this Runnable runs, then passes the captured
 * info to the holder's listener.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnStartCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnStartCall(ListenerWrapper holder, DownloadInfo downloadInfo) {
        this.holder = holder;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        holder.listener.onStart(info);
    }
}
