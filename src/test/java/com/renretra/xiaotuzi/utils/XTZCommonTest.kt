/*
 * Checks XTZCommon's input patterns, month lengths, image URL building and optional JSON strings.
 * Phone numbers must be eleven digits starting with 13 through 19 in these samples, and SMS codes
 * exactly six digits. February follows the Gregorian leap-year rule. Missing parts of an image URL
 * or an optional JSON string give null.
 */
package com.renretra.xiaotuzi.utils

import com.renretra.xiaotuzi.Config
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class XTZCommonTest {
    @Test
    fun phoneAndSmsCodePatterns() {
        listOf("13833330000", "19912345678").forEach { assertTrue(it, XTZCommon.isPhoneNum(it)) }
        // These are rejected: a 12 prefix, 10 or 12 digits, a letter, a leading space and the
        // empty string.
        listOf("12833330000", "1383333000", "138333300001", "1383333000a", " 13833330000", "").forEach {
            assertFalse(it, XTZCommon.isPhoneNum(it))
        }
        // Exactly six digits, and a leading zero is allowed.
        assertTrue(XTZCommon.isSmsNum("012345"))
        listOf("12345", "1234567", "12345a", "").forEach { assertFalse(it, XTZCommon.isSmsNum(it)) }
    }

    @Test
    fun daysInMonth() {
        listOf(1, 3, 5, 7, 8, 10, 12).forEach { assertEquals(31, XTZCommon.howManyDays(2023, it)) }
        listOf(4, 6, 9, 11).forEach { assertEquals(30, XTZCommon.howManyDays(2023, it)) }
        // 2000 is divisible by 400, so it is a leap year; 1900 and 2100 are divisible by 100 but
        // not 400, so February has 28 days.
        mapOf(2000 to 29, 1900 to 28, 2024 to 29, 2023 to 28, 2100 to 28).forEach { (year, days) ->
            assertEquals("$year", days, XTZCommon.howManyDays(year, 2))
        }
    }

    @Test
    fun imageUrlAndOptionalStrings() {
        assertEquals(Config.OSS_URL + "/7/a.jpg", XTZCommon.getImgUrl(7, "a.jpg"))
        // A null id, a null file name or an empty file name all give null instead of a URL.
        assertNull(XTZCommon.getImgUrl(null, "a.jpg"))
        assertNull(XTZCommon.getImgUrl(7, null))
        assertNull(XTZCommon.getImgUrl(7, ""))

        val json = JSONObject("""{"nickname": "兔", "avatar": null}""")
        assertEquals("兔", XTZCommon.optString(json, "nickname"))
        // A JSON null and a missing key both read as null.
        assertNull(XTZCommon.optString(json, "avatar"))
        assertNull(XTZCommon.optString(json, "phone_number"))
    }
}
