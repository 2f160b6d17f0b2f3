/*
 * Shows the user's paged top-up history in a pull-to-refresh list. Refresh and load-more gestures,
 * plus every resume, call getData, which requests one page of ten records and adds the results to
 * the adapter. The adapter turns each record into a card whose address, bank and hash rows depend
 * on the record's type and status. The field mPage is shared by all calls and holds the next page
 * to ask for: a refresh resets it to 1 and each non-empty page moves it forward by one.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.SSWithdrawRecordListBean
import com.app.bttleroyale.databinding.FragmentMiningCardRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTopUpBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.reAnyString
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.text.SimpleDateFormat

class CurrencyTopUpRecordFragment:BaseFragment() {
    /**
     * Built lazily and held for the fragment's lifetime, so appended pages build up in this one
     * list.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<SSWithdrawRecordListBean, DataBindingHolder<RecyclerCurrencyRecordTopUpBinding>>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyRecordTopUpBinding> {
                return DataBindingHolder(
                    RecyclerCurrencyRecordTopUpBinding.inflate(layoutInflater, parent, false)
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyRecordTopUpBinding>, position: Int, item: SSWithdrawRecordListBean?
            ) {
                item?.let {

                    holder.binding.apply {
                        ivType.setImageResource(R.drawable.main_app_ic_usdt)
                        tvType.text = "USDT " + getString(R.string.main_app_topup)
                        // The raw status is shown first and replaced below only for the codes 0, 1
                        // and 2; any other code stays on screen as received.
                        tvStatus.text=it.status
                        tvLabel1.text = getString(R.string.main_app_topup_amount)
                        tvValue1.text = "+" + it.money
                        // Hidden by default because view holders are reused; only the type 1
                        // branch shows it again.
                        llLabel3.isVisible = false
                        when (it.status) {
                            "0" -> tvStatus.setText(R.string.main_app_topup_ing)
                            "1" -> tvStatus.setText(R.string.main_app_topup_success)
                            "2" -> tvStatus.setText(R.string.main_app_topup_error)
                        }
                        // Type 1 records show the paying address and the transaction hash; all
                        // other types show the bank name with card_no after reAnyString(3,4).
                        if(it.type=="1"){
                            tvLabel2.text = getString(R.string.main_app_pay_money_address)
                            tvValue2.text = it.source_address
                            llLabel3.isVisible = true
                            tvLabel3.text = "Hash"
                            tvValue3.text = it.order_hash
                        }else{
                            tvLabel2.text = getString(R.string.main_app_top_up_bank)
                            tvValue2.text = "${it.bank_name}(${it.card_no?.reAnyString(3,4)})"
                        }

                        // createtime is in seconds
                        tvTime.text =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                it.createtime.toSafeBigDecimal().toLong()*1000L
                            )
                        // The remark text is set even when hidden, so a hidden row still holds
                        // text such as "Remark: null".
                        tvRemark.isVisible = !it.refuse.isNullOrEmpty()
                        tvRemark.text = getString(R.string.main_app_remark) + ": " + it.refuse
                    }
                }
            }
        }
    }

    private lateinit var mBinding:FragmentMiningCardRecordChildBinding
    /**
     * Next page to request; it starts at 1 and is changed only by getData.
     */
    private var mPage:Int=1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding=FragmentMiningCardRecordChildBinding.inflate(layoutInflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            recyclerview.config(adapter = adapter)
            smartRefreshLayout.apply {
                // A refresh starts again from page 1, while load-more below asks for the current
                // mPage.
                setOnRefreshListener {
                    getData(true)
                }
                setOnLoadMoreListener {
                    getData(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen always reloads from the first page.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if(isRefresh){
            mPage=1
        }
        val params= hashMapOf<String, Any?>()
        params["page"]=mPage
        params["page_size"]=10
        // Parameters go through filterNotNull before the request; doFinally stops both loading
        // indicators whether the call succeeds or fails, and bindToLifecycle ties the subscription
        // to this fragment's lifecycle.
        RetrofitManager.commonRetrofit().getRechargeRecord(params.filterNotNull())
            .io().doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }.bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<SSWithdrawRecordListBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<SSWithdrawRecordListBean>>) {
                    // A null list from the server is handled the same way as an empty page.
                    val list = result.result.list ?: listOf()
                    if (isRefresh) {
                        // On refresh the old rows are cleared before new ones are added, and the
                        // empty view is set up so that an empty first page shows the empty-record
                        // layout.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        val tempBinding =
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater,
                                mBinding.recyclerview,
                                false
                            )
                        tempBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        tempBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        adapter.emptyView = tempBinding.root
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    // Worked case: a refresh loads page 1 with ten items, so mPage becomes 2; the
                    // next load-more asks for page 2, and if that page is empty, no-more-data is
                    // set and mPage stays at 2.
                    adapter.addAll(list)
                    if (list.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }

    companion object{
        /**
         * Creates the fragment with an empty arguments bundle; nothing in this class reads its
         * arguments.
         */
        fun newInstance(): CurrencyTopUpRecordFragment {
            val args = Bundle()

            val fragment = CurrencyTopUpRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
