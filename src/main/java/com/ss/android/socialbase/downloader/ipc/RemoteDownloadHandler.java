/*
 * Lets code that expects a local DownloadHandler use one behind an AIDL interface. accept, check
 * and handle each forward the DownloadInfo to the remote object and return its answer.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadHandler;
import com.ss.android.socialbase.downloader.depend.DownloadHandlerAidl;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

final public class RemoteDownloadHandler implements DownloadHandler {

    public final DownloadHandlerAidl remote;

    public RemoteDownloadHandler(DownloadHandlerAidl remote) {
        this.remote = remote;
    }

    @Override
    public boolean accept(DownloadInfo downloadInfo) {
        try {
            return remote.accept(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Each of the three methods prints a RemoteException and answers false, so a failed binder
        // call looks like a refusal rather than an error.
        return false;
    }

    @Override
    public boolean check(DownloadInfo downloadInfo) {
        try {
            return remote.check(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean handle(DownloadInfo downloadInfo) {
        try {
            return remote.handle(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
