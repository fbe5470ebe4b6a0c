// Stand-in (plain declaration) for the Mintegral SDK class of that name
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler implements BaseExtraInterfaceForHandler {
}
