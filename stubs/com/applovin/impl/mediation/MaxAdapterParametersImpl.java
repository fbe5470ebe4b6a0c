// Stand-in (plain declaration) for an AppLovin SDK mediation class
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
