// Stand-in for Play Services' code scanner entry (GmsBarcodeScanning): the "camera" reads the code set in nextCode, or nothing.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {
    /** What the next scan reads, set beforehand by a test or the phone runner; null reads no code. */
    public static volatile String nextCode;

    private GmsBarcodeScanning() {}

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }
}
