/*
 * Pins the string extensions for MD5, SHA-1, HMAC-SHA1 with Base64, Base64 and whitespace removal
 * to fixed outputs. Two of the digests begin with zeros, which catches a hex encoding that drops
 * leading zero digits.
 */
package com.renretra.xiaotuzi.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtensionTest {
    @Test
    fun digestsKeepLeadingZeros() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", "".md5())
        assertEquals("0000000018e6137ac2caab16074784a6", "jk8ssl".md5())
        assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", "".sha1())
        assertEquals("008451a05e1e7aa32c75119df950d405265e0904", "127".sha1())
    }

    @Test
    fun hmacBase64AndWhitespace() {
        // RFC 2202, HMAC-SHA1 test case 2
        assertEquals("7/zfauXrL6LSdBbV8YTfnCWafHk=", "what do ya want for nothing?".hmacSha1Base64("Jefe"))
        // Base64 of the UTF-8 bytes, round-tripped through decodeBase64.
        assertEquals("5bCP5YWU5a2QIHJlbnQ/", "小兔子 rent?".base64())
        assertEquals("小兔子 rent?", "5bCP5YWU5a2QIHJlbnQ/".decodeBase64())
        // All whitespace is removed, inside the string as well as at the ends.
        assertEquals("abc", " a b\n\tc \r\n".trimSpaceAndNewLine())
    }
}
