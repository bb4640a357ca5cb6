/*
 * Stand-in for Firebase Storage's StorageReference: one object path. Each call does its work at
 * once and answers a completed Task; a missing object fails the Task.
 */
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder child = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                child.append(child.length() > 0 ? "/" : "").append(segment);
            }
        }
        return new StorageReference(storage, child.toString());
    }

    /** Copies the content the Uri points to (file: or content:) into the object. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        File file = storage.file(path);
        file.getParentFile().mkdirs();
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            storage.contentTypes.put(path, metadata.contentType);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (Exception e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = storage.file(path);
        // This answers a file: Uri of the local copy, where Firebase answers an https download
        // URL.
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(missing());
    }

    public Task<StorageMetadata> getMetadata() {
        File file = storage.file(path);
        return file.isFile() ? Tasks.forResult(new StorageMetadata(storage.contentTypes.get(path), file.length()))
                : Tasks.forException(missing());
    }

    public Task<Void> delete() {
        storage.contentTypes.remove(path);
        return storage.file(path).delete() ? Tasks.forResult(null) : Tasks.forException(missing());
    }

    private Exception missing() {
        // Firebase fails these calls with a StorageException for a missing object, not with a
        // FileNotFoundException.
        return new FileNotFoundException("Object does not exist at location " + path);
    }
}
