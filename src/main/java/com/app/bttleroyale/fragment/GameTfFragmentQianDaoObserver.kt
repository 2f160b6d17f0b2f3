/*
 * Shows the vQianDaoPoint dot unless the response's `qiandao` equals "2"; any other value, null
 * included, leaves it visible.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.View
import com.app.bttleroyale.bean.IsQiandaoBean
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class GameTfFragmentQianDaoObserver(context: Context, private val fragment: GameTfFragment) :
    HttpObserverAdapter<HttpResult<IsQiandaoBean>>(context) {
    override fun onResultOk(result: HttpResult<IsQiandaoBean>) {
        val res = result.result
        fragment.mBinding.vQianDaoPoint.visibility = if (res.qiandao == "2") View.GONE else View.VISIBLE
    }
}
