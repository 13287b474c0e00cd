/*
 * Holds a single name as a Realm object.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmObject

/**
 * With no primary key, equal names are stored as separate rows.
 */
open class RBizCircle(var name: String = "") : RealmObject()
