/*
 * Binds each backpack hero card into a row of the fragment's two-column grid. It loads the card
 * image through Glide tied to the fragment, then fills the power, level and experience fields.
 * Tapping a row opens BackpackFunDialog for that item, and rows are inflated with the fragment's
 * layout inflater.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.bean.BackpackHeroBean
import com.app.bttleroyale.databinding.RecyclerBackpackHeroBinding
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.http.imageloader.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class BackpackHeroAdapter(
    private val fragment: BackpackHeroFragment
) : BaseQuickAdapter<BackpackHeroBean, DataBindingHolder<RecyclerBackpackHeroBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerBackpackHeroBinding>,
        position: Int,
        item: BackpackHeroBean?
    ) {

        GlideApp.with(fragment)
            .load(item?.card_img_url)
            .into(holder.binding.ivCard)

        holder.binding.tvZhanLi.text = item?.zhanli

        holder.binding.tvLevelStart.text =
            "Lv.${item!!.level}"

        holder.binding.tvProgress.text =
            "${item.jingyan}%"

        // The experience value feeds both the percentage label above and this progress bar, so the
        // two show the same figure.
        holder.binding.progressBar.progress =
            item.jingyan.toIntSafe()

        // Shows the next level, e.g. a level of "3" gives "Lv.4".
        holder.binding.tvLevelEnd.text =
            "Lv.${item.level.toIntSafe() + 1}"


        // The progress row only shows below level 10: level "9" shows it, and level "10" hides it.
        holder.binding.rlProgress.isVisible =
            item.level.toIntSafe() < 10

        // This must come after the line above, since the end label copies the progress row's
        // visibility.
        holder.binding.tvLevelEnd.isVisible =
            holder.binding.rlProgress.isVisible


        holder.binding.root.setOnClickListener {

        }


        // This listener replaces any earlier one set on the root, and a null item opens no dialog.
        holder.binding.root.setOnClickListener {
            fragment.showAppDialog(BackpackFunDialog.newInstance(item ?: return@setOnClickListener))
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerBackpackHeroBinding> {
        return DataBindingHolder(RecyclerBackpackHeroBinding.inflate(fragment.layoutInflater, parent, false))

    }

}
