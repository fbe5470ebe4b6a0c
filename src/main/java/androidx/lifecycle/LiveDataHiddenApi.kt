package androidx.lifecycle

// Exposes the LiveData version counter outside this package.
fun LiveData<*>.dataVersion(): Int = version
