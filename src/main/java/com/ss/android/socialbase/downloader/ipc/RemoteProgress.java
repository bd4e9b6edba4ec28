/*
 * Adapts an AIDL progress callback to ProgressCallback, passing the soFar and total counts through
 * unchanged.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ProgressCallback;
import com.ss.android.socialbase.downloader.depend.ProgressCallbackAidl;

final public class RemoteProgress implements ProgressCallback {

    public final ProgressCallbackAidl remote;

    public RemoteProgress(ProgressCallbackAidl remote) {
        this.remote = remote;
    }

    @Override
    public void onProgress(int soFarKb, int totalKb) {
        try {
            // A failing remote call is printed and ignored, so onProgress never throws
            // RemoteException here.
            remote.onProgress(soFarKb, totalKb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
