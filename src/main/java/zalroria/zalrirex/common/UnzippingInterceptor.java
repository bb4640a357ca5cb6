/*
 * Passes each request on unchanged and, only when the response has a body and a gzip
 * Content-Encoding, replaces the body with one that inflates the original stream as it is read.
 */
package zalroria.zalrirex.common;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Inflates a response whose body still arrives gzip-encoded, so the converters read plain text.
 */
public class UnzippingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        // Both headers describe the compressed bytes; the inflated length is unknown, hence -1 as
        // the new body's length.
        Headers headers = response.headers().newBuilder()
                .removeAll("Content-Encoding")
                .removeAll("Content-Length")
                .build();
        return response.newBuilder()
                .headers(headers)
                .body(ResponseBody.create(body.contentType(), -1L, Okio.buffer(new GzipSource(body.source()))))
                .build();
    }
}
