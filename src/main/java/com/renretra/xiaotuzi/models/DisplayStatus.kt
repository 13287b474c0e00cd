package com.renretra.xiaotuzi.models

enum class DisplayStatus(val status: String) {
    review("review"),  // 审核中
    display("display"),  // 已发布
    post_suspend("suspend"),  // 未通过
    off_display("off_display");  // 已下架

    companion object {
        /**
         * Looks up by status, e.g. "suspend" gives post_suspend. Unknown statuses throw.
         */
        fun fromStatus(status: String): DisplayStatus {
            return values().first { it.status == status }
        }
    }
}
