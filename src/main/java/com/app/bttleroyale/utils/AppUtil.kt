package com.app.bttleroyale.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.app.common.ext.showShortInfoToast

object AppUtil {
    /**
     * Converts pixels to dp by dividing by screen density; 48px at density 2.0 gives 24dp.
     */
    fun px2dp(px: Float, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return px / density
    }

    /**
     * 通过customTab打开网页
     * @param context Context
     * @param url String
     */
    fun openBrowser(context: Context, url: String?) {
        // Any exception from building or launching the tab ends in a short "Error url" toast
        // instead of a crash.
        try {
            val builder = CustomTabsIntent.Builder(null)
            //设置地址栏和工具栏的背景颜色
            builder.setToolbarColor(Color.BLACK)
            builder.setShowTitle(true)
            val customTabsIntent: CustomTabsIntent = builder.build()
            //该方法在启动 CustomTabsActivity 时添加了 Intent.FLAG_ACTIVITY_NEW_TASK 标识
            customTabsIntent.setUseNewTask()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            showShortInfoToast(context = context,"Error url")
        }
    }

    /**
     * 跳转到 LiveChat 的在线客服页面
     */
    fun toOnlineServicePage(activity: Activity) =
        openBrowser(activity, "https://direct.lc.chat/YOUR_LICENSE_ID/")

}

/**
 * The Custom Tabs copy this file was written against had setUseNewTask; androidx.browser's
 * CustomTabsIntent takes the flag on its intent.
 */
private fun CustomTabsIntent.setUseNewTask() {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
