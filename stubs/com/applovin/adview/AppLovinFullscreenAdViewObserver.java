// Stand-in (plain declaration) for the AppLovin SDK class of that name
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
