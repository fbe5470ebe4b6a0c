// Stand-in for Pangle's (com.bytedance) network response (obfuscated name kept)
package com.bytedance.sdk.component.tU.Ry;

import java.io.Closeable;

public abstract class kj_2 implements Closeable {

    // Whether the call succeeded.
    public abstract boolean LbE();

    // The response body.
    public abstract pjf KN();
}
