package com.app.common.utils

import java.util.Locale

object ConvertUtil {

    /**
     * A countdown as minutes and seconds, "mm:ss": 754000 ms gives "12:34". Whole hours count into
     * the minutes (3723000 ms gives "62:03"); a negative time counts as 0.
     */
    fun generateStandardTime(timeMillis: Long): String {
        val totalSeconds = (timeMillis / 1000).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * A countdown as "HH:mm:ss": 3723000 ms gives "01:02:03". A negative time counts as 0.
     */
    fun generateStandardTimeFull(timeMillis: Long): String {
        val totalSeconds = (timeMillis / 1000).coerceAtLeast(0)
        return String.format(
            Locale.US,
            "%02d:%02d:%02d",
            totalSeconds / 3600,
            totalSeconds % 3600 / 60,
            totalSeconds % 60
        )
    }

    /**
     * 手机号 12345678901 -> 123****8901: the first 3 and the last 4 characters stay.
     */
    fun rePhone(phone: String): String = formatAnyString(3, 4, phone, "****")

    /**
     * 邮箱 name@qq.com -> ****@qq.com: the part before the last '@' is hidden. Text without '@'
     * comes back unchanged.
     */
    fun reEmail(email: String): String {
        val at = email.lastIndexOf('@')
        if (at < 0) return email
        return "****" + email.substring(at)
    }

    /**
     * Keeps the first start and the last end characters and puts symbol between them:
     * (3, 4, "abcdefghij", "****") gives "abc****ghij". Text no longer than start + end comes back
     * unchanged.
     */
    fun formatAnyString(start: Int, end: Int, str: String, symbol: String): String {
        if (start < 0 || end < 0 || str.length <= start + end) return str
        return str.substring(0, start) + symbol + str.substring(str.length - end)
    }

    /**
     * 昵称 abcidef -> ***i**f: only the middle and the last characters stay, every other one
     * becomes '*'. A single character stays as it is.
     */
    fun formatNickname(nickname: String): String {
        if (nickname.length <= 1) return nickname
        val middle = nickname.length / 2
        val last = nickname.length - 1
        val sb = StringBuilder()
        nickname.forEachIndexed { index, c ->
            sb.append(if (index == middle || index == last) c else '*')
        }
        return sb.toString()
    }
}
