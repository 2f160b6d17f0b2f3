/*
 * Binds each requirement row of the sign-in dialog. A row shows a checked or unchecked icon chosen
 * from the item's isOk flag, with the item's content as its text. Rows are inflated with the
 * owning dialog's layoutInflater rather than one taken from the parent view.
 */
package com.app.bttleroyale.dialog

import android.content.Context
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.RecyclerGameQiandaoRequireBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class GameQianDaoAdapter(private val dialog:GameQianDaoDialog):BaseQuickAdapter<GameQianDaoDialog.QiandaoInfo,DataBindingHolder<RecyclerGameQiandaoRequireBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerGameQiandaoRequireBinding>,
        position: Int,
        item: GameQianDaoDialog.QiandaoInfo?
    ) {
        // A null item and a false flag both fall to the else branch and show the unchecked icon. A
        // null item also leaves the text null.
        holder.binding.ivYaoQiu.setImageResource(when(item?.isOk){
            true->{
                R.drawable.main_app_ic_checked_true_v1
            }
            else->R.drawable.main_app_ic_checked_false_v1
        })
        holder.binding.tvYaoQiu.text = item?.content
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerGameQiandaoRequireBinding> {
        return DataBindingHolder(RecyclerGameQiandaoRequireBinding.inflate(dialog.layoutInflater, parent, false))
    }
}
