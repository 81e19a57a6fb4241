/*
 * Connects a Cocos2d-x game to the AdManager ad wrapper and exposes static hooks for feature
 * switches, reward videos, banners, interstitials and quitting. onCreate must run first. It stores
 * the activity in a static field, initialises SpUtil, builds the shared AdParam and starts SDK
 * init, which preloads every ad type on success. Every static hook later reads mActivity and
 * adParam. Interstitial and banner requests pass through counters and AdConfig strategy values
 * that choose template, native or full-screen ads, and close times saved in SpUtil throttle repeat
 * showings. Reward results go back to JavaScript on the GL thread.
 */
package com.dalnezo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dalnezo.common.utils.LogUtil;
import com.dalnezo.common.utils.ScreenUtil;
import com.dalnezo.common.utils.SpUtil;
import com.dalnezo.common.utils.ToastUtil;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.AdConfig;
import com.dalnezo.sdk.a.BannerStrategy;
import com.dalnezo.sdk.a.InterstitialStrategy;
import com.dalnezo.sdk.a.a.BannerAdListener;
import com.dalnezo.sdk.a.a.FullScreenAdListener;
import com.dalnezo.sdk.a.a.InterstitialAdListener;
import com.dalnezo.sdk.a.a.RewardAdListener;
import com.dalnezo.sdk.b.AdManager;
import com.dalnezo.sdk.b.AdParam;
import com.dalnezo.sdk.b.InitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends Cocos2dxActivity {

    private static final String TAG = "a";
    /**
     * Set to true only in onRewardVerified and cleared at the start of each showRewardVideoAd.
     * onSendReward reads it to choose the success or failure script call.
     */
    private static boolean isSendRewarded = false;
    /**
     * Assigned in onCreate. Every static hook dereferences it, so a hook called before onCreate
     * throws NullPointerException.
     */
    private static GameActivity mActivity;
    /**
     * Built once in onCreate and passed unchanged to every AdManager show and load call.
     */
    private static AdParam adParam;
    /**
     * The sizes of these two lists bound AdManager.nativeBannerIndex and
     * AdManager.nativeInterstitialIndex, which wrap back to 0 once they reach the size.
     */
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;
    /**
     * Reset to 0 at the start of each showBannerAd or showInterstitialAd call and incremented in
     * every template onAdError. This limits native fallbacks to three per request.
     */
    private static int bannerErrorRetryCount, interstitialErrorRetryCount;
    /**
     * Starts at 1, so with a divide of 4 the calls counted 1, 2 and 3 take the strategy path and
     * the fourth shows the full-screen ad (then the 8th, 12th, and so on).
     */
    private static int fullScreenDivideCount = 1;
    /**
     * Starts at 0, so in the fallback path the 1st, 5th and 9th calls reach the template
     * interstitial.
     */
    private static int interstitialDivideCount;
    /**
     * Starts at 1, so round-robin banners begin with a native ad (odd count), then a template ad
     * (even count).
     */
    private static int nativeBannerDivideCount = 1;
    /**
     * Same odd and even rotation as the banner counter, applied to interstitials in ROUND_ROBIN
     * mode.
     */
    private static int nativeInterstitialDivideCount = 1;


    //是否显示广告开关
    public static boolean isOpenAdCheckbox() {
        return true;
    }

    /**
     * Like the neighbouring switch getters, returns a constant and reads no state, so a switch
     * changes only when its return value is edited.
     */
    public static int getLogoIndex() {
        return 2;
    }

    //导流开关
    public static boolean isShowGather() {
        return false;
    }

    //隐私政策开关
    public static boolean isShowPrivacyPolicy() {
        return false;
    }

    public static boolean isOpenGiftCode() {
        return false;
    }

    public static boolean isShowISBN() {
        return false;
    }

    public static boolean isEasyMode() {
        return false;
    }

    //是否显示商店
    public static boolean isShowShopButton() {
        return false;
    }

    //是否分享部分的开放
    public static boolean isOpenShare() {
        return false;
    }

    public static boolean isShowLogin() {
        return false;
    }

    //采集开关
    public static boolean isOpenCollection() {
        return false;
    }

    // 开启英雄开关
    public static boolean isOpenHero() {
        return false;
    }

    // 是否开启反馈
    public static boolean isShowFeedback() {
        return false;
    }

    public static boolean buydnuGlobalData() {
        return false;
    }

    // 是否显示更多游戏
    public static boolean isShowMoreGame() {
        return false;
    }

    // 开启尾迹开关
    public static boolean isShowTrailing() {
        return false;
    }

    /**
     * Returns the text "default" rather than a boolean, as does isChangeSplashTexture below.
     */
    public static String isChangeSplashLogo() {
        return "default";
    }

    public static String isChangeSplashTexture() {
        return "default";
    }

    //打开隐私政策页面
    public static void showPrivacyPolicy() {
        // Launches PrivacyPolicyActivity from the stored activity, so it depends on onCreate
        // having run.
        Intent intent = new Intent();
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 场景广告配置
     *
     * @return 配置的JSON字符串
     */
    public static String getSDKConf() {
        // Packs fixed scene-ad settings into a JSON object and returns it as text. If put throws,
        // the object built up to that point is still returned.
        JSONObject sdkConf = new JSONObject();
        try {
            sdkConf.put("scene_interstitial_show", false);
            sdkConf.put("scene_interstitial_stay_time", 180);
            sdkConf.put("scene_interstitial_task_show_time", 30);
            sdkConf.put("scene_interstitial_delay_show_time", 500);
            sdkConf.put("scene_banner_refresh_interval_time", 0);
            sdkConf.put("scene_float_icon_delay_show_time", 0);
            sdkConf.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return sdkConf.toString();
    }

    //展示广告开关
    public static boolean isShowAdButton() {
        return true;
    }

    //复活死亡特效
    public static boolean isShowDeathFx() {
        return true;
    }

    //奖励视频类型
    public static int getRewardType() {
        return 0;
    }

    public static String getVersionName() {
        return "1.0.0";
    }

    /**
     * Passes 200 straight to AdManager.vibrate.
     */
    public static void vibrateShort() {
        //调用震动
        AdManager.vibrate(200);
    }

    public static void showRewardVideoAd(int rewardType) {
        // Cleared before showing, so a reward verified by an earlier video is never reported for
        // this one.
        isSendRewarded = false;
        AdManager.showRewardAd(mActivity, adParam, new RewardAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(String errorMsg) {
                // A load failure reports to the game at once. The flag is still false here, so the
                // script receives onVideoFailed, and the reward ad is requested again.
                onSendReward();
                ToastUtil.show(mActivity, "视频获取失败，请稍后重试");
                AdManager.loadRewardAd(mActivity, adParam);
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {
                // The reward is reported on dismissal rather than in onRewardVerified. The script
                // gets onVideoComplete only if verification arrived before the ad was dismissed.
                // The next video is then preloaded.
                onSendReward();
                AdManager.loadRewardAd(mActivity, adParam);
            }

            @Override
            public void onRewardVerified() {
                //奖励处理
                isSendRewarded = true;
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public static void showMoreGame() {
    }

    private static void showNativeInterstitialAd() {
        // Wraps the shared index before use. With three IDs the positions run 0, 1, 2, 0, and so
        // on.
        if (AdManager.nativeInterstitialIndex >= nativeInterstitialAdPosIds.size()) {
            AdManager.nativeInterstitialIndex = 0;
        }
        AdManager.showNativeInterstitialAd(mActivity, adParam, AdManager.nativeInterstitialIndex, new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(String errorMsg) {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdError(String msg) {

            }

            @Override
            public void onAdClosed() {
            }
        });

        // Advanced after the request, so the next call uses the next position ID. The wrap check
        // at the top keeps the index within the list.
        AdManager.nativeInterstitialIndex++;
    }

    protected static void onSendReward() {
        // Queues the script call with runOnGLThread so that evalString runs on the Cocos GL thread
        // and not on whichever thread fired the ad callback.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Picks ymsdk.onVideoComplete or ymsdk.onVideoFailed from isSendRewarded as it
                    // stands when the runnable runs.
                    Cocos2dxJavascriptJavaBridge.evalString(isSendRewarded ? "ymsdk.onVideoComplete();" : "ymsdk.onVideoFailed();");
                } catch (Exception e) {
                }
            }
        });
    }

    public static void pay(final int goodsId) {
        pay(goodsId, "");
    }

    public static void pay(final int goodsId, final String goodsDesc) {
        // Only logs the goods ID and description. No purchase request is made here.
        LogUtil.e(TAG, "计费点序号:goodsId=" + goodsId + ", goodsDesc=" + goodsDesc);
    }

    //关闭广告
    public static void closeBannerAd() {
        LogUtil.i(TAG, "关闭Banner");
        AdManager.hideBannerAd(mActivity);
    }

    /**
     * 开始补单
     */
    public static void payOrderAttachStart() {
        LogUtil.i(TAG, "开始补单");

    }

    /**
     * 显示插屏广告，按全屏插屏间隔与插屏策略展示
     */
    public static void showInterstitialAd(int type) {
        showInterstitialAd(type, "");
    }

    /**
     * 显示插屏广告，按全屏插屏间隔与插屏策略展示
     */
    public static void showInterstitialAd(int type, String attach) {
        // Resets the retry counter, so each new request again allows up to three native fallbacks
        // from template errors.
        interstitialErrorRetryCount = 0;
        int divide;
        // A full-screen divide of 0 or less falls back to 4. For example, a configured value of 0
        // gives divide = 4, and a value of 3 gives a full-screen ad on every third counted call.
        if (AdConfig.getInstance().getFullScreenDivide() > 0) {
            divide = AdConfig.getInstance().getFullScreenDivide();
        } else {
            divide = 4;
        }
        // When the full-screen count is 0 or less, every request goes to the strategy path and
        // fullScreenDivideCount does not advance.
        if (AdConfig.getInstance().getFullScreenCount() > 0) {
            if (fullScreenDivideCount % divide == 0) {
                showFullScreenInterstitialAd();
            } else {
                showInterstitialByInsertStrategy();
            }
            fullScreenDivideCount++;
        } else {
            showInterstitialByInsertStrategy();
        }
    }

    /**
     * 隐藏浮标
     */
    public static void closeFloatIconAd() {
    }

    public static void showFeedback() {
    }

    public static void showFloatIconAd() {
    }

    private static void showNativeBannerAd() {
        // Same wrap-then-increment rotation as the native interstitial, over the native banner
        // position IDs.
        if (AdManager.nativeBannerIndex >= nativeBannerAdPosIds.size()) {
            AdManager.nativeBannerIndex = 0;
        }
        AdManager.showNativeBannerAd(mActivity, adParam, AdManager.nativeBannerIndex, new BannerAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(String errorMsg) {
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdError(String msg) {
            }

            @Override
            public void onAdClosed() {
            }
        });

        AdManager.nativeBannerIndex++;
    }

    /**
     * 显示全屏插屏视频广告
     */
    private static void showFullScreenInterstitialAd() {
        LogUtil.i(TAG, "展示插屏视频");
        // Both onAdError and onAdClosed reload the full-screen ad, so the next call has one
        // loading again.
        AdManager.showFullScreenAd(mActivity, adParam, new FullScreenAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(String errorMsg) {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdError(String msg) {
                AdManager.loadFullScreenAd(mActivity, adParam);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                AdManager.loadFullScreenAd(mActivity, adParam);
            }

            @Override
            public void onAdCompleted() {

            }
        });
    }

    private static void showDefaultInterstitialAd(boolean isSkipShowInterval) {
        LogUtil.i(TAG, "展示默认插屏");
        // Seconds since the last template-interstitial close, truncated by integer division. For
        // example, a close at 100000 ms and now at 129900 ms gives 29.
        long interstitialCloseTime = SpUtil.getInstance().getLong("interstitial_close_time_millis");
        long currentTimeMillis = System.currentTimeMillis();
        long interval = (currentTimeMillis - interstitialCloseTime) / 1000;
        // The 30-second gate applies only when isSkipShowInterval is true. With 29 the method
        // returns, and with 30 or more it shows. Callers passing false always show.
        if (isSkipShowInterval && interval < 30) {
            return;
        } else {
            AdManager.showInterstitialAd(mActivity, adParam, new InterstitialAdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdLoadFailed(String errorMsg) {

                }

                @Override
                public void onAdShown() {


                }

                @Override
                public void onAdError(String msg) {
                    // While TEMPLATE_NATIVE is configured, each template error falls back to a native
                    // interstitial, at most three times per showInterstitialAd call. The template
                    // ad is reloaded either way.
                    if (interstitialErrorRetryCount < 3 && AdConfig.getInstance().getInterstitialStrategy() == InterstitialStrategy.TEMPLATE_NATIVE.getValue()) {
                        showNativeInterstitialAd();
                    }
                    interstitialErrorRetryCount++;
                    AdManager.loadInterstitialAd(mActivity, adParam);
                }

                @Override
                public void onAdClosed() {
                    // Records the close time that the 30-second gate above reads, then preloads
                    // the next template interstitial.
                    SpUtil.getInstance().putLong("interstitial_close_time_millis", System.currentTimeMillis());
                    AdManager.loadInterstitialAd(mActivity, adParam);
                }
            });
        }
    }

    private static void showInterstitialByInsertStrategy() {
        LogUtil.i(TAG, "按广告策略展示插屏广告");
        // A strategy value above 0 selects one of three modes. A positive value matching none of
        // them shows nothing. A value of 0 or less uses the throttled template fallback below.
        if (AdConfig.getInstance().getInterstitialStrategy() > 0) {
            if (AdConfig.getInstance().getInterstitialStrategy() == InterstitialStrategy.NATIVE_TEMPLATE.getValue()) {
                LogUtil.i(TAG, "按广告策略展示插屏广告，原生为主，模板填充");
                showNativeInterstitialAd();
            } else if (AdConfig.getInstance().getInterstitialStrategy() == InterstitialStrategy.TEMPLATE_NATIVE.getValue()) {
                LogUtil.i(TAG, "按广告策略展示插屏广告，模板为主，原生填充");
                showDefaultInterstitialAd(false);
            } else if (AdConfig.getInstance().getInterstitialStrategy() == InterstitialStrategy.ROUND_ROBIN.getValue()) {
                LogUtil.i(TAG, "按广告策略展示插屏广告，轮循展示");
                // Round robin: count 1 shows native, count 2 shows template, count 3 shows native,
                // and so on.
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                nativeInterstitialDivideCount++;
            }
        } else {
            LogUtil.i(TAG, "按广告策略展示插屏广告，模板插屏(服务器异常、提测)");
            // In the fallback path only every fourth call attempts a template interstitial, and
            // that attempt is also subject to the 30-second gate.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }
            interstitialDivideCount++;
        }
    }

    /**
     * 显示模板banner广告，距上次关闭超过30秒才展示
     */
    private static void showDefaultBannerAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long bannerCloseTime = SpUtil.getInstance().getLong("banner_close_time_millis");
        // Seconds since the last banner close, truncated.
        long interval = (currentTimeMillis - bannerCloseTime) / 1000;
        // The test is strictly greater than 30, so a banner closed exactly 30 seconds ago is not
        // shown. The interstitial gate instead allows 30.
        if (interval > 30) {
            AdManager.showBannerAd(mActivity, adParam, new BannerAdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdLoadFailed(String errorMsg) {
                }

                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdError(String msg) {
                    // Same fallback rule as the interstitial: up to three native banners per
                    // showBannerAd call, only under TEMPLATE_NATIVE.
                    if (bannerErrorRetryCount < 3 && AdConfig.getInstance().getBannerStrategy() == BannerStrategy.TEMPLATE_NATIVE.getValue()) {
                        showNativeBannerAd();
                    }
                    bannerErrorRetryCount++;
                    AdManager.loadBannerAd(mActivity, adParam);
                }

                @Override
                public void onAdClosed() {
                    // Saves the close time for the 30-second gate, then preloads the next template
                    // banner.
                    SpUtil.getInstance().putLong("banner_close_time_millis", System.currentTimeMillis());
                    AdManager.loadBannerAd(mActivity, adParam);
                }
            });
        }
    }

    /**
     * 显示banner广告,根据广告策略控制显示
     */
    public static void showBannerAd() {
        // Defaults the position to "BOTTOM".
        showBannerAd("BOTTOM");
    }

    public static void showBannerAd(String position) {
        LogUtil.i(TAG, "按广告策略展示Banner广告");
        // Resets the fallback counter, so each banner request permits up to three native banners
        // from template errors.
        bannerErrorRetryCount = 0;
        if (AdConfig.getInstance().getBannerStrategy() > 0) {
            if (AdConfig.getInstance().getBannerStrategy() == BannerStrategy.NATIVE_TEMPLATE.getValue()) {
                LogUtil.i(TAG, "展示Banner广告, 原生为主，模板填充");
                showNativeBannerAd();
            } else if (AdConfig.getInstance().getBannerStrategy() == BannerStrategy.TEMPLATE_NATIVE.getValue()) {
                LogUtil.i(TAG, "展示Banner广告, 模板为主，原生填充");
                showDefaultBannerAd();
            } else if (AdConfig.getInstance().getBannerStrategy() == BannerStrategy.ROUND_ROBIN.getValue()) {
                LogUtil.i(TAG, "展示Banner广告, 轮循展示");
                // Round robin: count 1 shows native, count 2 shows template, and so on.
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd();
                } else {
                    showNativeBannerAd();
                }
                nativeBannerDivideCount++;
            }
        } else {
            // A strategy of 0 or less shows only the template banner, still behind its 30-second
            // gate.
            showDefaultBannerAd();
        }
    }

    private static void onRefreshBanner() {
        // Schedules a single showBannerAd 35000 ms later on a new Timer thread. cancel() stops the
        // task from running again.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        }, 35000);

    }

    /**
     * 退出时按配置展示退出广告
     */
    public static void quit() {

        // Saves the current time under splash_close_time_millis before any quit ad is shown.
        SpUtil.getInstance().putLong("splash_close_time_millis", System.currentTimeMillis());
        if (AdConfig.getInstance().getQuitAdCount() > 0) {
            // Quit ad type 1 shows a native interstitial, type 2 shows a template interstitial
            // without the 30-second gate, and type 3 shows a full-screen ad. Any other type shows
            // nothing. exitGame is called right after in every case, without waiting for the ad
            // callbacks.
            switch (AdConfig.getInstance().getQuitAdType()) {
                case 1:
                    showNativeInterstitialAd();
                    break;
                case 2:
                    showDefaultInterstitialAd(false);
                    break;
                case 3:
                    showFullScreenInterstitialAd();
                    break;
            }
        }
        AdManager.exitGame(mActivity);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 28 and above the window may draw into the short-edge display cutout.
        super.onCreate(savedInstanceState);

        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Set before SpUtil init and ad setup, because the static hooks and AdManager calls below
        // all use mActivity.
        mActivity = this;
        SpUtil.init(this);
        MiCommplatform.getInstance().requestPermission(mActivity);

        // The banner is half the screen width and one eighth of its height. For example, a 1080 x
        // 2340 screen gives 540 x 292.
        int width = ScreenUtil.getWidth(mActivity) / 2;
        int height = ScreenUtil.getHeight(mActivity) / 8;

        // Both static lists are rebuilt on every onCreate, so a recreated activity replaces the
        // previous lists. Each holds three IDs.
        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_AD_POS_ID_1");
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_AD_POS_ID_2");
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_AD_POS_ID_3");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_1");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_2");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_3");

        adParam = new AdParam.Builder()
                .setOrientation(0)
                .setBannerBottomMargin(80)
                .setBannerRefreshTime(30)
                .setBannerWidth(width)
                .setBannerHeight(height)
                .setBannerId("YOUR_BANNER_AD_POS_ID")
                .setInterstitialId("YOUR_INTERSTITIAL_AD_POS_ID")
                .setFullScreenId("YOUR_FULL_SCREEN_AD_POS_ID")
                .setRewardId("YOUR_REWARD_AD_POS_ID")
                .setNativeBannerIds(nativeBannerAdPosIds)
                .setNativeInterstitialIds(nativeInterstitialAdPosIds)
                .build();

        // Preloads every ad type only after init succeeds. onInitFailed does nothing, so after a
        // failed init none of the later show calls has a preloaded ad.
        AdManager.initSdk(mActivity, adParam, new InitListener() {
            @Override
            public void onInitSuccess() {
                // 预加载各类广告
                AdManager.loadSplashAd(mActivity, adParam);
                AdManager.loadNativeAd(mActivity, adParam);
                AdManager.loadBannerAd(mActivity, adParam);
                AdManager.loadInterstitialAd(mActivity, adParam);
                AdManager.loadFullScreenAd(mActivity, adParam);
                AdManager.loadRewardAd(mActivity, adParam);
            }

            @Override
            public void onInitFailed(String errorMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to AdManager after the Cocos activity resumes.
        AdManager.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the static reference, which is the activity being destroyed unless a newer
        // instance has already run onCreate.
        AdManager.onDestroy(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to AdManager after the Cocos activity pauses.
        AdManager.onPause(this);
    }
}
