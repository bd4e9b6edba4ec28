package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of BytesHandler, handed in by the library's caller. */
public interface BytesHandlerAidl {
    int handle(long bytes) throws RemoteException;
}
