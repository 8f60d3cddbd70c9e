package hyperion.hap;

import java.util.List;

/**
 * Stand-in for the vendor's device crypto service interface (not public): named key pairs that
 * export their public key.
 */
public interface ICryptoManager {
    byte[] exportKey(String alias);

    List<String> aliases();

    void generateKey(String alias, int type);
}
