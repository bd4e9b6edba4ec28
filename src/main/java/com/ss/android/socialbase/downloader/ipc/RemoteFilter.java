/*
 * Exposes an AIDL request filter as a local RequestFilter.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadRequest;
import com.ss.android.socialbase.downloader.depend.RequestFilter;
import com.ss.android.socialbase.downloader.depend.RequestFilterAidl;

final public class RemoteFilter implements RequestFilter {

    public final RequestFilterAidl remote;

    public RemoteFilter(RequestFilterAidl remote) {
        this.remote = remote;
    }

    @Override
    public boolean filter(DownloadRequest downloadRequest) {
        try {
            // The request is first converted to its AIDL form, since the remote side takes that
            // type. A RemoteException yields false.
            return remote.filter(IpcConverter.toAidl(downloadRequest));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
