/*
 * Abstract callback that supplies an id array and a name and receives a JSONObject.
 */
package com.ss.android.socialbase.downloader.depend;

import org.json.JSONObject;

public abstract class JsonCallback {
    public abstract int[] getIds();

    public abstract String getName();

    public abstract void onJson(JSONObject json);
}
