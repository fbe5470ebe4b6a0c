/*
 * Gives view models one way to run a request in viewModelScope: the LiveData gets a LOADING
 * resource, then whatever the request returns.
 */
package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResource
import api.Status
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    fun <T> launchRequest(
        liveData: MutableLiveData<ApiResource<T>>,
        request: suspend () -> ApiResource<T>
    ) {
        viewModelScope.launch {
            liveData.postValue(ApiResource(Status.LOADING, null, null, null))
            val result = request()
            liveData.postValue(result)
        }
    }
}
