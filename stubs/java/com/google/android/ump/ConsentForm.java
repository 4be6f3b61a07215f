// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served
// here). No form is ever loaded by the stand-in, so none is shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
