/*
 * Binds each official blind-box entry in a RecyclerView list to one header card whose look and
 * purchase behavior depend on the item's type string. onCreateViewHolder inflates the card.
 * onBindViewHolder then takes one of three branches ("guanfang", "guai_manghe",
 * "zhuangbei_manghe"), and each sets the image, background, colored name label, divider color,
 * click handler and price line. A click reads the application's config at that moment. When
 * guanwang_mh_flag is "1" it opens MarketConfirmBuyDialog with a new MarketBean built from the
 * item; otherwise it shows a short toast.
 */
package com.app.bttleroyale.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBean
import com.app.bttleroyale.databinding.RecyclerMarketBlindBoxHeaderBinding
import com.app.bttleroyale.dialog.MarketConfirmBuyDialog
import com.app.bttleroyale.ext.getHtmlFontStyle
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.ext.showShortInfoToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 市场-官方盲盒
 */
class MarkerOfficialBlindBoxAdapter(val fragment: Fragment) :
    BaseQuickAdapter<MarketBean.GuanFang, DataBindingHolder<RecyclerMarketBlindBoxHeaderBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<RecyclerMarketBlindBoxHeaderBinding> {
        // Inflates through the fragment's layoutInflater with attachToParent false, because
        // RecyclerView attaches the item view itself; the parent is still passed so the root's
        // layout params are resolved against it.
        return DataBindingHolder(
            RecyclerMarketBlindBoxHeaderBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )
    }

    /**
     * A null item, or one whose type matches none of the three strings, falls through every branch
     * and sets nothing on the holder.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerMarketBlindBoxHeaderBinding>,
        position: Int,
        item: MarketBean.GuanFang?
    ) {
        if (item?.type == "guanfang") {
            // Each branch loads its own drawable through GlideApp bound to the fragment, so the
            // load follows the fragment's lifecycle.
            GlideApp.with(fragment).load(R.drawable.main_app_ic_blind_box_anim)
                .into(holder.binding.ivBlindBox)
            holder.binding.clContent.setBackgroundResource(R.drawable.main_app_bg_official_blind_box)
            // The bracketed label goes through getHtmlFontStyle with the same color later given to
            // vLine, and the result plus the plain blind-box name is parsed as HTML in compact
            // mode.
            holder.binding.tvName.text =
                HtmlCompat.fromHtml(
                    "[${fragment.getString(R.string.main_app_official)}]".getHtmlFontStyle(
                        "#0DF5E3"
                    ) + " ${fragment.getString(R.string.main_app_blind_box)}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            holder.binding.vLine.setBackgroundColor(Color.parseColor("#0DF5E3"))
            // The listener is set again on every bind, so a recycled card always acts on the item
            // it currently shows.
            holder.binding.root.setOnClickListener {
                // Config is read when the card is clicked, not when it is bound; a null config
                // fails the flag check and leads to the toast.
                val mConfig = RealApplication.instance.mConfig
                if (mConfig?.guanwang_mh_flag == "1") {
                    // Only this branch requires a connected wallet; when notConnectWallet returns
                    // true the click ends without opening the dialog.
                    if (fragment.requireActivity().notConnectWallet()) return@setOnClickListener
                    fragment.showAppDialog(
                        MarketConfirmBuyDialog.newInstance(
                            MarketBean().apply {
                                type = 4
                                // item!! cannot throw here: this branch runs only when item?.type
                                // equalled a non-null string, which means item itself is non-null.
                                id = item!!.id
                                sale_nums = item.current_count
                                // A null spal is passed on as an empty string.
                                spal = item.spal ?: ""
                            }
                        )
                    )
                } else {
                    fragment.showShortInfoToast(fragment.getString(R.string.main_app_ji_jiang_open))
                }
            }
            // This branch shows spal with a USDT suffix; the two other branches show spal_shard
            // with SS instead, while still passing spal to the dialog as well.
            holder.binding.tvPrice.text =
                HtmlCompat.fromHtml(
                    "${fragment.getString(R.string.main_app_price)}: ${item?.spal} USDT",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        } else if (item?.type == "guai_manghe") {//ss
            // Same structure as the first branch with the _v1 drawables and #B77FFF. The click
            // skips the wallet check, and the bean gets type 9 and also carries spal_shard.
            GlideApp.with(fragment).load(R.drawable.main_app_ic_blind_box_anim_v1)
                .into(holder.binding.ivBlindBox)
            holder.binding.clContent.setBackgroundResource(R.drawable.main_app_bg_official_blind_box_v1)
            holder.binding.tvName.text =
                HtmlCompat.fromHtml(
                    "[${fragment.getString(R.string.main_app_official)}]".getHtmlFontStyle(
                        "#B77FFF"
                    ) + " ${fragment.getString(R.string.main_app_hero_blind_box)}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            holder.binding.vLine.setBackgroundColor(Color.parseColor("#B77FFF"))
            holder.binding.root.setOnClickListener {
                val mConfig = RealApplication.instance.mConfig
                if (mConfig?.guanwang_mh_flag == "1") {
                    fragment.showAppDialog(
                        MarketConfirmBuyDialog.newInstance(
                            MarketBean().apply {
                                type = 9
                                id = item!!.id
                                sale_nums = item.current_count
                                spal = item.spal ?: ""
                                spal_shard = item.spal_shard ?: ""
                            }
                        )
                    )
                } else fragment.showShortInfoToast(fragment.getString(R.string.main_app_ji_jiang_open))
            }
            holder.binding.tvPrice.text =
                HtmlCompat.fromHtml(
                    "${fragment.getString(R.string.main_app_price)}: ${item?.spal_shard} SS",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        } else if (item?.type == "zhuangbei_manghe") {//碎片
            // Matches the previous branch except for the _v2 drawables, the #4CAF51 color, the
            // equipment name string and type 10 in the bean.
            GlideApp.with(fragment).load(R.drawable.main_app_ic_blind_box_anim_v2)
                .into(holder.binding.ivBlindBox)
            holder.binding.clContent.setBackgroundResource(R.drawable.main_app_bg_official_blind_box_v2)
            holder.binding.tvName.text =
                HtmlCompat.fromHtml(
                    "[${fragment.getString(R.string.main_app_official)}]".getHtmlFontStyle(
                        "#4CAF51"
                    ) + " ${fragment.getString(R.string.main_app_equipment_blind_box)}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            holder.binding.vLine.setBackgroundColor(Color.parseColor("#4CAF51"))
            holder.binding.root.setOnClickListener {
                val mConfig = RealApplication.instance.mConfig
                if (mConfig?.guanwang_mh_flag == "1") {
                    fragment.showAppDialog(
                        MarketConfirmBuyDialog.newInstance(
                            MarketBean().apply {
                                type = 10
                                id = item!!.id
                                sale_nums = item.current_count
                                spal = item.spal ?: ""
                                spal_shard = item.spal_shard ?: ""
                            }
                        )
                    )
                } else fragment.showShortInfoToast(fragment.getString(R.string.main_app_ji_jiang_open))
            }
            holder.binding.tvPrice.text =
                HtmlCompat.fromHtml(
                    "${fragment.getString(R.string.main_app_price)}: ${item?.spal_shard} SS",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }
    }

}
