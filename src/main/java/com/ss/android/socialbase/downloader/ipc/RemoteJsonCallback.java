/*
 * Presents an AIDL JSON callback as a local JsonCallback, forwarding the id, name and JSON calls
 * across the binder.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.JsonCallback;
import com.ss.android.socialbase.downloader.depend.JsonCallbackAidl;

import org.json.JSONObject;

final public class RemoteJsonCallback extends JsonCallback {

    public final JsonCallbackAidl remote;

    public RemoteJsonCallback(JsonCallbackAidl remote) {
        this.remote = remote;
    }

    @Override
    public int[] getIds() {
        try {
            return remote.getIds();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // When the remote call fails, getIds returns null while getName returns an empty string.
        return null;
    }

    @Override
    public String getName() {
        try {
            return remote.getName();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onJson(JSONObject jsonObject) {
        // The remote side takes the JSON as a String, so it is serialized with toString. A null
        // object sends nothing.
        if (jsonObject == null) {
            return;
        }

        try {
            remote.onJson(jsonObject.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
