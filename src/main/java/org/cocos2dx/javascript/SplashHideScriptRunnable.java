/*
 * Calls splashHide on the APKControl component of the scene's Canvas node by evaluating a script
 * string; it must run on the Cocos GL thread, as NativeInterstitialActionListener arranges.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SplashHideScriptRunnable implements Runnable {
   final NativeInterstitialActionListener listener;

   SplashHideScriptRunnable(NativeInterstitialActionListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      String str = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").splashHide();";//这就是要执行的话字符串格式为js方法
      Cocos2dxJavascriptJavaBridge.evalString(str);//执行js方法
   }
}
