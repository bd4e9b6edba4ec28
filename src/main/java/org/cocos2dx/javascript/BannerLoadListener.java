/*
 * Receives the banner load result. On success it stores the first returned ad in
 * AppActivity.mBannerAd and sets loadBannerSuc, which ShowBannerRunnable clears again before
 * showing; load errors are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

class BannerLoadListener implements MMAdBanner.BannerAdListener {
    final LoadBannerRunnable owner;

    BannerLoadListener(LoadBannerRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        Log.i("jsw-initbanner", "onBannerAdLoadError-code: " + error.errorCode + ",msg:" + error.errorMessage);
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> list) {// 广告请求成功时调用
        // A null or empty list leaves loadBannerSuc false, as LoadBannerRunnable set it, and keeps
        // whatever ad mBannerAd already held.
        if (list != null && list.size() > 0) {
            AppActivity.mBannerAd = list.get(0);    // banner 为单个广告，数量会大于 0
            AppActivity.loadBannerSuc = true;
            Log.i("jsw-initbanner", "onBannerAdLoaded: suc");
        }
    }
}
