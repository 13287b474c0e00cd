/*
 * Persists one division row in Realm, keyed by division_id.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaults on every parameter give Realm its required no-arg constructor; parent_id is a plain
 * Int, not a Realm link.
 */
open class RAdDivision(@PrimaryKey var division_id: Int = 0, var parent_id: Int = 0,
                       var deep: Int = 0, var name: String = "", var pinyin_prefix: String = "",
                       var pinyin: String = "", var ext_id: Int = 0,
                       var ext_name: String = "") : RealmObject()
