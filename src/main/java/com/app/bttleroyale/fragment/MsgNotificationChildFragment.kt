/*
 * Shows a paged list of message notifications for one category, fetched from the server, with an
 * unread marker on each row. Pull-to-refresh and every onResume call getData(true), which resets
 * mPage to 1, while load-more calls getData(false) with the current mPage. On success a refresh
 * first clears the adapter and installs the empty view, then the new rows are appended. A
 * non-empty page advances mPage and an empty page stops further loading. Tapping a row opens
 * MsgNotificationDetailActivity with that item's id.
 */
package com.app.bttleroyale.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MsgNotificationDetailActivity
import com.app.bttleroyale.bean.MsgNotificationListBean
import com.app.bttleroyale.databinding.FragmentMsgNotificationChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMsgNotificationBinding
import com.app.bttleroyale.ext.applyLinearAdapter
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.base.bean.ListModelV1
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MsgNotificationChildFragment : BaseFragment() {
    internal lateinit var mBinding: FragmentMsgNotificationChildBinding
    /**
     * Read lazily from the bundle built by newInstance; requireArguments throws if the fragment
     * was created without arguments, and a missing key yields 0.
     */
    private val categoryId by lazy { requireArguments().getInt("categoryId") }
    /**
     * Next page number to request: 1 after a refresh, and raised only after a page that returned
     * rows.
     */
    internal var mPage = 1
    internal val adapter by lazy {
        val myAdapter = object :
            BaseQuickAdapter<MsgNotificationListBean, DataBindingHolder<RecyclerMsgNotificationBinding>>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerMsgNotificationBinding> {
                return DataBindingHolder(
                    RecyclerMsgNotificationBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMsgNotificationBinding>,
                position: Int,
                data: MsgNotificationListBean?
            ) {
                holder.binding.apply {
                    // The unread dot shows only when is_read is exactly 0; a null item or any
                    // other value hides it.
                    vPoint.visibility = if (data?.is_read == 0) View.VISIBLE else View.GONE
                    tvTitle.text = data?.title
                    tvTime.text = data?.createtime
                    // Content is rendered as compact HTML, with null content treated as an empty
                    // string.
                    tvContent.text = HtmlCompat.fromHtml(
                        data?.content.orEmpty(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? MsgNotificationListBean ?: return@setOnItemClickListener
            this.startActivity(
                Intent(this.requireContext(), MsgNotificationDetailActivity::class.java)
                    .putExtra("id", item.id)
            )
        }
        return@lazy myAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMsgNotificationChildBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.applyLinearAdapter(requireContext(), adapter)
        // Only enables the empty view; the view itself is assigned after the first refresh
        // response.
        adapter.isEmptyViewEnable = true
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including on return from the detail screen opened
        // by a row tap.
        getData(true)
    }

    private fun getData(isRefresh: Boolean ) {
        if (isRefresh){
            mPage = 1
        }
        // Each request asks for 10 items of the current page within this fragment's category.
        RetrofitManager.commonRetrofit().getMsgNotificationList(
            hashMapOf(
                "page" to mPage,
                "page_size" to 10,
                "category_id" to categoryId
            ).filterNotNull()
        ).io().doFinally {
            // doFinally stops both spinners whether the request succeeds or fails; bindToLifecycle
            // ties the subscription to this fragment's lifecycle.
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()
        }.bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ListModelV1<ListModel<MsgNotificationListBean>>>>(
                requireContext()
            ) {
                override fun onResultOk(result: HttpResult<ListModelV1<ListModel<MsgNotificationListBean>>>) {
                    // A missing result or nested list is treated as an empty page.
                    val newList: List<MsgNotificationListBean> = result.result?.list?.list ?: emptyList()
                    if (isRefresh){
                        // On refresh the old rows are dropped before appending, so page 1 replaces
                        // the list instead of extending it.
                        adapter.submitList(ArrayList<MsgNotificationListBean>())
                        adapter.notifyDataSetChanged()
                        val emptyBinding = LayoutDataIsEmptyBinding
                            .inflate(layoutInflater, mBinding.recyclerView, false)
                        emptyBinding.ivEmpty.setImageResource(R.drawable.main_app_ic_msg_empty)
                        emptyBinding.tvEmpty.text = getString(R.string.main_app_msg_is_empty)
                        adapter.emptyView = emptyBinding.root
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(newList)
                    // Example: pages 1 and 2 return rows, so mPage becomes 3; page 3 comes back
                    // empty, so no-more-data is set and mPage stays 3.
                    if (newList.isEmpty()){
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }else {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mPage++
                    }
                }
            })
    }


    companion object {

        /**
         * Stores categoryId under the same key the categoryId property reads back.
         */
        fun newInstance(categoryId: Int) = MsgNotificationChildFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
            }
        }

    }
}
