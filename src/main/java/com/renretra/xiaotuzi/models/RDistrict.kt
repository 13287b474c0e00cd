/*
 * Realm object for a district that owns its RBizCircle list.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Defaults to an empty RealmList, so bizcircles is never null after construction.
 */
open class RDistrict(var id: Int = 0, var name: String = "",
                     var bizcircles: RealmList<RBizCircle> = RealmList()) : RealmObject()
