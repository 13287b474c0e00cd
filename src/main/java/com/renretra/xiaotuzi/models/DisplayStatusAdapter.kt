/*
 * Lets Moshi read and write DisplayStatus as a one-entry JSON object: toJson writes the status
 * under "status", and fromJson takes the value of whichever key comes first.
 */
package com.renretra.xiaotuzi.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DisplayStatusAdapter {
    @ToJson
    fun toJson(item: DisplayStatus): Map<String, String> {
        return mapOf(Pair("status", item.status))
    }

    @FromJson
    fun fromJson(dict: Map<String, String>): DisplayStatus {
        return DisplayStatus.fromStatus(dict[dict.keys.iterator().next()].toString())
    }
}
