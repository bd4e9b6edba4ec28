package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of ProgressCallback, handed in by the library's caller. */
public interface ProgressCallbackAidl {
    void onProgress(int soFarKb, int totalKb) throws RemoteException;
}
