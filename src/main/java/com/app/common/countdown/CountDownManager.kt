/*
 * Runs countdown tasks on an RxJava interval, keyed by each task's ID, and reports start, each
 * remaining count and the end through the task's listeners. Two maps share that ID key: one holds
 * the running task and the other its subscription. Only stop removes entries, and it acts only
 * when a subscription is stored. A count reaching zero or an error ends a task through stop with
 * the end callback, while an outside stop skips that callback by default.
 */
package com.app.common.countdown

import com.app.common.ext.logTag
import com.app.common.rx.ObserverAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 倒计时管理类
 */
object CountDownManager {
    private val TAG = "CountDownManager"

    /**
     * 保存所有启动的定时器
     */
    private val countDownTaskHashMap = HashMap<String, CountDownTask>()

    /**
     * 定时器的流
     */
    private val countDownTaskDisposableHashMap = HashMap<String, Disposable>()

    /**
     * 启动定时器任务
     * @param  countDownTask 倒计时任务类
     */
    fun start(countDownTask: CountDownTask) {
        countDownTask.isStop = false
        // A zero total fires only the end callback; it registers nothing and leaves any running
        // task with the same ID untouched.
        if (countDownTask.totalTime == 0L) {
            tryCatchInvokeEnd(countDownTask)
            return
        }
        // Restarting an ID silently stops the old run without its end callback.
        if (countDownTaskHashMap.containsKey(countDownTask.getCountDownTaskId())) {
            stop(countDownTaskHashMap[countDownTask.getCountDownTaskId()]!!)
        }
        countDownTaskHashMap[countDownTask.getCountDownTaskId()] = countDownTask
        countDownTask.isStop = false
        // The interval emits 0, 1, 2 and so on, the first immediately, so totalTime counts
        // emissions rather than time units; with totalTime 3 and a 2-second interval, map yields
        // 3, 2, 1, 0 and the end fires about 6 seconds in.
        Observable.interval(0, countDownTask.intervalTime, countDownTask.timeUnit)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    tryCatchInvokeStart(countDownTask)
                    // stop finds this run only after this entry is stored on subscription.
                    countDownTaskDisposableHashMap[countDownTask.getCountDownTaskId()] = disposable
                }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .map {
                    // 10, 9, 8, 7
                    countDownTask.totalTime - it
                }
                .subscribe(object : ObserverAdapter<Any>() {
                    override fun onNext(countDownTime: Any) {
                        try {
                            countDownTime as Long
                            // The zero emission is not reported as a tick; stop disposes the
                            // interval and fires the end callback.
                            if (countDownTime <= 0) {
                                stop(countDownTask, false)
                            } else {
                                // Counts that arrive after the task was stopped are dropped.
                                if (countDownTask.isStop) return
                                tryCatchInvokeNext(countDownTask, countDownTime)
                            }
                        } catch (e: Exception) {
                            onError(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        stop(countDownTask, false)
                    }
                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 停止指定的定时器任务
     * @param  countDownTask
     * @param  notCallBackEndListener
     */
    fun stop(countDownTask: CountDownTask, notCallBackEndListener: Boolean = true) {
        // With no stored subscription for this ID nothing changes and no end callback fires, so a
        // second stop does nothing.
        countDownTaskDisposableHashMap[countDownTask.getCountDownTaskId()]?.apply {
            countDownTask.isStop = true
            dispose()
            countDownTaskDisposableHashMap.remove(countDownTask.getCountDownTaskId())
            countDownTaskHashMap.remove(countDownTask.getCountDownTaskId())
            // The flag is negated, so passing false is what invokes the end listener.
            if (!notCallBackEndListener) {
                tryCatchInvokeEnd(countDownTask)
            }
            TAG.logTag().i("总共: %s 停止countDownTask: %s", countDownTaskDisposableHashMap.size, countDownTask.getCountDownTaskId())
        }
    }

    /**
     * 开始回调
     * @param  countDownTask
     */
    private fun tryCatchInvokeStart(countDownTask: CountDownTask) {
        // Listener exceptions are printed and swallowed, so a failing callback does not reach
        // onError or end the countdown.
        try {
            countDownTask.taskStartListener?.invoke(countDownTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束回调
     * @param  countDownTask
     */
    private fun tryCatchInvokeEnd(countDownTask: CountDownTask) {
        try {
            countDownTask.taskEndListener?.invoke(countDownTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 执行回调
     * @param  countDownTask
     * @param  countDownTime 剩余时间
     */
    internal fun tryCatchInvokeNext(countDownTask: CountDownTask, countDownTime: Long) {
        try {
            countDownTask.taskNextListener?.invoke(countDownTask, countDownTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
