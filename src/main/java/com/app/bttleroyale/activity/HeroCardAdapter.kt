/*
 * Shows each backpack hero as a grid card with its image, zhanli value, current and next level,
 * and jingyan progress, and opens SelectHeroCardDialog for that card's position when tapped.
 * HeroCardSelectActivity owns the adapter and supplies the inflater and dialog host, while
 * HeroCardListObserver appends each loaded page to it.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.RecyclerHeroCardSelectBinding
import com.app.bttleroyale.dialog.SelectHeroCardDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.imageloader.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class HeroCardAdapter(private val activity: HeroCardSelectActivity) :
    BaseQuickAdapter<BackpackHeroBean, DataBindingHolder<RecyclerHeroCardSelectBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerHeroCardSelectBinding>,
        position: Int,
        item: BackpackHeroBean?
    ) {
        GlideApp.with(activity).load(item?.card_img_url).into(holder.binding.ivCard)
        holder.binding.tvZhanLi.text = item?.zhanli
        // From here item must be non-null, and after the !! it is smart-cast, so later lines drop
        // the safe calls.
        holder.binding.tvLevelStart.text = "Lv.${item!!.level}"
        holder.binding.tvProgress.text = "${item.jingyan}%"
        holder.binding.progressBar.progress = item.jingyan.toIntSafe()
        // Next level is the current level plus one, so a level of "3" shows "Lv.4".
        holder.binding.tvLevelEnd.text = "Lv.${1 + item.level.toIntSafe()}"
        // The progress row shows only below level 10: level 9 shows it, level 10 hides it.
        holder.binding.rlProgress.visibility =
            if (item.level.toIntSafe() < 10) View.VISIBLE else View.GONE
        // The end label copies the progress row's visibility, so both appear or hide together.
        holder.binding.tvLevelEnd.visibility =
            if (holder.binding.rlProgress.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        holder.binding.root.setOnClickListener {
            // The dialog gets the bind-time position, and HeroCardListObserver fills
            // SelectHeroCardDialog.cardList with the adapter's items in the same order.
            activity.showAppDialog(SelectHeroCardDialog.newInstance(position))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerHeroCardSelectBinding> {
        return DataBindingHolder(
            RecyclerHeroCardSelectBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

}
