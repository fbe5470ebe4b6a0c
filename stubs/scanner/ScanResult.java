// Stand-in for zxing-android-embedded's BarcodeResult (renamed)
package scanner;

public class ScanResult {
}
