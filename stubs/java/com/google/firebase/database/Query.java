/*
 * Stand-in for Firebase Realtime Database's Query: a location's children ordered by one child's
 * value, cut at an upper bound and to the last n, that listeners can watch.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final Object endAt;
    private final int limit;

    Query(FirebaseDatabase database, String path, String orderBy, Object endAt, int limit) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.endAt = endAt;
        this.limit = limit;
    }

    public Query orderByChild(String path) {
        // A second orderBy call simply replaces the first here; Firebase throws rather than
        // combine two orderBy calls.
        return new Query(database, this.path, Values.normalize(path), endAt, limit);
    }

    public Query endAt(String value) {
        return new Query(database, path, orderBy, value, limit);
    }

    public Query endAt(double value) {
        return new Query(database, path, orderBy, value, limit);
    }

    public Query limitToLast(int limit) {
        // A limit of zero or less is accepted, and zero means no limit; Firebase's limitToLast
        // throws an IllegalArgumentException unless the limit is positive.
        return new Query(database, path, orderBy, endAt, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    /** Detaches the listener from every query on this location. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(path, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    boolean sameAs(Query other) {
        return path.equals(other.path) && Objects.equals(orderBy, other.orderBy)
                && Objects.equals(endAt, other.endAt) && limit == other.limit;
    }

    /** What this query sees in the tree: the location itself, or its selected children in order. */
    Object view(Object root) {
        Object node = Values.at(root, path);
        if (orderBy == null && endAt == null && limit == 0) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> entry : Values.children(node).entrySet()) {
            if (endAt == null || compare(sortValue(entry), endAt) <= 0) {
                entries.add(entry);
            }
        }
        Collections.sort(entries, (a, b) -> {
            int order = compare(sortValue(a), sortValue(b));
            return order != 0 ? order : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        int from = limit > 0 ? Math.max(0, entries.size() - limit) : 0;
        for (Map.Entry<String, Object> entry : entries.subList(from, entries.size())) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private Object sortValue(Map.Entry<String, Object> entry) {
        return orderBy == null ? null : Values.at(entry.getValue(), orderBy);
    }

    /** Missing values first, then false, true, numbers, strings, and last nodes with children. */
    private static int compare(Object a, Object b) {
        int order = Integer.compare(rank(a), rank(b));
        if (order != 0) {
            return order;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        return value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }
}
