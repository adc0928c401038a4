/*
 * Abstracts getting a byte encryption key and checking whether one is stored yet.
 */
package encryption;

public interface EncryptionKeyProvider {
    byte[] getKey();
    boolean isKeyMissing();
}
