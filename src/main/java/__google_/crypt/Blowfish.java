/*
 * Encrypts strings with Blowfish under a key made from the UTF-8 bytes of a passphrase, and
 * returns the ciphertext as Base64 text.
 */
package __google_.crypt;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Blowfish implements Crypt {
    private final SecretKeySpec key;

    public Blowfish(String pass) {
        key = new SecretKeySpec(pass.getBytes(UTF_8), "Blowfish");
    }

    public String encode(String s) {
        try {
            // A new Cipher on each call keeps calls independent; the plain "Blowfish" name leaves
            // mode and padding to the provider's defaults.
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
