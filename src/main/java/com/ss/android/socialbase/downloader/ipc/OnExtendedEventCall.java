/*
 * Defers delivery of an extended download event to whichever thread runs this Runnable.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.depend.ExtendedDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class OnExtendedEventCall implements Runnable {
    public final ListenerWrapper holder;
    public final DownloadInfo info;

    public OnExtendedEventCall(ListenerWrapper holder, DownloadInfo downloadInfo) {
        this.holder = holder;
        this.info = downloadInfo;
    }

    /**
     * The cast requires the holder's listener to be an ExtendedDownloadListener, and any other
     * listener makes run throw ClassCastException.
     */
    @Override
    public void run() {
        ((ExtendedDownloadListener) holder.listener).onExtendedEvent(info);
    }
}
