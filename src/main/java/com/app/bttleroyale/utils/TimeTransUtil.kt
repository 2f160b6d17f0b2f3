package com.app.bttleroyale.utils

import java.util.Locale

object TimeTransUtil {

    /**
     * Formats a count of seconds as mm:ss, or h:mm:ss from one hour on; 75 gives "01:15" and
     * 3725 gives "1:02:05". Negative counts show as "00:00".
     */
    fun stringForTime(totalSeconds: Int): String {
        val time = maxOf(totalSeconds, 0)
        val seconds = time % 60
        val minutes = time / 60 % 60
        val hours = time / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
