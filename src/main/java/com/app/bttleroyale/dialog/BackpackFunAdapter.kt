/*
 * Turns each integer code in the dialog's list into one action row of the backpack action sheet,
 * where the code picks the icon, title, description and click behaviour. Codes 1, 2, 3, 6 and 7
 * open another screen from the dialog's activity, or from AppManager's top activity when the
 * dialog has none. Codes 4 and 5 instead post tab-switch events on the default EventBus. Each
 * click path that runs to its end dismisses the owning dialog, and code 1 also forwards the
 * dialog's data under the "data" key.
 */
package com.app.bttleroyale.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BackpackSellActivity
import com.app.bttleroyale.activity.OpenBlindBoxActivity
import com.app.bttleroyale.activity.OpenBlindBoxEquipmentActivity
import com.app.bttleroyale.activity.OpenBlindBoxHeroActivity
import com.app.bttleroyale.activity.PuzzleActivity
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.busevents.GameTabSelectEvent
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.RecyclerBackpackFunBinding
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.fragment.GameFragment
import com.app.bttleroyale.fragment.MiningFragment
import com.app.common.AppManager
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the owning BackpackFunDialog to reach its strings, layout inflater, hosting activity and
 * data, and to dismiss it after an action; the adapter's items are the action codes the dialog
 * adds, not beans.
 */
class BackpackFunAdapter(private val dialog: BackpackFunDialog) : BaseQuickAdapter<Int, DataBindingHolder<RecyclerBackpackFunBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerBackpackFunBinding>,
        position: Int,
        item: Int?
    ) {
        // Codes come from BackpackFunDialog.initLister. Codes 2, 6 and 7 share one icon and title
        // and differ only in description and target screen; any other value binds nothing to the
        // row.
        when(item) {
            1 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_1)
                    tvTitle.text = dialog.getString(R.string.main_app_sell)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_1)
                    root.setOnClickListener {
                        // Only cards are checked before selling. A card whose cardinfo.life
                        // differs from source_life, for example life 3 against source_life 5, gets
                        // a toast and no sell screen; other bean types skip this check.
                        if (dialog.data is BackpackCardBean) {
                            val data = dialog.data as BackpackCardBean
                            if (data.cardinfo.life != data.source_life) {
                                val msg = dialog.getString(R.string.main_app_card_sell_prompt)
                                showShortInfoToast(dialog, msg)
                                // Returning here skips dismiss(), so the dialog stays open.
                                return@setOnClickListener
                            }
                        }
                        val activity = dialog.requireActivity()
                        // When notConnectWallet() reports true the click ends here, also without
                        // dismissing the dialog.
                        if (activity.notConnectWallet()){
                            return@setOnClickListener
                        }
                        val bundle = Bundle()
                        // The sell screen receives the same Serializable the dialog was created
                        // with, under the same "data" key that newInstance uses.
                        bundle.putSerializable("data", dialog.data)
                        // dialog.activity is null once the fragment is detached, and AppManager's
                        // top activity then serves as the context for startActivity. If both are
                        // null, no screen opens but the dialog is still dismissed.
                        var mActivity: Activity? = dialog.activity
                        if (mActivity == null) {
                            mActivity = AppManager.getAppManager().topActivity
                        }
                        if (mActivity != null) {
                            val it = Intent(mActivity, BackpackSellActivity::class.java)
                            it.putExtras(bundle)
                            mActivity.startActivity(it)
                            false.trueDo { mActivity?.finish() }
                        }
                        // Dismissal comes after startActivity and runs whether or not a screen was
                        // launched.
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_2)
                    tvTitle.text = dialog.getString(R.string.main_app_open_blind_box)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_2)
                    root.setOnClickListener {
                        // Same activity fallback as the sell action, but this Intent carries no
                        // extras, so the screen gets nothing about the clicked item.
                        var mActivity: Activity? = dialog.activity
                        if (mActivity == null) {
                            mActivity = AppManager.getAppManager().topActivity
                        }
                        if (mActivity != null) {
                            val it = Intent(mActivity, OpenBlindBoxActivity::class.java)
                            mActivity?.startActivity(it)
                            false.trueDo { mActivity?.finish() }
                        }
                        dialog.dismiss()
                    }
                }
            }
            3 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_3)
                    tvTitle.text = dialog.getString(R.string.main_app_exchange)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_3)
                    root.setOnClickListener {
                        var mActivity: Activity? = dialog.activity
                        if (mActivity == null) {
                            mActivity = AppManager.getAppManager().topActivity
                        }
                        if (mActivity != null) {
                            val it = Intent(mActivity, PuzzleActivity::class.java)
                            mActivity?.startActivity(it)
                            false.trueDo { mActivity?.finish() }
                        }
                        dialog.dismiss()
                    }
                }
            }
            4 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_4)
                    tvTitle.text = dialog.getString(R.string.main_app_mining)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_4)
                    root.setOnClickListener {
                        // Posts two events in order: MainTabSelectEvent first selects
                        // MainActivity.miningPosition, then MiningTabSelectEvent selects
                        // MiningFragment.miningPosition. No activity is started here; the switch
                        // is left to the events' subscribers.
                        EventBus.getDefault().post(MainTabSelectEvent(MainActivity.miningPosition))
                        EventBus.getDefault().post(MiningTabSelectEvent(MiningFragment.miningPosition))
                        dialog.dismiss()
                    }
                }
            }
            5 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_5)
                    tvTitle.text = dialog.getString(R.string.main_app_join_ta_fang)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_5)
                    root.setOnClickListener {
                        // Same two-step pattern as code 4: the main tab at
                        // MainActivity.battleRoyalePosition, then the game tab at
                        // GameFragment.tfPosition.
                        EventBus.getDefault().post(MainTabSelectEvent(MainActivity.battleRoyalePosition))
                        EventBus.getDefault().post(GameTabSelectEvent(GameFragment.tfPosition))
                        dialog.dismiss()
                    }
                }
            }
            6 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_2)
                    tvTitle.text = dialog.getString(R.string.main_app_open_blind_box)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_6)
                    root.setOnClickListener {
                        var mActivity: Activity? = dialog.activity
                        if (mActivity == null) {
                            mActivity = AppManager.getAppManager().topActivity
                        }
                        if (mActivity != null) {
                            val it = Intent(mActivity, OpenBlindBoxHeroActivity::class.java)
                            mActivity?.startActivity(it)
                            false.trueDo { mActivity?.finish() }
                        }
                        dialog.dismiss()
                    }
                }
            }
            7 -> {
                holder.binding. run {
                    ivFun.setImageResource(R.drawable.main_app_ic_backpack_fun_2)
                    tvTitle.text = dialog.getString(R.string.main_app_open_blind_box)
                    tvContent.text = dialog.getString(R.string.main_app_backpack_fun_content_7)
                    root.setOnClickListener {
                        var mActivity: Activity? = dialog.activity
                        if (mActivity == null) {
                            mActivity = AppManager.getAppManager().topActivity
                        }
                        if (mActivity != null) {
                            val it = Intent(mActivity, OpenBlindBoxEquipmentActivity::class.java)
                            mActivity?.startActivity(it)
                            false.trueDo { mActivity?.finish() }
                        }
                        dialog.dismiss()
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerBackpackFunBinding> {
        // Inflates with the dialog's layoutInflater and attachToParent false, because the
        // RecyclerView attaches the row itself; viewType is not used since every code shares one
        // row layout.
        return DataBindingHolder(
            RecyclerBackpackFunBinding.inflate(
                dialog.layoutInflater,
                parent,
                false
            )
        )
    }
}
