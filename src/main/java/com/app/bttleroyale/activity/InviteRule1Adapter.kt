/*
 * Binds rule-1 rows built by InviteConfigObserver, and each row shows the item's icon resource and
 * its already formatted content text.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.view.ViewGroup
import com.app.bttleroyale.bean.InviteConfigBean
import com.app.bttleroyale.databinding.RecyclerInviteRuleItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class InviteRule1Adapter(private var activity: InviteActivity) :
    BaseQuickAdapter<InviteConfigBean.InviteChild, DataBindingHolder<RecyclerInviteRuleItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerInviteRuleItemBinding>,
        position: Int,
        item: InviteConfigBean.InviteChild?
    ) {
        // A null item throws here, so every submitted row must be non-null, and icon must be a
        // valid drawable resource id.
        holder.binding.ivIcon.setImageResource(item!!.icon)
        holder.binding.tvContent.text = item.content
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerInviteRuleItemBinding> {
        // The row is inflated with the activity's inflater and the parent only for layout params,
        // without attaching, because RecyclerView adds the view itself.
        return DataBindingHolder(
            RecyclerInviteRuleItemBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }


}
