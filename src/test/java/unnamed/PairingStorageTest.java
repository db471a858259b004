/*
 * Checks that a KindHolder built on a context saves a PairingInfo (peer key, device name,
 * addresses, port) in the "rohy" shared preferences and loads it back. Saving null clears it, and
 * malformed stored strings load as null. The pairing is stored under "paired_mac" as a
 * '|'-separated string whose key is URL-safe Base64 without padding. "paired_at" keeps its value
 * when the same key is saved again.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PairingStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A 32-byte key, every byte 7.
     */
    private final byte[] key = filled(32, 7);

    private static byte[] filled(int length, int value) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void savedPairingLoadsBackFromTheRohyPreferences() {
        // The device name contains '|', which checks that it survives the '|'-separated stored
        // form.
        new KindHolder(context).savePairing(
                new PairingInfo(key, "Bureau|maison", Arrays.asList("192.168.1.5", "10.0.0.2"), 8765));
        PairingInfo loaded = new KindHolder(context).loadPairing();
        assertArrayEquals(key, loaded.peerKey);
        assertEquals("Bureau|maison", loaded.deviceName);
        assertEquals(Arrays.asList("192.168.1.5", "10.0.0.2"), loaded.addresses);
        assertEquals(8765, loaded.port);
        // These are the same preferences the holder writes, read directly.
        SharedPreferences prefs = context.getSharedPreferences("rohy", Context.MODE_PRIVATE);
        assertEquals(true, prefs.contains("paired_at"));

        // Saving null removes both the pairing and "paired_at".
        new KindHolder(context).savePairing(null);
        assertNull(new KindHolder(context).loadPairing());
        assertEquals(false, prefs.contains("paired_at"));
    }

    @Test
    public void malformedStoredValuesGiveNoPairing() {
        KindHolder holder = new KindHolder(context);
        // The holder's data is its preferences object, taken here to write raw stored values.
        SharedPreferences prefs = (SharedPreferences) holder.data;
        String good = Base64.getUrlEncoder().withoutPadding().encodeToString(key);
        // This is padded Base64 of 31 bytes, so it ends in '='.
        String padded = Base64.getUrlEncoder().encodeToString(filled(31, 1));
        String shortKey = Base64.getUrlEncoder().withoutPadding().encodeToString(filled(16, 1));
        // Rejected cases are: only three fields, a padded 31-byte key, a key that is not Base64, a
        // 16-byte key, and a port that is not a number.
        for (String stored : new String[] {
                good + "|8765|host",
                padded + "|8765|host|name",
                "@@not base64@@|8765|host|name",
                shortKey + "|8765|host|name",
                good + "|port|host|name"}) {
            // commit writes before returning, so loadPairing sees the value at once.
            prefs.edit().putString("paired_mac", stored).commit();
            assertNull(stored, holder.loadPairing());
        }
        // An empty address field gives an empty address list, not a list holding one empty string.
        prefs.edit().putString("paired_mac", good + "|8765||name").commit();
        assertEquals(0, holder.loadPairing().addresses.size());
    }

    @Test
    public void pairedAtIsKeptForTheSameKeyAndRenewedForAnother() {
        KindHolder holder = new KindHolder(context);
        SharedPreferences prefs = (SharedPreferences) holder.data;
        holder.savePairing(new PairingInfo(key, "A", Arrays.asList("h"), 1));
        // "paired_at" is forced to 42 so the test can see whether the next save renews it.
        prefs.edit().putLong("paired_at", 42L).commit();
        holder.savePairing(new PairingInfo(key, "B", Arrays.asList("h2"), 2));
        // The same key keeps "paired_at" at 42, even though the name, addresses and port all
        // change.
        assertEquals(42L, prefs.getLong("paired_at", 0));
        assertEquals("B", holder.loadPairing().deviceName);
        holder.savePairing(new PairingInfo(filled(32, 9), "C", Arrays.asList("h"), 3));
        // A different key replaces "paired_at" with a larger value.
        assertEquals(true, prefs.getLong("paired_at", 0) > 42L);
    }
}
