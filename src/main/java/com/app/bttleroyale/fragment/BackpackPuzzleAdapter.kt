/*
 * Binds each puzzle bean to a grid cell by loading its image, name and count, and opens a
 * BackpackFunDialog for that bean when the cell is tapped. Views are inflated with the fragment's
 * layout inflater, and GlideApp.with(fragment) ties each image load to the fragment's lifecycle.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.ViewGroup
import com.app.bttleroyale.bean.BackpackPuzzleBean
import com.app.bttleroyale.databinding.RecyclerBackpackPuzzleBinding
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.imageloader.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

internal class BackpackPuzzleAdapter(private val fragment: BackpackPuzzleFragment): BaseQuickAdapter<BackpackPuzzleBean, DataBindingHolder<RecyclerBackpackPuzzleBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerBackpackPuzzleBinding>,
        position: Int,
        item: BackpackPuzzleBean?
    ) {
        GlideApp.with(fragment).load(item?.pintu_img_url).into(holder.binding.ivPuzzle)

        holder.binding.tvName.text = item?.pintu_name

        // When item is null this shows the text "null", because toString on a null receiver
        // returns that string.
        holder.binding.tvNum.text = item?.pintu_nums.toString()

        holder.binding.root.setOnClickListener {
            // A null item leaves the tap with no effect.
            if (item != null) {

                fragment.showAppDialog(BackpackFunDialog.newInstance(item))

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<RecyclerBackpackPuzzleBinding> {
        // attachToRoot is false because the RecyclerView attaches each item view itself.
        return DataBindingHolder(
            RecyclerBackpackPuzzleBinding.inflate(fragment.layoutInflater, parent, false)
        )
    }
}
