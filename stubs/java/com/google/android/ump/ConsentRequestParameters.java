// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform,
// not served here). The stand-in sends no request, so the parameters go nowhere.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
