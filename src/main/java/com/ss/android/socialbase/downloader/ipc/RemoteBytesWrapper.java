/*
 * Adapts an AIDL bytes handler to the local BytesHandler interface by forwarding each handle call
 * across the binder.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.BytesHandlerAidl;
import com.ss.android.socialbase.downloader.downloader.BytesHandler;

final public class RemoteBytesWrapper implements BytesHandler {

    public final BytesHandlerAidl remote;

    public RemoteBytesWrapper(BytesHandlerAidl remote) {
        this.remote = remote;
    }

    @Override
    public int handle(long bytes) {
        try {
            return remote.handle(bytes);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException is printed and reported as 0 instead of being thrown.
        return 0;
    }
}
