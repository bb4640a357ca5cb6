/*
 * Server status message carried by stream type 0 and type 1 frames.
 */
package co.zalrirex.stream;

public class StreamResponse {
    public String message;
    public String status;
}
