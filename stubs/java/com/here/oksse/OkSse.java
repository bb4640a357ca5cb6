/*
 * Stand-in for the OkSse library (com.here.oksse), which no registry serves: opens server-sent
 * event streams over OkHttp.
 */
package com.here.oksse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkSse {
    // An event stream stays open between events, so reads never time out.
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        ServerSentEvent sse = new ServerSentEvent(CLIENT, request, listener);
        sse.start();
        return sse;
    }
}
