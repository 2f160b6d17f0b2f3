/*
 * Timber tree that writes to Logcat. Messages shorter than 4000 characters are printed whole.
 * Longer ones are cut at each newline and then into chunks of at most 4000 characters. Assert
 * priority goes through Log.wtf and every other priority through Log.println.
 */
package com.app.common.http.log.timber

import android.util.Log
import timber.log.Timber

class AppTree : Timber.Tree() {
    /** 过滤指定逻辑 可以过滤任何你想过滤的tag */
    private val filterTags = listOf<String>()

    /** 日志支持最大字符数 */
    private val MAX_LOG_LENGTH = 4000

    /** 日志tag */
    companion object {
        val TAG_WEB_SCOKET = "web_scoket"
        val TAG_FOREGROUND_TIME = "foreground_time"
        val TAG_SECURITY = "security"
    }

    /**
     * 重写log方法，超长日志按换行及最大长度拆分打印
     */
    //打印方法，输出日志
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        //过滤指定TAG
        if (filterTags.contains(tag)) {
            return
        }
        // 判断数据长度是否超过日志最大限制，没有超过走正常逻辑
        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
        } else {
            // 超过字符数的，拆分循环打印
            // 换行位置
            var newline: Int
            var i = 0
            val length = message.length

            while (i < length) {
                // 查找换行符位置
                newline = message.indexOf('\n', i)
                // 如果找不到就到数据完
                newline = if (newline != -1) newline else length
                // For a 9000-character message with no newline, newline is 9000 and the chunks are
                // 0–4000, 4000–8000 and 8000–9000. After that, i becomes 9001 and the outer loop
                // ends.
                do {
                    // 结束位置，根据最大长度找出结束位置
                    val end = Math.min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                // This steps over the newline character itself, so it is never printed in a chunk.
                i++
            }
        }
    }
}
