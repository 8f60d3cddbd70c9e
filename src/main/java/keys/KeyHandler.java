/*
 * Base type whose subclasses define what to do with an AccountSession.
 */
package keys;

import app.data2.AccountSession;

public abstract class KeyHandler {
    public abstract void handleSession(AccountSession accountSession);
}
