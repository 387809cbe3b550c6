/*
 * Keeps string settings in the private SharedPreferences file kv_storage, behind one eagerly
 * created instance.
 */
package storage

import android.content.Context
import app.AppContextHolder

/**
 * Small key-value settings of the app, kept in SharedPreferences.
 */
class KvStorage private constructor() {
    companion object {
        private val instance = KvStorage()

        fun getInstance(): KvStorage = instance
    }

    /**
     * A getter, so it goes through AppContextHolder on every get or put, and the holder's context
     * must be set before either is used.
     */
    private val prefs
        get() = AppContextHolder.getInstance().context.getSharedPreferences("kv_storage", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
