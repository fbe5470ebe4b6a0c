// Stand-in (plain declaration) for an AppMetrica remote-permissions model class (renamed)
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public class SettingsCheckListener {
    public final Set<String> stateItemSet;
    public SettingsCheckListener(Set<String> stateItemSet) { this.stateItemSet = stateItemSet; }
}
