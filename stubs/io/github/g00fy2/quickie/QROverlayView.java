// Stand-in (plain declaration) for the quickie QR scanner library class of that name (library not served)
package io.github.g00fy2.quickie;

public class QROverlayView {
    public static int s;
}
