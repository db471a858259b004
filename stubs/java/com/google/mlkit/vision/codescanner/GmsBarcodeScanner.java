// Stand-in for Play Services' code scanner client: one scan takes the code waiting in GmsBarcodeScanning.nextCode.
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class GmsBarcodeScanner {
    GmsBarcodeScanner() {}

    /** Succeeds with the waiting code (used up by the scan); without one the scan ends with no result, as when the user closes the scanner. */
    public Task<Barcode> startScan() {
        String code = GmsBarcodeScanning.nextCode;
        GmsBarcodeScanning.nextCode = null;
        return new Task<>(code != null ? new Barcode(code) : null);
    }
}
