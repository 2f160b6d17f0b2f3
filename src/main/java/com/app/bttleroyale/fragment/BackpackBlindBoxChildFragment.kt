/*
 * Shows one of three paged backpack blind-box lists in a two-column grid, and the "position"
 * argument given to newInstance picks the server endpoint. Pull-to-refresh, load-more and every
 * onResume call getData, which asks for page mPage with page_size 10 and, on success, adds the
 * rows to the lazily built adapter. A refresh resets mPage to 1 and clears the adapter first. Each
 * non-empty page moves mPage forward, so the refresh layout's listeners and the adapter share that
 * page counter. Tapping a row opens BackpackFunDialog with that row's bean.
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
import com.app.bttleroyale.bean.BackpackBlindBoxBean
import com.app.bttleroyale.bean.BackpackEquipmentBlindBoxBean
import com.app.bttleroyale.bean.BackpackHeroBlindBoxBean
import com.app.bttleroyale.databinding.FragmentBackpackChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerBackpackBlindBoxBinding
import com.app.bttleroyale.dialog.BackpackFunDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import java.io.Serializable

class BackpackBlindBoxChildFragment : BaseFragment() {

    /**
     * Set in onCreateView and lateinit, so any use before that throws.
     */
    lateinit var mBinding: FragmentBackpackChildBinding

    /**
     * Read lazily from the arguments Bundle on its first use in getData. The fragment must come
     * from newInstance, or have a Bundle holding "position", or requireArguments throws there.
     */
    private val position by lazy {
        requireArguments().getInt("position")
    }
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and goes up only after a
     * non-empty page arrives.
     */
    var mPage = 1

    companion object {
        /**
         * Keeps the tab index in the arguments so it survives fragment recreation. 0 selects plain
         * blind boxes, 1 hero boxes, and any other value equipment boxes.
         */
        fun newInstance(position: Int): BackpackBlindBoxChildFragment {
            return BackpackBlindBoxChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBackpackChildBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid has two columns, but the empty placeholder spans both so it stays full width.
        // Ordinary rows take one column each.
        mBinding.recyclerview.config(GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) 2 else 1
                }
            }
        }, adapter)
        // Refresh starts again from page 1, while load-more asks for the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is rebuilt from page 1 each time the fragment returns
        // to the foreground, not only when it is first shown.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // The when is an expression whose branches each yield a request, so io, doFinally and
        // subscribe below apply to whichever endpoint was chosen.
        when (position) {
            0 -> {
                RetrofitManager.commonRetrofit().getBackpackBlindBox(
                        hashMapOf(
                                "page" to mPage,
                                "page_size" to 10
                        ).filterNotNull()
                )
            }
            1 -> {
                RetrofitManager.commonRetrofit().getBackpackHeroBlindBox(
                        hashMapOf(
                                "page" to mPage,
                                "page_size" to 10
                        ).filterNotNull()
                )
            }
            else -> {
                RetrofitManager.commonRetrofit().getBackpackEquipmentBlindBox(
                        hashMapOf(
                                "page" to mPage,
                                "page_size" to 10
                        ).filterNotNull()
                )
            }
        }.io().doFinally {
            // Stops both indicators whether the request succeeds or fails, so a failed call does
            // not leave the refresh or load-more spinner running.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.subscribe(object :
                HttpObserverAdapter<HttpResult<out ListModel<out Serializable>>>(RealApplication.getInstance()) {
            override fun onResultOk(result: HttpResult<out ListModel<out Serializable>>) {
                // A null list from the server is handled as an empty page.
                val list = result.result.list ?: listOf()
                if (isRefresh) {
                    // On refresh the old rows are dropped before the new page is added. The empty
                    // placeholder is installed again, so an empty first page shows the
                    // empty-record view.
                    adapter.submitList(arrayListOf())
                    adapter.notifyDataSetChanged()
                    val emptyView = LayoutDataIsEmptyBinding.inflate(
                            layoutInflater,
                            mBinding.recyclerview,
                            false
                    ).apply {
                        ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                        tvEmpty.text = getString(R.string.main_app_record_is_empty)
                    }
                    adapter.emptyView = emptyView.root
                    adapter.isEmptyViewEnable = true
                }
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                // Rows are appended; on refresh they go into the list that was just cleared.
                adapter.addAll(list)
                // Example: page 1 returns 10 rows, so mPage becomes 2 and load-more stays enabled.
                // If page 2 returns no rows, no-more-data is set and mPage stays 2. Any non-empty
                // page, even one shorter than 10, keeps load-more enabled.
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
     * Built lazily on first use in onViewCreated. Its item type is Any because the three endpoints
     * put different bean classes into the same list.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Any, DataBindingHolder<RecyclerBackpackBlindBoxBinding>>() {

            override fun onBindViewHolder(
                    holder: DataBindingHolder<RecyclerBackpackBlindBoxBinding>,
                    position: Int,
                    item: Any?
            ) {
                // The binding depends on the row's runtime class. Rows of any other class get no
                // binding.
                when (item) {
                    is BackpackBlindBoxBean -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.main_app_ic_blind_box_anim)
                        holder.binding.tvConvertedPrice.visibility = View.GONE
                        // Type 2 shows the exchange label in place of a USDT price built from
                        // spal.
                        if (item.type == 2) {
                            holder.binding.tvPrice.text =
                                    getString(R.string.main_app_puzzle_exchange)
                            holder.binding.tvConvertedPrice.visibility = View.GONE
                        } else {
                            holder.binding.tvPrice.text = "${item.spal} USDT"
                        }
                        // The click listener is set again on every bind, so a recycled holder
                        // always opens the dialog for the item it now shows.
                        holder.binding.root.setOnClickListener {
                            item?.let {
                                showAppDialog(BackpackFunDialog.newInstance(it))
                            }
                        }
                    }
                    is BackpackHeroBlindBoxBean -> {
                        // Hero and equipment rows both show their spal_shard amount in SS and
                        // differ only in their icon.
                        holder.binding.ivIcon.setImageResource(R.drawable.main_app_ic_blind_box_v1)
                        holder.binding.tvConvertedPrice.visibility = View.GONE
                        holder.binding.tvPrice.text = "${item.spal_shard} SS"  // SS分片
                        holder.binding.tvConvertedPrice.text = "(${item.usdt}USDT)"
                        holder.binding.root.setOnClickListener {
                            item?.let {
                                showAppDialog(BackpackFunDialog.newInstance(it))
                            }
                        }
                    }
                    is BackpackEquipmentBlindBoxBean -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.main_app_ic_blind_box_v2)
                        holder.binding.tvConvertedPrice.visibility = View.GONE
                        holder.binding.tvPrice.text = "${item.spal_shard} SS"  // SS分片
                        holder.binding.tvConvertedPrice.text = "(${item.usdt}USDT)"
                        holder.binding.root.setOnClickListener {
                            item?.let {
                                showAppDialog(BackpackFunDialog.newInstance(it))
                            }
                        }
                    }
                    else -> {}
                }
            }

            override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
            ): DataBindingHolder<RecyclerBackpackBlindBoxBinding> {
                // Every row uses this one layout, whatever the viewType.
                return DataBindingHolder(
                        RecyclerBackpackBlindBoxBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                        )
                )
            }
        }
    }

}
