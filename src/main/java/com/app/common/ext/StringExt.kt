/*
 * String checks and hashing: an email pattern test, an upper-case MD5 hex digest and a numeric
 * parse test.
 */
package com.app.common.ext

import java.math.BigDecimal
import java.security.MessageDigest
import java.util.regex.Pattern

fun String.isEmail(): Boolean {
    var isEmail: Boolean
    try {
        val regex = "^([a-zA-Z0-9_\\-.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(]?)\$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(this)
        isEmail = matcher.matches()
    } catch (e: Exception) {
        isEmail = false
    }

    return isEmail

}

fun String.toMd5(): String {
    val textByteArray = toByteArray()
    val sb = StringBuffer()
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(textByteArray)
        val md5bytes = md.digest()
        for (b in md5bytes) {
            // Each byte is made unsigned and zero-padded to two hex digits, so the result is 32
            // upper-case characters. For example, -1 becomes 255, giving "ff", and 10 gives "0a".
            var md5bytes = b.toInt()
            if (md5bytes < 0) {
                md5bytes += 256
            }
            if (md5bytes < 16) sb.append("0")
            sb.append(Integer.toHexString(md5bytes))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return sb.toString().toUpperCase()
}

fun String?.isNumber(): Boolean {
    return try {
        // BigDecimal accepts forms such as "-0.5" and "1e3" but rejects surrounding spaces, so "
        // 1" gives false.
        if (this.isNullOrEmpty()) return false

        this?.run {
            BigDecimal(this)
        }
        true
    } catch (e: Exception) {
        false
    }
}
