/*
 * Binds one tab label per TabItem and styles it from the owning fragment's pager, so the tab at
 * the pager's current item is bold and shows its indicator. Because it reads the pager state at
 * bind time, it relies on BackpackFragment rebinding it after each page change.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.databinding.RecyclerBackpackTabBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class BackpackTabAdapter(private val fragment: BackpackFragment) :
    BaseQuickAdapter<BackpackFragment.TabItem, DataBindingHolder<RecyclerBackpackTabBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerBackpackTabBinding>,
        position: Int,
        item: BackpackFragment.TabItem?
    ) {
        holder.binding.tvTab.text = item?.name
        // Compares the row position with the pager's current item; for example, current item 2
        // makes only the third tab bold.
        holder.binding.tvTab.typeface = if (position == fragment.mBinding.viewPager.currentItem) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
        // change between states.
        holder.binding.vTab.visibility =
            if (position == fragment.mBinding.viewPager.currentItem) View.VISIBLE else View.INVISIBLE

        holder.binding.root.setOnClickListener {
            // Smooth-scrolls the pager to this tab's page; the callback in BackpackFragment then
            // restyles the strip.
            fragment.mBinding.viewPager.setCurrentItem(position, true)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<RecyclerBackpackTabBinding> {
        // Inflates with the fragment's layoutInflater rather than the context passed in.
        return DataBindingHolder(
            RecyclerBackpackTabBinding.inflate(fragment.layoutInflater, parent, false)
        )
    }
}
