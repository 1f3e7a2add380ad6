// Stand-in for the Firebase Realtime Database client's Query: reads the local tree of
// FirebaseDatabase and posts the results to the main looper; not the real SDK.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** A location in the tree, optionally filtered by orderByChild(..).equalTo(..). */
public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final boolean filtered;
    private final String equalTo;

    Query(FirebaseDatabase database, String path, String orderByChild, boolean filtered,
            String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, false, null);
    }

    /** Keeps the children whose orderByChild child, as a string, equals value. */
    public Query equalTo(String value) {
        // The SDK allows this, filtering by priority.
        if (orderByChild == null) {
            throw new IllegalStateException("equalTo needs orderByChild first");
        }
        return new Query(database, path, orderByChild, true, value);
    }

    /**
     * Calls onDataChange once with the current data (the stand-in has no writes), unless the
     * listener is removed before the data arrives.
     */
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        deliver(listener);
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.removed.add(listener);
    }

    /**
     * Reads the data now and posts it to the main looper, so it never arrives in this call; a
     * listener removed by then gets nothing.
     */
    private void deliver(ValueEventListener listener) {
        database.removed.remove(listener);
        DataSnapshot snapshot = new DataSnapshot(read());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!database.removed.contains(listener)) {
                listener.onDataChange(snapshot);
            }
        });
    }

    private JsonElement read() {
        JsonElement node = DataSnapshot.walk(database.root, path);
        if (!filtered) {
            return node;
        }
        if (node == null || !node.isJsonObject()) {
            return null;
        }
        JsonObject kept = new JsonObject();
        for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
            JsonElement child = DataSnapshot.walk(e.getValue(), orderByChild);
            // Numbers and booleans match by their text here; the SDK's equalTo(String) matches
            // only string values.
            String text = child != null && child.isJsonPrimitive() ? child.getAsString() : null;
            if (Objects.equals(text, equalTo)) {
                kept.add(e.getKey(), e.getValue());
            }
        }
        return kept.size() == 0 ? null : kept;
    }
}
