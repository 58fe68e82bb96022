/*
 * Hosts the Unity player and connects it to a rewarded-video ad SDK and an event-logging SDK.
 * onCreate starts both SDKs, builds mAdNative and requests the first ad. Load results come back
 * through rewardListener, which stores the ad and sets isReady once it is cached. showAd shows the
 * stored ad, clears the flag and requests the next one. Closing an ad is reported to the Unity
 * object through sendMessage.
 */
package com.pelnotra.gobbleup.jrtt;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.AppLogNewUtils;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    private static final String TAG = "GoobleUp";
    private TTAdNative mAdNative;
    /**
     * Set true only when an ad is cached and set false as soon as one is shown, so the same ad is
     * never shown twice.
     */
    private boolean isReady = false;
    /**
     * Replaced on every successful load; it can be non-null before caching finishes, which is why
     * showAd also checks isReady.
     */
    private TTRewardVideoAd ttRewardVideoAd;
    /**
     * One listener instance serves every load request, so every callback writes to the same
     * fields.
     */
    private TTAdNative.RewardVideoAdListener rewardListener = new TTAdNative.RewardVideoAdListener() {

        @Override
        public void onError(int code, String msg) {
            Log.d(TAG, "onError: " + msg);
            // A failed load is retried at once with the same slot settings.
            loadRewardVideo();
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            // Of the interaction events, only onAdClose is handled; the others are left empty.
            MainActivity.this.ttRewardVideoAd = ttRewardVideoAd;
            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    // Runs on the UI thread; the null value becomes "" inside sendMessage.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendMessage("OnAdClose",null);
                        }
                    });

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean b, int i, String s) {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }


        @Override
        public void onRewardVideoCached() {
            Log.d(TAG, "onRewardVideoCached: ");
            isReady = true;
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

        TeaAgent.init(TeaConfigBuilder.create(this)
                .setAppName("gobbleup")
                .setChannel("gobbleup")
                .setAid(0)
                .createTeaConfig());

        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false)
                .appName("消灭立体几何")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build());

        // Must be created before loadRewardVideo, which dereferences mAdNative without a null
        // check.
        mAdNative = TTAdSdk.getAdManager().createAdNative(this);
        loadRewardVideo();

    }

    private void loadRewardVideo() {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("goobleup")
                .setRewardAmount(3)
                .setOrientation(1)
                .build();
        // The result arrives asynchronously: onRewardVideoAdLoad and then onRewardVideoCached on
        // success, or onError on failure.
        mAdNative.loadRewardVideoAd(slot, rewardListener);
    }

    protected void onResume() {
        super.onResume();
        TeaAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        TeaAgent.onPause(this);
    }

    /**
     * The type argument is ignored; every type reports the same shared flag.
     */
    private boolean isReady(String type) {
        Log.d(TAG, "isReady: " + isReady);
        return isReady;
    }

    private void showToast(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Expects "event&key|value&key|value..."; the first part is the event name.
    private void markPoint(String value) {
        // For example, "win&score|10&bad" logs event "win" with {"score":"10"}: "bad" yields one
        // part and is dropped, and every value is stored as a string.
        String[] values = value.split("&");
        if (values.length > 1) {
            try {
                JSONObject jsonObject = new JSONObject();
                for (int i = 1; i < values.length; i++) {
                    Log.d(TAG, "markPoint: " + values[i]);
                    // The pipe is escaped because split takes a regex; "a|b|c" gives three parts
                    // and is skipped.
                    String[] pair = values[i].split("\\|");
                    if (pair.length == 2) {
                        jsonObject.put(pair[0], pair[1]);
                    }
                }
                // If building the JSON throws, the exception is swallowed and no event is logged.
                AppLogNewUtils.onEventV3(values[0], jsonObject);
            } catch (JSONException e) {
            }
        } else if (values.length == 1) {
            AppLogNewUtils.onEventV3(values[0], new JSONObject());
        }
    }

    private void showAd(String type) {
        Log.d(TAG, "showAd:  播放广告" + isReady);

        // Any type other than "banner" shows the rewarded video; "banner" does nothing.
        if (!"banner".equals(type)) {
            if (mAdNative != null && ttRewardVideoAd != null && isReady) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ttRewardVideoAd.setShowDownLoadBar(true);
                        ttRewardVideoAd.showRewardVideoAd(MainActivity.this);

                    }
                });
                // The flag is cleared before the next load starts, so further calls fail the guard
                // until a new ad is cached.
                isReady = false;
                loadRewardVideo();
            }
        }

    }

    private void sendMessage(String methodName,String value) {
        // An empty method name sends nothing, and a null or empty value is sent as "".
        if (TextUtils.isEmpty(methodName)) {
            return;
        }
        if(TextUtils.isEmpty(value)){
            value="";
        }
        Log.d(TAG, "sendMessage: " + methodName);
        // Delivered by name to the Unity object "PelnotraGame", which must define a method with
        // this name.
        UnityPlayer.UnitySendMessage("PelnotraGame", methodName, value);
    }

}
