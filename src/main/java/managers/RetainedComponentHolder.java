package managers;

import androidx.activity.ComponentActivity;

/**
 * Where an activity keeps its retained component: the activity's view-model store.
 */
public final class RetainedComponentHolder {
    public final ComponentActivity storeOwner;
    public final ComponentActivity activity;

    public RetainedComponentHolder(ComponentActivity activity) {
        this.storeOwner = activity;
        this.activity = activity;
    }
}
