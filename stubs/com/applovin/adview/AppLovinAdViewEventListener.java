// Stand-in (plain declaration) for the AppLovin SDK interface of that name
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
