/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of one location's
 * data (or of a query's children, in the query's order), read as raw values or into beans.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> entry : Values.children(node).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return Values.plain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Values.fromTree(node, valueType);
    }

    public DataSnapshot child(String path) {
        String normalized = Values.normalize(path);
        return new DataSnapshot(normalized.substring(normalized.lastIndexOf('/') + 1), Values.at(node, normalized));
    }
}
