// Stand-in for Guava's BaseEncoding, base64 (renamed)
package encoding;

import android.util.Base64;

public class TextEncoding {

    public static final TextEncoding defaultEncoding = new TextEncoding();

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
