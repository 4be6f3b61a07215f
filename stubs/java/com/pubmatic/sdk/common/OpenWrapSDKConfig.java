// Stand-in for com.pubmatic.sdk.common.OpenWrapSDKConfig (PubMatic OpenWrap SDK, not served here).
package com.pubmatic.sdk.common;

import java.util.List;

public class OpenWrapSDKConfig {
    private OpenWrapSDKConfig() {}

    public static class Builder {
        public Builder(String publisherId, List<Integer> profileIds) {}

        public OpenWrapSDKConfig build() {
            return new OpenWrapSDKConfig();
        }
    }
}
