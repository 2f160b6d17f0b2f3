/*
 * Shows a paginated list of the user's space shard sell orders and lets orders still on sale be
 * cancelled. Each resume or pull-to-refresh resets the page to 1 and reloads, while load-more asks
 * for the next page, 10 rows at a time. Responses feed a lazily built quick adapter; a refresh
 * clears its rows and installs an empty-state view before new rows are appended. Cancelling asks
 * for confirmation in a warning dialog, calls the cancel endpoint with the loading dialog
 * attached, and on success reloads from the first page. mPage is shared by refresh and load-more
 * and advances only when a page returns rows.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSSaleRecordListBean
import com.app.bttleroyale.databinding.FragmentCurrencyRecordTransferSellBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class CurrencyTransferSellRecordFragment : BaseFragment() {

    lateinit var mBinding: FragmentCurrencyRecordTransferSellBinding
    private val loadingDialog:LoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Next page to request: starts at 1, is reset by a refresh and grows only after a non-empty
     * response, so a failed or empty load asks for the same page again.
     */
    var mPage=1

    companion object{
        fun newInstance():CurrencyTransferSellRecordFragment{
            val bundle=Bundle()
            val fragment=CurrencyTransferSellRecordFragment();
            fragment.arguments=bundle
            return fragment;
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding= FragmentCurrencyRecordTransferSellBinding.inflate(layoutInflater,container,false);
        return mBinding.root;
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

    /**
     * Runs on every resume, so coming back to this screen drops the loaded pages and shows page 1
     * again.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }
    fun getData(isRefresh:Boolean){
        if(isRefresh){
            mPage=1;
        }
        // Example: after two non-empty pages mPage is 3, so load-more asks for page 3 with
        // page_size 10.
        val params=hashMapOf(
            "page" to  mPage,
            "page_size" to 10
        ).filterNotNull()
        RetrofitManager.commonRetrofit().getSSSaleRecord(params)
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :HttpObserverAdapter<HttpResult<ListModel<SSSaleRecordListBean>?>>(RealApplication.instance){
                override fun onResultOk(result: HttpResult<ListModel<SSSaleRecordListBean>?>) {
                    // A null result or null list is treated as an empty page.
                    val dataList=result.result?.list?: listOf()
                    // A refresh drops the old rows first, otherwise page 1 would be appended after
                    // the pages already shown; the empty view is set here so it appears only if
                    // the reloaded list has no rows.
                    if(isRefresh){
                        adapter.submitList(mutableListOf())
                        adapter.notifyDataSetChanged()
                        val emptyViewBinding=LayoutDataIsEmptyBinding.inflate(layoutInflater,mBinding.recyclerview,false)
                        emptyViewBinding.run {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text=getString(R.string.main_app_record_is_empty)
                        }
                        adapter.emptyView = emptyViewBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(dataList)
                    // An empty page turns on the no-more-data state and leaves mPage unchanged;
                    // any non-empty page advances mPage, even one with fewer than 10 rows.
                    if(dataList.isEmpty()){
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                    else{
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

    private val adapter by lazy { object :BaseQuickAdapter<SSSaleRecordListBean,DataBindingHolder<RecyclerCurrencyRecordTransferBinding>>(){
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<RecyclerCurrencyRecordTransferBinding> {
            return DataBindingHolder(RecyclerCurrencyRecordTransferBinding.inflate(layoutInflater,parent,false))
        }

        override fun onBindViewHolder(
            holder: DataBindingHolder<RecyclerCurrencyRecordTransferBinding>,
            position: Int,
            item: SSSaleRecordListBean?
        ) {
            holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
            holder.binding.tvType.text=getString(R.string.main_app_space_shard)
            // Codes "0" and "1" both show as selling, "2" as sold and "3" as cancelled; null or
            // any other code shows empty text.
            holder.binding.tvStatus.text=item?.status?.let {
                when(it){
                    "0" -> getString(R.string.main_app_selling)
                    "1" -> getString(R.string.main_app_selling)
                    "2" -> getString(R.string.main_app_selled)
                    "3" -> getString(R.string.main_app_canceled)
                    else -> ""
                }
            }?:""
            holder.binding.tvLabel1.text=getString(R.string.main_app_sell_num)
            holder.binding.tvValue1.text=item?.sale_nums
            holder.binding.tvLabel2.text=getString(R.string.main_app_sell_price)
            // money_type 1 labels the price SS, and any other value, null included, labels it
            // USDT. For example, spal "5" with money_type 2 shows "5 USDT".
            holder.binding.tvValue2.text="${item?.spal} ${if(item?.money_type==1) "SS" else "USDT"}"
            holder.binding.tvTime.text=item?.createtime

            holder.binding.tvConfirm.run {
                text=getString(R.string.main_app_cancel)
                // Only orders still on sale can be cancelled
                visibility=if(item?.status=="0"||item?.status=="1") View.VISIBLE else View.GONE
                // The click captures this row's item, and cancelSell runs only if the user
                // confirms the warning dialog.
                setOnClickListener {
                    val dialog = WarnDialog.newInstance(
                        content = getString(R.string.main_app_cancel_order_prompt),
                        confirmFun = {
                            cancelSell(item)
                        }
                    )
                    showAppDialog(dialog)
                }
            }
        }
    } }

    /**
     * Sends the item's id, or null if the item is null, as "id". On success it shows a toast and
     * reloads from page 1, so the cancelled row shows its new status and the paging restarts.
     */
    private fun cancelSell(item:SSSaleRecordListBean?){
        RetrofitManager.commonRetrofit()
            .ssSaleCancel(mapOf("id" to item?.id))
            .withLoadingDialog(childFragmentManager,loadingDialog)
            .subscribe(object :HttpObserverAdapter<HttpResult<Any?>>(RealApplication.instance){
                override fun onResultOk(result: HttpResult<Any?>) {
                    showShortSuccessToast(getString(R.string.main_app_cancel_success))
                    getData(true)
                }
            })
    }

}
