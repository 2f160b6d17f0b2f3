/*
 * Handles the server's list of equipment on a hero and redraws the equipment screen from it. On a
 * successful result, it replaces the activity's useEquipmentList with the returned items. It then
 * shows the total power as the hero's own zhanli plus each item's zhanli. Last, it fills three
 * fixed slots, matched by bianhao 1 to 3. The observer reads activity.data and writes
 * activity.mBinding directly, so both need to be ready when the result arrives.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.view.View
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import java.math.BigDecimal

/**
 * Holds the activity itself rather than a callback, so every update goes straight to that
 * activity's fields and bound views.
 */
class AddHeroEquipmentActivityGetDataObserver(
    context: Context,
    private val activity: AddHeroEquipmentActivity
) :
    HttpObserverAdapter<HttpResult<List<GameEquipmentBean>>>(context) {

    /**
     * Rebuilds all state from this one result each time, so nothing from an earlier response is
     * left in the list or the slots.
     */
    override fun onResultOk(result: HttpResult<List<GameEquipmentBean>>) {

        // Clearing before addAll makes the list match the result exactly; duplicates in the result
        // are kept as they are.
        activity.useEquipmentList.clear()
        activity.useEquipmentList.addAll(result.result)

        // Worked example: a hero zhanli of "100" with two items of "20" and "30" folds to 50 and
        // shows "150". Items whose bianhao has no slot still count toward the total.
        activity.mBinding.tvZhanLi.text =
            activity.data.zhanli.toSafeBigDecimal().add(activity.useEquipmentList.fold(BigDecimal.valueOf(0)) { acc, element ->
                acc.add(
                    element.zhuangbei.zhanli.toSafeBigDecimal()
                )
            }).toPlainString()

        // first() throws when a slot has no equipment, which shows the empty slot instead
        try {
            // If two items share a bianhao, only the earlier one in the list is drawn in the slot.
            val bean = activity.useEquipmentList.first {
                it.bianhao == 1
            }
            activity.mBinding.ivEquipmentAdd1.visibility = View.GONE
            activity.mBinding.ivEquipment1.visibility = View.VISIBLE
            activity.mBinding.ivEquipmentDel1.visibility = View.VISIBLE
            activity.mBinding.llStar1.visibility = View.VISIBLE
            // Glide loads the image with the activity as its lifecycle owner.
            GlideApp.with(activity).load(bean.zhuangbei.img_url).into(activity.mBinding.ivEquipment1)
            // Star count follows zhuangbei.id. For id 3, stars one to three show and four and five
            // hide; an id below 1 hides all five while the star row stays visible.
            activity.mBinding.ivStar11.visibility = if (bean.zhuangbei.id >= 1) View.VISIBLE else View.GONE
            activity.mBinding.ivStar12.visibility = if (bean.zhuangbei.id >= 2) View.VISIBLE else View.GONE
            activity.mBinding.ivStar13.visibility = if (bean.zhuangbei.id >= 3) View.VISIBLE else View.GONE
            activity.mBinding.ivStar14.visibility = if (bean.zhuangbei.id >= 4) View.VISIBLE else View.GONE
            activity.mBinding.ivStar15.visibility = if (bean.zhuangbei.id >= 5) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            // The catch takes any Exception, not only the one from first(). An error after some
            // views were already switched to the filled state also ends here and resets the slot
            // to empty.
            activity.mBinding.ivEquipmentAdd1.visibility = View.VISIBLE
            activity.mBinding.ivEquipment1.visibility = View.GONE
            activity.mBinding.ivEquipmentDel1.visibility = View.GONE
            activity.mBinding.llStar1.visibility = View.GONE
        }

        // Slot 2 repeats the slot 1 pattern with its own views; its result does not depend on slot
        // 1.
        try {
            val bean = activity.useEquipmentList.first {
                it.bianhao == 2
            }
            activity.mBinding.ivEquipmentAdd2.visibility = View.GONE
            activity.mBinding.ivEquipment2.visibility = View.VISIBLE
            activity.mBinding.ivEquipmentDel2.visibility = View.VISIBLE
            activity.mBinding.llStar2.visibility = View.VISIBLE
            GlideApp.with(activity).load(bean.zhuangbei.img_url).into(activity.mBinding.ivEquipment2)
            activity.mBinding.ivStar21.visibility = if (bean.zhuangbei.id >= 1) View.VISIBLE else View.GONE
            activity.mBinding.ivStar22.visibility = if (bean.zhuangbei.id >= 2) View.VISIBLE else View.GONE
            activity.mBinding.ivStar23.visibility = if (bean.zhuangbei.id >= 3) View.VISIBLE else View.GONE
            activity.mBinding.ivStar24.visibility = if (bean.zhuangbei.id >= 4) View.VISIBLE else View.GONE
            activity.mBinding.ivStar25.visibility = if (bean.zhuangbei.id >= 5) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            activity.mBinding.ivEquipmentAdd2.visibility = View.VISIBLE
            activity.mBinding.ivEquipment2.visibility = View.GONE
            activity.mBinding.ivEquipmentDel2.visibility = View.GONE
            activity.mBinding.llStar2.visibility = View.GONE
        }

        // Slot 3 is the last slot, so an item with any other bianhao adds power but is never
        // drawn.
        try {
            val bean = activity.useEquipmentList.first {
                it.bianhao == 3
            }
            activity.mBinding.ivEquipmentAdd3.visibility = View.GONE
            activity.mBinding.ivEquipment3.visibility = View.VISIBLE
            activity.mBinding.ivEquipmentDel3.visibility = View.VISIBLE
            activity.mBinding.llStar3.visibility = View.VISIBLE
            GlideApp.with(activity).load(bean.zhuangbei.img_url).into(activity.mBinding.ivEquipment3)
            activity.mBinding.ivStar31.visibility = if (bean.zhuangbei.id >= 1) View.VISIBLE else View.GONE
            activity.mBinding.ivStar32.visibility = if (bean.zhuangbei.id >= 2) View.VISIBLE else View.GONE
            activity.mBinding.ivStar33.visibility = if (bean.zhuangbei.id >= 3) View.VISIBLE else View.GONE
            activity.mBinding.ivStar34.visibility = if (bean.zhuangbei.id >= 4) View.VISIBLE else View.GONE
            activity.mBinding.ivStar35.visibility = if (bean.zhuangbei.id >= 5) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            activity.mBinding.ivEquipmentAdd3.visibility = View.VISIBLE
            activity.mBinding.ivEquipment3.visibility = View.GONE
            activity.mBinding.ivEquipmentDel3.visibility = View.GONE
            activity.mBinding.llStar3.visibility = View.GONE
        }

    }
}
