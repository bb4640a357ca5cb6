/*
 * Wraps a string as its UTF-8 Base64 text plus a dash and a numeric check value computed from that
 * Base64 text, and unwraps it only when the check value recomputes to the same digits. encryption
 * and decryption both depend on getKey, and any exception is logged to Crashlytics and turned into
 * null.
 */
package zalroria.zalrirex.common;

import com.crashlytics.android.Crashlytics;

public class DigitalSignature {
    public static long password = 142363;
    public static long password2 = 3564;

    public static String encryption(String string) {

        try {
            String encoded = Base64.encodeBytes(string.getBytes("UTF-8"));

            return encoded + "-" + getKey(encoded);

        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    public static String decryption(String string) {
        try {
            // Splits at the first dash. With no dash, indexOf returns -1 and substring throws,
            // which the catch turns into null.
            int index = string.indexOf("-");

            String encoded = string.substring(0, index);

            String s_key = string.substring(index + 1);

            String key = getKey(encoded);
            if (key.equals(s_key)) {
                return new String(Base64.decode(encoded), "UTF-8");
            } else {
                return null;
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    public static String getKey(String string) {
        try {
            // Prepends each digit of the input, in order, to the text of password2, so later
            // digits end up first; e.g. the input a1b2 gives 21 followed by password2's digits.
            String s_password = String.valueOf(password2);
            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) >= '0' && string.charAt(i) <= '9') {
                    s_password = string.charAt(i) + s_password;
                }
            }
            // Keeps the first 15 digits so the value fits in a long, then adds password; a parse
            // failure returns "0".
            if (s_password.length() > 15) {
                s_password = s_password.substring(0, 15);
            }
            long key = (Long.parseLong(s_password) + password);
            return String.valueOf(key);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            return "0";
        }
    }
}
