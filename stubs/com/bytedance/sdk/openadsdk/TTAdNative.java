// Stand-in for the ad SDK's loader: a load answers on the main thread with an ad, then "cached".
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Log.i("TTAdSdk", "loadRewardVideoAd");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
        main.post(listener::onRewardVideoCached);
    }
}
