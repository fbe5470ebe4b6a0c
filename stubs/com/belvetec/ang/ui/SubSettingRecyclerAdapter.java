// Stand-in (plain declaration) for the v2rayNG subscription-settings list adapter (not in this tree)
package com.belvetec.ang.ui;

import android.widget.CompoundButton;
import com.belvetec.ang.dto.SubscriptionItem;

public class SubSettingRecyclerAdapter {
    public static void c(SubscriptionItem item, String guid, CompoundButton buttonView, boolean isChecked) {}
}
