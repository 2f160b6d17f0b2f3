/*
 * Draws the preset top-up amounts as chips and highlights the one equal to TopUpActivity's mMoney.
 * Tapping a chip stores its text in mMoney and redraws all chips, so only the new match stays
 * highlighted.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.RecyclerTopUpMoneyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TopUpMoneyAdapter(private val activity: TopUpActivity) :
    BaseQuickAdapter<String, DataBindingHolder<RecyclerTopUpMoneyBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<RecyclerTopUpMoneyBinding>, position: Int, item: String?) {
        item?.let {
            // This is a plain string comparison, so a typed "100.00" does not match the chip
            // "100". Typing in the amount field does not redraw the chips by itself.
            val isSelect = it == activity.mMoney
            holder.binding.root.setBackgroundResource(if (isSelect) R.drawable.main_app_bg_money_select_true else R.drawable.main_app_bg_item_v2)
            holder.binding.tvMoney.text = it
            holder.binding.root.setOnClickListener {
                activity.mMoney = item
                // A full refresh is needed because the previously highlighted chip may be any row.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerTopUpMoneyBinding> {
        return DataBindingHolder(RecyclerTopUpMoneyBinding.inflate(activity.layoutInflater, parent, false))
    }
}
