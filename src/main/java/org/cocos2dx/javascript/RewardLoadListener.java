/*
 * Receives the result of a reward-video load and publishes it through AppActivity's static
 * holders. The ad or an error goes into mvideoAd or mvideoAdError, and isShowVideo records whether
 * a video is ready.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {


    final AdLoadTask loadTask;

    RewardLoadListener(AdLoadTask task){
        loadTask = task;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        AppActivity.mvideoAdError.setValue(error);
        AppActivity.isShowVideo = false;
        Log.i("jsw-Initvideo","onRewardVideoAdLoadError-code: " + error.errorCode + ",msg:" + error.errorMessage);
    }


    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {

        if (mmRewardVideoAd != null) {
            AppActivity.mvideoAd.setValue(mmRewardVideoAd);
            AppActivity.isShowVideo = true;
        }else{
            // A null ad is treated as a load failure with error code -100, so the error holder is
            // set instead of the ad holder.
            AppActivity.mvideoAdError.setValue(new MMAdError(-100));
            AppActivity.isShowVideo = false;
        }
        Log.i("jsw-Initvideo", "onRewardVideoAdLoad: suc");

    }
}
