/*
 * Property delegate that reads and writes one SharedPreferences key, picking the typed getter or
 * putter from the runtime type of the default or the assigned value. Call init or getPreferences
 * before any delegated property is touched, because every read and write goes through the shared
 * companion instance.
 */
package com.app.common.utils

import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**Preference delegate backed by SharedPreferences**/
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any, T> {
    companion object {
        /**
         * Shared by every delegate; reading it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferences: SharedPreferences
        /**
         * Calling it again points all existing delegates at the newly named file.
         */
        fun init(context: Context, name: String = "config") {
            sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        /**
         * apply updates memory at once and persists asynchronously.
         */
        fun clean() {
            sharedPreferences.edit().clear().apply()
        }

        fun getPreferences(context: Context, name: String = "config"): SharedPreferences {
            init(context, name)
            return sharedPreferences
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = get(key, default)

    /**
     * The default decides the getter, so Preference("k", 0) reads with getInt; a value of another
     * type stored under that key would make getInt throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun get(key: String, o: T): T = when (o) {
        is Long -> sharedPreferences.getLong(key, o)
        is String -> sharedPreferences.getString(key, o)!!
        is Int -> sharedPreferences.getInt(key, o)
        is Boolean -> sharedPreferences.getBoolean(key, o)
        is Float -> sharedPreferences.getFloat(key, o)
        else -> throw IllegalArgumentException("This type can be saved into Preferences")
    } as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = put(key, value)
    /**
     * The when expression returns the Editor, and the apply scope block then calls commit
     * synchronously, so the value is on disk before setValue returns.
     */
    private fun put(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }.apply {
            editor.commit()
        }
    }
}
