/*
 * Defers the pause callback for one download until this Runnable is run, then passes the captured
 * info to the holder's listener.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnPauseCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnPauseCall(ListenerWrapper holder, DownloadInfo downloadInfo) {
        this.holder = holder;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        holder.listener.onPause(info);
    }
}
