/*
 * Calls splashShow on the Canvas node's APKControl component through the JavaScript bridge;
 * NativeInterstitialActionListener posts it to the GL thread when an ad shows.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SplashShowScriptRunnable implements Runnable {
   final NativeInterstitialActionListener owner;

   SplashShowScriptRunnable(NativeInterstitialActionListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      String str = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").splashShow();";//这就是要执行的话字符串格式为js方法
      Cocos2dxJavascriptJavaBridge.evalString(str);//执行js方法
   }
}
