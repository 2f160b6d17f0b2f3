/*
 * Describes one countdown for CountDownManager: its length, tick interval and unit, an ID that
 * defaults to a random UUID, and optional start, tick and end callbacks. isStop starts true and is
 * managed by the manager.
 */
package com.app.common.countdown

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * @Description: 倒计时任务类
 */
class CountDownTask(
        val totalTime: Long, // 倒计时总时间
        val intervalTime: Long, // 倒计时时间间隔
        val timeUnit: TimeUnit, // 时间单位
        //根据某个对象获取该对象的唯一标识（可以是Activity对象也可以是Activity对象哈希码Activity.hashCode()）
        private val tag: String = UUID.randomUUID().toString() // tag 用于区分是哪个页面的定时器
) : LifecycleObserver {

    /**
     * 是否暂停倒计时
     */
    var isStop = true

    var taskStartListener: ((task: CountDownTask) -> Unit)? = null // 定时器开始监听

    var taskNextListener: ((task: CountDownTask, time: Long) -> Unit)? = null // 定时器执行中监听

    var taskEndListener: ((task: CountDownTask) -> Unit)? = null // 定时器结束监听

    /**
     * 返回定时器ID
     */
    fun getCountDownTaskId() = tag

    /**
     * Once added as an observer to a lifecycle, the task stops when its owner is destroyed, using
     * the default flag, so the end listener is not called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        CountDownManager.stop(this)
    }
}
