// Stand-in for Pangle's (com.bytedance) network call (obfuscated name kept)
package com.bytedance.sdk.component.tU.Ry;

public class tU_2 {
}
