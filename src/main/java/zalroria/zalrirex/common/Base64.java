package zalroria.zalrirex.common;

import java.io.IOException;

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks) as DigitalSignature and the chat room encode their
 * payloads.
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    public static byte[] decode(String s) throws IOException {
        try {
            return java.util.Base64.getDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
