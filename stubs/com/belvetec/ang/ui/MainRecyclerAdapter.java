// Stand-in (plain declaration) for the v2rayNG server list adapter (not in this tree)
package com.belvetec.ang.ui;

import android.view.View;

public class MainRecyclerAdapter {
    public static void onItemClick(MainRecyclerAdapter adapter, String guid, int position, View view) {}
}
