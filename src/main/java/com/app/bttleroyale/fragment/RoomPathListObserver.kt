/*
 * Collects parsed room paths: each emitted list of path points is appended to the owner's
 * roomPathList in arrival order and logged. Cast failures and stream errors go to errorHandler.
 */
package com.app.bttleroyale.fragment

import com.app.common.ext.logTag
import com.app.common.rx.ObserverAdapter

class RoomPathListObserver(
    private val errorHandler: (e: Throwable) -> Unit,
    private val completeHandler: () -> Unit,
    private val owner: BattleRoyaleFragment,
) : ObserverAdapter<Any>() {
    override fun onNext(result: Any) {
        try {
            // The cast checks only that result is a List, because generic element types are erased
            // at runtime.
            result as List<RoleInfo.Path>
            owner.roomPathList.add(result)
            logTag("解析路径文件").i(result.joinToString())
        } catch (e: Exception) {
            errorHandler.invoke(e)
        }
    }

    override fun onError(e: Throwable) {
        errorHandler.invoke(e)
    }

    override fun onComplete() {
        super.onComplete()
        completeHandler.invoke()
    }

}
