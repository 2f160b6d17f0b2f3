/*
 * Shows a team screen with two tabs: a paged list of team members and a paged list of reward
 * records, both under a header of team totals. Each tab change, pull-to-refresh or load-more goes
 * through getData, which reloads the header totals and then requests one page for whichever list
 * mCurrentPosition selects. Both lists share mPage, which resets to 1 on refresh and advances only
 * after a non-empty page arrives. mListRequest tags each call so that a response arriving after a
 * newer request cannot touch the adapters, the page counter or the refresh layout's spinners.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.MyTeamBean
import com.app.bttleroyale.bean.TeamChildBean
import com.app.bttleroyale.bean.TeamFanYongBean
import com.app.bttleroyale.databinding.ActivityMyTeamBinding
import com.app.bttleroyale.databinding.LayoutDataIsEmptyBinding
import com.app.bttleroyale.databinding.RecyclerMyTeamBinding
import com.app.bttleroyale.databinding.RecyclerMyTeamRewardBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getLevelIcon
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class MyTeamActivity : BaseActivity() {

    lateinit var mBinding: ActivityMyTeamBinding
    /**
     * Selected tab: 0 is the member list, 1 is the reward list; getData reads it to choose which
     * endpoint to call.
     */
    private var mCurrentPosition = 0
    /**
     * Next page to request for the visible list. For example, a refresh sends page 1; a non-empty
     * reply moves this to 2, so the next load-more asks for page 2.
     */
    var mPage = 1
    /**
     * Counts list requests; only the latest one may update the list, paging and spinners.
     */
    private var mListRequest = 0

    /**
     * Resolved only on first use, which is when a UID is tapped.
     */
    internal val clipboardManager: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Member rows: each row shows nine counters from TeamChildBean and can open that member's own
     * sub-team.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<TeamChildBean, DataBindingHolder<RecyclerMyTeamBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMyTeamBinding>,
                position: Int,
                item: TeamChildBean?
            ) {
                holder.binding.tvUsername.text = item?.username
                holder.binding.tvUID.text = item?.uuid
                // Copies the text currently shown in the UID view rather than reading the item
                // again, so the clipboard gets exactly what the user sees.
                holder.binding.tvUID.setOnClickListener {
                    val data = ClipData.newPlainText(null, holder.binding.tvUID.text.toString())
                    clipboardManager.setPrimaryClip(data)
                    showShortSuccessToast(getString(R.string.main_app_copy_successfully))
                }
                holder.binding.tvLabel1.text = item?.total_people
                holder.binding.tvLabel2.text = item?.yesterday_people
                holder.binding.tvLabel3.text = item?.today_people
                holder.binding.tvLabel4.text = item?.total_shard
                holder.binding.tvLabel5.text = item?.yesterday_shard
                holder.binding.tvLabel6.text = item?.today_shard
                holder.binding.tvLabel7.text = item?.total_manghe
                holder.binding.tvLabel8.text = item?.yesterday_manghe
                holder.binding.tvLabel9.text = item?.today_manghe
                // The more-arrow is shown only when this member has a non-zero total_people and
                // the logged-in user's show_child flag is "1"; otherwise it is hidden.
                holder.binding.ivMore.visibility =
                    if (item?.total_people.toSafeBigDecimal().isZero() || getUserInfo()?.show_child != "1") View.GONE else View.VISIBLE
                holder.binding.llTeamPeople.setOnClickListener {
                    // The arrow's visibility doubles as the permission check, so a row whose arrow
                    // is hidden ignores taps instead of opening an empty sub-team.
                    if (holder.binding.ivMore.visibility != View.VISIBLE) return@setOnClickListener
                    startActivity(
                        Intent(
                            this@MyTeamActivity,
                            TeamChildActivity::class.java
                        ).apply {
                            putExtras(Bundle().apply {
                                // The whole TeamChildBean is handed to TeamChildActivity under the
                                // key "data", so it must stay Serializable.
                                putSerializable("data", item)
                            })
                        })
                    // This screen stays open after navigating
                    false.trueDo {
                        finish()
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<RecyclerMyTeamBinding> {
                return DataBindingHolder(
                    RecyclerMyTeamBinding.inflate(
                        layoutInflater,
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Reward rows: avatar, name and the amount and kind of each payout from TeamFanYongBean.
     */
    val adapterReward by lazy {
        object :
            BaseQuickAdapter<TeamFanYongBean, DataBindingHolder<RecyclerMyTeamRewardBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerMyTeamRewardBinding>,
                position: Int,
                item: TeamFanYongBean?
            ) {
                GlideApp.with(this@MyTeamActivity).load(item?.avatar)
                    .error(R.drawable.main_app_ic_avatar)
                    .into(holder.binding.ivAvatar)
                holder.binding.tvUsername.text = item?.username
                holder.binding.tvLabel1.text = getString(R.string.main_app_reward_detail)
                holder.binding.tvLabel2.text = getString(R.string.main_app_reward_num)
                holder.binding.tvValue1.text = item?.money_action_name
                // The amount string is shown as returned, followed by the SS suffix, with no
                // numeric formatting.
                holder.binding.tvValue2.text = "${item?.money} SS"
                holder.binding.tvTime.text = item?.createtime
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<RecyclerMyTeamRewardBinding> {
                return DataBindingHolder(
                    RecyclerMyTeamRewardBinding.inflate(
                        layoutInflater,
                        parent, false
                    )
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMyTeamBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.my_team)
        mBinding.tvLevel.text = "VIP${getUserInfo()?.lrs_level}"
        mBinding.tvLevel.setBackgroundResource(getLevelIcon(getUserInfo()?.lrs_level ?: 0))
        // Both RecyclerViews are set up once here, and onSelectPosition only switches which one is
        // visible.
        mBinding.recyclerview.config(adapter = adapter)
        mBinding.recyclerviewReward.config(adapter = adapterReward)
        // Both lists start with the team-empty placeholder. After the first refreshed reply,
        // getData replaces it with the generic no-records placeholder.
        adapterReward.emptyView = (
            LayoutDataIsEmptyBinding.inflate(
                layoutInflater,
                mBinding.recyclerview,
                false
            ).apply {
                ivEmpty.setImageResource(R.drawable.main_app_ic_my_team_empty)
                tvEmpty.text = getString(R.string.main_app_my_team_empty)
            }.root
        )
        adapter.emptyView = (
            LayoutDataIsEmptyBinding.inflate(
                layoutInflater,
                mBinding.recyclerview,
                false
            ).apply {
                ivEmpty.setImageResource(R.drawable.main_app_ic_my_team_empty)
                tvEmpty.text = getString(R.string.main_app_my_team_empty)
            }.root
        )
        // Pull-to-refresh restarts the current tab from page 1, while load-more continues from
        // mPage. Both act on whichever tab is selected at that moment.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // Selecting tab 0 here also triggers the first load, so onCreate needs no separate getData
        // call.
        onSelectPosition(0)
        mBinding.llTab1.setOnClickListener {
            onSelectPosition(0)
        }
        mBinding.llTab2.setOnClickListener {
            onSelectPosition(1)
        }
    }

    /**
     * Applies the tab styling, shows the matching list and reloads it from page 1. The reload also
     * runs when the selected tab is tapped again.
     */
    private fun onSelectPosition(position: Int) {
        mCurrentPosition = position
        mBinding.tvTab1.typeface = when (position) {
            0 -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
        mBinding.vTab1.visibility = when (position) {
            0 -> View.VISIBLE
            else -> View.INVISIBLE
        }
        mBinding.tvTab2.typeface = when (position) {
            1 -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
        mBinding.vTab2.visibility = when (position) {
            1 -> View.VISIBLE
            else -> View.INVISIBLE
        }
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        mBinding.recyclerview.visibility = when(position){
            0-> View.VISIBLE
            else-> View.GONE
        }
        mBinding.recyclerviewReward.visibility = when(position){
            1-> View.VISIBLE
            else-> View.GONE
        }
        // A tab switch always refreshes, which resets mPage. That is what lets the two lists share
        // one page counter.
        getData(true)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs two independent requests: the header totals, and one page of the list for the current
     * tab. Only the list request is checked against mListRequest.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        // Each call takes a new number. If tab 1 is tapped while request 3 for tab 0 is still
        // pending, the new call becomes 4, and the reply to 3 is then dropped in both doFinally
        // and onResultOk.
        val request = ++mListRequest
        // The header request is not tied to isRefresh or mPage, so every refresh and every
        // load-more fetches the totals again.
        RetrofitManager.commonRetrofit()
            .getMyTeam(hashMapOf("page" to 1, "page_size" to 1).filterNotNull()).io()
            .subscribe(object :
                HttpObserverAdapter<HttpResult<MyTeamBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<MyTeamBean>) {
                    mBinding.tvLabel1.text = result.result.total_people
                    mBinding.tvLabel2.text = result.result.today_people
                    mBinding.tvLabel3.text = result.result.total_shard
                    mBinding.tvLabel4.text = result.result.today_shard
                }
            })
        if (mCurrentPosition == 0) {
            RetrofitManager.commonRetrofit()
                .getMyTeamChild(
                    hashMapOf(
                        "page" to mPage,
                        "page_size" to 10
                    ).filterNotNull()
                ).io().doFinally {
                    // Only the newest request may stop the spinners; otherwise a slow older reply
                    // could end a refresh that is still running.
                    if (request != mListRequest) return@doFinally
                    mBinding.smartRefreshLayout.finishLoadMore()
                    mBinding.smartRefreshLayout.finishRefresh()
                }.bindToLifecycle(this)
                .subscribe(object :
                    HttpObserverAdapter<HttpResult<ListModel<TeamChildBean>>>(
                        RealApplication.getInstance()
                    ) {
                    override fun onResultOk(result: HttpResult<ListModel<TeamChildBean>>) {
                        // This stale check comes before anything else, so an outdated reply cannot
                        // add rows to the wrong list or move mPage.
                        if (request != mListRequest) return
                        // A missing result or list is treated as an empty page, which then marks
                        // the end of the data below.
                        val data = result.result?.list.orEmpty()
                        adapter.isEmptyViewEnable = true
                        // On refresh the old rows are cleared before this page is appended, so
                        // page 1 replaces the previous contents instead of adding to them.
                        if (isRefresh) {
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
                        // The spinners are stopped here as soon as data arrives. doFinally stops
                        // them again once the stream ends, which also covers failed calls.
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.finishLoadMore()
                        // Rows are appended in server order; together with the clear above, a
                        // refresh shows only the first page.
                        adapter.addAll(data)
                        // An empty page disables further load-more and leaves mPage unchanged. A
                        // non-empty page of any size re-enables it and advances the page.
                        if (data.isEmpty()) {
                            mBinding.smartRefreshLayout.setNoMoreData(true)
                        } else {
                            mBinding.smartRefreshLayout.setNoMoreData(false)
                            mPage++
                        }
                    }
                })
        } else {
            // The reward tab follows the same flow as the member branch above but fills
            // adapterReward; the two branches must be kept in step when either one is changed.
            RetrofitManager.commonRetrofit()
                .getMyTeamData(
                    hashMapOf(
                        "page" to mPage,
                        "page_size" to 10
                    ).filterNotNull()
                ).io().doFinally {
                    if (request != mListRequest) return@doFinally
                    mBinding.smartRefreshLayout.finishLoadMore()
                    mBinding.smartRefreshLayout.finishRefresh()
                }.bindToLifecycle(this)
                .subscribe(object :
                    HttpObserverAdapter<HttpResult<ListModel<TeamFanYongBean>>>(
                        RealApplication.getInstance()
                    ) {
                    override fun onResultOk(result: HttpResult<ListModel<TeamFanYongBean>>) {
                        // Drops replies that belong to an older request, as in the member branch.
                        if (request != mListRequest) return
                        val data = result.result?.list.orEmpty()
                        adapterReward.isEmptyViewEnable = true
                        if (isRefresh) {
                            adapterReward.submitList(arrayListOf())
                            adapterReward.notifyDataSetChanged()
                            adapterReward.emptyView = (
                                LayoutDataIsEmptyBinding.inflate(
                                    layoutInflater,
                                    mBinding.recyclerview,
                                    false
                                ).apply {
                                    ivEmpty.setImageResource(R.drawable.main_app_ic_data_empty)
                                    tvEmpty.text = getString(R.string.main_app_record_is_empty)
                                }.root
                            )
                            adapterReward.isEmptyViewEnable = true
                        }
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.finishLoadMore()
                        adapterReward.addAll(data)
                        if (data.isEmpty()) {
                            mBinding.smartRefreshLayout.setNoMoreData(true)
                        } else {
                            mBinding.smartRefreshLayout.setNoMoreData(false)
                            // This is the shared counter, so it only stays correct because every
                            // tab switch starts again from a refresh.
                            mPage++
                        }
                    }
                })
        }
    }

}
