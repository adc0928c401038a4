/*
 * Supplies the byte key stored in shared preferences under "realm_encryption_key". getKey decodes
 * the stored Base64 text, or, when that text is null or empty, creates, saves and returns a new
 * random key. isKeyMissing runs the same null-or-empty test without writing anything, so calling
 * it before getKey tells whether getKey will create a key.
 */
package encryption;

import android.util.Base64;

import java.security.SecureRandom;

import preferences.SharedPrefsWriter;

import rl.Intrinsics;

public final class DefaultEncryptionKeyProvider implements EncryptionKeyProvider {

    public final SharedPrefsWriter store;

    public DefaultEncryptionKeyProvider(SharedPrefsWriter store) {
        this.store = store;
    }

    @Override
    public final byte[] getKey() {
        SharedPrefsWriter store = this.store;
        String keyStr = store.getString("realm_encryption_key");
        if (keyStr == null || keyStr.length() == 0) {
            // No stored key yet: generate a 64-byte key and persist it Base64-encoded
            byte[] key = new byte[64];
            new SecureRandom().nextBytes(key);
            store.putString("realm_encryption_key", Base64.encodeToString(key, Base64.DEFAULT));
            return key;
        } else {
            // Uses the same Base64.DEFAULT flag as the write, so the saved bytes come back
            // unchanged.
            byte[] decode = Base64.decode(keyStr, Base64.DEFAULT);
            Intrinsics.e(decode, "decode(...)");
            return decode;
        }
    }

    @Override
    public final boolean isKeyMissing() {
        String keyStr = store.getString("realm_encryption_key");
        return keyStr == null || keyStr.length() == 0;
    }
}
