/*
 * Wraps BigDecimal arithmetic so each result is set to a fixed scale, two decimal places by
 * default, with a chosen rounding mode, returned either as a BigDecimal or as a plain string
 * without exponent notation. Both division helpers test each operand with isZero first and return
 * zero at the requested scale instead of dividing, so a zero divisor does not throw.
 */
package com.app.common.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal精度扩展
 *
 * @param precision 保留精度
 * @param roundingMode 抹零方式
 * @return 指定位数小数后的内容
 */
fun BigDecimal.precision(precision: Int, roundingMode: RoundingMode = RoundingMode.DOWN) =
    this.setScale(precision, roundingMode).toPlainString()

/**
 * 精度扩展
 *
 * @param precision 保留精度
 * @param roundingMode 抹零方式
 * @return 指定位数小数后的内容
 */
fun BigDecimal.precisionV2(precision: Int, roundingMode: RoundingMode = RoundingMode.DOWN) =
    this.setScale(precision, roundingMode)

/**
 * BigDecimal already has a member add(BigDecimal), so a call passing only other resolves to that
 * member and is not rescaled; this extension runs only when precision or roundingMode is given.
 */
fun BigDecimal.add(other: BigDecimal, precision: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): BigDecimal =
    this.add(other).setScale(precision, roundingMode)

fun BigDecimal.sub(other: BigDecimal, precision: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): BigDecimal =
    this.subtract(other).setScale(precision, roundingMode)

/**
 * Defaults to HALF_UP, while mulWithPlainString defaults to DOWN: 1.5 times 1.01 is 1.515, which
 * becomes 1.52 here and "1.51" there.
 */
fun BigDecimal.mul(other: BigDecimal, precision: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal =
    this.multiply(other).setScale(precision, roundingMode)

/**
 * 被除数或除数为0时返回0
 */
fun BigDecimal.div(other: BigDecimal, precision: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): BigDecimal =
    when (this.isZero() || other.isZero()) {
        true -> BigDecimal.valueOf(0).setScale(precision, roundingMode)
        // Scale and rounding are applied by divide itself, so 10 divided by 3 at precision 2 with
        // DOWN gives 3.33.
        false -> this.divide(other, precision, roundingMode)
    }

fun BigDecimal.addWithPlainString(
    other: BigDecimal,
    precision: Int = 2,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String = this.add(other).setScale(precision, roundingMode).toPlainString()

fun BigDecimal.subWithPlainString(
    other: BigDecimal,
    precision: Int = 2,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String = this.subtract(other).setScale(precision, roundingMode).toPlainString()

fun BigDecimal.mulWithPlainString(
    other: BigDecimal,
    precision: Int = 2,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String = this.multiply(other).setScale(precision, roundingMode).toPlainString()

/**
 * 被除数或除数为0时返回0
 */
fun BigDecimal.divWithPlainString(
    other: BigDecimal,
    precision: Int = 2,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    return when (this.isZero() || other.isZero()) {
        true -> BigDecimal.valueOf(0).setScale(precision, roundingMode).toPlainString()
        false -> this.divide(other, precision, roundingMode).toPlainString()
    }
}

/**
 * compareTo ignores scale, so 0.00 counts as zero, whereas equals against BigDecimal.ZERO would
 * not match it.
 */
fun BigDecimal.isZero() = this.compareTo(BigDecimal.ZERO) == 0
