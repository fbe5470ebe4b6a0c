// Stand-in (plain declaration) for the Mintegral SDK class of that name
package com.mbridge.msdk.widget;

public class MBAdChoice {
}
