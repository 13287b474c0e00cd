/*
 * Holds one district's name and id alongside its province's and city's.
 */
package com.renretra.xiaotuzi.ui.publish

data class XTZDistrict(
    val provinceName: String,
    val provinceId: Int,
    val cityName: String,
    val cityId: Int,
    val name: String,
    val id: Int
)
