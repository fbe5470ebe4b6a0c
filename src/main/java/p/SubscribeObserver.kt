package p

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import api.ApiResource
import api.Status

/**
 * Observes a request's result for the fragment's view: LOADING calls onLoading, SUCCESS calls
 * onSuccess with the data (null too), ERROR calls onError with the message.
 */
fun <T> Fragment.subscribeObserver(
    liveData: LiveData<ApiResource<T>>,
    onLoading: (() -> Unit)? = null,
    onSuccess: (T?) -> Unit,
    onError: (String?) -> Unit
) {
    liveData.observe(viewLifecycleOwner) { resource ->
        when (resource.status) {
            Status.LOADING -> onLoading?.invoke()
            Status.SUCCESS -> onSuccess(resource.data)
            Status.ERROR -> onError(resource.message)
        }
    }
}
