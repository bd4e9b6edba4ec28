package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of DownloadRequest, handed in by the library's caller. */
public interface DownloadRequestAidl {
    String getUrl() throws RemoteException;
}
