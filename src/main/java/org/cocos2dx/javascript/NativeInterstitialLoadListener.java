/*
 * Receives the template interstitial load result: the first ad goes into AppActivity.mNativeIntAd,
 * read by ShowNativeInterstitialRunnable, while SDK errors and a null list are both stored in
 * AppActivity.mAdError. No ready flag is set, unlike the template banner path.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

class NativeInterstitialLoadListener implements MMAdTemplate.TemplateAdListener {
    final LoadNativeInterstitialRunnable owner;

    NativeInterstitialLoadListener(LoadNativeInterstitialRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {// 广告加载失败时的回调 error包含错误码和错误信息

        AppActivity.mAdError.setValue(error);
        Log.i("jsw-InitNativeInt", "onTemplateAdLoadError-code: " + error.errorCode + ",msg:" + error.errorMessage);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {// 广告请求成功时调用
        if (list != null) {
            AppActivity.mNativeIntAd.setValue(list.get(0));    // banner 为单个广告，数量会大于 0
        } else {
            // Code -100 marks the null-list case, so mAdError holds an error on every failure
            // path.
            MMAdError mmAdError = new MMAdError(-100);//广告加载失败
            AppActivity.mAdError.setValue(mmAdError);
        }
        Log.i("jsw-InitNativeInt", "onTemplateAdLoaded: suc");
    }
}
