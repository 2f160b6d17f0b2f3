/*
 * Holds one flag, true until setNormal clears it, readable anywhere but writable only here.
 */
package com.app.bttleroyale.app

object AppStatusManager {
    var isRecycle: Boolean = true
        private set

    fun setNormal() {
        isRecycle = false
    }

}
