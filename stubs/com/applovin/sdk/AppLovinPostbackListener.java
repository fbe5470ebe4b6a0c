// Stand-in (plain declaration) for the AppLovin MAX SDK type of that name
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
