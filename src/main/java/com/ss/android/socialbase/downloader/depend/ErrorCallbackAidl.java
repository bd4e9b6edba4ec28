package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Binder-side form of ErrorCallback, handed in by the library's caller. */
public interface ErrorCallbackAidl {
    void onError(DownloadInfo info, BaseException exception, int errCode) throws RemoteException;
}
