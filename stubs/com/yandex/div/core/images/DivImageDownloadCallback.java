// Stand-in (plain declaration) for the DivKit class of that name (library not served)
package com.yandex.div.core.images;

public class DivImageDownloadCallback {
}
