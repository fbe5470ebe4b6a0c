// Stand-in for zxing-android-embedded's CaptureManager (renamed)
package scanner;

import android.os.Handler;

import timer.IdleTimer;

public class ScannerView {

    public BarcodeScanView barcodeView;

    public IdleTimer idleTimer;

    public Handler handler;
}
