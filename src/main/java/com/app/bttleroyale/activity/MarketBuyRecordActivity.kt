/*
 * Shows the user's market purchase records as a paged list. When the screen resumes, or the user
 * pulls to refresh, getData(true) runs and resets mPage to 1. Load-more calls getData(false),
 * which requests the current mPage. Each successful response clears the adapter on a refresh,
 * appends the returned page, and advances mPage only when that page is non-empty. The lazily built
 * adapter maps each record's numeric type, string status and money_type onto an icon, a label and
 * the price text.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MarketBuyRecordBean
import com.app.bttleroyale.databinding.ActivityMarketBuyRecordBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMarketBuyRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * 购买记录 Activity
 */
class MarketBuyRecordActivity : BaseActivity() {
    /**
     * Holds the next page to request. It starts at 1, a refresh resets it, and only a non-empty
     * page increments it, so an empty load-more asks for the same page again next time.
     */
    private var mPage = 1

    private lateinit var mBinding: ActivityMarketBuyRecordBinding

    /**
     * Built on first access, which happens in onCreate once the activity exists, so getString and
     * layoutInflater are usable inside the binding code.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<MarketBuyRecordBean, DataBindingHolder<RecyclerMarketBuyRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMarketBuyRecordBinding>,
                position: Int,
                item: MarketBuyRecordBean?
            ) {
                // Types 1, 2 and 4 use bundled drawables, while types 3, 5, 6 and 7 load a remote
                // image through Glide into the same ImageView. For any other type, or a null item,
                // neither ivType nor tvType is set.
                val userType = item?.type
                when (userType) {
                    1 -> {
                        holder.binding.ivType.setImageResource(R.drawable.main_app_ic_ss_v1)
                        holder.binding.tvType.text=getString(R.string.main_app_space_shard)
                    }
                    2, 4->{
                        holder.binding.ivType.setImageResource(R.drawable.main_app_ic_blind_box)
                        holder.binding.tvType.text=getString(R.string.main_app_blind_box)
                    }
                    3->{
                        GlideApp.with(this@MarketBuyRecordActivity).load(item?.real_money).into(holder.binding.ivType)
                        holder.binding.tvType.text=getString(R.string.main_app_puzzle)
                    }

                    5->{
                        GlideApp.with(this@MarketBuyRecordActivity).load(item?.saleinfo?.zhuangbeiinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text="${getString(R.string.main_app_equipment)} -${item?.saleinfo?.zhuangbeiinfo?.name} "
                    }

                    6->{
                        GlideApp.with(this@MarketBuyRecordActivity).load(item?.saleinfo?.shoushiinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text="${getString(R.string.main_app_zeng_yi_equipment)} - ${item?.saleinfo?.shoushiinfo?.name}"
                    }
                    7->{
                        GlideApp.with(this@MarketBuyRecordActivity).load(item?.saleinfo?.cardinfo?.img_url).into(holder.binding.ivType)
                        holder.binding.tvType.text="${getString(R.string.main_app_card)} - ${item?.saleinfo?.cardinfo?.name}"
                    }
                }

                // The status arrives as a string and is compared against "0" to "3". Any other
                // value leaves tvStatus untouched.
                when(item?.status){
                    "0"-> holder.binding.tvStatus.text=getString(R.string.main_app_wait_payment)
                    "1"-> holder.binding.tvStatus.text=getString(R.string.main_app_bought)
                    "2"-> holder.binding.tvStatus.text=getString(R.string.main_app_canceled)
                    "3"-> holder.binding.tvStatus.text=getString(R.string.main_app_buy_failed_v1)
                }

                holder.binding.tvLabel1.text=getString(R.string.main_app_buy_num)
                holder.binding.tvValue1.text=item?.pay_nums

                holder.binding.tvLabel2.text=getString(R.string.main_app_buy_price)
                // money_type chooses the currency suffix. For example, source_money "12.5" with
                // money_type 2 shows "12.5 USDT", and an unknown money_type shows an empty string.
                holder.binding.tvValue2.text = when (item?.money_type) {
                    1-> "${item?.source_money} SS"
                    2->"${item?.source_money} USDT"
                    3->"${item?.source_money} ${getString(R.string.main_app_spal)}"
                    else->""
                }

                holder.binding.tvTime.text=item?.createtime
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMarketBuyRecordBinding> {
                // Inflated against the parent with attachToRoot false, because RecyclerView
                // attaches the row view itself.
                return DataBindingHolder(RecyclerMarketBuyRecordBinding.inflate(layoutInflater,parent,false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=ActivityMarketBuyRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text=getString(R.string.main_app_buy_record)


        mBinding.recyclerview.config(adapter = adapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
           getData(true)
        }

        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * Reloads from page 1 each time the screen comes back to the foreground, so onCreate issues no
     * request of its own.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        if (isRefresh){
            mPage=1
        }

        val param= hashMapOf(
            "page" to mPage,
            "page_size" to 10,
        ).filterNotNull()

        // doFinally stops both the refresh and the load-more indicators whether the request
        // succeeds or fails. bindToLifecycle ties the subscription to this activity's lifecycle.
        RetrofitManager.commonRetrofit().getMarketBuyRecord(param).io().doFinally {
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this).subscribe(object :HttpObserverAdapter<HttpResult<ListModel<MarketBuyRecordBean>>>(context=RealApplication.instance){
            override fun onResultOk(result: HttpResult<ListModel<MarketBuyRecordBean>>) {
                // A null list is treated as empty, so it ends paging in the same way an empty page
                // does.
                val data=result.result.list ?: emptyList()
                if (isRefresh){
                    // On a refresh the old rows are dropped before the new page is appended. An
                    // empty-state view is inflated fresh each time and enabled, so it appears when
                    // page 1 returns no records.
                    adapter.submitList(arrayListOf())
                    adapter.notifyDataSetChanged()

                    val empty=LayoutDataIsEmptyBinding.inflate(layoutInflater,mBinding.recyclerview,false)
                    empty.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    empty.tvEmpty.text=getString(R.string.main_app_record_is_empty)
                    adapter.emptyView=empty.root
                    adapter.isEmptyViewEnable=true
                }

                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                adapter.addAll(data)
                // Example: page 1 returning 10 items moves mPage to 2. A later load-more that
                // returns 0 items sets noMoreData and keeps mPage at 2.
                if (data.isEmpty()){
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                }else{
                    mBinding.smartRefreshLayout.setNoMoreData(false)
                    mPage ++
                }
            }

        })
    }

}
