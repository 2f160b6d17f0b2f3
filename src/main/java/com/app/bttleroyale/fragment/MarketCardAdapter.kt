/*
 * Binds each market entry to one grid cell: it loads the card image through Glide tied to the
 * owning fragment, shows the SS price with its USDT conversion, and opens a purchase confirmation
 * dialog for that entry on tap. Cells are inflated with the fragment's layout inflater, and the
 * same fragment hosts the dialog.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.view.ViewGroup
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.RecyclerMarketCardBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.imageloader.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class MarketCardAdapter(private val fragment: MarketCardFragment) :
    BaseQuickAdapter<MarketBean, DataBindingHolder<RecyclerMarketCardBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerMarketCardBinding>,
        position: Int,
        item: MarketBean?
    ) {
        item?.let {
            GlideApp.with(fragment).load(it.cardinfo?.img_url).into(holder.binding.ivCard)
            // Prices are placed into plain string templates, so spal 120 and usdt 1.5 give "120
            // SS" and "(1.5USDT)".
            holder.binding.tvPrice.text = "${item.spal} SS"
            holder.binding.tvConvertedPrice.text = "(${item.usdt}USDT)"

            holder.binding.root.setOnClickListener {
                item?.let {
                    fragment.showAppDialog(MarketConfirmBuyDialog.newInstance(it))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerMarketCardBinding> {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView attaches the row itself.
        return DataBindingHolder(
            RecyclerMarketCardBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )
    }
}
