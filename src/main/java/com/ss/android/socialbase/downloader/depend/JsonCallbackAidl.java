package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/** Binder-side form of JsonCallback, handed in by the library's caller; JSON comes as text. */
public interface JsonCallbackAidl {
    int[] getIds() throws RemoteException;

    String getName() throws RemoteException;

    void onJson(String json) throws RemoteException;
}
