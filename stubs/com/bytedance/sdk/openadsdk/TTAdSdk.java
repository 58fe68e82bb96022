// Stand-in for the ad SDK's entry point and its manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static void init(Context context, TTAdConfig config) { Log.i("TTAdSdk", "init"); }
    public static TTAdSdk getAdManager() { return new TTAdSdk(); }
    public void requestPermissionIfNecessary(Context context) { Log.i("TTAdSdk", "requestPermissionIfNecessary"); }
    public TTAdNative createAdNative(Context context) { return new TTAdNative(); }
}
