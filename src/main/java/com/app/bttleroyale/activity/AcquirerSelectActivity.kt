/*
 * Shows acquirers in a paged list with pull-to-refresh, and opens WithdrawActivity for the row
 * that is tapped. onCreate attaches the adapter and the refresh and load-more listeners, then
 * calls getData(true) for the first page. Each getData call requests page mPage with 10 items. A
 * successful response appends the rows to the adapter and moves mPage forward. The adapter renders
 * each AcquirerListBean and passes the tapped bean to the next screen as an extra.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.AcquirerListBean
import com.app.bttleroyale.databinding.ActivityAcquirerSelectBinding
import com.app.bttleroyale.databinding.RecyclerAcquirerSelectBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class AcquirerSelectActivity : BaseActivity() {

    lateinit var mBinding: ActivityAcquirerSelectBinding

    /**
     * Next page to request: it is reset to 1 on refresh and raised by one only after a page
     * returns at least one row.
     */
    var mPage = 1

    /**
     * Created on first use in onCreate, so its listener and bindings can reach this activity's
     * context and inflater.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<AcquirerListBean, DataBindingHolder<RecyclerAcquirerSelectBinding>>() {

            init {
                // 点击条目进入提现页面
                setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(this@AcquirerSelectActivity, WithdrawActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        // The chosen acquirer travels as a Serializable extra under the key
                        // "data".
                        putSerializable("data", adapter.getItem(position))
                    })
                    this@AcquirerSelectActivity.startActivity(intent)
                    false.trueDo {
                        this@AcquirerSelectActivity.finish()
                    }
                }
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerAcquirerSelectBinding>,
                position: Int,
                item: AcquirerListBean?
            ) {
                // Fields are read through a nullable item, so string templates below print "null"
                // for missing values, while direct text assignments stay blank.
                GlideApp.with(this@AcquirerSelectActivity).load(item?.url_image)
                    .into(holder.binding.ivAvatar)
                holder.binding.tvUsername.text = item?.nickname
                // The certification badge shows only when is_flag is exactly the string "1".
                holder.binding.ivOfficialCertification.visibility =
                    if (item?.is_flag == "1") View.VISIBLE else View.GONE
                holder.binding.tvOverOrder.text =
                    "${this@AcquirerSelectActivity.getString(R.string.main_app_number_of_transactions)}${item?.over_shougou}"
                holder.binding.tvQuantityValue.text =
                    "${item?.sum_ss_money} ${this@AcquirerSelectActivity.getString(R.string.main_app_space_shard)}"
                // For example, min_usdt 10 and max_usdt 500 give "10 - 500 USDT".
                holder.binding.tvLimitValue.text = "${item?.min_usdt} - ${item?.max_usdt} USDT"


                // Networks are matched by substring in network_ids_text. For "TRC20,BEP20", the
                // TRC20 and BSC20 pairs show and the ERC20 pair stays hidden. Each label copies
                // its marker view's visibility.
                holder.binding.vTRC20.visibility =
                    if (item?.network_ids_text?.contains("TRC20") == true) View.VISIBLE else View.GONE
                holder.binding.tvTRC20.visibility =
                    if (holder.binding.vTRC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                holder.binding.vERC20.visibility =
                    if (item?.network_ids_text?.contains("ERC20") == true) View.VISIBLE else View.GONE
                holder.binding.tvERC20.visibility =
                    if (holder.binding.vERC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                holder.binding.vBSC20.visibility =
                    if (item?.network_ids_text?.contains("BEP20") == true) View.VISIBLE else View.GONE
                holder.binding.tvBSC20.visibility =
                    if (holder.binding.vBSC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerAcquirerSelectBinding> {
                return DataBindingHolder(
                    RecyclerAcquirerSelectBinding.inflate(
                        this@AcquirerSelectActivity.layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAcquirerSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_select_acquirer)

        mBinding.recyclerview.config(adapter = adapter)

        // Refresh restarts from page 1, while load-more continues from the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        RetrofitManager.commonRetrofit()
            .getSSAcquirer(hashMapOf("page" to mPage, "page_size" to 10).filterNotNull())
            .io()
            .doFinally {
                // Runs on success and on failure, so neither loading indicator is left spinning.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<AcquirerListBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<AcquirerListBean>>) {
                    // A null list counts as empty, so it also ends paging.
                    var data = result.result.list ?: emptyList()
                    if (isRefresh) {
                        // Old rows are cleared only after a refresh succeeds, so a failed refresh
                        // keeps the previous list on screen.
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(data)
                    // An empty page marks the end and leaves mPage unchanged. For example, page 1
                    // returns 10 rows and mPage becomes 2; if page 2 then comes back empty,
                    // load-more is disabled until the next refresh.
                    if (data.isEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }
}
