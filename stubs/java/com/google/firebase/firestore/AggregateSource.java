// Stand-in for com.google.firebase.firestore.AggregateSource (Cloud Firestore, not served here).
// The stand-in counts the documents kept on the device whatever the source.
package com.google.firebase.firestore;

public enum AggregateSource {
    SERVER
}
