package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's bridge into its JavaScript VM, which is not here: it logs each script
 * it is given under the tag "Cocos2dxJsBridge" instead of running it.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.i("Cocos2dxJsBridge", value);
        return 0;
    }
}
