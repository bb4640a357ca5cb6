/*
 * Stand-in for Firebase Storage (com.google.firebase.storage), which no registry serves: objects
 * are files under the app's files folder, in a folder named after the storage host.
 */
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final Map<String, String> contentTypes = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File file(String path) {
        File folder = new File(ActivityThread.currentApplication().getFilesDir(), "firebasestorage.googleapis.com");
        return new File(folder, path);
    }
}
