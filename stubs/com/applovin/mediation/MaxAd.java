// Stand-in (plain declaration) for the AppLovin MAX SDK type of that name
package com.applovin.mediation;

public interface MaxAd {
}
