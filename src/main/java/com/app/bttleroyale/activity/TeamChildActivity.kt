/*
 * Shows one team member's children as a paged list, fetched ten at a time, with pull-to-refresh
 * and load-more. The TeamChildBean passed under "data" gives the uuid shown in the title and the
 * user_id sent with every request. getData resets mPage to 1 on refresh, clears the list, appends
 * each returned page to the adapter, and advances mPage only when that page had items.
 * TeamChildAdapter reads clipboardManager from this activity and can start another
 * TeamChildActivity for a child one level down.
 */
package com.app.bttleroyale.activity

import android.content.ClipboardManager
import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.TeamChildBean
import com.app.bttleroyale.databinding.ActivityTeamChildBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class TeamChildActivity : BaseActivity() {

    internal lateinit var mBinding: ActivityTeamChildBinding

    /**
     * Read by TeamChildAdapter when a UID is tapped; being lazy, the system service is looked up
     * only on the first copy.
     */
    internal val clipboardManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Next page to request: 1 after a refresh, and one higher after each non-empty page, so three
     * non-empty pages leave it at 4.
     */
    internal var mPage = 1

    private val data: TeamChildBean by lazy {
        // The cast fails if the starting intent carries no TeamChildBean under "data", so every
        // caller must put one there.
        intent.getSerializableExtra("data") as TeamChildBean
    }

    internal val adapter by lazy {
        TeamChildAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTeamChildBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The title is the team-user label followed by this member's uuid in parentheses.
        mBinding.toolbar.tvTitle.text = "${getString(R.string.main_app_team_user)}(${data.uuid})"
        mBinding.recyclerview.config(adapter = adapter)
        // This first empty view is replaced by the generic record-empty view once a refresh
        // response arrives.
        adapter.emptyView = (
            LayoutDataIsEmptyBinding.inflate(layoutInflater, mBinding.recyclerview, false).apply {
                ivEmpty.setImageResource(R.drawable.main_app_ic_my_team_empty)
                tvEmpty.text = getString(R.string.main_app_my_team_empty)
            }.root
        )
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // The first load runs as a refresh so paging starts from page 1.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        RetrofitManager.commonRetrofit()
            .getMyTeamChild(
                hashMapOf<String, Any?>(
                    "page" to mPage,
                    "page_size" to 10,
                    "user_id" to data.id
                ).filterNotNull()
            )
            .io()
            .doFinally {
                // doFinally stops both indicators whether the request succeeds or fails, so
                // neither spinner is left running after an error.
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(object :
                HttpObserverAdapter<HttpResult<ListModel<TeamChildBean>>>(RealApplication.getInstance()) {
                override fun onResultOk(result: HttpResult<ListModel<TeamChildBean>>) {
                    // A missing result or list counts as an empty page, which also ends load-more
                    // below.
                    val list = result.result?.list ?: emptyList()
                    adapter.isEmptyViewEnable = true
                    if (isRefresh) {
                        // On refresh the old rows are cleared before the new page is added, so
                        // page 1 replaces the list instead of extending it.
                        adapter.submitList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        adapter.emptyView = (
                            LayoutDataIsEmptyBinding.inflate(
                                layoutInflater,
                                mBinding.recyclerview,
                                false
                            ).apply {
                                ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                tvEmpty.text = getString(R.string.main_app_record_is_empty)
                            }.root
                        )
                        adapter.isEmptyViewEnable = true
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    adapter.addAll(list)
                    // Only an empty page marks the end; a page shorter than ten still allows
                    // another request. For example, page 1 with ten items moves mPage to 2.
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
