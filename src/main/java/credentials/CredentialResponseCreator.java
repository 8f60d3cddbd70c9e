/*
 * Mirrors the request creator but wraps the result in zbp. It reads field id 1 as a Credential and
 * skips every other field. The Credential stays null when field 1 is absent, and the last copy
 * wins if it repeats.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth_api.zbp;

public final class CredentialResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Credential credential = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields other than id 1 are consumed and thrown away so that the read position keeps
            // advancing toward end.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credential = SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on the end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbp(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbp[size];
    }
}
