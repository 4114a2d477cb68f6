// Stand-in for the Pangle PAG SDK: init config.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appIcon(int icon) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        /**
         * Keeps none of the settings, unlike Pangle's config.
         */
        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
