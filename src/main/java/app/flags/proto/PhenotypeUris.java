/*
 * Turns a name into a content Uri under a fixed provider prefix.
 */
package app.flags.proto;

import android.net.Uri;

/** Builds Phenotype content {@link Uri} instances. */
public final class PhenotypeUris {

  /**
   * The authority is percent-encoded first, so "a/b" becomes "a%2Fb" and stays one path segment
   * after the prefix.
   */
  public static Uri buildUri(String authority) {
    String encodedAuthority = Uri.encode(authority);
    return Uri.parse(
        new StringBuilder(40 + String.valueOf(encodedAuthority).length())
            .append("content://com.google.android.gms.phenotype/")
            .append(encodedAuthority)
            .toString());
  }
}
