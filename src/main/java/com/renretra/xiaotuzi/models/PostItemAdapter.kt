/*
 * Lets Moshi read and write a PostItem as a one-entry object keyed by its type, for example
 * {"image": data}; fromJson uses the first key.
 */
package com.renretra.xiaotuzi.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PostItemAdapter {
    @ToJson
    fun toJson(item: PostItem): Map<String, String> {
        return mapOf(Pair(item.type.rawValue, item.data))
    }

    @FromJson
    fun fromJson(dict: Map<String, String>): PostItem {
        val key = dict.keys.iterator().next()
        return PostItem(PostItemType.fromRawValue(key), dict[key].toString())
    }
}
