package com.app.bttleroyale.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.bttleroyale.databinding.RecyclerPutInSsBinding
import com.app.common.utils.Preference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 投入SS列表: the amounts that can be put in. The amount saved as the chosen one is
 * highlighted the way the amount input is while it is chosen; notifyDataSetChanged redraws the
 * highlight after the choice changes.
 */
class PutInSSAdapter : BaseQuickAdapter<String, DataBindingHolder<RecyclerPutInSsBinding>>() {

    private val selectPutInSS: String by Preference("selectPutInSS", "--")

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerPutInSsBinding> {
        return DataBindingHolder(
            RecyclerPutInSsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerPutInSsBinding>,
        position: Int,
        item: String?
    ) {
        val select = item != null && item == selectPutInSS
        holder.binding.tvSS.text = item
        holder.binding.tvSS.setTextColor(if (select) Color.parseColor("#131313") else Color.WHITE)
        holder.binding.tvSS.setBackgroundColor(if (select) Color.parseColor("#0DF5E3") else Color.TRANSPARENT)
    }
}
