package app.token;

/**
 * What TokenStore reaches its secure store and signing key through.
 */
public abstract class StoreHolder implements Signer {
}
