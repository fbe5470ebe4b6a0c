// Stand-in for Tencent MMKV (com.tencent:mmkv, whose native library cannot load here): a key-value store over SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Each store is the app's private SharedPreferences file named "mmkv_" plus the id, fetched again
 * on every call, with every write committed at once, unlike MMKV, which keeps its data in
 * memory-mapped files.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private static String rootDir;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** The store of this id in the application that initialized MMKV last. */
    private SharedPreferences store() {
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    /** Remembers the application context; every store opened later lives in its shared preferences. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /**
     * The mode is ignored in this stub, unlike MMKV, which opens the store for access from several
     * processes when MULTI_PROCESS_MODE is given.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return store().edit().putStringSet(key, value == null ? null : new HashSet<>(value)).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key) {
        Set<String> value = store().getStringSet(key, null);
        return value == null ? null : new HashSet<>(value);
    }

    public boolean containsKey(String key) {
        return store().contains(key);
    }

    public void removeValueForKey(String key) {
        store().edit().remove(key).commit();
    }

    public String[] allKeys() {
        Set<String> keys = store().getAll().keySet();
        return keys.isEmpty() ? null : keys.toArray(new String[0]);
    }

    public void clearAll() {
        store().edit().clear().commit();
    }
}
