package com.renretra.xiaotuzi.models

import com.squareup.moshi.Json

// 房屋信息
class XTZHouse(
    @Json(name = "house_id") val houseId: Int,
    @Json(name = "area_id") val areaId: Int,

    @Json(name = "road") val road: String?,
    @Json(name = "door") val door: String?,
    @Json(name = "address_name") val addressName: String?,

    @Json(name = "rooms") val rooms: Int?,           // 室
    @Json(name = "halls") val halls: Int?,           // 厅
    @Json(name = "bathrooms") val bathrooms: Int?  // 卫
)
