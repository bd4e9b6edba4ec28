package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of ExpiringRequest, handed in by the library's caller. */
public interface ExpiringRequestAidl {
    void expire() throws RemoteException;
}
