// Stand-in (plain declaration) for the AppLovin SDK enum of that name
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
