package com.app.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceIdUtil {

    /**
     * A device id that stays the same across launches and reinstalls of the app: a name-based
     * UUID (without dashes) from ANDROID_ID and the device's build fields. No permission is needed.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceUUID(context: Context): String {
        val androidId = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
        val seed = androidId + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT
        return UUID.nameUUIDFromBytes(seed.toByteArray(Charsets.UTF_8)).toString().replace("-", "")
    }
}
