/*
 * Keeps blocked user ids in an in-memory set that is loaded once from preferences; adding an id
 * saves the whole set back under the same key.
 */
package com.renretra.xiaotuzi.models

import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.utils.ModelPreferencesManager

/**
 * The cast holds because both return paths of loadBlockUsers build a HashSet.
 */
var blockUsers: HashSet<Int> = loadBlockUsers() as HashSet<Int>
    set(value) {
        field = value
    }

fun addBlockUsers(userId: Int) {
    blockUsers.add(userId)
    ModelPreferencesManager.put(blockUsers, "blockUsers")
}

fun loadBlockUsers(): Set<Int> {
    val blockUsersStr = ModelPreferencesManager.preferences.getString("blockUsers", null) ?: return hashSetOf()
    val gson = GsonBuilder().create()
    return gson.fromJson(blockUsersStr, Array<Int>::class.java).toHashSet()
}
