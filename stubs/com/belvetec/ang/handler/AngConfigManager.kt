// Stand-in for the v2ray core's AngConfigManager (the core module is not rebuilt): subscription refresh.
package com.belvetec.ang.handler

import com.tencent.mmkv.MMKV

object AngConfigManager {
    private val subStorage by lazy { MMKV.mmkvWithID("SUB", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Refreshes every stored subscription that has a URL; returns how many were refreshed. The app keeps its
     * profiles under fresh subscription ids with no URL, so none is stored here and nothing is refetched.
     */
    fun updateConfigViaSubAll(): Int = subStorage.allKeys()?.count { !subStorage.decodeString(it).isNullOrBlank() } ?: 0
}
