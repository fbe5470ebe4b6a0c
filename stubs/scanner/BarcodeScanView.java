// Stand-in for zxing-android-embedded's BarcodeView (renamed)
package scanner;

public class BarcodeScanView {

    public DecodeWorker decoder;
}
