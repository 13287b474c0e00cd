/*
 * Realm object for one subway line, owning its ordered RSubwayStation list.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Only the line name identifies it, because there is no primary key.
 */
open class RSubwayLine(var name: String = "",
                       var stations: RealmList<RSubwayStation> = RealmList()) : RealmObject()
