package utils

import android.content.SharedPreferences

/**
 * Stores [value] under [key] with the put call matching its type, then applies. The app keeps
 * Strings, Booleans, Ints and Longs; any other type is refused rather than silently dropped.
 */
fun SharedPreferences.putValue(key: String, value: Any) {
    val editor = edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass.name}")
    }
    editor.apply()
}
