package app.flags.proto;

import com.google.android.gms.internal.measurement.zzbl$zza$zzb;

/**
 * A verifier that depends on {@link zzbl$zza$zzb#zze(int)} to decide whether an enum number
 * is defined for the enum.
 */
public final class ProtoEnumVerifier implements EnumChecker {
  /**
   * One shared instance is enough because isDefined keeps no state.
   */
  public static final EnumChecker INSTANCE = new ProtoEnumVerifier();

  @Override
  public boolean isDefined(int number) {
    // A number counts as defined only when the lookup returns non-null.
    return zzbl$zza$zzb.zze(number) != null;
  }
}
