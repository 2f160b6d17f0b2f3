package com.app.common.utils

import java.io.Writer

object StringEscapeUtil {

    /**
     * Writes str with its Java escapes undone: \n \t \r \b \f \' \" \\, octal \0 to \377 and
     * unicode \uXXXX. A backslash before any other character is dropped and the character kept;
     * a trailing lone backslash is kept.
     */
    fun unescapeJava(out: Writer, str: String?) {
        if (str == null) return
        var i = 0
        val length = str.length
        while (i < length) {
            val c = str[i]
            if (c != '\\' || i == length - 1) {
                out.write(c.code)
                i++
                continue
            }
            val next = str[i + 1]
            i += 2
            when (next) {
                'n' -> out.write('\n'.code)
                't' -> out.write('\t'.code)
                'r' -> out.write('\r'.code)
                'b' -> out.write('\b'.code)
                'f' -> out.write(0x0c)
                'u' -> {
                    // "\uu0041" is a valid Java escape too: extra u's are skipped.
                    while (i < length && str[i] == 'u') i++
                    if (i + 4 > length) {
                        throw IllegalArgumentException("Less than 4 hex digits in unicode escape: " + str.substring(i - 2))
                    }
                    val hex = str.substring(i, i + 4)
                    val code = hex.toIntOrNull(16)
                        ?: throw IllegalArgumentException("Unable to parse unicode value: $hex")
                    out.write(code)
                    i += 4
                }

                in '0'..'7' -> {
                    // Up to three octal digits, at most \377.
                    var end = i
                    val maxEnd = if (next <= '3') i + 2 else i + 1
                    while (end < length && end < maxEnd && str[end] in '0'..'7') end++
                    out.write((next + str.substring(i, end)).toInt(8))
                    i = end
                }

                else -> out.write(next.code)
            }
        }
    }
}
