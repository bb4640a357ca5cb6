/*
 * Serializable request carrying only the name of the stream to destroy.
 */
package co.zalrirex.stream;

import java.io.Serializable;

public class DestroyStreamRequest implements Serializable {
    public static final String DESTROY = "DESTROY";

    public String streamName;
}
