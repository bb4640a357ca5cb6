/*
 * Stand-in for Firebase Realtime Database's ValueEventListener: gets the snapshot of its query on
 * registration and again after each change of it, on the main thread.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
