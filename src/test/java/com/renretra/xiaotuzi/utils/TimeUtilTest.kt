/*
 * Round-trips late-December timestamps through TimeUtil, checks that formatting keeps the calendar
 * year where week-year numbering would move to the next one, and checks that parsing requires a
 * time part.
 */
package com.renretra.xiaotuzi.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException
import java.util.GregorianCalendar
import java.util.Locale

class TimeUtilTest {
    @Test
    fun lateDecemberKeepsItsYearBothWays() {
        for (day in 27..31) {
            val stamp = TimeUtil.DateToStamp("2024-12-$day 18:05:09", Locale.CHINA)
            // GregorianCalendar months start at 0, so 11 is December; both sides use the default
            // time zone.
            assertEquals(GregorianCalendar(2024, 11, day, 18, 5, 9).timeInMillis, stamp)
            assertEquals("2024-12-$day", TimeUtil.StampToDate(stamp, Locale.CHINA, "yyyy-MM-dd"))
            // Without a pattern the output includes the time, and Locale.US gives the same digits
            // as Locale.CHINA.
            assertEquals("2024-12-$day 18:05:09", TimeUtil.StampToDate(stamp, Locale.US))
        }
    }

    @Test(expected = ParseException::class)
    fun dateWithoutTimeIsRefused() {
        TimeUtil.DateToStamp("2024-12-30", Locale.CHINA)
    }
}
