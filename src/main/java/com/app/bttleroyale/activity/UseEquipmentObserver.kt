/*
 * On a successful equip request, broadcasts RefreshGameHeroEvent through the default EventBus and
 * then asks AddHeroEquipmentActivity to reload with getData(true), the same two steps
 * UninstallEquipmentObserver takes after unequipping.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.busevents.RefreshGameHeroEvent
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter
import org.greenrobot.eventbus.EventBus

class UseEquipmentObserver(
    context: Context, private val activity: AddHeroEquipmentActivity
) : HttpObserverAdapter<HttpResult<*>>(context) {
    override fun onResultOk(result: HttpResult<*>) {
        EventBus.getDefault().post(RefreshGameHeroEvent())
        activity.getData(true)
    }
}
