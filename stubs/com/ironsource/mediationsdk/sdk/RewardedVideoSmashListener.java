// Stand-in (plain declaration) for the ironSource SDK interface of that name
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoSmashListener {
}
