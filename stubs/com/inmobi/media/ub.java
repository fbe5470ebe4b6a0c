// Stand-in (plain declaration) for an InMobi SDK internal class (obfuscated name)
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public class ub {
    public static void a(BillingResult billingResult, List<Purchase> purchases) {}
    public static void b(BillingResult billingResult, List<Purchase> purchases) {}
}
