package com.renretra.xiaotuzi.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 在 Kotlin 中如果想要在 Java 中得到最友好的代码调用，
 *
 * 可以利用 [JvmStatic] 将 Kotlin 中的方法定义为静态方法。但是这个注解只能用在
 *
 * object 或者 companion object 中。另外如果 object 中的方法全部都被 [JvmStatic]
 *
 * 注解了，那么 object 中的方法则全部都会被定义为静态方法。
 */
object TimeUtil {

    @JvmStatic
    fun StampToDate(time: Long, locale: Locale, formatString: String = "yyyy-MM-dd HH:mm:ss"): String {
        // time is in milliseconds since the epoch, and the output uses the device's default time
        // zone.
        val sdf = SimpleDateFormat(formatString, locale)
        val d = Date(time)
        return sdf.format(d)
    }

    @JvmStatic
    fun DateToStamp(date: String, locale: Locale): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        // parse throws ParseException if the start of date does not match the pattern.
        return sdf.parse(date).time
    }
}
