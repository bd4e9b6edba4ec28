/*
 * Shows the held reward video on AppActivity.ac with a fresh RewardInteractionListener, or, when
 * none is held, tells the game the video failed and requests a new load.
 */
package org.cocos2dx.javascript;

final class ShowRewardVideoTask implements Runnable {

    @Override
    public void run() {
            if (AppActivity.mvideoAd.getValue() == null){
                AppActivity.VideoFailRemind();
                AppActivity.InitRewardVideo();
            }else{
                AppActivity.mvideoAd.getValue().setInteractionListener(new RewardInteractionListener(this));
                AppActivity.mvideoAd.getValue().showAd(AppActivity.ac);
            }
    }
}
