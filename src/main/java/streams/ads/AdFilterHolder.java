/*
 * Final class with no members; it holds no state or behavior.
 */
package streams.ads;

public final class AdFilterHolder {
}
