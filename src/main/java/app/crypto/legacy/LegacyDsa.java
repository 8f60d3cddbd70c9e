/*
 * Adds no members of its own; its behavior comes from LegacyDsaBase.
 */
package app.crypto.legacy;

public class LegacyDsa extends LegacyDsaBase {

}
