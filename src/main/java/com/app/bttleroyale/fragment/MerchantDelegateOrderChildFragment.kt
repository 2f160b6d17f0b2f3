/*
 * Shows a paged list of delegate orders for one side, buy when the position argument is 0 and sell
 * otherwise, and lets the user edit an order or toggle its status. newInstance stores the position
 * in the arguments, and both getData and the adapter's binding branch on it. getData requests
 * pages of 10 from the buy or sell endpoint. On a refresh it clears the adapter and installs an
 * empty view, then appends the page and advances mPage. onResume and pull-to-refresh reload from
 * page one, load-more asks for the next page, and a successful status change also triggers a
 * refresh.
 */
package com.app.bttleroyale.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.CreateDelegateOrderActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.DelegateOrderBean
import com.app.bttleroyale.databinding.FragmentMerchantDelegateOrderChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMerchantDelegateOrderBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.dp
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MerchantDelegateOrderChildFragment : BaseFragment() {

    companion object {
        /**
         * The index goes into the arguments Bundle so it survives fragment recreation; the
         * "position" key must match the one read by the lazy position property.
         */
        fun newInstance(position: Int): MerchantDelegateOrderChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = MerchantDelegateOrderChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws, including
     * from getData's callbacks.
     */
    lateinit var mBinding: FragmentMerchantDelegateOrderChildBinding
    /**
     * Read once, on first access; requireArguments throws if the fragment was created without the
     * bundle from newInstance.
     */
    private val position by lazy {
        requireArguments().getInt("position")
    }

    /**
     * A single dialog instance is reused for every status-change request.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Built lazily once and shared by onViewCreated, which attaches it, and getData, which fills
     * it.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<DelegateOrderBean, DataBindingHolder<RecyclerMerchantDelegateOrderBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMerchantDelegateOrderBinding> {
                return DataBindingHolder(
                    RecyclerMerchantDelegateOrderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMerchantDelegateOrderBinding>,
                position: Int,
                item: DelegateOrderBean?
            ) {
                // The qualified this is needed because the bind parameter named position shadows
                // the fragment's property; the row index itself is never used.
                val isBuy = this@MerchantDelegateOrderChildFragment.position == 0
                val ness = if (isBuy) getString(R.string.main_app_buy) else getString(R.string.main_app_sell)
                holder.binding.tvType.text = "$ness SS"
                // Status "1" colours the label green for buy and red for sell; any other status,
                // or a null item, makes it grey.
                holder.binding.tvType.setTextColor(if (item?.status == "1") if (isBuy) Color.parseColor("#06C28C") else Color.parseColor("#FF4349") else Color.parseColor("#999999"))
                // mutate() gives this row its own drawable state, so tinting one row's dot does
                // not recolour the dot shared by other rows; status "1" is green and anything else
                // is red.
                holder.binding.vStatusPoint.background = resources.getDrawable(R.drawable.main_app_bg_status)
                    .mutate().apply {
                        setTint(if (item?.status != "1") Color.parseColor("#FF4349") else Color.parseColor("#06C28C"))
                    }
                holder.binding.tvStatus.text = if (item?.status != "1") getString(R.string.main_app_dsaghh) else getString(R.string.main_app_dsafdsfsdv)
                // Both branches set every view explicitly because holders are recycled and would
                // otherwise keep the previous row's visibility and padding.
                if (item?.status != "1") {
                    holder.binding.tvStatus.setPadding(0, 0, 12.dp().toInt(), 0)
                    holder.binding.ivChange.visibility = View.GONE
                    holder.binding.vEditLine.visibility = View.GONE
                    holder.binding.ivEdit.visibility = View.GONE
                } else {
                    holder.binding.ivChange.visibility = View.VISIBLE
                    holder.binding.vEditLine.visibility = View.VISIBLE
                    holder.binding.ivEdit.visibility = View.VISIBLE
                    holder.binding.tvStatus.setPadding(0, 0, 0, 0)
                }

                // Passes the order and the side to the edit screen; if the fragment is detached,
                // it falls back to the top activity from AppManager.
                holder.binding.ivEdit.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("data", item)
                    bundle.putBoolean("isBuy", isBuy)
                    val act: Activity? = this@MerchantDelegateOrderChildFragment.activity ?: AppManager.getAppManager().topActivity
                    act?.let {
                        act.startActivity(Intent(act, CreateDelegateOrderActivity::class.java).apply {
                            putExtras(bundle)
                        })
                        false.trueDo {
                            act.finish()
                        }
                    }
                }

                // Only rows with status "1" react; other rows return before any dialog is shown.
                holder.binding.llStatus.setOnClickListener {
                    if (item?.status != "1") {
                        return@setOnClickListener
                    }
                    val str = getString(if (item?.status == "1") R.string.main_app_fjfjfjfjfjb else R.string.main_app_gigigfigi)
                    // On confirm, sends the order id (dropped by filterNotNull if null) with a
                    // loading dialog; on success it shows a toast and reloads page one, so the
                    // row's new status comes from the server.
                    showAppDialog(
                        WarnDialog.newInstance(
                            content = str,
                            confirmFun = {
                                RetrofitManager.commonRetrofit()
                                    .delegateOrderDownUp(mapOf("id" to item?.id).filterNotNull())
                                    .withLoadingDialog(childFragmentManager, loadingDialog)
                                    .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(RealApplication.getInstance()) {
                                        override fun onResultOk(result: HttpResult<Any>) {
                                            showShortSuccessToast(getString(R.string.main_app_caozuo_success))
                                            getData(true)
                                        }
                                    })
                            }
                        )
                    )
                }

                // Buy rows read the plain fields and sell rows the sale_-prefixed ones; a null
                // field joined with + is rendered as the text "null".
                holder.binding.tvPrice.text = if (isBuy) item?.usdt else item?.sale_usdt
                holder.binding.tvQuantityValue.text = (if (isBuy) item?.sum_ss_money else item?.sale_sum_ss_money) + " " + getString(R.string.main_app_space_shard)
                holder.binding.tvLimitValue.text = (if (isBuy) item?.min_usdt else item?.sale_min_usdt) + " - " + (if (isBuy) item?.max_usdt else item?.sale_max_usdt) + " " + getString(
                    R.string.main_app_space_shard
                )
                // Networks are matched by substring, so "TRC20,BEP20" shows the TRC20 and BSC20
                // markers and hides ERC20; each label follows its marker's visibility, and a null
                // string hides all three.
                val str = if (isBuy) item?.network_names else item?.sale_network_names
                holder.binding.vTRC20.visibility = if (str?.contains("TRC20") == true) View.VISIBLE else View.GONE
                holder.binding.tvTRC20.visibility = if (holder.binding.vTRC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                holder.binding.vERC20.visibility = if (str?.contains("ERC20") == true) View.VISIBLE else View.GONE
                holder.binding.tvERC20.visibility = if (holder.binding.vERC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                holder.binding.vBSC20.visibility = if (str?.contains("BEP20") == true) View.VISIBLE else View.GONE
                holder.binding.tvBSC20.visibility = if (holder.binding.vBSC20.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                holder.binding.root.setOnClickListener {
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mBinding = FragmentMerchantDelegateOrderChildBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // Pull-to-refresh restarts from page one; load-more requests whatever mPage currently
        // holds.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * The next page to request: it starts at 1, is reset on refresh, and is incremented only after
     * a non-empty page.
     */
    var mPage = 1

    /**
     * Reloads on every resume, so changes made in CreateDelegateOrderActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    /**
     * Chooses the endpoint by position; the page number comes from mPage, and the page size is
     * fixed at 10.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        val flow = if (position == 0) {
            RetrofitManager.commonRetrofit().getDelegateBuyOrderList(
                (
                    hashMapOf("page" to mPage, "page_size" to 10)
                ).filterNotNull()
            )
        } else {
            RetrofitManager.commonRetrofit().getDelegateSellOrderList(
                (
                    hashMapOf("page" to mPage, "page_size" to 10)
                ).filterNotNull()
            )
        }
        // doFinally stops both indicators on success and on error, and bindToLifecycle ties the
        // request to this fragment's lifecycle.
        flow
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModel<DelegateOrderBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<DelegateOrderBean>>) {
                    // A null list from the server is treated as an empty page.
                    val list = result.result.list ?: emptyList()

                    // A refresh drops the current rows before appending, so page one replaces the
                    // list instead of extending it; the empty view appears when no rows follow.
                    if (isRefresh) {
                        adapter.submitList(ArrayList())
                        adapter.notifyDataSetChanged()
                        val binding = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                        ).apply {
                            ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                            tvEmpty.text = getString(R.string.main_app_record_is_empty)
                        }
                        adapter.emptyView = binding.root
                        adapter.isEmptyViewEnable = true
                    }

                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // With page_size 10, a full page moves mPage from 1 to 2, and a short
                    // non-empty page such as 4 rows also increments it. Only an empty page sets
                    // no-more-data, which stops further load-more requests.
                    if (list.isNotEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    } else {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                }
            })
    }
}
