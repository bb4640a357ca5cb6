/*
 * Starts an external process from a list of command words through Runtime.exec, and ends a process
 * with Process.destroy.
 */
package zalroria.zalrirex.common;

import java.io.IOException;
import java.util.List;

public class RuntimeHelper {

    public static Process exec(List<String> cmd) throws IOException {
        return Runtime.getRuntime().exec(ArrayUtil.toArray(cmd, String.class));
    }

    public static void destroy(Process process) {
        process.destroy();
    }
}
