/*
 * Payload of an UPDATE command that moves the stream to a frame position with new effects.
 */
package co.zalrirex.stream;

import java.io.Serializable;

import zalroria.zalrirex.data.session.response.NewEffects;

public class UpdateStreamRequest implements Serializable {
    public String streamName;
    public NewEffects effects;
    public long position;
    public static final String UPDATESTREAM = "UPDATE";
}
