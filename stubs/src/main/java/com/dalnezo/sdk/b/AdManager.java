// Stand-in for the ad SDK, an ad service that is not rebuilt here. Loads and shows are logged
// with their position ids, and each show plays its listener as a filled ad, or as an unfilled
// one while a test sets noFill.
package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.dalnezo.sdk.a.a.BannerAdListener;
import com.dalnezo.sdk.a.a.FullScreenAdListener;
import com.dalnezo.sdk.a.a.InterstitialAdListener;
import com.dalnezo.sdk.a.a.RewardAdListener;

public class AdManager {

    private static final String TAG = "AdManager";
    private static final String NO_FILL = "no fill";
    public static int nativeBannerIndex, nativeInterstitialIndex;
    /** Set by tests only: shows go unfilled. */
    public static boolean noFill;
    private static Context context;
    private static BannerAdListener shownBanner;

    public static void initSdk(Activity activity, AdParam param, InitListener listener) {
        context = activity.getApplicationContext();
        Log.i(TAG, "init");
        listener.onInitSuccess();
    }

    public static void loadSplashAd(Activity activity, AdParam param) {
        Log.i(TAG, "load splash");
    }

    public static void loadNativeAd(Activity activity, AdParam param) {
        Log.i(TAG, "load native " + param.nativeBannerIds + " " + param.nativeInterstitialIds);
    }

    public static void loadBannerAd(Activity activity, AdParam param) {
        Log.i(TAG, "load banner " + param.bannerId + " " + param.bannerWidth + "x" + param.bannerHeight);
    }

    public static void loadInterstitialAd(Activity activity, AdParam param) {
        Log.i(TAG, "load interstitial " + param.interstitialId);
    }

    public static void loadFullScreenAd(Activity activity, AdParam param) {
        Log.i(TAG, "load full screen " + param.fullScreenId);
    }

    public static void loadRewardAd(Activity activity, AdParam param) {
        Log.i(TAG, "load reward " + param.rewardId);
    }

    public static void showRewardAd(Activity activity, AdParam param, RewardAdListener listener) {
        Log.i(TAG, "show reward " + param.rewardId);
        if (noFill) {
            listener.onAdLoadFailed(NO_FILL);
            return;
        }
        listener.onAdShown();
        listener.onRewardVerified();
        listener.onAdDismissed();
    }

    public static void showInterstitialAd(Activity activity, AdParam param, InterstitialAdListener listener) {
        show("interstitial " + param.interstitialId, listener);
    }

    public static void showNativeInterstitialAd(Activity activity, AdParam param, int index, InterstitialAdListener listener) {
        show("native interstitial " + param.nativeInterstitialIds.get(index), listener);
    }

    private static void show(String ad, InterstitialAdListener listener) {
        Log.i(TAG, "show " + ad);
        if (noFill) {
            listener.onAdError(NO_FILL);
            return;
        }
        listener.onAdShown();
        listener.onAdClosed();
    }

    public static void showFullScreenAd(Activity activity, AdParam param, FullScreenAdListener listener) {
        Log.i(TAG, "show full screen " + param.fullScreenId);
        if (noFill) {
            listener.onAdError(NO_FILL);
            return;
        }
        listener.onAdShown();
        listener.onAdCompleted();
        listener.onAdClosed();
    }

    public static void showBannerAd(Activity activity, AdParam param, BannerAdListener listener) {
        show("banner " + param.bannerId, listener);
    }

    public static void showNativeBannerAd(Activity activity, AdParam param, int index, BannerAdListener listener) {
        show("native banner " + param.nativeBannerIds.get(index), listener);
    }

    private static void show(String ad, BannerAdListener listener) {
        Log.i(TAG, "show " + ad);
        if (noFill) {
            listener.onAdError(NO_FILL);
            return;
        }
        shownBanner = listener;
        listener.onAdShown();
    }

    public static void hideBannerAd(Activity activity) {
        Log.i(TAG, "hide banner");
        if (shownBanner != null) {
            BannerAdListener listener = shownBanner;
            shownBanner = null;
            listener.onAdClosed();
        }
    }

    public static void vibrate(long milliseconds) {
        context.getSystemService(Vibrator.class).vibrate(milliseconds);
    }

    public static void exitGame(Activity activity) {
        Log.i(TAG, "exit game");
        activity.finish();
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }
}
