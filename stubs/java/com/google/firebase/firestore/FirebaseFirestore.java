// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, firebase-firestore,
// not served here). There is no server: documents are kept on the device, in memory and in the
// JSON file firestore_local.json in the app's files dir, so what the app writes (leaderboard
// scores, AI answer records) is really stored and read back by the queries it makes. Only the
// calls the app makes exist. Every Task it returns is already complete.
package com.google.firebase.firestore;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps each document as a deep copy of its fields under its full path. The JSON file is loaded
 * once, when the singleton is made, and the whole file is rewritten after every write or batch of
 * deletes. A file that fails to parse leaves the store empty. Reads and listings hand out further
 * copies, so callers cannot change what is stored.
 */
public class FirebaseFirestore {
    private static final String TIMESTAMP_SECONDS = "__timestamp_seconds";
    private static final String TIMESTAMP_NANOS = "__timestamp_nanos";
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    private final File file;
    private final Random random = new Random();
    /** Document path ("collection/id/collection/id") to its fields. */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore(Context context) {
        file = new File(context.getFilesDir(), "firestore_local.json");
        load();
    }

    /** Like the SDK, needs the default FirebaseApp to be initialised. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- the device store behind the references ----

    String newDocumentId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, copy(data));
        save();
    }

    synchronized void deleteAll(List<String> paths) {
        for (String path : paths) {
            documents.remove(path);
        }
        save();
    }

    /** Snapshots of the documents directly in the collection. */
    synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                DocumentReference reference = new DocumentReference(this, path);
                result.add(new QueryDocumentSnapshot(reference, copy(entry.getValue())));
            }
        }
        return result;
    }

    /** Deep copy in Firestore's stored types: whole numbers as Long, the server time filled in. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<?, ?> data) {
        return (Map<String, Object>) normalize(data);
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == FieldValue.SERVER_TIMESTAMP) {
            return Timestamp.now();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        // Any other type throws here, including GeoPoint, Blob, DocumentReference and plain Java
        // objects, which Firestore stores (the last by mapping their getters or public fields to
        // fields).
        throw new IllegalArgumentException("Unsupported field value type: " + value.getClass().getName());
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> paths = json.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path, copy((Map<?, ?>) fromJson(json.getJSONObject(path))));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            documents.clear();
        }
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                json.put(entry.getKey(), toJson(entry.getValue()));
            }
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // This exception reaches the caller of commit() or of the write directly, where
            // Firestore would fail the returned Task instead.
            throw new IllegalStateException("Could not save " + file, e);
        }
    }

    private static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Timestamp) {
            Timestamp timestamp = (Timestamp) value;
            return new JSONObject().put(TIMESTAMP_SECONDS, timestamp.getSeconds())
                    .put(TIMESTAMP_NANOS, timestamp.getNanoseconds());
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return json;
        }
        if (value instanceof List) {
            JSONArray json = new JSONArray();
            for (Object item : (List<?>) value) {
                json.put(toJson(item));
            }
            return json;
        }
        return value;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has(TIMESTAMP_SECONDS)) {
                return new Timestamp(object.getLong(TIMESTAMP_SECONDS), object.getInt(TIMESTAMP_NANOS));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
