/*
 * Shows one tab of a paged record list inside a pull-to-refresh layout. The tab index from the
 * arguments picks which of two endpoints getData calls, and the results feed one adapter that
 * binds either GameEquipmentBean or ZengYiEquipmentBean rows. onResume and a pull-down both reload
 * from page 1, clearing the list and setting up the empty view, while a load-more request appends
 * the next page. mPage is the cursor these calls share: it is reset on refresh and advanced only
 * after a page returns at least one item.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxEquipmentRecordChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxEquipmentRecordBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.io.Serializable

class OpenBlindBoxEquipmentRecordChildFragment : BaseFragment() {

    /**
     * Tab index set by newInstance. It is read lazily, so the first getData call reads it, and
     * requireArguments throws if the fragment was created without arguments.
     */
    private val position by lazy { requireArguments().getInt("position") }

    private lateinit var mBinding: FragmentOpenBlindBoxEquipmentRecordChildBinding

    /**
     * Page number the next request sends. Example: after a refresh, page 1 returns 10 items and
     * this becomes 2, so the next load-more asks for page 2.
     */
    private var mPage = 1

    /**
     * One view type serves both bean types. Each branch sets image, stars, label, value and time,
     * so a reused row does not keep the previous item's content.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Any, DataBindingHolder<RecyclerOpenBlindBoxEquipmentRecordBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerOpenBlindBoxEquipmentRecordBinding>,
                position: Int,
                item: Any?
            ) {
                when (item) {
                    is GameEquipmentBean -> {
                        val itemData: GameEquipmentBean = item
                        GlideApp.with(this@OpenBlindBoxEquipmentRecordChildFragment)
                            .load(itemData.zhuangbei.img_url).into(holder.binding.ivCard)
                        // Star count follows the id of zhuangbei, taken as 0 when null. Star n is
                        // visible when id >= n, so id 3 shows stars 1 to 3 and hides 4 and 5, and
                        // any id of 5 or more shows all five.
                        holder.binding.ivStar1.visibility = if ((itemData.zhuangbei?.id ?: 0) >= 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar2.visibility = if ((itemData.zhuangbei?.id ?: 0) >= 2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar3.visibility = if ((itemData.zhuangbei?.id ?: 0) >= 3) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar4.visibility = if ((itemData.zhuangbei?.id ?: 0) >= 4) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar5.visibility = if ((itemData.zhuangbei?.id ?: 0) >= 5) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.tvLabel2.text = getString(R.string.main_app_gongji_li)
                        // zhanli is shown with a plus sign, e.g. 120 becomes "+120".
                        holder.binding.tvValue2.text = "+${itemData.zhanli}"
                        holder.binding.tvTime1Value.text = itemData.createtime
                    }
                    is ZengYiEquipmentBean -> {
                        val itemData: ZengYiEquipmentBean = item
                        GlideApp.with(this@OpenBlindBoxEquipmentRecordChildFragment)
                            .load(itemData.shoushi.img_url).into(holder.binding.ivCard)
                        // Same star rule as above, driven by the id of shoushi.
                        holder.binding.ivStar1.visibility = if ((itemData.shoushi?.id ?: 0) >= 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar2.visibility = if ((itemData.shoushi?.id ?: 0) >= 2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar3.visibility = if ((itemData.shoushi?.id ?: 0) >= 3) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar4.visibility = if ((itemData.shoushi?.id ?: 0) >= 4) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.ivStar5.visibility = if ((itemData.shoushi?.id ?: 0) >= 5) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        holder.binding.tvLabel2.text = getString(R.string.main_app_income)
                        // shouyi_rate is shown as a signed percentage, e.g. 5 becomes "+5%".
                        holder.binding.tvValue2.text = "+${itemData.shouyi_rate}%"
                        holder.binding.tvTime1Value.text = itemData.createtime
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerOpenBlindBoxEquipmentRecordBinding> {
                // Inflates with the fragment's layoutInflater rather than the supplied context.
                // attachToParent is false because the RecyclerView attaches the row itself.
                return DataBindingHolder(
                    RecyclerOpenBlindBoxEquipmentRecordBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOpenBlindBoxEquipmentRecordChildBinding.inflate(
            inflater, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the adapter to the project's config extension. The refresh and load-more listeners
        // below map onto getData's two modes.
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
        // Reloads from page 1 every time the fragment resumes, so returning to the tab shows a
        // fresh first page rather than the pages already loaded.
        getData(true)
    }

    /**
     * With isRefresh true, paging is reset and the list is replaced. With false, the page at mPage
     * is appended.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // Sort value sent as paixu. Both endpoints get the same parameters: status -1, page size
        // 10 and the current page.
        val sortedBy: Int? = 1
        // Tab 0 lists all equipment, the other tab the ZengYi equipment
        val observable = if (position == 0) {
            RetrofitManager.commonRetrofit().getAllEquipment(
                hashMapOf(
                    "status" to -1,
                    "page" to mPage,
                    "page_size" to 10,
                    "paixu" to sortedBy
                ).filterNotNull()
            )
        } else {
            RetrofitManager.commonRetrofit().getZengYiEquipment(
                hashMapOf(
                    "status" to -1,
                    "page" to mPage,
                    "page_size" to 10,
                    "paixu" to sortedBy
                ).filterNotNull()
            )
        }.io().doFinally {
            // doFinally runs when the request completes, fails or is disposed, so both spinners
            // stop even when onResultOk is never reached.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this)
        // The observer's type uses out projections so that one subscriber accepts either
        // endpoint's list type.
        observable.subscribe(object :
            HttpObserverAdapter<HttpResult<out ListModel<out Serializable>>>(RealApplication.getInstance()) {
            override fun onResultOk(result: HttpResult<out ListModel<out Serializable>>) {
                // A null list is treated as empty, which stops paging below.
                val list = result.result.list ?: listOf()
                if (isRefresh) {
                    // On refresh the old rows are dropped before the new page is added. The empty
                    // view is set up so that a first page with no items shows the placeholder
                    // image and text.
                    adapter.submitList(arrayListOf())
                    adapter.notifyDataSetChanged()
                    val emptyViewBinding = LayoutDataIsEmptyBinding.inflate(
                        layoutInflater, mBinding.recyclerview, false
                    )
                    emptyViewBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    emptyViewBinding.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                    adapter.emptyView = emptyViewBinding.root
                    adapter.isEmptyViewEnable = true
                }
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                // Items are appended in both modes. After a refresh this fills the list that was
                // just cleared.
                adapter.addAll(list)
                // An empty page stops further load-more and leaves mPage unchanged, so only a
                // refresh starts again from page 1. A non-empty page advances mPage even if it
                // held fewer than 10 items.
                if (list.isEmpty()) {
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    mBinding.smartRefreshLayout.setNoMoreData(false)
                    ++mPage
                }
            }
        })
    }

    companion object {

        /**
         * Stores the tab index under "position", the key the position field reads. 0 selects
         * getAllEquipment, and any other value selects getZengYiEquipment.
         */
        fun newInstance(position: Int): OpenBlindBoxEquipmentRecordChildFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment =
                OpenBlindBoxEquipmentRecordChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
