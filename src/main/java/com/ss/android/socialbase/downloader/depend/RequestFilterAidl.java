package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of RequestFilter, handed in by the library's caller. */
public interface RequestFilterAidl {
    boolean filter(DownloadRequestAidl request) throws RemoteException;
}
