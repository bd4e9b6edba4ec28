/*
 * Hosts the game and bridges its script to the game centre and ad SDKs. onCreate publishes the
 * activity into static fields, lays a full-screen splash over the engine layout, starts the login,
 * initialises the ad SDK and builds one loader per ad slot before queuing each slot's first load.
 * The static bridge methods depend on onCreate having set ac and cocos. Load state lives in the
 * static LiveData holders and boolean flags, which the Show methods check before posting their
 * runnables.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.melemoe.CubeEliminationWorld.mi.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiGameCenter;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The script calls its static methods through the engine's reflection
 * bridge; each posts its runnable to the UI thread, or to the GL thread for calls back into the
 * script.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Slot ids passed to each ad loader in onCreate, one per placement.
     */
    public static final String REWARD_VIDEO_ID = "reward_video";
    public static final String BANNER_ID = "banner";
    public static final String INTERSTITIAL_ID = "interstitial";
    public static final String NATIVE_BANNER_ID = "native_banner";
    public static final String NATIVE_INTERSTITIAL_ID = "native_interstitial";

    /**
     * Set in onCreate; every static bridge method dereferences ac or cocos, so calling one before
     * onCreate throws NullPointerException.
     */
    public static Activity ac;
    public static Context context;
    public static Cocos2dxActivity cocos;
    /**
     * Copy of the engine's root layout, taken in onCreate so static code can reach it.
     */
    public static FrameLayout MFrameLayout;
    public static ImageView splashImage;
    public static View inflate;
    public static WebView mWebView;

    public static MMAdRewardVideo mAdRewardVideo;
    /**
     * Holders for the loaded reward ad and its last error; getValue is null until a value is set.
     */
    public static MutableLiveData<MMRewardVideoAd> mvideoAd = new MutableLiveData<>();
    public static MutableLiveData<MMAdError> mvideoAdError = new MutableLiveData<>();
    public static boolean isShowVideo = false;

    public static MMAdBanner mAdBanner;
    public static MMBannerAd mBannerAd;
    /**
     * ShowBanner posts only when loadBannerSuc and isCanShowBanner are both true; loadBannerSuc
     * starts false, so no banner shows before a load succeeds.
     */
    public static boolean loadBannerSuc = false;
    public static boolean isShowingBanner = false;
    public static boolean isCanShowBanner = true;
    public static FrameLayout mContainer;

    public static MMAdFullScreenInterstitial mInterstitialAd;
    public static MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    public static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    public static boolean isCanShowInters = true;

    public static MMAdTemplate mAdNativeBanner;
    public static MutableLiveData<MMTemplateAd> mNativeBannerAd = new MutableLiveData<>();
    /**
     * Same gating for the native banner: ShowNativeBanner needs this and isCanShowNativeBanner
     * both true.
     */
    public static boolean loadNativeBannerSuc = false;
    public static boolean isShowingNativeBanner = false;
    public static boolean isCanShowNativeBanner = true;

    public static MMAdTemplate mAdNativeInterstitial;
    public static MutableLiveData<MMTemplateAd> mNativeIntAd = new MutableLiveData<>();
    public static FrameLayout mContainerInt;
    /**
     * ShowNativeInt gates on this flag and on mNativeIntAd holding a value, not on a separate
     * success flag.
     */
    public static boolean isCanShowNativeInt = true;

    // Retry a cancelled login (-102) instead of letting the player in as a guest.
    public boolean isForceLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publish this instance before anything below uses the static bridge: the Init calls at
        // the end go through ac.
        ac = this;
        context = this;
        cocos = this;
        MFrameLayout = mFrameLayout;
        // The ad containers belong to a window: a new activity makes its own.
        mContainer = null;
        mContainerInt = null;

        // Stretched with FIT_XY to fill the layout and added last, so it covers the views already
        // in it.
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.splash);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mFrameLayout.addView(splashImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Starts the game-centre login; its result goes to a LoginListener bound to this activity.
        LoginHandle();

        // The ad SDK is initialised here with this activity, and also in MyApplication.onCreate
        // with the application.
        MMAdSdk.init(this, MyApplication.AD_APP_ID, new ConfigInitListener(this));
        mAdRewardVideo = new MMAdRewardVideo(this, REWARD_VIDEO_ID);
        mAdBanner = new MMAdBanner(this, BANNER_ID);
        mInterstitialAd = new MMAdFullScreenInterstitial(this, INTERSTITIAL_ID);
        mAdNativeBanner = new MMAdTemplate(this, NATIVE_BANNER_ID);
        mAdNativeInterstitial = new MMAdTemplate(this, NATIVE_INTERSTITIAL_ID);
        // onCreate runs on the UI thread, where runOnUiThread runs a runnable at once, so these
        // five loads start inside onCreate and need the loaders created just above.
        InitRewardVideo();
        InitBanner();
        InitIntAds();
        InitNativeBanner();
        InitNativeInt();
    }

    public void LoginHandle() {
        // Each call starts a new login with a fresh LoginListener for this activity.
        MiGameCenter.login(this, new LoginListener(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; the game centre's exit
        // flow receives it through ExitListener.
        MiGameCenter.exit(this, new ExitListener());
    }

    public static void HideSplash() {
        ac.runOnUiThread(new HideSplashRunnable());
    }

    public static void ShowPrivacy() {
        ac.runOnUiThread(new ShowPrivacyRunnable());
    }

    public static void RemoveWebView() {
        // The cast holds because onCreate stores this AppActivity instance in ac.
        ac.runOnUiThread(new RemoveWebViewRunnable((AppActivity) ac));
    }

    public static void InitRewardVideo() {
        ac.runOnUiThread(new AdLoadTask());
    }

    public static void ShowRewardVideo() {
        ac.runOnUiThread(new ShowRewardVideoTask());
    }

    public static void VideoFailRemind() {
        cocos.runOnGLThread(new VideoFailRemindTask());
    }

    public static void GetReward() {
        cocos.runOnGLThread(new GetRewardTask());
    }

    public static void InitBanner() {
        ac.runOnUiThread(new LoadBannerRunnable());
    }

    public static void ShowBanner() {
        // Skipped silently when no banner has loaded or showing is disabled; nothing is queued for
        // later.
        if (loadBannerSuc && isCanShowBanner) {
            ac.runOnUiThread(new ShowBannerRunnable());
        }
    }

    public static void DestroyBanner() {
        ac.runOnUiThread(new DestroyBannerRunnable());
    }

    public static void InitIntAds() {
        ac.runOnUiThread(new LoadInterstitialRunnable());
    }

    /**
     * Posts with no check, unlike ShowBanner, ShowNativeBanner and ShowNativeInt, which check load
     * state first.
     */
    public static void ShowIntAds() {
        ac.runOnUiThread(new ShowInterstitialRunnable());
    }

    public static void InitNativeBanner() {
        ac.runOnUiThread(new LoadNativeBannerRunnable());
    }

    public static void ShowNativeBanner() {
        if (loadNativeBannerSuc && isCanShowNativeBanner) {
            ac.runOnUiThread(new ShowNativeBannerRunnable());
        }
    }

    public static void DestroyNativeBanner() {
        ac.runOnUiThread(new DestroyNativeBannerRunnable());
    }

    public static void InitNativeInt() {
        ac.runOnUiThread(new LoadNativeInterstitialRunnable());
    }

    public static void ShowNativeInt() {
        // Checks the LiveData for a loaded template ad rather than a boolean flag; getValue is
        // null until one is set.
        if (mNativeIntAd.getValue() != null && isCanShowNativeInt) {
            ac.runOnUiThread(new ShowNativeInterstitialRunnable());
        }
    }
}
