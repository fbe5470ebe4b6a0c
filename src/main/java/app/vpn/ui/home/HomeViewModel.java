/*
 * Exposes a foreground flag for the home fragment as read-only LiveData, changed only through the
 * setter.
 */
package app.vpn.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> _isHomeFragmentInForeground = new MutableLiveData<>();

    public final LiveData<Boolean> isHomeFragmentInForeground() {
        return this._isHomeFragmentInForeground;
    }

    public final void setHomeFragmentInForeground(boolean isInForeground) {
        // postValue applies the value later on the main thread, so a read straight after this call
        // may still see the old value.
        this._isHomeFragmentInForeground.postValue(isInForeground);
    }
}
