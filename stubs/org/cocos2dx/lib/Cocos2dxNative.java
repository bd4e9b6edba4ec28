package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's native side, which is not here: it logs under the tag
 * "Cocos2dxNative" what the engine would receive from the downloader and the edit box.
 */
public class Cocos2dxNative {
    static void onDownloadProgress(int downloaderId, int taskId, long downloadBytes, long downloadNow, long downloadTotal) {
        Log.d("Cocos2dxNative", "progress " + downloaderId + "/" + taskId + " " + downloadNow + "/" + downloadTotal);
    }

    static void onDownloadFinish(int downloaderId, int taskId, int errCode, String errStr, byte[] data) {
        Log.i("Cocos2dxNative", "finish " + downloaderId + "/" + taskId + " code=" + errCode + " message=" + errStr
                + " bytes=" + (data == null ? 0 : data.length));
    }

    static void onEditBoxComplete(String text) {
        Log.i("Cocos2dxNative", "editbox " + text);
    }
}
