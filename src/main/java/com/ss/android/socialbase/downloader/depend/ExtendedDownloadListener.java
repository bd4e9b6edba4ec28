/*
 * Adds onExtendedEvent to DownloadListener; OnExtendedEventCall casts to this type to deliver it.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface ExtendedDownloadListener extends DownloadListener {
    void onExtendedEvent(DownloadInfo info);
}
