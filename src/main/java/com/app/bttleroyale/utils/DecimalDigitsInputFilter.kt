package com.app.bttleroyale.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Limits an amount field to digitsBeforeZero digits before the decimal point and
 * digitsAfterZero after it. With digitsAfterZero 0 no point is accepted, so only whole numbers
 * can be typed. An edit that would break the limit is dropped whole.
 */
class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern: Pattern = Pattern.compile(
        if (digitsAfterZero > 0) "[0-9]{0,$digitsBeforeZero}(\\.[0-9]{0,$digitsAfterZero})?"
        else "[0-9]{0,$digitsBeforeZero}"
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text the field would hold after this edit
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matcher(result).matches()) null else ""
    }
}
