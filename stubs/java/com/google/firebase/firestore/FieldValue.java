// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore, not served here).
// serverTimestamp() is replaced by the device's current time when the document is written.
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {}

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
