package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.depend.DownloadRequest;
import com.ss.android.socialbase.downloader.depend.DownloadRequestAidl;
import com.ss.android.socialbase.downloader.depend.ExpiringRequest;
import com.ss.android.socialbase.downloader.depend.ExpiringRequestAidl;

/**
 * Turns local requests into their binder-side forms, which forward to them; null stays null.
 */
public final class IpcConverter {
    private IpcConverter() {
    }

    public static DownloadRequestAidl toAidl(DownloadRequest request) {
        return request == null ? null : request::getUrl;
    }

    public static ExpiringRequestAidl toAidl(ExpiringRequest request) {
        return request == null ? null : request::expire;
    }
}
