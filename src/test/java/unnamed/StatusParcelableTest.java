/*
 * Checks that a status object, made of a message and an integer code, is written into an Android
 * Parcel as an object header followed by numbered fields. It also checks that the object reads
 * back through its CREATOR, including when the message is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusParcelableTest {
    /**
     * Rewinds to position 0 because writing leaves the position at the end of the data, and
     * decoding has to start at the object header.
     */
    private static StatusParcelable readBack(Parcel parcel) {
        parcel.setDataPosition(0);
        return StatusParcelable.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aStatusIsWrittenAsFields1And2AndReadBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        new StatusParcelable("signed out", 4).writeToParcel(parcel, 0);
        // Object header (id 20293, size), field 1 (int), field 2 (string with its size).
        parcel.setDataPosition(0);
        assertEquals(0xffff0000 | 20293, parcel.readInt());
        // The second header int is the payload length: the total written size minus the 8 bytes
        // taken by the two header ints.
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // Field 1's header holds the field number in the low 16 bits and the int's 4-byte length
        // in the high 16 bits, so 4 << 16 | 1 = 0x40001.
        assertEquals(4 << 16 | 1, parcel.readInt());
        // readBack rewinds again, so the creator reads the three ints checked above from the
        // start.
        StatusParcelable status = readBack(parcel);
        assertEquals(4, status.code);
        assertEquals("signed out", status.message);
        parcel.recycle();

        Parcel noMessage = Parcel.obtain();
        new StatusParcelable(null, 16).writeToParcel(noMessage, 0);
        StatusParcelable read = readBack(noMessage);
        assertEquals(16, read.code);
        assertNull(read.message);
        noMessage.recycle();
    }
}
