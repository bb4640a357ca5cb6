/*
 * Checks that DigitalSignature.decryption returns exactly the encrypted JSON, non-ASCII text
 * included, and returns null once the number after the first dash changes by one.
 */
package zalroria.zalrirex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigitalSignatureTest {

    @Test
    public void encryptionDecryptsBackAndRefusesAChangedKey() {
        String payload = "{\"keyword\":\"Hà Nội 2024\",\"cursor\":0}";
        String signed = DigitalSignature.encryption(payload);

        assertEquals(payload, DigitalSignature.decryption(signed));

        // The signed form ends in a dash and a number, which is read and increased here.
        int dash = signed.indexOf('-');
        long key = Long.parseLong(signed.substring(dash + 1));
        assertNull(DigitalSignature.decryption(signed.substring(0, dash + 1) + (key + 1)));
    }
}
