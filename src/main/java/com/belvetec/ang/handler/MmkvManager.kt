/*
 * Keeps server profiles and settings in three MMKV stores opened in multi-process mode. One store
 * holds each profile as Gson JSON under its id, one holds the JSON list of ids and the selected
 * id, and one holds settings. encodeServerConfig writes the profile first and then updates the
 * list and, when nothing is selected yet, the selection. removeAllServer empties the profile and
 * main stores together and leaves the settings alone.
 */
package com.belvetec.ang.handler

import com.belvetec.ang.dto.ProfileItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.UUID

/** The core's stores in MMKV: server profiles, the list of their ids, the selected one, and settings. */
object MmkvManager {
    private const val ID_MAIN = "MAIN"
    private const val ID_PROFILE_FULL_CONFIG = "PROFILE_FULL_CONFIG"
    private const val ID_SETTING = "SETTING"
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"

    /**
     * Each store is opened lazily on first use, so MMKV has to be initialized before any method
     * here runs.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE) }
    private val profileFullStorage by lazy { MMKV.mmkvWithID(ID_PROFILE_FULL_CONFIG, MMKV.MULTI_PROCESS_MODE) }
    private val settingsStorage by lazy { MMKV.mmkvWithID(ID_SETTING, MMKV.MULTI_PROCESS_MODE) }
    private val gson = Gson()

    fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun setSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    fun decodeServerList(): MutableList<String> {
        // An absent list gives a new empty list; either way the caller gets its own list to change
        // and write back.
        val json = mainStorage.decodeString(KEY_ANG_CONFIGS) ?: return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    }

    private fun encodeServerList(list: List<String>) {
        mainStorage.encode(KEY_ANG_CONFIGS, gson.toJson(list))
    }

    fun decodeServerConfig(guid: String): ProfileItem? {
        if (guid.isBlank()) return null
        val json = profileFullStorage.decodeString(guid) ?: return null
        return gson.fromJson(json, ProfileItem::class.java)
    }

    /**
     * Saves the profile under [guid], or under a new id when it is blank, and lists it. The first profile
     * saved while none is selected becomes the selected one. Returns the id.
     */
    fun encodeServerConfig(guid: String, config: ProfileItem): String {
        // A blank guid gets a fresh random UUID with its dashes removed, which leaves 32 hex
        // characters.
        val key = guid.ifBlank { UUID.randomUUID().toString().replace("-", "") }
        profileFullStorage.encode(key, gson.toJson(config))
        val serverList = decodeServerList()
        // Saving under an existing id only overwrites its profile; the list order and the
        // selection stay as they were.
        if (!serverList.contains(key)) {
            // New ids go to the front, so the list runs newest first.
            serverList.add(0, key)
            encodeServerList(serverList)
            if (getSelectServer().isNullOrBlank()) {
                setSelectServer(key)
            }
        }
        return key
    }

    fun removeAllServer(): Int {
        // The count is taken before clearing, and a null from allKeys counts as zero. Clearing the
        // main store also drops the id list and the selected server.
        val count = profileFullStorage.allKeys()?.size ?: 0
        mainStorage.clearAll()
        profileFullStorage.clearAll()
        return count
    }

    fun encodeSettings(key: String, value: Boolean): Boolean = settingsStorage.encode(key, value)

    fun encodeSettings(key: String, value: Set<String>): Boolean = settingsStorage.encode(key, value)

    fun decodeSettingsBool(key: String, defaultValue: Boolean): Boolean = settingsStorage.decodeBool(key, defaultValue)

    fun decodeSettingsStringSet(key: String): MutableSet<String>? = settingsStorage.decodeStringSet(key)
}
