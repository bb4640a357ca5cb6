/*
 * Serializable no-op request carrying only a stream name.
 */
package co.zalrirex.stream;

import java.io.Serializable;

public class DoNothingStreamRequest implements Serializable {
    public static final String DONOTHING = "DONOTHING";

    public String streamName;
}
