/*
 * Holds one default Realm instance, opened when this top-level property is first initialized.
 */
package com.renretra.xiaotuzi.utils

import io.realm.Realm

val realm = Realm.getDefaultInstance()
