/*
 * Binds each string of SelectListDialog's list to a row. The row equal to the dialog's
 * currentSelect gets the alternate background and a visible check icon, and rows are inflated with
 * the dialog's layoutInflater.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.RecyclerSelectListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class SelectListAdapter(private val dialog: SelectListDialog) :
    BaseQuickAdapter<String, DataBindingHolder<RecyclerSelectListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerSelectListBinding>,
        position: Int,
        item: String?
    ) {
        // Compared by value, so if the list holds the current string twice, both rows show as
        // checked.
        val isChecked = dialog.currentSelect == item
        holder.binding.root.setBackgroundResource(
            if (isChecked) {
                R.drawable.main_app_bg_item_v1
            } else {
                R.drawable.main_app_bg_item
            }
        )
        holder.binding.tvName.text = item
        holder.binding.ivChecked.isVisible = isChecked
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerSelectListBinding> {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = RecyclerSelectListBinding.inflate(dialog.layoutInflater, parent, false)
        return DataBindingHolder(binding)
    }
}
