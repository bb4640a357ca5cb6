/*
 * Stand-in for Firebase Storage's StorageMetadata: the content type given to an upload and the
 * stored object's size.
 */
package com.google.firebase.storage;

public class StorageMetadata {
    final String contentType;
    private final long sizeBytes;

    StorageMetadata(String contentType, long sizeBytes) {
        this.contentType = contentType;
        this.sizeBytes = sizeBytes;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public static class Builder {
        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType, 0);
        }
    }
}
