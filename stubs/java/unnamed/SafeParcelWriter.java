// Stand-in for Play Services' SafeParcelWriter: fields written to a Parcel with a header of id and size each.
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {}

    /** Writes the header of a field whose size is not known yet; returns where its data starts. */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Goes back to the size slot of the field begun at start and writes its size. */
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A header of a field of known size: one int, or two when the size does not fit 16 bits. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }
}
