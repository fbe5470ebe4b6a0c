// Stand-in for Pangle's (com.bytedance) network callback (obfuscated name kept)
package com.bytedance.sdk.component.tU.Ry;

import java.io.IOException;

public interface zJ {
    void Ry(tU_2 call, IOException iOException);

    void Ry(tU_2 call, kj_2 response);
}
