// Stand-in for com.google.firebase.firestore.AggregateQuerySnapshot (Cloud Firestore, not served
// here): the result of AggregateQuery.get.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {
    private final long count;

    AggregateQuerySnapshot(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
