/*
 * Adapts an AIDL range callback to the local RangeCallback interface.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ExpiringRequest;
import com.ss.android.socialbase.downloader.depend.RangeCallback;
import com.ss.android.socialbase.downloader.depend.RangeCallbackAidl;

final public class RemoteRangeCallback implements RangeCallback {

    public final RangeCallbackAidl remote;

    public RemoteRangeCallback(RangeCallbackAidl remote) {
        this.remote = remote;
    }

    @Override
    public boolean onRange(long before, long now, ExpiringRequest expiringRequest) {
        try {
            // The expiring request is converted to its AIDL form before crossing the binder. Both
            // long values pass unchanged, and a RemoteException gives false.
            return remote.onRange(before, now, IpcConverter.toAidl(expiringRequest));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
