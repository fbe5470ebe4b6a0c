package logging

import timber.log.Timber

/** Tree writing to logcat with the calling class as tag: Timber's debug tree. */
typealias DebugLogTree = Timber.DebugTree
