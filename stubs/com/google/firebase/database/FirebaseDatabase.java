// Stand-in for the Firebase Realtime Database client: serves a JSON export of the database from a
// local file, read-only, with only the members the app calls; not the real SDK.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * The database. Its tree is the JSON file named by the system property {@value #PROPERTY}; when
 * the property is unset or the file is missing, the database is empty. getInstance() reloads the
 * tree whenever the property's value differs from the one last loaded.
 */
public class FirebaseDatabase {
    /** System property naming the JSON export to serve. */
    public static final String PROPERTY = "firebase.database.json";

    /** Key order: keys that are 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    private boolean loaded;
    private String source;
    /** The normalized tree, or null when the database is empty. */
    JsonElement root;
    /** The listeners removed and not added again since. */
    final Set<ValueEventListener> removed = new HashSet<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        String file = System.getProperty(PROPERTY);
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        // The SDK keeps one instance per app and reads no local file; reloading here replaces the
        // tree behind existing references.
        if (!instance.loaded || !Objects.equals(file, instance.source)) {
            instance.load(file);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    private void load(String file) {
        JsonElement tree = null;
        if (file != null) {
            Path path = Paths.get(file);
            if (Files.exists(path)) {
                try {
                    tree = normalize(JsonParser.parseString(Files.readString(path)));
                } catch (IOException e) {
                    throw new UncheckedIOException("cannot read " + file, e);
                }
            }
        }
        root = tree;
        source = file;
        loaded = true;
    }

    /**
     * Makes the tree look as the database holds it: arrays become objects keyed "0", "1", ...;
     * nulls and empty objects are dropped (they do not exist); children are stored in key order.
     * Returns null for nothing.
     */
    private static JsonElement normalize(JsonElement node) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonPrimitive()) {
            return node;
        }
        Map<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node.isJsonArray()) {
            for (int i = 0; i < node.getAsJsonArray().size(); i++) {
                children.put(String.valueOf(i), node.getAsJsonArray().get(i));
            }
        } else {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                children.put(e.getKey(), e.getValue());
            }
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : children.entrySet()) {
            JsonElement child = normalize(e.getValue());
            if (child != null) {
                result.add(e.getKey(), child);
            }
        }
        return result.size() == 0 ? null : result;
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
