/*
 * Stand-in for the OkSse library's ServerSentEvent (com.here.oksse), which no registry serves: one
 * text/event-stream connection, read on its own thread. Each blank-line-ended event goes to
 * onMessage (event name "message" when the stream gives none), comment lines to onComment, and a
 * "retry" field to onRetryTime, which decides whether it becomes the reconnection delay. When the
 * server ends the stream onClosed is called, and after a failure (no connection, a non-2xx answer,
 * a broken read) onRetryError decides whether to go on; either way the stream is reopened after the
 * delay, with the request onPreRetry returns (null keeps the last one) and the last event id. It
 * stops for good on close().
 */
package com.here.oksse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This stub makes ServerSentEvent a concrete class that runs its own connection, whereas in OkSse
 * ServerSentEvent is an interface implemented by RealServerSentEvent, which also offers request()
 * and setTimeout.
 */
public class ServerSentEvent {
    private static final long DEFAULT_RETRY_MILLIS = 3000;

    public interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }

    private final OkHttpClient client;
    private final Listener listener;
    private final Object retryLock = new Object();
    private Request request;
    private volatile Call call;
    private volatile boolean closed;
    private long retryMillis = DEFAULT_RETRY_MILLIS;
    private String lastEventId;

    ServerSentEvent(OkHttpClient client, Request request, Listener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    void start() {
        new Thread(this::run, "ServerSentEvent").start();
    }

    public void close() {
        closed = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        synchronized (retryLock) {
            retryLock.notifyAll();
        }
    }

    private void run() {
        while (!closed) {
            Response response = null;
            try {
                Request.Builder builder = request.newBuilder().header("Accept", "text/event-stream");
                if (lastEventId != null && !lastEventId.isEmpty()) {
                    builder.header("Last-Event-ID", lastEventId);
                }
                call = client.newCall(builder.build());
                if (closed) {
                    return;
                }
                response = call.execute();
                if (!response.isSuccessful()) {
                    throw new IOException("Event stream answered HTTP " + response.code());
                }
                listener.onOpen(this, response);
                readEvents(new BufferedReader(new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8)));
                if (closed) {
                    return;
                }
                listener.onClosed(this);
            } catch (IOException e) {
                if (closed || !listener.onRetryError(this, e, response)) {
                    return;
                }
            } finally {
                if (response != null) {
                    response.close();
                }
            }
            if (!waitForRetry()) {
                return;
            }
            Request retry = listener.onPreRetry(this, request);
            if (retry != null) {
                request = retry;
            }
        }
    }

    private boolean waitForRetry() {
        synchronized (retryLock) {
            if (!closed) {
                try {
                    retryLock.wait(retryMillis);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        }
        return !closed;
    }

    private void readEvents(BufferedReader reader) throws IOException {
        StringBuilder data = new StringBuilder();
        String event = null;
        String line;
        while (!closed && (line = reader.readLine()) != null) {
            if (line.isEmpty()) {
                if (data.length() > 0) {
                    data.setLength(data.length() - 1);
                    listener.onMessage(this, lastEventId, event == null ? "message" : event, data.toString());
                }
                data.setLength(0);
                event = null;
                continue;
            }
            if (line.startsWith(":")) {
                listener.onComment(this, withoutLeadingSpace(line.substring(1)));
                continue;
            }
            int colon = line.indexOf(':');
            String field = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : withoutLeadingSpace(line.substring(colon + 1));
            switch (field) {
                case "data":
                    data.append(value).append('\n');
                    break;
                case "event":
                    event = value;
                    break;
                case "id":
                    if (value.indexOf('\0') < 0) {
                        lastEventId = value;
                    }
                    break;
                case "retry":
                    if (value.matches("\\d{1,18}") && listener.onRetryTime(this, Long.parseLong(value))) {
                        retryMillis = Long.parseLong(value);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static String withoutLeadingSpace(String value) {
        return value.startsWith(" ") ? value.substring(1) : value;
    }
}
