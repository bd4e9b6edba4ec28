package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told when the system installer has been started for a download. */
public interface InstallEventListener {
    /** extra: an optional detail, null when there is none. */
    void onInstallStart(DownloadInfo info, String extra);
}
