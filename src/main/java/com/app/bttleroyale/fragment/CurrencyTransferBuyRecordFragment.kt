/*
 * Shows a paged list of the user's space shard buy records, fetched through Retrofit and bound row
 * by row by a data-binding quick adapter inside a pull-to-refresh layout. onCreateView must run
 * first, because it sets the binding that every other method uses. Each resume and each
 * pull-to-refresh reloads from page one, while load-more appends the next page, whose number mPage
 * tracks. Rows still awaiting payment show a buy button, and tapping such a row opens the order
 * detail screen with the record id.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BuySSOrderDetailActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSBuyRecordListBean
import com.app.bttleroyale.databinding.FragmentCurrencyRecordTransferSellBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class CurrencyTransferBuyRecordFragment : BaseFragment() {

    lateinit var mBinding: FragmentCurrencyRecordTransferSellBinding
    /**
     * Next page to request; it is reset to 1 on refresh and advanced only after a non-empty page
     * arrives.
     */
    private var mPage = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCurrencyRecordTransferSellBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetches from page one on every resume, so the list is rebuilt each time the fragment
        // comes back to the foreground.
        getData(true)
    }

    /**
     * Lazily built, so the same adapter instance is handed to the recycler view and later filled
     * by getData.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<SSBuyRecordListBean, DataBindingHolder<RecyclerCurrencyRecordTransferBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyRecordTransferBinding>,
                position: Int,
                item: SSBuyRecordListBean?
            ) {
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text = getString(R.string.main_app_space_shard)
                // Maps status codes "0" to "4" to their labels; any other code, or a null item,
                // leaves the status blank.
                holder.binding.tvStatus.text=when(item?.status){
                    "0"->getString(R.string.main_app_wait_payment)
                    "1"->getString(R.string.main_app_payment_ing)
                    "2"->getString(R.string.main_app_buy_in_ed)
                    "3"->getString(R.string.main_app_canceled)
                    "4"->getString(R.string.main_app_buy_failed_v1)
                    else -> ""
                }
                holder.binding.tvLabel1.text = getString(R.string.main_app_buy_in_num)
                holder.binding.tvValue1.text = item?.spal_shard
                holder.binding.tvLabel2.text = getString(R.string.main_app_buy_in_price)
                holder.binding.tvValue2.text = "${item?.usdt} USDT"
                holder.binding.tvTime.text = item?.createtime
                // Clears any click handler left on a recycled row, so only rows in status "0" end
                // up with the navigation handler set below.
                holder.binding.root.setOnClickListener {

                }

                holder.binding.tvConfirm.text=getString(R.string.main_app_buy_in)
                // Only status "0" shows the button, and that visibility then decides whether the
                // row becomes clickable.
                holder.binding.tvConfirm.isVisible = item?.status=="0"
                holder.binding.tvConfirm.apply {
                    if (isVisible){
                        holder.binding.root.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putInt("id",item!!.id)
                            // Falls back to the top activity tracked by AppManager when the
                            // fragment is no longer attached to one.
                            val activity = activity ?: AppManager.getAppManager().topActivity
                            activity?.run {
                                val intent = Intent(this, BuySSOrderDetailActivity::class.java)
                                intent.putExtras(bundle)
                                startActivity(intent)
                                // The current activity is kept open (finish flag is false)
                                false.trueDo {
                                    finish()
                                }
                            }
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyRecordTransferBinding> {
                return DataBindingHolder(
                    RecyclerCurrencyRecordTransferBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

        }
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh always restarts at page one; load-more keeps the current mPage.
            mPage = 1
        }
        RetrofitManager.commonRetrofit()
            .getSSBuyRecord(hashMapOf("page" to mPage, "page_size" to 10).filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()

            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<SSBuyRecordListBean>>>(
                RealApplication.instance) {
                override fun onResultOk(result: HttpResult<ListModel<SSBuyRecordListBean>>) {
                    val list = result.result.list ?: emptyList()
                    // A refresh clears the old rows and installs the empty-state view before the
                    // new page is appended.
                    if (isRefresh) {
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView =
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater,
                                mBinding.recyclerview,
                                false
                            ).apply {
                                ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                tvEmpty.text = getString(R.string.main_app_record_is_empty)

                            }.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // For example, a refresh that returns 10 rows moves mPage to 2, so load-more
                    // asks for page 2; if that comes back empty, no-more-data is set and mPage
                    // stays at 2. A short page of, say, 4 rows still advances mPage and leaves
                    // load-more on.
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })

    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle; this class reads no arguments from
         * it.
         */
        fun newInstance(): CurrencyTransferBuyRecordFragment {
            val fragment = CurrencyTransferBuyRecordFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }
}
