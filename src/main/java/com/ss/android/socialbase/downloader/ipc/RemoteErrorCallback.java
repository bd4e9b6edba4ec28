/*
 * Forwards error reports across an AIDL interface, passing the info, exception and error code
 * straight through.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ErrorCallback;
import com.ss.android.socialbase.downloader.depend.ErrorCallbackAidl;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

final public class RemoteErrorCallback implements ErrorCallback {

    public final ErrorCallbackAidl remote;

    public RemoteErrorCallback(ErrorCallbackAidl remote) {
        this.remote = remote;
    }

    @Override
    public void onError(DownloadInfo downloadInfo, BaseException exception, int errCode) {
        // Reports with no DownloadInfo are dropped before any remote call is made.
        if (downloadInfo == null) {
            return;
        }

        // A RemoteException is printed and swallowed, so the caller never learns that the report
        // was lost.
        try {
            remote.onError(downloadInfo, exception, errCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
