package app.viewmodel;

import managers.SavedStateHolder;

/**
 * The saved-state holder that ViewModelFactory fills with the creation extras.
 */
public final class ExtrasHolder extends SavedStateHolder {
}
