/*
 * String helpers for hex digests, Base64 encoding and decoding, HMAC-SHA1 signing, whitespace
 * stripping, random alphanumeric strings and debug-only printing.
 */
package com.renretra.xiaotuzi.utils

import android.util.Base64

import com.renretra.xiaotuzi.BuildConfig

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun String.md5(): String {
    // Signum 1 makes BigInteger treat the digest as unsigned; toString drops leading zero digits,
    // so padStart restores the fixed 32-character width.
    val hash: ByteArray = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    val bigInt = BigInteger(1, hash)
    return bigInt.toString(16).padStart(32, '0')
}

fun String.base64(): String {
    // NO_WRAP keeps the output on one line, with no line breaks inserted.
    return Base64.encodeToString(this.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
}

fun String.sha1(): String {
    val hash: ByteArray = MessageDigest.getInstance("SHA-1").digest(this.toByteArray())
    val bigInt = BigInteger(1, hash)
    return bigInt.toString(16).padStart(40, '0')
}
fun String.hmacSha1Base64(key:String): String {
    val crypt = Mac.getInstance("HmacSHA1")
    crypt.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
    val hash = crypt.doFinal(this.toByteArray())
    return Base64.encodeToString(hash, Base64.NO_WRAP)
}
fun String.decodeBase64(): String {
    // Invalid Base64 input makes Base64.decode throw IllegalArgumentException.
    return String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)
}

fun String.trimSpaceAndNewLine(): String {
    // \s already covers newlines, so every whitespace run is removed, including spaces between
    // words.
    val pattern = "[\\n\\s]+".toRegex()
    return pattern.replace(this, "")
}
fun getRandomString(length: Int) : String {
    // Draws from 62 characters; a length of zero or less gives an empty string.
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}
fun String.debugPrint() {
    if (BuildConfig.DEBUG) {
        println(this)
    }
}
