// Stand-in for the Firebase Realtime Database client's DatabaseError; not the real SDK. The
// local stand-in has no permissions or network, so it never cancels a listener.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Why a listener was cancelled. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
