// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served here). Runs over
// the documents kept on the device with Firestore's rules for the parts the app uses: equality
// filters, orderBy (documents lacking an ordered field are left out; ties go by document id),
// endAt(snapshot) (inclusive), limit and count().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Each builder call returns a new Query with copied filter and order lists; run() filters, sorts,
 * trims at the endAt cursor and then applies the limit, in that order.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;
    private final DocumentSnapshot endAt;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters,
            List<Object[]> orders, long limit, DocumentSnapshot endAt) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.endAt = endAt;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, FirebaseFirestore.normalize(value)});
        return new Query(firestore, collectionPath, more, orders, limit, endAt);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(firestore, collectionPath, filters, more, limit, endAt);
    }

    /**
     * Any limit is taken here: 0 yields no documents and a negative one means no limit, where
     * Firestore throws for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orders, limit, endAt);
    }

    public Query endAt(DocumentSnapshot snapshot) {
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot);
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot doc : firestore.list(collectionPath)) {
            if (matches(doc.fields())) {
                result.add(doc);
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> compareDocs(a.fields(), a.getId(), b.fields(), b.getId());
        Collections.sort(result, order);
        if (endAt != null) {
            Map<String, Object> cursor = endAt.fields();
            List<QueryDocumentSnapshot> upTo = new ArrayList<>();
            for (QueryDocumentSnapshot doc : result) {
                if (compareDocs(doc.fields(), doc.getId(), cursor, endAt.getId()) <= 0) {
                    upTo.add(doc);
                }
            }
            result = upTo;
        }
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            if (!data.containsKey(filter[0]) || compareValues(data.get(filter[0]), filter[1]) != 0) {
                return false;
            }
        }
        for (Object[] order : orders) {
            if (!data.containsKey(order[0])) {
                return false;
            }
        }
        return true;
    }

    private int compareDocs(Map<String, Object> a, String aId, Map<String, Object> b, String bId) {
        Direction last = Direction.ASCENDING;
        for (Object[] order : orders) {
            last = (Direction) order[1];
            int c = compareValues(a == null ? null : a.get(order[0]), b == null ? null : b.get(order[0]));
            if (c != 0) {
                return last == Direction.DESCENDING ? -c : c;
            }
        }
        int c = aId.compareTo(bId);
        return last == Direction.DESCENDING ? -c : c;
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, then the rest. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Lists and maps share rank 5 here and compare by their string form, where Firestore ranks
        // arrays before maps and compares them element by element or key by key.
        return a == null || a.equals(b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
