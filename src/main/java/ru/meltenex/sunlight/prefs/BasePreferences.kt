/*
 * The secondary constructor opens the store by name in MODE_PRIVATE, and subclasses go through the
 * protected helpers. Each write opens its own editor and calls apply, so reads see the value at
 * once while the disk write happens later.
 */
package ru.meltenex.sunlight.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * A named store of the app's SharedPreferences, with typed reads and writes; each write is applied
 * at once.
 */
open class BasePreferences(protected val prefs: SharedPreferences) {

    /**
     * Each name is its own file, and two subclasses that pass the same name share keys.
     */
    constructor(name: String, context: Context) : this(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    protected fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    protected fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    protected fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    protected fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    protected fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    protected fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    protected fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    protected fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * These overloads only pass on to putString and putBoolean.
     */
    protected fun put(key: String, value: String?) = putString(key, value)

    protected fun put(key: String, value: Boolean) = putBoolean(key, value)

    /** Stores a String, Boolean, Int, Long or Float under its own type. */
    protected fun putValue(key: String, value: Any) = prefs.edit().apply {
        // Any other type is stored as its toString: a Double 1.5 is stored as "1.5" and must be
        // read back with getString.
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()

    /**
     * Removes every key of this named store only and leaves the other stores as they are; it is
     * open, so subclasses can extend it.
     */
    open fun clear() = prefs.edit().clear().apply()
}
