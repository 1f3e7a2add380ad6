// Stand-in for the Firebase Realtime Database client's DataSnapshot: a read-only view of part of
// the local tree of FirebaseDatabase; not the real SDK.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The data at one location; a snapshot of nothing when the location holds no data. */
public class DataSnapshot {
    private static final Gson GSON = new Gson();

    /** The node, or null for nothing. Children are already in key order. */
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    /** The snapshot at path (slashes allowed) below this one, possibly of nothing. */
    public DataSnapshot child(String path) {
        return new DataSnapshot(walk(node, path));
    }

    public boolean hasChild(String path) {
        return walk(node, path) != null;
    }

    public long getChildrenCount() {
        return node != null && node.isJsonObject() ? node.getAsJsonObject().size() : 0;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(e.getValue()));
            }
        }
        return children;
    }

    /**
     * The data as String, Long or Double, Boolean, or Map&lt;String, Object&gt; for an object;
     * null for nothing.
     */
    @Nullable
    public Object getValue() {
        return toValue(node);
    }

    /**
     * The data as type: null for nothing; the string form of a value for String; otherwise Gson
     * fills the class's fields by name.
     */
    @Nullable
    public <T> T getValue(Class<T> type) {
        if (node == null) {
            return null;
        }
        // Numbers and booleans give their text; the SDK throws.
        if (type == String.class && node.isJsonPrimitive()) {
            return type.cast(String.valueOf(toValue(node)));
        }
        // Gson needs no no-argument constructor; the SDK throws without one.
        return GSON.fromJson(node, type);
    }

    /** The node at path below node, or null; empty path segments are skipped. */
    static JsonElement walk(JsonElement node, String path) {
        for (String key : path.split("/")) {
            if (node == null) {
                return null;
            }
            if (!key.isEmpty()) {
                node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
        }
        return node;
    }

    private static Object toValue(JsonElement node) {
        if (node == null) {
            return null;
        }
        // Always a Map; the SDK returns a List for array-like integer keys.
        if (node.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toValue(e.getValue()));
            }
            return map;
        }
        JsonPrimitive value = node.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isString()) {
            return value.getAsString();
        }
        BigDecimal number = value.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}
