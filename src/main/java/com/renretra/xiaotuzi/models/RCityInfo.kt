/*
 * Acts as the root of a Realm object graph, where a city owns lists of RDistrict and RSubwayLine
 * objects.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmList
import io.realm.RealmObject

open class RCityInfo(var id: Int = 0, var name: String = "",
                     var districts: RealmList<RDistrict> = RealmList(),
                     var subways: RealmList<RSubwayLine> = RealmList()) : RealmObject()
