// Stand-in for the Firebase Realtime Database client's DatabaseReference: a path in the local
// tree of FirebaseDatabase; not the real SDK.
package com.google.firebase.database;

/** A location in the tree. */
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, false, null);
    }

    /** The location at path (slashes allowed) below this one. */
    public DatabaseReference child(String path) {
        // No path check here; the SDK throws on invalid characters such as '.' or '#'.
        return new DatabaseReference(database, this.path + "/" + path);
    }
}
