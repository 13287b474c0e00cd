/*
 * Persists arbitrary objects as Gson JSON strings in one private SharedPreferences file, under
 * keys the caller chooses. with must be called before put, get or remove, because all three use
 * the lateinit preferences field.
 */
package com.renretra.xiaotuzi.utils

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.GsonBuilder

object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"
    /**
     * 我们调用 `lateinit` 修饰符就可以实现延迟初始化变量。
     */
    lateinit var preferences: SharedPreferences
    fun with(application: Application) {
        preferences = application.getSharedPreferences(PREFERENCES_FILE_NAME, 0)
    }
    fun <T> put(obj: T, key: String) {
        val gson = GsonBuilder().create()
        val value = gson.toJson(obj)
        preferences.edit().putString(key, value).apply()
    }
    inline operator fun <reified T> get(key: String):T {
        val gson = GsonBuilder().create()
        val json = preferences.getString(key, null)
        return gson.fromJson<T>(json, T::class.java)
    }

    fun remove(key: String) {
        // Unlike put, which saves with apply, removal uses commit and writes synchronously.
        preferences.edit().remove(key).commit()
    }
}
