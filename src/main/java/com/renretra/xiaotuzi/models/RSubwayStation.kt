/*
 * Realm object for one station with its name and coordinates.
 */
package com.renretra.xiaotuzi.models

import io.realm.RealmObject

/**
 * Coordinates are single-precision Float values and default to 0 when not supplied.
 */
open class RSubwayStation(var name: String = "", var longitude: Float = 0F,
                          var latitude: Float = 0F) : RealmObject()
