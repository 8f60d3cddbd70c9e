/*
 * Rebuilds a zbu from a safe-parcelable Parcel. The only field it reads is field id 1, a
 * Credential. A missing field leaves the credential null, and if field 1 appears twice the last
 * copy wins.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth_api.zbu;

public final class CredentialRequestCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Credential credential = null;
        // validateObjectHeader returns the position where this object ends, and that position
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                // Fields with any other id are skipped rather than rejected, so a parcel from a
                // writer that adds extra fields still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credential = SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        // Checks that the loop stopped exactly at the object's end before the value is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbu(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbu[size];
    }
}
