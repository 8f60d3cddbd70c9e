package app.token;

/**
 * Marks the holder that request signing goes through: present once the store knows its context.
 */
public interface Signer {
}
