// Stand-in for com.pubmatic.sdk.common.OpenWrapSDKInitializer (PubMatic OpenWrap SDK, not served
// here): holds the listener of OpenWrapSDK.initialize.
package com.pubmatic.sdk.common;

public interface OpenWrapSDKInitializer {
    interface Listener {
        void onSuccess();

        void onFailure(POBError error);
    }
}
