package com.anchorfree.sdk;

/**
 * Stand-in for the VPN SDK's config: keeps the one flag it is given; moves no traffic.
 */
public class UnifiedSDKConfig {

    private final boolean flag;

    private UnifiedSDKConfig(boolean flag) {
        this.flag = flag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean flag;

        public Builder b(boolean flag) {
            this.flag = flag;
            return this;
        }

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(flag);
        }
    }
}
