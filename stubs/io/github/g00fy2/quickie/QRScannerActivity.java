// Stand-in (plain declaration) for the quickie QR scanner library's activity (renamed member)
package io.github.g00fy2.quickie;

public class QRScannerActivity {
    public static int k;
    public void s(String barcode) {}
}
