/*
 * Holds app-wide session state in one object: the logged-in user, restored from the "loginUser"
 * preference on first access, the OSS client, the contact list and current contact, the query city
 * as LiveData with its numeric id, and a geo string kept in preferences.
 */
package com.renretra.xiaotuzi.utils

import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.oss.OSSClient
import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.LoginUser

object GlobalVariable
{
    var loginUser: LoginUser? = null
    // Because it is lateinit, reading oss before it has been assigned throws
    // UninitializedPropertyAccessException.
    lateinit var oss: OSSClient
    var contactUsers = ArrayList<ContactUser>()
    var currentContactUser: ContactUser? = null
    var currentEditTitle: String
    val queryCity: MutableLiveData<String> = MutableLiveData()
    var queryCityId: Int = 4403
    var queryGeo: String? = null
        get()
        {
            // Every read goes to the "query_geo" preference rather than to the backing field.
            return ModelPreferencesManager.preferences.getString("query_geo", null)
        }
        set(value)
        {
            field = value
            // commit writes synchronously on the calling thread, so the value is already stored
            // when the setter returns.
            ModelPreferencesManager.preferences.edit().putString("query_geo", value).commit()
        }

    init
    {
        // Gson returns null for a missing entry, which leaves loginUser null.
        ModelPreferencesManager.preferences.getString("loginUser", null)
            .let {
                val gson = GsonBuilder().create()
                loginUser = gson.fromJson(it, LoginUser::class.java)
            }
        currentEditTitle = ""
    }
}
