/*
 * Runs APKVideoFailRemind on the APKControl script of the Canvas node by evaluating JavaScript
 * through the Cocos bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class VideoFailRemindTask implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").APKVideoFailRemind();");
    }
}
