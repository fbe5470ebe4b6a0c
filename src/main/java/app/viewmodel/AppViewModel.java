package app.viewmodel;

import app.core.Repository;

import managers.RetainedComponentViewModel;

/**
 * The retained-component view model that ViewModelFactory builds.
 */
public final class AppViewModel extends RetainedComponentViewModel {
    public AppViewModel(Repository component, ExtrasHolder holder) {
        super(component, holder);
    }
}
