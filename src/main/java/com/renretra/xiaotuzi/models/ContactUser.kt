/*
 * Keeps the logged-in user's contact list, stored in preferences as JSON under a key built from
 * the user id and mirrored in GlobalVariable.contactUsers and contactUsersLiveData. Both functions
 * read the login user id, so they need a logged-in user. loadContactUsers fills the list from
 * storage, and contact moves a contact to the front, then saves and posts the list.
 */
package com.renretra.xiaotuzi.models

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.ModelPreferencesManager

/**
 * A chat contact; digest and unread describe the latest message and are left out when a contact
 * is made from a post or record.
 */
class ContactUser(
    val userId: Int,
    val avatar: String?,
    val nickname: String?,
    val digest: String? = null,
    val unread: Boolean? = null
)

val contactUsersLiveData = MutableLiveData<ArrayList<ContactUser>?>()

fun loadContactUsers() {
    val usersDataStr = ModelPreferencesManager.preferences.getString("${GlobalVariable.loginUser!!.userId}_contactUsers", null)
    if (usersDataStr == null) {
        // With nothing stored, the list starts with one default contact with id 10000.
        val info = ContactUser(
            10000, null, "客服助手", null, null
        )
        GlobalVariable.contactUsers = arrayListOf(info)
    }

    if (usersDataStr != null) {
        val gson = GsonBuilder().create()
        val contactUsers: ArrayList<ContactUser> = ArrayList(gson.fromJson(usersDataStr, Array<ContactUser>::class.java).toList())
        GlobalVariable.contactUsers = contactUsers
    }

    contactUsersLiveData.postValue(GlobalVariable.contactUsers)
}

fun contact(contactUser: ContactUser) {
    // Finds an existing entry by userId. For example, contacting id 7 when the list is [3, 7, 9]
    // gives idx 1 and then [7, 3, 9], and the new object replaces the old one, so its digest and
    // unread win.
    var idx = -1
    for (i in GlobalVariable.contactUsers) {
        if (i.userId == contactUser.userId) {
            idx = GlobalVariable.contactUsers.indexOf(i)
            break
        }
    }

    if (idx > -1) {
        GlobalVariable.contactUsers.removeAt(idx)
        GlobalVariable.contactUsers.add(0, contactUser)
    }
    else {
        GlobalVariable.contactUsers.add(0, contactUser)
    }
    ModelPreferencesManager.put(GlobalVariable.contactUsers, "${GlobalVariable.loginUser!!.userId}_contactUsers")
    contactUsersLiveData.postValue(GlobalVariable.contactUsers)
}
