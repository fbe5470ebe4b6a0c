// Stand-in for zxing-android-embedded's BarcodeCallback (renamed)
package scanner;

import java.util.List;

public interface ScanCallback {
    void onResult(ScanResult result);

    void onPossiblePoints(List<?> points);
}
