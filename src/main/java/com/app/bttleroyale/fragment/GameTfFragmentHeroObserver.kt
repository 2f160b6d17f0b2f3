/*
 * On a successful hero request, sums the `zhanli` of every entry in `wakuang_list` plus the
 * `zhanli` of each entry's equipment, and stores the total as a plain string on GameTroopDialog.
 * It copies the same list into GameTroopDialog.cardList and GameTfFragment.heroList, which are
 * shared static lists that are cleared and refilled. The events posted afterward come after both
 * copies, so any listener that reads those lists sees the new data.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import com.app.bttleroyale.bean.HeroIndexBean
import com.app.bttleroyale.busevents.RefreshGameTroopDialogEvent
import com.app.bttleroyale.busevents.TfGameCallFunEvent
import com.app.bttleroyale.dialog.GameTroopDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.ext.toIntSafe
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class GameTfFragmentHeroObserver(context: Context, private val fragment: GameTfFragment) :
    HttpObserverAdapter<HttpResult<HeroIndexBean>>(context) {
    override fun onResultOk(result: HttpResult<HeroIndexBean>) {
        // The `!!` throws if the response has no list.
        val list = result.result.wakuang_list!!
        var cardZhanLi = BigDecimal.valueOf(0L)
        for (item in list) {
            cardZhanLi = cardZhanLi.add(item.zhanli.toSafeBigDecimal())
        }
        var equipZhanLi = BigDecimal.valueOf(0L)
        for (item in list) {
            var itemZhanLi = BigDecimal.valueOf(0L)
            for (zhuangbei in item.zhuangbei_list) {
                itemZhanLi = itemZhanLi.add(zhuangbei.zhuangbei.zhanli.toSafeBigDecimal())
            }
            equipZhanLi = equipZhanLi.add(itemZhanLi)
        }
        val totalZhanLi = cardZhanLi.add(equipZhanLi)
        // toPlainString never uses exponent notation, so a value like 1.5E+3 is written as 1500.
        GameTroopDialog.zhanLi = totalZhanLi.toPlainString()

        GameTroopDialog.cardList.run {
            clear()
            addAll(list)
        }

        GameTfFragment.heroList.run {
            clear()
            addAll(list)

            if (size > 1) {
                // Sorts by `level` parsed as an integer, highest first; the sort is stable, so
                // equal levels keep the server's order.
                sortByDescending {
                    it.level.toIntSafe()
                }
            }
        }
        EventBus.getDefault().post(RefreshGameTroopDialogEvent())
        EventBus.getDefault().post(TfGameCallFunEvent(fragment.mCurrentSelectRoomIndex, TfGameCallFunEvent.setHeroData))
        fragment.refreshTroopInfo()
    }
}
