/*
 * Declares three boolean operations, accept, check and handle, each taking one download's
 * DownloadInfo.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadHandler {
    boolean accept(DownloadInfo info);

    boolean check(DownloadInfo info);

    boolean handle(DownloadInfo info);
}
