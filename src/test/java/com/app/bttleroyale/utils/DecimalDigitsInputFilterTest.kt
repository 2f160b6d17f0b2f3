/*
 * Checks on a real EditText that DecimalDigitsInputFilter(20, 0) drops a decimal point and stops
 * input after twenty digits.
 */
package com.app.bttleroyale.utils

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecimalDigitsInputFilterTest {

    /**
     * The exchange count and the put-in amount take DecimalDigitsInputFilter(20, 0): whole
     * numbers of at most 20 digits.
     */
    @Test
    fun amountFieldTakesWholeNumbersOfTwentyDigitsAtMost() {
        val amount = EditText(RuntimeEnvironment.getApplication())
        amount.filters = arrayOf(DecimalDigitsInputFilter(20, 0))

        "12.5".forEach { amount.text.append(it) }
        // Each appended character passes through the filter on its own, and with zero decimals the
        // dot is refused, so "12.5" leaves "125".
        assertEquals("125", amount.text.toString())

        amount.setText("")
        "123456789012345678901".forEach { amount.text.append(it) }
        // The twenty-first digit, a 1, is dropped and the first twenty stay.
        assertEquals("12345678901234567890", amount.text.toString())
    }
}
