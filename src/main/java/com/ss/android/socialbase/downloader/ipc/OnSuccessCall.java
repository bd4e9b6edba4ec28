/*
 * Packages a success notification as a Runnable, so the holder's listener receives onSuccess with
 * the captured info whenever it is run.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnSuccessCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnSuccessCall(ListenerWrapper holder, DownloadInfo downloadInfo) {
        this.holder = holder;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        holder.listener.onSuccess(info);
    }
}
