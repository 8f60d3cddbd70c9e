/*
 * Bundles a cipher transformation name with its key and IV, keeping the given arrays themselves
 * rather than copies.
 */
package app.token;

public class SymmetricKeyParams {
    public final byte[] key;
    public final byte[] iv;
    public String transformation;

    public SymmetricKeyParams(String transformation, byte[] key, byte[] iv) {
        this.transformation = transformation;
        this.key = key;
        this.iv = iv;
    }
}
