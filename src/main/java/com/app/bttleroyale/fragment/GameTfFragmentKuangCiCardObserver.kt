/*
 * Shows the prompt only when the returned `wakuang_list` holds fewer than 7 entries, so 5 entries
 * show it and 7 hide it, and formats the prompt text with that same limit of 7.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.View
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MiningCardBean
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class GameTfFragmentKuangCiCardObserver(context: Context, private val fragment: GameTfFragment) :
    HttpObserverAdapter<HttpResult<MiningCardBean>>(context) {
    override fun onResultOk(result: HttpResult<MiningCardBean>) {
        fragment.run {
            mBinding.tvPrompt.apply {
                visibility = if (result.result.wakuang_list.size < 7) View.VISIBLE else View.GONE
                text = context.getString(R.string.main_app_dsahjkdsjakdjsakd).format(7)
            }
        }
    }
}
