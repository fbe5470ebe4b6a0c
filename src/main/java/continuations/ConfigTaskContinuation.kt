package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configs.ConfigDefaults

/** Continuation after a Remote Config cache write, selected by [kind]. */
class ConfigTaskContinuation(@JvmField val kind: Int) : SuccessContinuation<ConfigDefaults, Void?> {

    override fun then(result: ConfigDefaults?): Task<Void?> = when (kind) {
        // The stored container is not needed further; the chain ends with an empty result.
        24 -> Tasks.forResult(null)
        else -> throw AssertionError(kind)
    }
}
