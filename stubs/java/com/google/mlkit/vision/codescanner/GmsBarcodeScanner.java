// Stand-in for Play Services' code scanner client: one scan takes the code waiting in GmsBarcodeScanning.nextCode.
package com.google.mlkit.vision.codescanner;

import com.google.mlkit.vision.barcode.common.Barcode;
import java.util.concurrent.CancellationException;
import unnamed.Task;
import unnamed.TaskCompletionSource;

public final class GmsBarcodeScanner {
    GmsBarcodeScanner() {}

    /** Succeeds with the waiting code (used up by the scan); without one the scan ends cancelled, as when the user closes the scanner. */
    public Task startScan() {
        String code = GmsBarcodeScanning.nextCode;
        GmsBarcodeScanning.nextCode = null;
        TaskCompletionSource scan = new TaskCompletionSource();
        if (code != null) {
            scan.setResult(new Barcode(code));
        } else {
            scan.setException(new CancellationException("no code"));
        }
        return scan.getTask();
    }
}
