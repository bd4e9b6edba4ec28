/*
 * Robolectric tests of the ad calls that AppActivity exposes to scripts: reward video, banner,
 * interstitial, native banner and native interstitial. Loaded ads, errors and show flags live in
 * static fields, and ads are read through getValue holders. Script calls are detected by the main
 * looper's Cocos2dxJsBridge log lines. A show blocks further shows until waitOutBlock advances the
 * main looper by 30 seconds.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startGame() {
        // The flags are statics: lift any block left by an earlier test.
        AppActivity.isCanShowBanner = true;
        AppActivity.isCanShowInters = true;
        AppActivity.isCanShowNativeBanner = true;
        AppActivity.isCanShowNativeInt = true;
        // setupActivity runs create, start and resume, and the tests rely on that to have loaded
        // the ads they read.
        Robolectric.setupActivity(AppActivity.class);
    }

    private static boolean scriptRan(String call) {
        // Idles the main looper first so script calls posted to it are logged. The log builds up
        // within a test, so a match may come from an earlier call.
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("Cocos2dxJsBridge").stream().anyMatch(l -> l.msg.contains(call));
    }

    private static void waitOutBlock() {
        // Advances the main looper clock by 30 seconds and runs the delayed tasks that lift the
        // show blocks.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    }

    @Test
    public void rewardVideoGrantsRewardAndReloads() {
        MMRewardVideoAd loaded = AppActivity.mvideoAd.getValue();
        assertNotNull(loaded);
        assertTrue(AppActivity.isShowVideo);
        AppActivity.ShowRewardVideo();
        assertTrue(scriptRan("APKGetReward()"));
        // Once the reward is granted, a new ad object is held, so a reload followed the show.
        assertNotSame(loaded, AppActivity.mvideoAd.getValue());
    }

    @Test
    public void rewardVideoWithoutAdRemindsScriptAndLoads() {
        // With no ad held, the reminder script runs, no reward is given, and a new ad is held by
        // the time the call returns.
        AppActivity.mvideoAd.setValue(null);
        AppActivity.ShowRewardVideo();
        assertTrue(scriptRan("APKVideoFailRemind()"));
        assertFalse(scriptRan("APKGetReward()"));
        assertNotNull(AppActivity.mvideoAd.getValue());
    }

    @Test
    public void bannerShowsIsBlockedForThirtySecondsAndReloadsOnDismissal() {
        assertTrue(AppActivity.loadBannerSuc);
        AppActivity.ShowBanner();
        assertEquals(1, AppActivity.mContainer.getChildCount());
        assertTrue(AppActivity.isShowingBanner);

        // Clicking the shown banner view dismisses it: the showing flag clears and a reloaded
        // banner is ready.
        AppActivity.mContainer.getChildAt(0).performClick();
        assertFalse(AppActivity.isShowingBanner);
        assertTrue(AppActivity.loadBannerSuc);
        // The show is still blocked, so nothing is added even though a banner is loaded.
        AppActivity.ShowBanner();
        assertEquals(0, AppActivity.mContainer.getChildCount());

        waitOutBlock();
        AppActivity.ShowBanner();
        assertEquals(1, AppActivity.mContainer.getChildCount());
        AppActivity.DestroyBanner();
        assertEquals(0, AppActivity.mContainer.getChildCount());
        assertFalse(AppActivity.isShowingBanner);
    }

    @Test
    public void interstitialShowsBlocksAndReloadsOnClose() {
        MMFullScreenInterstitialAd loaded = AppActivity.mAd.getValue();
        assertNotNull(loaded);
        // A show sets the block flag and replaces the held ad with a freshly loaded one.
        AppActivity.ShowIntAds();
        assertFalse(AppActivity.isCanShowInters);
        MMFullScreenInterstitialAd reloaded = AppActivity.mAd.getValue();
        assertNotSame(loaded, reloaded);

        AppActivity.ShowIntAds();
        // While blocked, the call neither shows nor replaces the held ad.
        assertEquals(reloaded, AppActivity.mAd.getValue());
        waitOutBlock();
        assertTrue(AppActivity.isCanShowInters);
    }

    @Test
    public void interstitialWithoutAdLoadsInstead() {
        AppActivity.mAd.setValue(null);
        // With no ad, the call loads one and does not set the block.
        AppActivity.ShowIntAds();
        assertNotNull(AppActivity.mAd.getValue());
        assertTrue(AppActivity.isCanShowInters);
    }

    @Test
    public void nativeBannerShowsBlocksAndIsDestroyed() {
        assertTrue(AppActivity.loadNativeBannerSuc);
        AppActivity.ShowNativeBanner();
        assertEquals(1, AppActivity.mContainer.getChildCount());
        assertTrue(AppActivity.isShowingNativeBanner);
        assertFalse(AppActivity.isCanShowNativeBanner);
        AppActivity.DestroyNativeBanner();
        assertEquals(0, AppActivity.mContainer.getChildCount());
        assertFalse(AppActivity.isShowingNativeBanner);
        // Destroying the view does not lift the block; only the passing time does.
        waitOutBlock();
        assertTrue(AppActivity.isCanShowNativeBanner);
    }

    @Test
    public void nativeInterstitialTellsScriptAndReloadsOnDismissal() {
        MMTemplateAd loaded = AppActivity.mNativeIntAd.getValue();
        AppActivity.ShowNativeInt();
        assertEquals(1, AppActivity.mContainerInt.getChildCount());
        assertTrue(scriptRan("splashShow()"));

        // Blocked: the second call adds no second view.
        AppActivity.ShowNativeInt();
        assertEquals(1, AppActivity.mContainerInt.getChildCount());

        // Clicking dismisses the ad: the splashHide script runs and a new ad replaces the old one.
        AppActivity.mContainerInt.getChildAt(0).performClick();
        assertTrue(scriptRan("splashHide()"));
        assertNotSame(loaded, AppActivity.mNativeIntAd.getValue());
        waitOutBlock();
        assertTrue(AppActivity.isCanShowNativeInt);
    }

    @Test
    public void nullAdsBecomeErrorMinus100() {
        // Each load listener treats a null ad as a failed load with code -100; the reward listener
        // also clears isShowVideo.
        new RewardLoadListener(new AdLoadTask()).onRewardVideoAdLoaded(null);
        assertEquals(-100, AppActivity.mvideoAdError.getValue().errorCode);
        assertFalse(AppActivity.isShowVideo);

        new InterstitialLoadListener(new LoadInterstitialRunnable()).onFullScreenInterstitialAdLoaded(null);
        assertEquals(-100, AppActivity.mAdError.getValue().errorCode);

        // Reset between listeners so each -100 comes from that listener and not from the one
        // before.
        AppActivity.mAdError.setValue(null);
        new NativeBannerLoadListener(new LoadNativeBannerRunnable()).onTemplateAdLoaded(null);
        assertEquals(-100, AppActivity.mAdError.getValue().errorCode);

        AppActivity.mAdError.setValue(null);
        new NativeInterstitialLoadListener(new LoadNativeInterstitialRunnable()).onTemplateAdLoaded(null);
        assertEquals(-100, AppActivity.mAdError.getValue().errorCode);
    }
}
