/*
 * Describes one check record as Moshi reads it, mapping the snake_case JSON names onto fields.
 */
package com.renretra.xiaotuzi.models

import com.squareup.moshi.Json

/**
 * content needs PostItemAdapter registered to parse; nullable fields may be null or absent, while
 * userId, createTime, checkTime and rentArea must be present for the Kotlin adapter to build the
 * object.
 */
class CheckRecord(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "create_time")
    val createTime: Long,
    @Json(name = "check_time")  // 感兴趣时间
    val checkTime: Long,
    @Json(name = "content")
    val content: List<PostItem>,
    @Json(name = "rent_area")
    val rentArea: Int,
    @Json(name = "rent_price")
    val rentPrice: Int?,
    @Json(name = "other_fee")
    val otherFee: String?,
    @Json(name = "pay_method_bets")
    val payMethodBets: Int?,
    @Json(name = "pay_method_pays")
    val payMethodPays: Int?,
    @Json(name = "landlord_type")
    val landlordType: Int?,
    @Json(name = "brand_apartment")
    val brandApartment: String?,
    @Json(name = "geo")
    val geo: String?,
    @Json(name = "distance")
    val distance: Float?,
    @Json(name = "house")
    val house: XTZHouse?
)
