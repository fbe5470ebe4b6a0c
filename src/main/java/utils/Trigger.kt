package utils

/** Runs [action] on the main thread once this many milliseconds have passed. */
fun Long.triggerIn(action: () -> Unit) = TimeUtils.postDelayed(this, action)
