/*
 * Binds each space-shard purchase record to one list row and lets pending rows open the order
 * detail screen. The fragment passed in supplies the strings and the layout inflater, so the
 * adapter lives only as long as that fragment. Rows whose status is "1" show a payment label and
 * respond to taps; all other rows hide the label and ignore taps.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MerchantOrderDetailActivity
import com.app.bttleroyale.bean.SSBuyRecordListBean
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBinding
import com.app.common.AppManager
import com.app.common.ext.trueDo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class MerchantOrderBuyAdapter(private val fragment: MerchantOrderBuyFragment) :
    BaseQuickAdapter<SSBuyRecordListBean, DataBindingHolder<RecyclerCurrencyRecordTransferBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<RecyclerCurrencyRecordTransferBinding>,
        position: Int,
        item: SSBuyRecordListBean?
    ) {
        holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
        holder.binding.tvType.text = fragment.getString(R.string.main_app_space_shard)
        // Status codes map to labels: "1" is waiting for payment, "2" is bought and "3" is failed.
        // Any other value, or a null item, gives an empty label.
        holder.binding.tvStatus.text = when (item?.status) {
            "1" -> fragment.getString(R.string.main_app_wait_payment)
            "2" -> fragment.getString(R.string.main_app_bought)
            "3" -> fragment.getString(R.string.main_app_buy_failed_v1)
            else -> ""
        }
        holder.binding.tvLabel1.text = fragment.getString(R.string.main_app_buy_num)
        holder.binding.tvValue1.text = item?.spal_shard
        holder.binding.tvLabel2.text = fragment.getString(R.string.main_app_buy_price)
        holder.binding.tvValue2.text = "${item?.usdt} USDT"
        holder.binding.tvTime.text = item?.createtime
        // Rows are recycled, so this empty listener replaces any listener left by an earlier item.
        // Without it, a row reused for a paid order would still open the detail screen.
        holder.binding.root.setOnClickListener {

        }
        holder.binding.tvConfirm.apply {
            text = fragment.getString(R.string.main_app_payment)
            // The visibility set here is read back on the next line to decide whether the row gets
            // a working tap handler.
            visibility = if (item?.status == "1") View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                // The handler goes on the whole row, not on the label, so tapping anywhere on a
                // pending row opens the detail.
                holder.binding.root.setOnClickListener {
                    val bundle = Bundle()
                    // The record's id is passed under the key "id". The screen is started from the
                    // fragment's activity, or from the app manager's top activity when the
                    // fragment is detached. If both are null, nothing starts.
                    bundle.putInt("id", item!!.id)
                    (fragment.activity ?: AppManager.getAppManager().topActivity)?.let { context ->
                        context.startActivity(
                            Intent(context, MerchantOrderDetailActivity::class.java).apply {
                                putExtras(bundle)
                            }
                        )
                        false.trueDo { context.finish() }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<RecyclerCurrencyRecordTransferBinding> {
        // Passing false for attach lets the RecyclerView add the row view itself.
        return DataBindingHolder(RecyclerCurrencyRecordTransferBinding.inflate(fragment.layoutInflater, parent, false))
    }


}
