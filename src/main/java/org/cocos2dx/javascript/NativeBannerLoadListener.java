/*
 * Receives the template banner load result: the first ad goes into AppActivity.mNativeBannerAd and
 * sets loadNativeBannerSuc, while SDK errors and a null list both go into AppActivity.mAdError,
 * the holder the interstitial listeners also write.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

class NativeBannerLoadListener implements MMAdTemplate.TemplateAdListener {
    final LoadNativeBannerRunnable owner;

    NativeBannerLoadListener(LoadNativeBannerRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {// 广告加载失败时的回调 error包含错误码和错误信息

        AppActivity.mAdError.setValue(error);
        Log.i("jsw-initNativeBanner", "onTemplateAdLoadError-code: " + error.errorCode + ",msg:" + error.errorMessage);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {// 广告请求成功时调用
        if (list != null) {
            AppActivity.mNativeBannerAd.setValue(list.get(0));    // banner 为单个广告，数量会大于 0
            AppActivity.loadNativeBannerSuc = true;
        } else {
            // A null list becomes an error with code -100, so both failure paths look alike to
            // readers of mAdError.
            MMAdError mmAdError = new MMAdError(-100);//广告加载失败
            AppActivity.mAdError.setValue(mmAdError);
        }
        Log.i("jsw-initNativeBanner", "onTemplateAdLoaded: suc");
    }
}
