/*
 * Shows a paged list of C2C counterparties for either the buy tab (position 0) or the sell tab,
 * chosen by the "position" argument. getData runs on resume, on pull-to-refresh, on load-more and
 * on a RefreshC2CChildEvent while resumed. It builds the request from the tab and the two static
 * filter choices in C2CFilterDialog, then appends the returned rows to the lazy adapter and
 * advances mPage. The adapter binds each row from sale_* fields on the buy tab and from the plain
 * fields on the sell tab. Tapping a row opens BuySSActivity or SellSSC2CActivity with that row.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BuySSActivity
import com.app.bttleroyale.activity.SellSSC2CActivity
import com.app.bttleroyale.bean.AcquirerListBean
import com.app.bttleroyale.busevents.RefreshC2CChildEvent
import com.app.bttleroyale.databinding.FragmentMiningC2cChildBinding
import com.app.bttleroyale.databinding.RecyclerAcquirerSelectBinding
import com.app.bttleroyale.dialog.C2CFilterDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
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
import org.greenrobot.eventbus.Subscribe

/**
 * C2C首页 买币 / 卖币 列表
 *
 */
class MiningC2CChildFragment : BaseFragment() {
    /**
     * Set in onCreateView and read later by the request callbacks and the refresh listeners;
     * lateinit, so any use before onCreateView throws.
     */
    lateinit var mBinding: FragmentMiningC2cChildBinding

    /**
     * 0买入   1 卖出
     */
    private val position by lazy { requireArguments().getInt("position") }

    companion object {
        /**
         * The position is read lazily through requireArguments, so the fragment must get its
         * arguments this way or that read will throw.
         */
        fun newInstance(position: Int): MiningC2CChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val miningC2CChildFragment = MiningC2CChildFragment()
            miningC2CChildFragment.arguments = bundle
            return miningC2CChildFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMiningC2cChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerview.config(adapter = adapter)
        // Pull-to-refresh restarts from page 1, while load-more below keeps the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, so the list is fresh again after
        // returning from the buy or sell screen.
        getData(true)
    }

    @Subscribe
    fun onReceivedRefreshC2CChildEvent(event: RefreshC2CChildEvent) {
        // Events that arrive while not resumed are dropped; the reload in onResume covers them.
        if (isResumed) {
            getData(true)
        }
    }

