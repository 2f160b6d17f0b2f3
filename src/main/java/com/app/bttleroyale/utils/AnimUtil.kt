package com.app.bttleroyale.utils

import kotlin.random.Random

object AnimUtil {

    /**
     * A random whole number from min to max, both included.
     */
    fun getRandomIntRange(min: Int, max: Int): Int = Random.nextInt(min, max + 1)
}
