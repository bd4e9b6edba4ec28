/*
 * Builds a reward-video request sized 1080 by 1920 with deep links enabled and starts loading it;
 * RewardLoadListener stores the result in AppActivity's shared static fields.
 */
package org.cocos2dx.javascript;

import com.xiaomi.ad.mediation.MMAdConfig;

final class AdLoadTask implements Runnable {


    @Override
    public void run() {
        try {
                MMAdConfig adConfig = new MMAdConfig();
                adConfig.supportDeeplink = true;
                adConfig.imageHeight = 1920;
                adConfig.imageWidth = 1080;
                adConfig.viewHeight = 1920;
                adConfig.viewWidth = 1080;
                // The ad is bound to AppActivity.ac, the same activity later passed to showAd.
                adConfig.setRewardVideoActivity(AppActivity.ac);
                AppActivity.mAdRewardVideo.load(adConfig, new RewardLoadListener(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
