// Stand-in for the generated Play Services creators; kind 6 reads a StatusParcelable (code: field 1, message: field 2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class my1 implements Parcelable.Creator {
    /**
     * Stored but never read: whatever the kind, createFromParcel builds a StatusParcelable from
     * fields 1 and 2.
     */
    public final byte kind;

    public my1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusParcelable(message, code);
    }

    @Override
    public Object[] newArray(int size) {
        return new StatusParcelable[size];
    }
}
