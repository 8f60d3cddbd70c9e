/*
 * Subclass of KeyParams whose protected constructor always passes false upward.
 */
package app.crypto.legacy;

import params.KeyParams;

public class LegacyDsaBase extends KeyParams {
    protected LegacyDsaBase() {
        super(false);
    }
}
