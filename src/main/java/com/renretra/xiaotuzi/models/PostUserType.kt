/*
 * Maps poster types between their integer codes and Chinese display names; both lookups return
 * null when nothing matches.
 */
package com.renretra.xiaotuzi.models

enum class PostUserType(val userType: Int) {
    Landlord(0),  // 房东
    Tenant(1),  // 租户
    Agent(2),  // 中介
    HostAgent(3),  // 托管商
    Other(-1);

    fun getUserTypeName(): String {
        // Other has code -1, so it and any unlisted code get the fallback name, and looking up
        // that name by fromUserTypeName finds Other.
        return when (userType) {
            0 -> "房东"
            1 -> "租户"
            2 -> "中介"
            3 -> "托管商"
            else -> "其他"
        }
    }

    companion object {
        fun fromUserType(userType: Int): PostUserType? {
            return values().find { v -> v.userType == userType }
        }

        fun fromUserTypeName(userTypeName: String): PostUserType? {
            return values().find { v -> v.getUserTypeName() == userTypeName }
        }
    }
}