    /**
     * Next page to request. For example, a refresh loads page 1 and sets mPage to 2, so the next
     * load-more asks for page 2. An empty reply leaves mPage unchanged.
     */
    private var mPage = 1

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // The server type is 2 on the buy tab and 1 on the sell tab. The page size is fixed at 10.
        RetrofitManager.commonRetrofit()
            .getSSAcquirer(
                hashMapOf(
                    "type" to if (position == 0) 2 else 1,
                    "page" to mPage,
                    "page_size" to 10,
                    "price_sort" to when (C2CFilterDialog.filterPosition1) {
                        // Filter index 1 is sent as 2 and index 2 as 1. Any other index, including
                        // the default, is sent as 0.
                        1 -> 2
                        2 -> 1
                        else -> 0
                    },
                    "renzheng" to when (C2CFilterDialog.filterPosition2) {
                        // Same mapping as price_sort, applied to the second filter choice.
                        1 -> 2
                        2 -> 1
                        else -> 0
                    }
                ).filterNotNull()
            )
            .io()
            .doFinally {
                // Stops both spinners whether the call succeeds or fails.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<AcquirerListBean>>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<ListModel<AcquirerListBean>>) {
                    // A null list counts as empty, so it also ends paging.
                    result.result.list.orEmpty().also {
                        if (isRefresh) {
                            // On refresh the old rows are cleared first, so page 1 replaces the
                            // list instead of extending it.
                            adapter.submitList(ArrayList())
                            adapter.notifyDataSetChanged()
                        }
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.finishLoadMore()
                        adapter.addAll(it)
                        // Only an empty page sets no-more-data. A short page (fewer than 10 rows)
                        // still advances mPage, so one more load-more fetches an empty page that
                        // ends paging.
                        if (it.isEmpty())
                            mBinding.smartRefreshLayout.setNoMoreData(true)
                        else {
                            mBinding.smartRefreshLayout.setNoMoreData(false)
                            ++mPage
                        }

                    }

                }
            })
    }

    /**
     * Created on first use in onViewCreated. Rows are inflated with the fragment's layoutInflater
     * rather than the parent's context.
     */
    private val adapter: BaseQuickAdapter<AcquirerListBean, DataBindingHolder<RecyclerAcquirerSelectBinding>> by lazy {
        object : BaseQuickAdapter<AcquirerListBean, DataBindingHolder<RecyclerAcquirerSelectBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = DataBindingHolder(
                RecyclerAcquirerSelectBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerAcquirerSelectBinding>,
                position: Int,
                item: AcquirerListBean?
            ) {
                // Qualified because the bind parameter named position (the row index) shadows the
                // fragment's tab position.
                val buy = this@MiningC2CChildFragment.position == 0

                // Uses the default avatar when url_image fails to load.
                GlideApp.with(this@MiningC2CChildFragment)
                    .load(item?.url_image)
                    .error(R.drawable.main_app_ic_default_avatar)
                    .into(holder.binding.ivAvatar)
                holder.binding.tvUsername.text = item?.nickname
                // The badge shows only when is_flag is exactly the string "1"; a null item hides
                // it.
                holder.binding.ivOfficialCertification.visibility =
                    if (item?.is_flag == "1" /* 1 表示官方入驻商家 */) {
                        VISIBLE
                    } else {
                        GONE
                    }
                // Buy tab rows show the sale_* side of the record and sell tab rows show the plain
                // fields. The same choice repeats for the transaction count, quantity, limit and
                // networks below.
                val price = if (buy /* 0买入   1 卖出 */) {
                    item?.sale_usdt
                } else {
                    item?.usdt
                }
                holder.binding.tvPrice.text = price
                holder.binding.tvOverOrder.text =
                    "${getString(R.string.main_app_number_of_transactions)} ${if (buy) item?.over_sale else item?.over_shougou}"

                holder.binding.tvQuantityValue.text =
                    "${if (buy) item?.sale_sum_ss_money else item?.sum_ss_money} ${getString(R.string.main_app_space_shard)}"
                // The amount and unit are inserted into the main_app_limit_start format string.
                holder.binding.tvLimitValue.text = String.format(
                    getString(R.string.main_app_limit_start),
                    "${if (buy) item?.sale_min_usdt else item?.min_usdt} ${getString(R.string.main_app_space_shard)} "
                )

                // Network names are checked by substring, so one string can light up several tags
                // at once.
                val type = if (buy) {
                    item?.sale_network_names
                } else {
                    item?.network_names
                }

                // Each label's visibility is copied from its tag view, so it must be set after
                // that tag. BEP20 drives the BSC20 views.
                holder.binding.vTRC20.visibility =
                    if (type?.contains("TRC20") == true) {
                        VISIBLE
                    } else {
                        GONE
                    }
                holder.binding.tvTRC20.visibility =
                    if (holder.binding.vTRC20.isVisible) {
                        VISIBLE
                    } else {
                        GONE
                    }
                holder.binding.vERC20.visibility =
                    if (type?.contains("ERC20") == true) {
                        VISIBLE
                    } else {
                        GONE
                    }
                holder.binding.tvERC20.visibility =
                    if (holder.binding.vERC20.isVisible) {
                        VISIBLE
                    } else {
                        GONE
                    }
                holder.binding.vBSC20.visibility =
                    if (type?.contains("BEP20") == true) {
                        VISIBLE
                    } else {
                        GONE
                    }
                holder.binding.tvBSC20.visibility =
                    if (holder.binding.vBSC20.isVisible) {
                        VISIBLE
                    } else {
                        GONE
                    }
                // 与当前用户店铺相同时隐藏操作按钮
                if (item?.shop_id != 0 && item?.shop_id == getUserInfo()?.shop_id) {
                    // A shop_id of 0 is excluded, so rows with shop_id 0 always show the button
                    // even if the user's shop_id is also 0.
                    holder.binding.tvConfirm.visibility = GONE
                } else {
                    // Visibility, text and background are all set again on every bind, because a
                    // recycled holder may carry a hidden button from another row.
                    holder.binding.tvConfirm.visibility = VISIBLE
                    holder.binding.tvConfirm.text =
                        getString(if (buy) R.string.main_app_buy_in else R.string.main_app_sell_out)
                    holder.binding.tvConfirm.setBackgroundResource(if (buy) R.drawable.main_app_bg_c2c_buy else R.drawable.main_app_bg_c2c_sell)
                }

                // The row is passed to the next screen under the key "acquirer" as a Serializable.
                holder.binding.root.setOnClickListener {
                    val b = Bundle().apply {
                        putSerializable("acquirer", item)
                    }
                    // When notConnectWallet returns true, the tap does nothing more.
                    if (requireActivity().notConnectWallet())
                        return@setOnClickListener
                    if (buy /* 0买入   1 卖出 */) {
                        (this@MiningC2CChildFragment.activity
                            ?: AppManager.getAppManager().topActivity)?.also { host ->
                            host.startActivity(Intent(host, BuySSActivity::class.java).apply {
                                putExtras(b)
                            })
                            false.trueDo {
                                host.finish()
                            }
                        }
                    } else {
                        (this@MiningC2CChildFragment.activity
                            ?: AppManager.getAppManager().topActivity)?.also { host ->
                            host.startActivity(Intent(host, SellSSC2CActivity::class.java).apply {
                                putExtras(b)
                            })
                            false.trueDo {
                                host.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for the onReceivedRefreshC2CChildEvent subscriber above.
     */
    override fun needEventBus() = true


}
