/*
 * Implements CredentialsApi without declaring any members of its own.
 */
package credentials;

import credentialsapi.CredentialsApi;

public final class CredentialsCallbacks implements CredentialsApi{
}
