package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends AbstractSafeParcelable {
    public final int code;
    public final String message;
    public static final android.os.Parcelable.Creator<StatusParcelable> CREATOR = new my1((byte) 6);

    public StatusParcelable(String message, int status) {
        this.code = status;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field numbers 1 and 2 identify code and message in the parcel. Readers depend on them,
        // so keep them stable.
        int header = SafeParcelWriter.beginVariableData(dest, 20293);
            SafeParcelWriter.writeHeader(dest, 1, 4);
            dest.writeInt(this.code);

            SafeParcelWriter.writeString(dest, 2, this.message);
        SafeParcelWriter.finishVariableData(dest, header);
    }

}
