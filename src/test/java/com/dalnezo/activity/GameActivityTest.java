/*
 * Robolectric tests drive GameActivity's static entry points, as the game script calls them, and
 * read the results back from logs, toasts, shadows and SharedPreferences. Before each test, setUp
 * zeroes every shared AdConfig setting and the noFill flag and then starts an activity, so every
 * test begins from the same ad settings. The helpers logs and shows run one call, drain the main
 * looper (where the stub runs GL-thread tasks), and collect messages for a tag; shows keeps only
 * the names of the ads shown. The ad tests set strategies, counts and stored close times, then
 * compare the ads each call picks.
 */
package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnezo.common.utils.SpUtil;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.AdConfig;
import com.dalnezo.sdk.b.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric supplies the Android framework, shadows and a main looper, so activities are built
 * and driven in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * These are the names shows returns once the "show " prefix is cut from the stub's log, e.g.
     * "show interstitial YOUR_INTERSTITIAL_AD_POS_ID" becomes INTERSTITIAL.
     */
    private static final String INTERSTITIAL = "interstitial YOUR_INTERSTITIAL_AD_POS_ID";
    private static final String BANNER = "banner YOUR_BANNER_AD_POS_ID";
    private static final String FULL_SCREEN = "full screen YOUR_FULL_SCREEN_AD_POS_ID";
    /**
     * Started in setUp; the quit test replaces it each round because quit finishes the activity.
     */
    private GameActivity activity;

    @Before
    public void setUp() {
        // AdConfig is one shared instance, so without this reset a setting changed by one test
        // would carry into the next.
        AdConfig config = AdConfig.getInstance();
        config.setBannerStrategy(0);
        config.setInterstitialStrategy(0);
        config.setFullScreenCount(0);
        config.setFullScreenDivide(0);
        config.setQuitAdCount(0);
        config.setQuitAdType(0);
        // noFill is static too; clearing it here keeps a test that stopped before resetting it
        // from leaving later shows unfilled.
        AdManager.noFill = false;
        // setup() takes the activity through create, start and resume, and the lifecycle test
        // shows that this initialises and loads the ads before any entry point is called.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /** Runs a job as the script calls it, lets the GL thread's tasks run, and returns the logs of the tag. */
    private static List<String> logs(String tag, Runnable job) {
        // Clearing first limits the result to this job's logs.
        ShadowLog.clear();
        job.run();
        // Runs the tasks that runOnGLThread posted; without this, scripts sent to the bridge from
        // those tasks would still be queued and missing from the result.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The ads a job shows, in order. */
    private static List<String> shows(Runnable job) {
        List<String> shows = new ArrayList<>();
        for (String msg : logs("AdManager", job)) {
            // Loads and hides are dropped, e.g. "show native banner
            // YOUR_NATIVE_BANNER_AD_POS_ID_1" is kept as "native banner
            // YOUR_NATIVE_BANNER_AD_POS_ID_1".
            if (msg.startsWith("show ")) {
                shows.add(msg.substring("show ".length()));
            }
        }
        return shows;
    }

    /** What each of count interstitial calls shows, "" for none. */
    private static List<String> interstitialCalls(int count, boolean clearCloseTime) {
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Zeroing the stored close time before each call keeps a close recorded during the
            // previous call from holding back this one.
            if (clearCloseTime) {
                SpUtil.getInstance().putLong("interstitial_close_time_millis", 0);
            }
            // One call can show several ads, e.g. an unfilled template and then a native one,
            // which are joined with ", "; a call that shows nothing adds "".
            calls.add(String.join(", ", shows(() -> GameActivity.showInterstitialAd(0))));
        }
        return calls;
    }

    private static void setCloseTime(String key, long secondsAgo) {
        // Stores a close time in milliseconds that lies secondsAgo in the past, e.g. 30 stores now
        // minus 30000.
        SpUtil.getInstance().putLong(key, System.currentTimeMillis() - secondsAgo * 1000);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void startPreloadsEveryAdAndHandsTheLifecycleToTheAdSdk() {
        List<String> permission = new ArrayList<>();
        // The inner logs clears the log before anything is logged, so the outer call still sees
        // every AdManager line of the full create-to-destroy run.
        List<String> sdk = logs("AdManager", () -> permission.addAll(logs("MiCommplatform",
                () -> Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy())));

        assertEquals(Arrays.asList("requestPermission GameActivity"), permission);
        // The qualifiers give a 360x780 dp screen at density 3, which is 1080x2340 pixels, and the
        // expected banner size of 540x292 is checked against that screen.
        assertEquals(Arrays.asList("init", "load splash",
                "load native [YOUR_NATIVE_BANNER_AD_POS_ID_1, YOUR_NATIVE_BANNER_AD_POS_ID_2, YOUR_NATIVE_BANNER_AD_POS_ID_3]"
                        + " [YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_1, YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_2, YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_3]",
                "load banner YOUR_BANNER_AD_POS_ID 540x292", "load interstitial YOUR_INTERSTITIAL_AD_POS_ID",
                "load full screen YOUR_FULL_SCREEN_AD_POS_ID", "load reward YOUR_REWARD_AD_POS_ID",
                "onResume", "onPause", "onDestroy"), sdk);
        // Checked on the activity from setUp, which got the same create path.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void switchesHaveTheirFixedValues() {
        assertTrue(GameActivity.isOpenAdCheckbox());
        assertFalse(GameActivity.isShowPrivacyPolicy());
        assertEquals(2, GameActivity.getLogoIndex());
        assertEquals("default", GameActivity.isChangeSplashLogo());
        assertEquals("1.0.0", GameActivity.getVersionName());
    }

    @Test
    public void sdkConfHoldsTheSceneSettings() throws Exception {
        JSONObject conf = new JSONObject(GameActivity.getSDKConf());

        // With seven keys in all, no key beyond the ones checked below can slip in.
        assertEquals(7, conf.length());
        assertFalse(conf.getBoolean("scene_interstitial_show"));
        assertEquals(180, conf.getInt("scene_interstitial_stay_time"));
        assertEquals(30, conf.getInt("scene_interstitial_task_show_time"));
        assertEquals(500, conf.getInt("scene_interstitial_delay_show_time"));
        assertEquals(0, conf.getInt("scene_banner_refresh_interval_time"));
        assertEquals(0, conf.getInt("scene_float_icon_delay_show_time"));
        assertEquals(0, conf.getInt("scene_float_icon_refresh_interval_time"));
    }

    @Test
    public void rewardVideoTellsTheScriptWhetherItWasRewarded() {
        Runnable show = () -> GameActivity.showRewardVideoAd(0);
        // A filled show reaches onAdShown, onRewardVerified and onAdDismissed in the stub, and the
        // script is expected to get exactly one completion call.
        assertEquals(Arrays.asList("ymsdk.onVideoComplete();"), logs("Cocos2dxJavascriptJavaBridge", show));
        // The second AdManager line after the show is a new load of the reward ad, so the ad is
        // reloaded after each show.
        assertEquals("load reward YOUR_REWARD_AD_POS_ID", ShadowLog.getLogsForTag("AdManager").get(1).msg);

        // An earlier reward does not carry over to a video that failed to load.
        AdManager.noFill = true;
        assertEquals(Arrays.asList("ymsdk.onVideoFailed();"), logs("Cocos2dxJavascriptJavaBridge", show));
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The reload is expected even after the unfilled show.
        assertEquals("load reward YOUR_REWARD_AD_POS_ID", ShadowLog.getLogsForTag("AdManager").get(1).msg);
    }

    @Test
    public void fullScreenTakesEveryDivideThInterstitialCall() {
        // Only this test advances the full-screen count, which starts at 1: calls 4 and 8 show
        // full screen with the divide unset (4), then calls 9 and 12 with divide 3.
        AdConfig.getInstance().setFullScreenCount(1);
        AdConfig.getInstance().setInterstitialStrategy(2);
        // Close times are not cleared, so strategy 2 shows the template interstitial right after
        // the previous call's close.
        assertEquals(Arrays.asList(INTERSTITIAL, INTERSTITIAL, INTERSTITIAL, FULL_SCREEN,
                INTERSTITIAL, INTERSTITIAL, INTERSTITIAL, FULL_SCREEN), interstitialCalls(8, false));
        // The call count carries on from 8 rather than restarting.
        AdConfig.getInstance().setFullScreenDivide(3);
        assertEquals(Arrays.asList(FULL_SCREEN, INTERSTITIAL, INTERSTITIAL, FULL_SCREEN), interstitialCalls(4, false));
    }

    @Test
    public void interstitialStrategiesPickTheAd() {
        // The native index is static and keeps its value from earlier tests, so it is set to 0 to
        // start the rotation at _1.
        AdManager.nativeInterstitialIndex = 0;
        AdConfig.getInstance().setInterstitialStrategy(1);
        // The rotation wraps after the third id: 1, 2, 3, then 1 again.
        assertEquals(Arrays.asList("native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_1",
                "native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_2",
                "native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_3",
                "native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_1"), interstitialCalls(4, false));

        // Template first: shown even right after a close, and an unfilled one falls back to native.
        AdConfig.getInstance().setInterstitialStrategy(2);
        assertEquals(Arrays.asList(INTERSTITIAL, INTERSTITIAL), interstitialCalls(2, false));
        AdManager.noFill = true;
        // After the four strategy-1 calls, the rotation stands at _2, which is the native ad the
        // unfilled template falls back to.
        assertEquals(Arrays.asList(INTERSTITIAL + ", native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_2"),
                interstitialCalls(1, false));
        AdManager.noFill = false;

        AdConfig.getInstance().setInterstitialStrategy(3);
        // Strategy 3 alternates between native and template, and its native ads continue the
        // rotation from _3.
        assertEquals(Arrays.asList("native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_3", INTERSTITIAL,
                "native interstitial YOUR_NATIVE_INTERSTITIAL_AD_POS_ID_1"), interstitialCalls(3, true));
    }

    @Test
    public void defaultInterstitialShowsEveryFourthCallAndNotWithin30sOfTheLastClose() {
        List<String> calls = interstitialCalls(8, true);
        // setUp does not reset the call counter, so the check uses the gap between the first show
        // and the last one rather than their positions; the gap is 4, e.g. calls 2 and 6.
        assertEquals(4, calls.lastIndexOf(INTERSTITIAL) - calls.indexOf(INTERSTITIAL));
        assertEquals(6, calls.stream().filter(String::isEmpty).count());

        setCloseTime("interstitial_close_time_millis", 29);
        // Four calls cover one every-fourth slot, so a close 29 s ago must be what keeps the
        // interstitial from showing.
        assertFalse(interstitialCalls(4, false).contains(INTERSTITIAL));
        setCloseTime("interstitial_close_time_millis", 30);
        // Exactly 30 s is enough, unlike the banner, which needs more than 30 s.
        assertTrue(interstitialCalls(4, false).contains(INTERSTITIAL));
    }

    @Test
    public void bannerStrategiesPickTheAd() {
        AdManager.nativeBannerIndex = 0;
        // A zeroed close time keeps the banner cooldown from blocking the template banner in this
        // test.
        SpUtil.getInstance().putLong("banner_close_time_millis", 0);
        AdConfig.getInstance().setBannerStrategy(1);
        // With native first and the native ad filled, no template banner follows.
        assertEquals(Arrays.asList("native banner YOUR_NATIVE_BANNER_AD_POS_ID_1"), shows(GameActivity::showBannerAd));

        AdConfig.getInstance().setBannerStrategy(2);
        // Both showBannerAd overloads, with a position and without one, are expected to pick the
        // same way.
        assertEquals(Arrays.asList(BANNER), shows(() -> GameActivity.showBannerAd("TOP")));
        AdManager.noFill = true;
        assertEquals(Arrays.asList(BANNER, "native banner YOUR_NATIVE_BANNER_AD_POS_ID_2"),
                shows(GameActivity::showBannerAd));
        AdManager.noFill = false;

        AdConfig.getInstance().setBannerStrategy(3);
        assertEquals(Arrays.asList("native banner YOUR_NATIVE_BANNER_AD_POS_ID_3"), shows(GameActivity::showBannerAd));
        // Strategy 3 alternates, so the template banner follows the native one.
        assertEquals(Arrays.asList(BANNER), shows(GameActivity::showBannerAd));
    }

    @Test
    public void templateBannerNeedsMoreThan30sSinceItsLastClose() {
        setCloseTime("banner_close_time_millis", 30);
        // The boundary is strict here: a close 30 s ago still blocks the banner, while 31 s does
        // not.
        assertEquals(Arrays.asList(), shows(GameActivity::showBannerAd));
        setCloseTime("banner_close_time_millis", 31);
        assertEquals(Arrays.asList(BANNER), shows(GameActivity::showBannerAd));

        // The stub calls onAdClosed on the shown banner, and the show after that close is expected
        // to find nothing, as the close just now falls within the cooldown.
        GameActivity.closeBannerAd();
        assertEquals(Arrays.asList(), shows(GameActivity::showBannerAd));
    }

    @Test
    public void quitShowsTheQuitAdByTypeAndExits() {
        // Type 0 uses count 0 with type 1, so an empty result shows that count 0 turns the quit ad
        // off; type 4 uses count 1 and is expected to show nothing.
        String[] expected = {"", "native interstitial", "interstitial", "full screen", ""};
        for (int type = 0; type < expected.length; type++) {
            // A new activity is built for each type because the quit of the previous round
            // finished the one before.
            activity = Robolectric.buildActivity(GameActivity.class).setup().get();
            AdConfig.getInstance().setQuitAdCount(type == 0 ? 0 : 1);
            AdConfig.getInstance().setQuitAdType(type == 0 ? 1 : type);
            long before = System.currentTimeMillis();
            List<String> shows = shows(GameActivity::quit);

            // Cutting " YOUR" and everything after it leaves only the kind of ad, e.g. "native
            // interstitial".
            assertEquals(expected[type], String.join("", shows).replaceAll(" YOUR.*", ""));
            // Every quit stores a splash close time no earlier than the time taken just before the
            // call.
            assertTrue(SpUtil.getInstance().getLong("splash_close_time_millis") >= before);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void vibrateShortVibrates200ms() {
        GameActivity.vibrateShort();
        // The call passes through the stub's AdManager.vibrate to the Vibrator service, whose
        // shadow records the duration.
        assertEquals(200, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void privacyPolicyOpensTheScreenWithTheText() {
        GameActivity.showPrivacyPolicy();
        // Robolectric records the started intent instead of launching the activity, so the screen
        // is built by hand from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The content view's first child is the ScrollView, and the ScrollView's first child is
        // the TextView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void payLogsTheRequest() {
        // Both calls log under the tag "a": pay(3) logs goods id 3 with an empty description, and
        // then payOrderAttachStart logs its own line.
        assertEquals(Arrays.asList("计费点序号:goodsId=3, goodsDesc=", "开始补单"), logs("a", () -> {
            GameActivity.pay(3);
            GameActivity.payOrderAttachStart();
        }));
    }
}
