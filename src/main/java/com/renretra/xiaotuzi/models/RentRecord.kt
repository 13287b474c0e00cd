package com.renretra.xiaotuzi.models

import com.squareup.moshi.Json

// 租房记录
class RentRecord(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "create_time") val createTime: Long,

    // --------------- 帖子内容 ------------------
    @Json(name = "content") val content: List<PostItem>,

    // --------------- 租住时间 ------------------
    @Json(name = "start_year") val startYear: Int,
    @Json(name = "start_month") val startMonth: Int,

    // --------------- 价格信息 ------------------
    @Json(name = "rent_area") val rentArea: Int,
    @Json(name = "rent_price") val rentPrice : Int?,
    @Json(name = "other_fee") val otherFee: String?,
    @Json(name = "pay_method_bets") val payMethodBets: Int?,
    @Json(name = "pay_method_pays") val payMethodPays: Int?,

    // --------------- 房屋信息 ------------------
    @Json(name = "landlord_type") val landlordType: Int?,       // 房东类型
    @Json(name = "brand_apartment") val brandApartment: String?,
    @Json(name = "geo") val geo: String?,
    @Json(name = "distance") val distance: Float?,

    @Json(name = "house") val house: XTZHouse?
)
