// Stand-in for the Firebase Realtime Database client's ValueEventListener; not the real SDK.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Receives the data at a location. */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
