// Stand-in (plain declaration) for the AppLovin SDK interface of that name
package com.applovin.sdk;

public interface AppLovinAd {
}
