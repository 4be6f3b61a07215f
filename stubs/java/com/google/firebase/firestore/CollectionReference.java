// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served
// here): a collection of the documents kept on the device (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    /** Stores the fields (a Map) as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document(firestore.newDocumentId());
        firestore.write(reference.path, FirebaseFirestore.copy((Map<?, ?>) data));
        return Tasks.forResult(reference);
    }
}
