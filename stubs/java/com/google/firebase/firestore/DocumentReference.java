// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served here):
// a document kept on the device (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the fields (a Map), creating it if needed. */
    public Task<Void> set(Object data) {
        firestore.write(path, FirebaseFirestore.copy((Map<?, ?>) data));
        return Tasks.forResult(null);
    }

    /** Sets one field; fails, as Firestore does, when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.read(path);
            if (data == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            data.put(field, value);
            firestore.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.deleteAll(Collections.singletonList(path));
        return Tasks.forResult(null);
    }
}
