// Stand-in for the ad SDK's reward video: it plays at once, shown then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean b, int i, String s);
        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    public void setShowDownLoadBar(boolean show) { }

    public void showRewardVideoAd(Activity activity) {
        Log.i("TTAdSdk", "showRewardVideoAd");
        // No onVideoComplete or onRewardVerify here; the SDK sends them once a video finishes.
        listener.onAdShow();
        listener.onAdClose();
    }
}
