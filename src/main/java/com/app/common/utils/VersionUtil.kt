package com.app.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object VersionUtil {

    /**
     * The installed app's versionName, or "" if it has none.
     */
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }

    /**
     * The package info of the apk file at path, or null when it is not a readable apk.
     */
    fun getApkInfo(context: Context, path: String): PackageInfo? {
        return context.packageManager.getPackageArchiveInfo(path, 0)
    }

    /**
     * Whether a downloaded apk is the update that was offered: it is this app's package and its
     * versionName is versionName.
     */
    fun compare(apkInfo: PackageInfo?, context: Context, versionName: String?): Boolean {
        if (apkInfo == null || versionName.isNullOrEmpty()) return false
        return apkInfo.packageName == context.packageName && apkInfo.versionName == versionName
    }

    /**
     * Opens the system installer on the apk at path, shared through the app's FileProvider
     * (authority "<package>.fileProvider") from Android 7 on. A missing context or file does
     * nothing.
     */
    fun install(context: Context?, path: String?) {
        if (context == null || path.isNullOrEmpty()) return
        val file = File(path)
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
