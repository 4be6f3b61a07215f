// Stand-in for com.pubmatic.sdk.common.models.POBApplicationInfo (PubMatic OpenWrap SDK, not
// served here).
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public URL getStoreURL() {
        return storeURL;
    }

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
