// Stand-in for the ad SDK's config; nothing reads its settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String s) { return this; }
        public Builder useTextureView(boolean b) { return this; }
        public Builder appName(String s) { return this; }
        public Builder titleBarTheme(int i) { return this; }
        public Builder allowShowNotify(boolean b) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean b) { return this; }
        public Builder debug(boolean b) { return this; }
        public Builder directDownloadNetworkType(int... i) { return this; }
        public Builder supportMultiProcess(boolean b) { return this; }
        /**
         * Returns an empty config here; the SDK's builder keeps the app id and options.
         */
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
