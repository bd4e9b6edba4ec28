package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of RangeCallback, handed in by the library's caller. */
public interface RangeCallbackAidl {
    boolean onRange(long before, long now, ExpiringRequestAidl request) throws RemoteException;
}
