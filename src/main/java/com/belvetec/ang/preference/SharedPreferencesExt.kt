/*
 * Writes one boolean or long preference through its own editor, which apply() saves
 * asynchronously.
 */
package com.belvetec.ang.preference

import android.content.SharedPreferences

fun SharedPreferences.put(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun SharedPreferences.put(key: String, value: Long) = edit().putLong(key, value).apply()
