/*
 * Passes non-null strings to the native encrypt function from AudioVideoCore, which is loaded when
 * the class initializes, and returns null on null input or on an exception.
 */
package zalroria.zalrirex.common;

public class DigitalSignature2 {
    static {
        System.loadLibrary("AudioVideoCore");
    }

    public static native String encrypt(String string);


    public static String encryption(String string) {
        if (string == null) {
            return null;
        }
        try {
            return encrypt(string);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
