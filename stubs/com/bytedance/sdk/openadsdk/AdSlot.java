// Stand-in for the ad SDK's ad request; nothing reads its settings.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String s) { return this; }
        public Builder setSupportDeepLink(boolean b) { return this; }
        public Builder setAdCount(int i) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setRewardName(String s) { return this; }
        public Builder setRewardAmount(int i) { return this; }
        public Builder setOrientation(int i) { return this; }
        /**
         * Returns an empty slot here; the SDK's builder carries its settings into the slot.
         */
        public AdSlot build() { return new AdSlot(); }
    }
}
