package zalroria.zalrirex.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a logcat line in threadtime format ("MM-dd HH:mm:ss.SSS pid tid level tag: message")
 * into a LogcatLine. The line has no year, so the current one is assumed. Any other line, such as
 * the status lines LogReaderAsyncTask publishes, is kept whole as the message.
 */
public class LogcatParser {
    private static final Pattern THREADTIME = Pattern.compile(
            "^(\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3})\\s+(\\d+)\\s+(\\d+)\\s+([VDIWEFA])\\s+(.*?)\\s*: ?(.*)$");
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public LogcatLine parseLine(String line) {
        LogcatLine logcatLine = new LogcatLine();
        Matcher matcher = THREADTIME.matcher(line);
        if (!matcher.matches()) {
            logcatLine.msg = line;
            return logcatLine;
        }
        try {
            logcatLine.time = dateFormat.parse(Calendar.getInstance().get(Calendar.YEAR) + "-" + matcher.group(1)).getTime();
        } catch (ParseException e) {
            // The pattern only lets through times this format reads.
        }
        logcatLine.pid = matcher.group(2);
        logcatLine.tid = Integer.valueOf(matcher.group(3));
        logcatLine.level = matcher.group(4);
        logcatLine.tag = matcher.group(5);
        logcatLine.msg = matcher.group(6);
        return logcatLine;
    }
}
