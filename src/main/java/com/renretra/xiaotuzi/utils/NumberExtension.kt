/*
 * Converts between dp and px using the system display density, which is read again on every
 * access.
 */
package com.renretra.xiaotuzi.utils

import android.content.res.Resources

/**
 * 这里需要注意的是 类名要是Float Int 类型
 */
val Float.toPx: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return this * scale
    }

val Float.toDp: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return this / scale
    }

val Int.toPx : Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Int variants truncate toward zero, e.g. with density 2.75, 10.toPx is 27.5 and becomes
        // 27.
        return (this * scale).toInt()
    }

val Int.toDp : Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this / scale).toInt()
    }
