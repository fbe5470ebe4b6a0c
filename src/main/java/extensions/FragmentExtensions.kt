package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The string of [id] in the fragment's (localized) context. */
fun Fragment.stringRes(@StringRes id: Int): String = getString(id)
