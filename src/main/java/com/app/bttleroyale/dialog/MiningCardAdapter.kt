/*
 * Shows a horizontal strip of mining cards inside MiningCardManageDialog and routes each tap back
 * to that dialog. Items come from the dialog's shared card list. A placeholder item flagged isAdd
 * becomes an "add" tile that opens the card selection screen. Each real card shows its image,
 * shard text, life value and progress. Tapping a card flips its isShowUnInstall flag in
 * MiningCardManageDialog.cardList and redraws the whole list, which reveals a masking layer with
 * uninstall and, for cards whose life is zero, activation buttons.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MiningCardSelectActivity
import com.app.bttleroyale.bean.BackpackCardBean
import com.app.bttleroyale.busevents.RefreshMiningCardEvent
import com.app.bttleroyale.databinding.RecyclerMiningCardManageBinding
import com.app.bttleroyale.ext.setSaturation
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.AppManager
import com.app.common.ext.isZero
import com.app.common.ext.trueDo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import org.greenrobot.eventbus.EventBus

/**
 * Holds the owning dialog so it can borrow its layoutInflater, Glide scope, strings, dialog host
 * and uninstallCard, and dismiss it after an add tap.
 */
class MiningCardAdapter(private val dialog: MiningCardManageDialog) : BaseQuickAdapter<BackpackCardBean, DataBindingHolder<RecyclerMiningCardManageBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerMiningCardManageBinding>,
        position: Int,
        item: BackpackCardBean?
    ) {
        // An isAdd item only shows the add label and add artwork, so every card-specific view is
        // hidden here; views are recycled, so a tile that last showed a card must have them
        // cleared.
        if (item?.isAdd == true) {
            holder.binding.rlInfo.visibility = View.GONE
            holder.binding.vMaskingLayer.visibility = View.GONE
            holder.binding.tvUninstall.visibility = View.GONE
            holder.binding.tvActivation.visibility = View.GONE
            holder.binding.tvAdd.visibility = View.VISIBLE
            holder.binding.ivCard.setImageResource(R.drawable.main_app_bg_mining_card_add)
            holder.binding.root.setOnClickListener {
                // Falls back to the app manager's top activity when the dialog is no longer
                // attached to one, so the selection screen can still be launched.
                dialog.activity.also { activity ->
                    //打开选卡页面
                    (activity ?: AppManager.getAppManager().topActivity)?.also { activity2 ->
                        activity2.startActivity(
                            Intent(
                                activity2,
                                MiningCardSelectActivity::class.java
                            )
                        )
                        trueDo(false) { activity2.finish() }
                    }
                }
                // The dialog closes whether or not any activity was found to start the selection
                // screen.
                dialog.dismiss()
            }
        } else {
            holder.binding.tvAdd.visibility = View.GONE
            holder.binding.rlInfo.visibility = View.VISIBLE
            GlideApp.with(dialog).load(item?.card_img_url).into(holder.binding.ivCard)
            holder.binding.tvSpaceShard.text = item?.spal_shard
            holder.binding.tvLifeValue.text = item?.life.toString()
            holder.binding.pBLifeValue.progress = item?.lifeProgress ?: 0
            // The uninstall label follows the masking layer, so both appear only for the card
            // whose isShowUnInstall is set.
            holder.binding.vMaskingLayer.visibility = if (item?.isShowUnInstall == true) View.VISIBLE else View.GONE
            holder.binding.tvUninstall.visibility = if (holder.binding.vMaskingLayer.isVisible) View.VISIBLE else View.GONE
            // A card with zero life is drawn in greyscale (saturation 0). It offers activation
            // only while its uninstall overlay is open. For example, life "0" with the overlay
            // open shows both buttons, while life "3" never shows activation.
            if (item?.life.toSafeBigDecimal().isZero()) {
                holder.binding.ivCard.setSaturation(0f)
                holder.binding.tvActivation.visibility = if (holder.binding.tvUninstall.isVisible) View.VISIBLE else View.GONE
            } else {
                holder.binding.ivCard.setSaturation(1f)
                holder.binding.tvActivation.visibility = View.GONE
            }
            holder.binding.tvUninstall.setOnClickListener {
                // Uninstalling goes through a confirmation WarnDialog; only its confirm action
                // calls the dialog's uninstallCard with this card.
                item?.also { cardSource ->
                    dialog.showAppDialog(
                        WarnDialog.newInstance(
                            content = dialog.getString(R.string.main_app_uninstall_card_prompt),
                            confirmFun = { dialog.uninstallCard(cardSource) }
                        )
                    )
                }
            }
            holder.binding.tvActivation.setOnClickListener {
                item?.also { card_source ->
                    dialog.showAppDialog(
                        ActivateCardDialog.newInstance(card_source).apply {
                            // After activation is confirmed, a RefreshMiningCardEvent is posted
                            // instead of changing the list here.
                            confirmFun = { EventBus.getDefault().post(RefreshMiningCardEvent()) }
                        }
                    )
                }
            }
            holder.binding.root.setOnClickListener {
                // Works on the shared companion list by index, not on this adapter's own items.
                // Tapping position 1 twice opens and then closes its overlay, and any other card's
                // overlay is closed at the same time. The position was captured at bind time, and
                // the full notifyDataSetChanged below rebinds every row, so the captured values
                // stay current.
                MiningCardManageDialog.cardList.forEachIndexed { index, bean ->
                    if (index == position) bean.isShowUnInstall = !bean.isShowUnInstall
                    else bean.isShowUnInstall = false
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Inflates with the dialog's layoutInflater. Every row uses the same binding type, whether it
     * is an add tile or a card.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerMiningCardManageBinding> =
        DataBindingHolder(RecyclerMiningCardManageBinding.inflate(dialog.layoutInflater, parent, false))

}
