/*
 * Names the kinds of content a post item holds.
 */
package com.renretra.xiaotuzi.models

enum class PostItemType(val rawValue: String) {
    title("title"),  // 标题
    text("text"),  // 文字
    image("image"),  // 图片
    video("video")  // 视频

    ;

    companion object {
        fun fromRawValue(rawValue: String): PostItemType {
            // valueOf matches the constant name, which equals rawValue here; an unknown string
            // throws IllegalArgumentException.
            return valueOf(rawValue)
        }
    }
}
