// Stand-in for Pangle's (com.bytedance) network response body (obfuscated name kept)
package com.bytedance.sdk.component.tU.Ry;

import java.io.Closeable;
import java.io.InputStream;

public abstract class pjf implements Closeable {

    // Content length in bytes.
    public abstract long Ry();

    // The body as a byte stream.
    public abstract InputStream zJ();
}
