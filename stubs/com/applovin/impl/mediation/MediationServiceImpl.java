// Stand-in (plain declaration) for the AppLovin SDK mediation service (member names obfuscated)
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.impl.u2;
import com.applovin.impl.w2_2;

public class MediationServiceImpl {
    public static void g(MediationServiceImpl service, g spec, String placement, MaxAdapterParametersImpl parameters, u2 callback, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {}
    public static void h(MediationServiceImpl service, w2_2 placement, g spec, ViewGroup container, Lifecycle lifecycle, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {}
}
