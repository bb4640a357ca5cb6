/*
 * Holds a request's method, remote address and parameters, with each key mapping to a list of
 * values.
 */
package co.zalrirex.stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {
    public Map<String, List<String>> params;
    public String method;
    public String remoteAddr;

    public Request() {
        params = new HashMap<>();
    }

    public Map<String, List<String>> getParameterMap() {
        return params;
    }

    public String getMethod() {
        return method;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    /**
     * Replaces any earlier list for the key with a one-value list, so setParam("a","1") then
     * setParam("a","2") leaves only "2".
     */
    public void setParam(String key, String value) {
        final List<String> listString = new ArrayList<>();
        listString.add(value);
        params.put(key, listString);
    }

    public void parseBodyForParams(boolean headerCall) {

    }
}
