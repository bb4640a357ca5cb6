/*
 * Stand-in for Firebase Realtime Database's DatabaseError. The in-memory database never fails,
 * so no error is ever handed to a listener.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
