package zalroria.zalrirex.common;

/**
 * Thrown by WavFile when a file is not a RIFF WAVE it can read.
 */
public class WavFileException extends Exception {

    public WavFileException(String message) {
        super(message);
    }
}
