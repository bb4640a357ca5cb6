/*
 * Copies a file into an OkHttp request body in 2048-byte chunks, turns the running byte count into
 * a percentage, and posts each new percentage, then an error or finish, to the listener through a
 * main-looper Handler, so the callbacks never run on the upload thread.
 */
package zalroria.zalrirex.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been sent, in percent, to its
 * callbacks on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final UploadCallbacks listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // Starts at -1 so the first chunk always reports.
        int lastPercentage = -1;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Long arithmetic before dividing: a 5000-byte file after 2048 bytes gives 204800
                // / 5000 = 40. An empty file never enters the loop and only gets onFinish.
                int percentage = fileLength > 0 ? (int) (100 * uploaded / fileLength) : 100;
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    mainHandler.post(() -> listener.onProgressUpdate(percentage));
                }
            }
        } catch (IOException e) {
            mainHandler.post(listener::onError);
            // Rethrown after posting so OkHttp still fails the call.
            throw e;
        }
        mainHandler.post(listener::onFinish);
    }
}
