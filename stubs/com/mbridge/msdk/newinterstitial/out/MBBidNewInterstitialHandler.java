// Stand-in (plain declaration) for the Mintegral SDK class of that name
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

public class MBBidNewInterstitialHandler implements BaseExtraInterfaceForHandler {
}
