/*
 * Serializable payload for creating a stream: its name, the beat's id, URL, type, tempo and key,
 * effect settings, a recording type and a vocal URL, plus a CREATE tag and three type-name
 * constants.
 */
package co.zalrirex.stream;

import java.io.Serializable;

import zalroria.zalrirex.data.session.response.NewEffects;

public class CreateStreamRequest implements Serializable {
    public static final String CREATE = "CREATE";

    public static final String RECORDING = "RECORDING";
    public static final String SONG = "SONG";
    public static final String YOUTUBE = "YOUTUBE";

    public String streamName;

    public String beatId;
    public String beatUrl;
    public String beatType;
    public Long bpm;
    public String key;
    public NewEffects effects;

    public String recordingType;

    public String vocalUrl;
}
