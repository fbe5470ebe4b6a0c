// Stand-in (plain declaration) for the v2rayNG subscription item model (not in this tree)
package com.belvetec.ang.dto;

public class SubscriptionItem {
}
