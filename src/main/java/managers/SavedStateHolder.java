package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras of the activity whose retained component it belongs to.
 */
public class SavedStateHolder {
    public CreationExtras extras;
}
