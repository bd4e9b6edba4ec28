package com.ss.android.socialbase.downloader.depend;

/** A request for one download. */
public interface DownloadRequest {
    String getUrl();
}
