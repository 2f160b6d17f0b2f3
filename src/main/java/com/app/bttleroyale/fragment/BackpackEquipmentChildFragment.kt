/*
 * Shows a two-column, paged grid of backpack items taken from one of two list endpoints, picked by
 * the "position" argument. onViewCreated wires the grid and the refresh and load-more gestures.
 * onResume and pull-to-refresh call getData(true), and load-more calls getData(false). getData
 * requests page mPage and appends the result to the shared adapter, first clearing it and
 * installing an empty-state view when refreshing. mBinding must be assigned in onCreateView before
 * any of this runs.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.GameEquipmentBean
import com.app.bttleroyale.bean.ZengYiEquipmentBean
import com.app.bttleroyale.databinding.FragmentBackpackChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerBackpackEquipmentBinding
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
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

class BackpackEquipmentChildFragment : BaseFragment() {

    companion object {
        /**
         * The index goes into the arguments Bundle so it survives fragment recreation: 0 selects
         * getAllEquipment and any other value selects getZengYiEquipment.
         */
        fun newInstance(position: Int): BackpackEquipmentChildFragment =
            BackpackEquipmentChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    /**
     * Read lazily from the arguments, so requireArguments throws if the fragment was created
     * without newInstance.
     */
    private val position by lazy { requireArguments().getInt("position") }

    /**
     * Next page to request: it resets to 1 on refresh and grows only after a non-empty page, so
     * after pages 1 and 2 load it holds 3.
     */
    var mPage = 1

    /**
     * Typed as Any so both bean types can share one list; each bind branches on the runtime type.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Any, DataBindingHolder<RecyclerBackpackEquipmentBinding>>() {
            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<RecyclerBackpackEquipmentBinding> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return DataBindingHolder(
                    RecyclerBackpackEquipmentBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerBackpackEquipmentBinding>, position: Int, item: Any?
            ) {
                // Only these two types set the image, stars and value text.
                when (item) {
                    is GameEquipmentBean -> {
                        GlideApp.with(this@BackpackEquipmentChildFragment).load(item.zhuangbei.img_url)
                            .into(holder.binding.ivPuzzle)
                        // Star n is shown when the id is at least n: an id of 3 shows stars 1–3
                        // and hides 4 and 5, and a null id counts as 0 and hides all five.
                        holder.binding.ivStar1.visibility =
                            if ((item.zhuangbei?.id ?: 0) >= 1) View.VISIBLE else View.GONE
                        holder.binding.ivStar2.visibility =
                            if ((item.zhuangbei?.id ?: 0) >= 2) View.VISIBLE else View.GONE
                        holder.binding.ivStar3.visibility =
                            if ((item.zhuangbei?.id ?: 0) >= 3) View.VISIBLE else View.GONE
                        holder.binding.ivStar4.visibility =
                            if ((item.zhuangbei?.id ?: 0) >= 4) View.VISIBLE else View.GONE
                        holder.binding.ivStar5.visibility =
                            if ((item.zhuangbei?.id ?: 0) >= 5) View.VISIBLE else View.GONE
                        holder.binding.tvLabel1.text = getString(R.string.main_app_gongji_li)
                        // Shown with a leading plus sign; the other branch appends a percent sign
                        // to shouyi_rate.
                        holder.binding.tvValue1.text = "+${item.zhanli}"
                    }

                    is ZengYiEquipmentBean -> {
                        GlideApp.with(this@BackpackEquipmentChildFragment).load(item.shoushi.img_url)
                            .into(holder.binding.ivPuzzle)
                        holder.binding.ivStar1.visibility =
                            if ((item.shoushi?.id ?: 0) >= 1) View.VISIBLE else View.GONE
                        holder.binding.ivStar2.visibility =
                            if ((item.shoushi?.id ?: 0) >= 2) View.VISIBLE else View.GONE
                        holder.binding.ivStar3.visibility =
                            if ((item.shoushi?.id ?: 0) >= 3) View.VISIBLE else View.GONE
                        holder.binding.ivStar4.visibility =
                            if ((item.shoushi?.id ?: 0) >= 4) View.VISIBLE else View.GONE
                        holder.binding.ivStar5.visibility =
                            if ((item.shoushi?.id ?: 0) >= 5) View.VISIBLE else View.GONE
                        holder.binding.tvLabel1.text = getString(R.string.main_app_income)
                        holder.binding.tvValue1.text = "+${item.shouyi_rate}%"
                    }
                }
                // The listener is replaced on every bind, so it always opens the dialog for the
                // item currently bound to this holder.
                holder.binding.root.setOnClickListener {
                    item?.let {
                        showAppDialog(
                            BackpackFunDialog.newInstance(it as Serializable)
                        )
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentBackpackChildBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBackpackChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two spans per row, and ordinary items take one span each.
        mBinding.recyclerview.config(GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The empty view spans the full row
                    if (adapter.getItemViewType(position) == 268436821) {
                        return 2
                    }
                    return 1
                }
            }
        }, adapter)

        // Refresh restarts from page 1, while load-more continues from the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * Reloads from page 1 every time the fragment resumes, so the grid is rebuilt after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {

        // Only a refresh rewinds paging; load-more keeps the page left by the last non-empty
        // response.
        if (isRefresh) {
            mPage = 1
        }

        // Both branches send the same query (status -1, page mPage, page_size 10, paixu 1) and
        // differ only in the endpoint.
        val dis = if (position == 0) {
            RetrofitManager.commonRetrofit()
                .getAllEquipment(
                    hashMapOf(
                        "status" to -1,
                        "page" to mPage,
                        "page_size" to 10,
                        "paixu" to 1
                    ).filterNotNull()
                )
                .io().doFinally {
                    // Runs on success and on error, so the refresh and load-more indicators stop
                    // even when the request fails; the chain is also bound to this fragment's
                    // lifecycle.
                    mBinding.smartRefreshLayout.finishLoadMore()
                    mBinding.smartRefreshLayout.finishRefresh()
                }.bindToLifecycle(this@BackpackEquipmentChildFragment)
        } else {
            RetrofitManager.commonRetrofit()
                .getZengYiEquipment(
                    hashMapOf(
                        "status" to -1,
                        "page" to mPage,
                        "page_size" to 10,
                        "paixu" to 1
                    ).filterNotNull()
                )
                .io().doFinally {
                    mBinding.smartRefreshLayout.finishLoadMore()
                    mBinding.smartRefreshLayout.finishRefresh()
                }.bindToLifecycle(this@BackpackEquipmentChildFragment)
        }

        // Only the success callback is overridden; other outcomes are left to HttpObserverAdapter.
        dis.subscribe(object : HttpObserverAdapter<HttpResult<out ListModel<out Serializable>>>(RealApplication.instance) {
            override fun onResultOk(result: HttpResult<out ListModel<out Serializable>>) {
                // A null list is treated as empty, which also marks paging as finished below.
                var list = result.result.list ?: listOf<Any>()
                if (isRefresh) {
                    // On refresh the old items are cleared first, so page 1 replaces the list
                    // instead of being appended to it.
                    adapter.submitList(arrayListOf())
                    adapter.notifyDataSetChanged()
                    val inflate = LayoutDataIsEmptyBinding.inflate(
                        layoutInflater,
                        mBinding.recyclerview,
                        false
                    )
                    inflate.ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                    inflate.tvEmpty.text = getString(R.string.main_app_record_is_empty)
                    // A fresh empty view is inflated on each refresh and enabled, so the
                    // placeholder appears when the new list stays empty.
                    adapter.emptyView = inflate.root
                    adapter.isEmptyViewEnable = true
                }

                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()

                // An empty page sets the no-more-data state and leaves mPage unchanged; a
                // non-empty page advances it. For example, page 1 with 10 items moves mPage to 2,
                // and an empty page 2 then stops further load-more with mPage still 2.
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

}
