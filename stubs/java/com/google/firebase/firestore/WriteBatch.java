// Stand-in for com.google.firebase.firestore.WriteBatch (Cloud Firestore, not served here): the
// deletes are applied together to the device store on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<String> deletes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch delete(DocumentReference documentRef) {
        deletes.add(documentRef.path);
        return this;
    }

    public Task<Void> commit() {
        firestore.deleteAll(deletes);
        return Tasks.forResult(null);
    }
}
