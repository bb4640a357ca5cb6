/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry
 * serves: one in-memory tree for the app's process, nothing sent anywhere or kept across runs.
 * Listeners are called on the main thread through a Handler, after the change that caused them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    /** The database's address, which references name in toString(); nothing is served there. */
    static final String URL = "https://selvoza-simple.firebaseio.com";
    private static FirebaseDatabase instance;

    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private long lastPushTime;
    private long pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            // The client is always connected to this in-process database.
            instance.getReference(".info/connected").setValue(true);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Values.normalize(path));
    }

    /** 8 characters of time then 12 of a counter, from an alphabet in ASCII order. */
    synchronized String pushKey() {
        long time = Math.max(System.currentTimeMillis(), lastPushTime);
        // The last 12 characters are a counter that restarts at zero each new millisecond, so keys
        // from this stub are predictable; Firebase fills them with random characters and only
        // increments them within one millisecond.
        pushCount = time == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = time;
        char[] key = new char[20];
        long count = pushCount;
        for (int i = 19; i >= 0; i--) {
            if (i >= 8) {
                key[i] = PUSH_CHARS.charAt((int) (count % 64));
                count /= 64;
            } else {
                key[i] = PUSH_CHARS.charAt((int) (time % 64));
                time /= 64;
            }
        }
        return new String(key);
    }

    synchronized void write(DatabaseReference ref, Object node, DatabaseReference.CompletionListener listener) {
        root = Values.with(root, ref.path.isEmpty() ? new String[0] : ref.path.split("/"), 0, node);
        for (Registration registration : registrations) {
            String path = registration.query.path;
            if (path.isEmpty() || ref.path.isEmpty() || path.equals(ref.path)
                    || path.startsWith(ref.path + "/") || ref.path.startsWith(path + "/")) {
                update(registration);
            }
        }
        if (listener != null) {
            // This is queued at once and with no error, because nothing goes to a server; Firebase
            // calls the completion listener only after the server accepts or rejects the write.
            post(null, () -> listener.onComplete(null, ref));
        }
    }

    synchronized void transaction(DatabaseReference ref, Transaction.Handler handler) {
        // doTransaction runs exactly once here, on the tree as it is now; Firebase may call it
        // several times, first on cached or null data and again whenever the server's value
        // differs.
        Transaction.Result result = handler.doTransaction(new MutableData(Values.at(root, ref.path)));
        if (result != null) {
            write(ref, result.data.node, null);
        }
        DataSnapshot snapshot = new DataSnapshot(ref.getKey(), Values.at(root, ref.path));
        post(null, () -> handler.onComplete(null, result != null, snapshot));
    }

    /** Adding a listener again to the same query replaces the earlier registration. */
    synchronized void listen(Query query, Object listener, boolean once) {
        Registration registration = new Registration(query, listener);
        if (!once) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration old = it.next();
                if (old.listener == listener && old.query.sameAs(query)) {
                    old.active = false;
                    it.remove();
                }
            }
            registrations.add(registration);
        }
        update(registration);
    }

    synchronized void unlisten(String path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    /** Queues the events that bring the registration's listener from what it saw to the tree now. */
    private void update(Registration registration) {
        Object view = registration.query.view(root);
        if (registration.listener instanceof ValueEventListener) {
            if (!Objects.equals(view, registration.seen)) {
                ValueEventListener listener = (ValueEventListener) registration.listener;
                DataSnapshot snapshot = new DataSnapshot(registration.query.key(), view);
                post(registration, () -> listener.onDataChange(snapshot));
            }
            registration.seen = view;
            return;
        }
        ChildEventListener listener = (ChildEventListener) registration.listener;
        Map<String, Object> before = registration.seen instanceof Map
                ? Values.children(registration.seen) : Collections.emptyMap();
        Map<String, Object> after = view instanceof Map ? Values.children(view) : Collections.emptyMap();
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                post(registration, () -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        // No event is queued when a child only changes position, whereas Firebase reports that
        // with onChildMoved.
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            Object old = before.get(entry.getKey());
            DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            String previousKey = previous;
            if (old == null) {
                post(registration, () -> listener.onChildAdded(snapshot, previousKey));
            } else if (!old.equals(entry.getValue())) {
                post(registration, () -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = entry.getKey();
        }
        registration.seen = view;
    }

    private static void post(Registration registration, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration == null || registration.active) {
                event.run();
            }
        });
    }

    private static class Registration {
        final Query query;
        final Object listener;
        Object seen = new Object();
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
