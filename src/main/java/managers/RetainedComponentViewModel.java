/*
 * A plain holder: the constructor stores the Repository and SavedStateHolder as given, and its
 * final fields never change, so every reader sees the same pair.
 */
package managers;

import androidx.lifecycle.ViewModel;

import app.core.Repository;

/**
 * Keeps the activity-retained component across configuration changes.
 */
public class RetainedComponentViewModel extends ViewModel {
    public final Repository component;
    public final SavedStateHolder stateHolder;

    public RetainedComponentViewModel(Repository component, SavedStateHolder stateHolder) {
        this.component = component;
        this.stateHolder = stateHolder;
    }
}
