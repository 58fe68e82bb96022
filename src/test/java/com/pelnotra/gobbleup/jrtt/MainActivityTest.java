/*
 * Drives MainActivity under Robolectric the way the Unity game would, calling its private bridge
 * methods through UnityHost.call and checking what the stubbed SDKs wrote to the log. Assertions
 * read ShadowLog by tag: TTAdSdk for the ad SDK, AppLog for analytics, Unity for messages sent
 * back to the game. The stub ad loader posts its answers to the main looper, so tests step or idle
 * that looper to choose whether a reload has loaded, been cached or neither.
 */
package com.pelnotra.gobbleup.jrtt;

import static com.pelnotra.gobbleup.jrtt.UnityHost.call;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, and start() runs setup, so the start-up SDK calls are
     * already logged before any test body runs.
     */
    private final ActivityController<MainActivity> controller = UnityHost.start();
    private final MainActivity activity = controller.get();

    /**
     * Keeps only the messages, in order; the tests compare them with exact strings, so changing
     * the stubs' log text breaks them.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * For example, this gives 2 when loadRewardVideoAd was logged at start-up and once more after
     * a show.
     */
    private static int adLog(String message) {
        return Collections.frequency(log("TTAdSdk"), message);
    }

    @Test
    public void startHostsUnityStartsTheSdksAndLoadsAnAd() {
        assertEquals(UnityPlayer.class, Shadows.shadowOf(activity).getContentView().getClass());
        assertEquals(asList("requestPermissionIfNecessary", "init", "loadRewardVideoAd"), log("TTAdSdk"));
        // aid=0 also results if setAid is never called, since the stub builder's int field starts
        // at 0.
        assertEquals("init app=gobbleup channel=gobbleup aid=0", log("AppLog").get(0));
    }

    @Test
    public void adIsReadyForAnyTypeOnceCachedAndAnErrorReloads() throws Exception {
        // The first show plays the start-up ad and starts a reload; running one task delivers only
        // onRewardVideoAdLoad, so the second show plays nothing and isReady stays false.
        call(activity, "showAd", "reward");
        ShadowLooper.runMainLooperOneTask();
        call(activity, "showAd", "reward");
        assertEquals(1, adLog("showRewardVideoAd"));
        assertEquals(false, call(activity, "isReady", "reward"));
        // Idling delivers onRewardVideoCached, after which isReady answers true even for a banner.
        ShadowLooper.idleMainLooper();
        assertEquals(true, call(activity, "isReady", "banner"));
        // The listener is private, so reflection reaches it to fake a failed load.
        Field listener = MainActivity.class.getDeclaredField("rewardListener");
        listener.setAccessible(true);
        ((TTAdNative.RewardVideoAdListener) listener.get(activity)).onError(-1, "no fill");
        // Three loads: start-up, after the show, and after the error.
        assertEquals(3, adLog("loadRewardVideoAd"));
    }

    @Test
    public void showAdPlaysTellsTheGameAndReloadsButNoBanner() throws Exception {
        // A banner request plays nothing and, by the load count below, does not reload either.
        call(activity, "showAd", "banner");
        assertEquals(0, adLog("showRewardVideoAd"));
        call(activity, "showAd", "reward");
        assertEquals(1, adLog("showRewardVideoAd"));
        // The stub ad closes at once, so the close message with an empty value reaches the game
        // before showAd returns.
        assertEquals(asList("PelnotraGame OnAdClose \"\""), log("Unity"));
        assertEquals(2, adLog("loadRewardVideoAd"));
    }

    @Test
    public void markPointLogsTheEventWithWellFormedParams() throws Exception {
        // Params follow the event name as &-separated key|value pairs; "lvl" with no value and
        // "a|b|c" with three parts are dropped, and an event with no params logs an empty JSON
        // object.
        call(activity, "markPoint", "open&lvl|3&lvl&a|b|c&mode|easy");
        call(activity, "markPoint", "start");
        assertEquals(asList("onEventV3 open {\"lvl\":\"3\",\"mode\":\"easy\"}", "onEventV3 start {}"),
                log("AppLog").subList(2, 4));
    }

    @Test
    public void resumeAndPauseAreTold() {
        controller.pause().resume();
        // Index 0 is init; the first onResume comes from setup, then the pause and resume driven
        // here.
        assertEquals(asList("onResume", "onPause", "onResume"), log("AppLog").subList(1, 4));
    }

    @Test
    public void showToastShowsTheMessage() throws Exception {
        call(activity, "showToast", "Level up");
        assertEquals("Level up", ShadowToast.getTextOfLatestToast());
    }
}
