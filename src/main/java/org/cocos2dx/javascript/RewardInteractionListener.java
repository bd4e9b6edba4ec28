/*
 * Reacts to events while a reward video is on screen, and most events are only logged. An error
 * tells the game the video failed, and a granted reward calls GetReward. Both paths then call
 * InitRewardVideo to request a fresh ad for the next show.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {



    final ShowRewardVideoTask showTask;
    RewardInteractionListener(ShowRewardVideoTask task){
        showTask = task;
    }
    @Override
    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

        Log.i("jsw-ShowRewardVideo", "onAdClicked");
    }

    @Override
    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

        Log.i("jsw-ShowRewardVideo", "onAdClosed");

    }

    @Override
    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
        Log.i("jsw-ShowRewardVideo", "onAdError-code:" + error.errorCode + ",msg:" + error.errorMessage);
        AppActivity.VideoFailRemind();
        AppActivity.InitRewardVideo();
    }

    @Override
    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward reward) {
        Log.i("jsw-ShowRewardVideo", "onAdReward");
        AppActivity.GetReward();
        AppActivity.InitRewardVideo();
    }

    @Override
    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

        Log.i("jsw-ShowRewardVideo", "onAdShown");

    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdVideoComplete");


    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

        Log.i("jsw-ShowRewardVideo", "onAdVideoSkipped");


    }
}
