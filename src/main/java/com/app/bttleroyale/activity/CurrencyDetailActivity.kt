/*
 * Shows the user's space shard balance, withdraw limit and a paged list of flow records, and sends
 * the buy, sell, transfer, withdraw and limit buttons to other screens. Each onResume reloads the
 * first page of records, the user info that fills the balance fields, and the config that the
 * withdraw button needs. Until that config arrives, withdraw taps do nothing. Pull-to-refresh,
 * load-more and onResume all share the paging state in mPage, and the records feed the lazily
 * built adapter. Buy and the low-limit dialog call killAll with MainActivity and then post
 * EventBus events that pick tabs there.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.SSFlowBean
import com.app.bttleroyale.busevents.CurrencyTabSelectEvent
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.busevents.MiningC2CTabSelectEvent
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.ActivityCurrencyDetailBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerCurrencyFlowBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CurrencyDetailActivity : BaseActivity() {
    lateinit var mBinding: ActivityCurrencyDetailBinding

    /**
     * Filled by getConfig and replaced on every resume. While it is still null, the withdraw
     * button returns at once.
     */
    var mConfig: ConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCurrencyDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_space_shard)
        // The buy button reads the application-wide config, not mConfig. It is shown only when
        // c2c_flag is exactly "1", and this is checked once per creation.
        mBinding.tvBuy.visibility =
            if (RealApplication.instance.mConfig?.c2c_flag == "1") View.VISIBLE else View.GONE


        mBinding.llWithdrawLimit.setOnClickListener {
            startActivity(Intent(this, WithdrawLimitRecordActivity::class.java))
            false.trueDo { finish() }
        }
        mBinding.tvBuy.setOnClickListener {
            AppManager.getAppManager().killAll(MainActivity::class.java)
            // The events go from the outermost tab to the innermost: the main tab goes to mining,
            // the mining tab goes to its C2C page, then the C2C sub-tab goes to index 0.
            EventBus.getDefault().post(MainTabSelectEvent(MainActivity.miningPosition))
            EventBus.getDefault().post(MiningTabSelectEvent(MiningFragment.c2cPosition))
            EventBus.getDefault().post(MiningC2CTabSelectEvent(0))
        }
        mBinding.tvSell.setOnClickListener {
            // When notConnectWallet returns true, the sale screen is not opened.
            if (notConnectWallet()) return@setOnClickListener
            startActivity(Intent(this, SellSSActivity::class.java))
            false.trueDo { finish() }
        }
        mBinding.tvZhuanRang.setOnClickListener {
            startActivity(Intent(this, ZhuanRangSSActivity::class.java))
            false.trueDo { finish() }
        }
        mBinding.tvWithdraw.setOnClickListener {
            if (mConfig == null) return@setOnClickListener
            val userInfo = getUserInfo()
            //判断是否有可提现的额度
            if (userInfo?.withdraw_limit.toSafeBigDecimal() < mConfig?.withdraw_min_money.toSafeBigDecimal()) {
                //跳到吃鸡界面去提取额度
                showAppDialog(
                    WarnDialog.newInstance(
                        content = getString(R.string.main_app_withdraw_limit_failed),
                        confirm = getString(R.string.main_app_go),
                        confirmFun = {
                            AppManager.getAppManager().killAll(MainActivity::class.java)
                            EventBus.getDefault()
                                .post(MainTabSelectEvent(MainActivity.battleRoyalePosition))
                        }
                    )
                )
                return@setOnClickListener
            }
            // The type extra tells the selection screen to work in withdraw mode rather than
            // top-up.
            val bundle = bundleOf("type" to TopUpWithdrawSelectTypeActivity.TYPE_WITHDRAW)
            startActivity(Intent(this, TopUpWithdrawSelectTypeActivity::class.java).apply {
                putExtras(bundle)
            })
            false.trueDo { finish() }
        }

        mBinding.recyclerView.config(adapter = adapter)
        // A refresh restarts from page 1. Load-more asks for whatever page mPage holds now.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
    }

    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * The next page to request, starting at 1. It is reset on refresh and moves forward only after
     * a page that is not empty.
     */
    var mPage = 1
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // Each request asks for 10 rows. filterNotNull is applied to the parameter map before the
        // call.
        RetrofitManager.commonRetrofit().getSSFlow(
                hashMapOf(
                    "page" to mPage,
                    "page_size" to 10,
                )
            .filterNotNull()
        ).io().doFinally {
            // doFinally stops both the refresh and load-more spinners whether the request succeeds
            // or fails.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this).subscribe(object :
            HttpObserverAdapter<HttpResult<ListModel<SSFlowBean>>>(RealApplication.instance) {
            override fun onResultOk(result: HttpResult<ListModel<SSFlowBean>>) {
                // A null list is treated as an empty page, so it also marks that there is no more
                // data.
                val list = result.result.list ?: emptyList()
                if (isRefresh) {
                    // On refresh, the old rows are cleared and the empty placeholder is set before
                    // the new rows are added. A first page with no rows then shows the placeholder
                    // instead of stale rows.
                    adapter.submitList(ArrayList())
                    adapter.notifyDataSetChanged()

                    val binding = LayoutDataIsEmptyBinding.inflate(
                        layoutInflater,
                        mBinding.recyclerView, false
                    )
                    binding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    binding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                    adapter.emptyView = binding.root
                    adapter.isEmptyViewEnable = true

                }
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()

                // Example: a refresh returns 10 rows, so mPage goes to 2 and load-more asks for
                // page 2. If that page has 0 rows, no-more-data is set and mPage stays at 2. A
                // short page, such as 4 rows, still moves mPage forward.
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

    /**
     * The Subscribe handler below relies on this screen taking part in EventBus.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    /** The success screens of a transfer (type 0) and of an SS sale (type 1), opened over this one, ask for their records. */
    @Subscribe
    fun onReceivedCurrencyTabSelectEvent(event: CurrencyTabSelectEvent) {
        // Type 1 opens the sale records. Any other type, 0 included, opens the transfer records.
        startActivity(Intent(this, if (event.type == 1) SSSellRecordActivity::class.java else SSZhuanRangRecordActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Loading again on every resume means the balance and records are current after returning
        // from the sell, transfer or withdraw screens.
        getData(true)
        UserInfoService.loadUserInfo(this, false, { bean ->
            mBinding.tvQuantityOwned.text = bean.spal_shard ?: "--"
            mBinding.tvConverted.text = "≈$" + (bean.spal_shard_usd ?: "--")
            // The limit is shown as received, with no placeholder.
            mBinding.tvLimit.text = bean.withdraw_limit
        })
        getConfig()
    }

    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig().io().bindToLifecycle(this).subscribe(object :
            HttpObserverAdapter<HttpResult<ConfigBean>>(applicationContext) {
            override fun onResultOk(result: HttpResult<ConfigBean>) {
                mConfig = result.result
            }
        })
    }


    /**
     * Built on first use. The recycler view and the paging callbacks then share this one instance.
     */
    internal val adapter by lazy {
        object :
            BaseQuickAdapter<SSFlowBean, DataBindingHolder<RecyclerCurrencyFlowBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerCurrencyFlowBinding> {
                return DataBindingHolder(
                    RecyclerCurrencyFlowBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerCurrencyFlowBinding>,
                position: Int,
                item: SSFlowBean?
            ) {
                // Every row gets the same icon and title. Only the amount, the action name and the
                // time change from item to item.
                holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                holder.binding.tvType.text = getString(R.string.main_app_space_shard)
                holder.binding.tvMoney.text =
                    if (item?.money?.startsWith("-") == true) item.money else "+${item?.money}"
                holder.binding.tvLabel1.text = getString(R.string.main_app_type)
                holder.binding.tvValue1.text = item?.money_action_name
                holder.binding.tvTime.text = item?.createtime
            }
        }
    }
}
