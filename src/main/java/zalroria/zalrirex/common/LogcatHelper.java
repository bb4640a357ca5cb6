package zalroria.zalrirex.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts logcat on one buffer in threadtime format, the form LogcatParser reads. The filter is a
 * list of logcat filter specs separated by spaces, for example "MyTag:D *:S"; empty means all.
 */
public class LogcatHelper {
    private static volatile String filter = "";

    public static void setFilter(String filter) {
        LogcatHelper.filter = filter;
    }

    public static Process getLogcatProcess(String buffer) throws IOException {
        List<String> commands = new ArrayList<String>(Arrays.asList("logcat", "-b", buffer, "-v", "threadtime"));
        for (String spec : filter.trim().split("\\s+")) {
            if (!spec.isEmpty()) {
                commands.add(spec);
            }
        }
        return RuntimeHelper.exec(commands);
    }
}
