/*
 * Maps landlord types between their integer codes and Chinese display names; both lookups return
 * null when nothing matches.
 */
package com.renretra.xiaotuzi.models

enum class LandlordType(val rawValue: Int) {
    Personal(0),
    BrandApartment(1),
    Other(2);

    fun getLandlordTypeName(): String {
        // Names follow rawValue, so Other and any code other than 0 or 1 get the fallback name.
        return when (rawValue) {
            0 -> "个人"
            1 -> "品牌公寓"
            else -> "其他"
        }

    }

    companion object {
        fun fromRawValue(rawValue: Int): LandlordType? {
            return values().find { v -> v.rawValue == rawValue }
        }

        fun fromLandlordTypeName(landlordTypeName: String): LandlordType? {
            return values().find { v -> v.getLandlordTypeName() == landlordTypeName }
        }
    }
}
