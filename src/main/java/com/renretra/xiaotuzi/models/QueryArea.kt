/*
 * A closed set of area choices: nearby or subway areas given by coordinate strings, or a city or
 * district given by id.
 */
package com.renretra.xiaotuzi.models

sealed class QueryArea {
    class NearBy(val geos: ArrayList<String>) : QueryArea()
    class City(val cityId: Int): QueryArea()
    class District(val districtId: Int): QueryArea()
    class Subway(val geos: ArrayList<String>): QueryArea()
}
