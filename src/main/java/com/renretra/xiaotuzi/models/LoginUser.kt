/*
 * Holds the logged-in user and saves it to or removes it from preferences under one fixed key;
 * loginUserLiveData carries the current user, or null.
 */
package com.renretra.xiaotuzi.models

import androidx.lifecycle.MutableLiveData
import com.renretra.xiaotuzi.utils.ModelPreferencesManager

val loginUserLiveData = MutableLiveData<LoginUser?>()

class LoginUser(
    val userId: Int,
    val loginToken: String,
    var nickname: String?,
    var avatar: String?,
    val phoneNumber: String?
) {
    // Stored under "loginUser", the key GlobalVariable reads back at start.
    fun save() {
        ModelPreferencesManager.put(this, KEY)
    }

    fun remove() {
        ModelPreferencesManager.remove(KEY)
    }

    companion object {
        private const val KEY = "loginUser"
    }
}
