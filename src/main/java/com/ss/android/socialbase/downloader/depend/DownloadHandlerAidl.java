package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Binder-side form of DownloadHandler, handed in by the library's caller. */
public interface DownloadHandlerAidl {
    boolean accept(DownloadInfo info) throws RemoteException;

    boolean check(DownloadInfo info) throws RemoteException;

    boolean handle(DownloadInfo info) throws RemoteException;
}
