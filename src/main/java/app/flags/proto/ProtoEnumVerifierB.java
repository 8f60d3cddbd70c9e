/*
 * Treats an enum number as defined exactly when zzbl$zzb$zzb.zzg returns non-null for it, through
 * one shared INSTANCE.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzbl$zzb$zzb;

public final class ProtoEnumVerifierB implements EnumChecker {
  public static final EnumChecker INSTANCE = new ProtoEnumVerifierB();

  @Override
  public boolean isDefined(int number) {
    return zzbl$zzb$zzb.zzg(number) != null;
  }
}
