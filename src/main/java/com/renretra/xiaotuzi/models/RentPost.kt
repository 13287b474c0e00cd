/*
 * Describes one rental post decoded from JSON by Moshi; unlike the R-prefixed types, it extends no
 * RealmObject.
 */
package com.renretra.xiaotuzi.models

import com.squareup.moshi.Json

class RentPost(
        @Json(name = "post_id") val postId: Int,
        @Json(name = "user_id") val userId: Int,
        @Json(name = "nickname") val nickname: String?,
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "create_time") val createTime: Long,
        @Json(name = "available_time") val availableTime: Long,
        @Json(name = "content") val content: List<PostItem>,
        @Json(name = "rent_area") val rentArea: String,
        @Json(name = "rent_price") val rentPrice: Int,
        @Json(name = "other_fee") val otherFee: String?,
        @Json(name = "pay_method_bets") val payMethodBets: Int?,
        @Json(name = "pay_method_pays") val payMethodPays: Int?,
        @Json(name = "landlord_type") val landlordType: Int?,
        @Json(name = "post_user_type") val postUserType: Int?,
        @Json(name = "brand_apartment") val brandApartment: String?,
        @Json(name = "geo") val geo: String?,
        @Json(name = "distance") val distance: Float?,
        @Json(name = "house") val house: XTZHouse?,
        @Json(name = "status") val status: DisplayStatus?)
