/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: one location of the in-memory
 * database, to write, push children under, or run a transaction on.
 */
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null, 0);
    }

    public DatabaseReference child(String pathString) {
        String child = Values.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** A new child whose key is unique and sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        return key();
    }

    public void setValue(Object value) {
        database.write(this, Values.toTree(value), null);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(this, Values.toTree(value), listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.transaction(this, handler);
    }

    /** The location's URL, as Firebase gives it. */
    @Override
    public String toString() {
        return FirebaseDatabase.URL + "/" + path;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
