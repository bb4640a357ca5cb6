/*
 * Streams logcat output to the progress callback from a background thread. It first publishes the
 * version name and step markers, clears the logcat buffer, and starts a logcat process for the
 * "main" buffer through LogcatHelper. It then reads the process output line by line and publishes
 * each line until the task is cancelled. The finally block destroys the process on every exit
 * path. setFilter passes its filter straight to LogcatHelper.
 */
package zalroria.zalrirex.common;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import zalroria.zalrirex.app.main.MyApplication;

public class LogReaderAsyncTask extends AsyncTask<Void, String, Boolean> {
    @Override
    protected Boolean doInBackground(Void... voids) {
        Process process = null;
        try {
            publishProgress(Utils.getVersionName(MyApplication.activity));
            publishProgress("Init logcat process");
            clearLogcatBuffer();
            publishProgress("Clear logcat buffer");
            process = LogcatHelper.getLogcatProcess("main");
            publishProgress("Run logcat process");
            InputStream inputStream = process.getInputStream();
            publishProgress("Get logcat inputstream");
            // At end of stream readLine returns null and nothing is published, so this loop ends
            // only through cancellation.
            while (!isCancelled()) {
                String s;
                s = readLine(inputStream);
                if(s != null) {
                    publishProgress(s);
                }
            }
            publishProgress("End logcat inputstream");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if(process != null){
                RuntimeHelper.destroy(process);
            }
        }
    }
    /**
     * Collects bytes up to a '\n', '\r' or end of stream and decodes them as UTF-8. A line is
     * capped at 10240 bytes, and any bytes past the cap go to the next call. For "ab\r\n" the
     * first call returns "ab" and consumes only the '\r', so the next call returns "" rather than
     * null.
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b = in.read();
        int count = 0;
        while (b != '\n' && b != '\r' && b != -1) {
            out.write(b);
            if (++count >= 10240) {
                break;
            }
            b = in.read();
        }
        // Null means end of stream with no bytes read, so a final line with no line break is still
        // returned.
        if (b == -1 && out.size() == 0) {
            return null;
        }
        return out.toString("UTF-8");
    }
    /**
     * Runs "logcat -c" and waits for it to exit; failures are only printed, and the task goes on
     * to start the reader.
     */
    private void clearLogcatBuffer() {
        try {
            ArrayList<String> commands = new ArrayList<String>(Arrays.asList("logcat", "-c"));
            RuntimeHelper.exec(commands).waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setFilter(String filter) {
        LogcatHelper.setFilter(filter);
    }
}
