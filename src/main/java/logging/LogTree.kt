package logging

import timber.log.Timber

/** A log destination: Timber's tree under the name the app uses. */
typealias LogTree = Timber.Tree
