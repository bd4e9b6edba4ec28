/*
 * Answers a boolean for a DownloadRequest; its binder form receives DownloadRequestAidl instead.
 */
package com.ss.android.socialbase.downloader.depend;

public interface RequestFilter {
    boolean filter(DownloadRequest request);
}
