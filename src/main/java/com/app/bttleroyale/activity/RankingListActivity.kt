/*
 * Shows a leaderboard screen: one request fetches the ranking, the first three entries fill fixed
 * podium views, the full list fills a RecyclerView, and a footer shows the current user's own
 * rank, avatar and streak. onCreate builds the views and starts getData, and every pull-to-refresh
 * calls getData again. Each result redraws the podium from scratch and replaces the whole adapter
 * list, so a refresh never keeps entries from an earlier response. getTextColorByRank is shared by
 * the list rows and the user's rank so that ranks 1 to 3 get the same colours everywhere.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.RankingListBean
import com.app.bttleroyale.databinding.ActivityRankingListBinding
import com.app.bttleroyale.databinding.RecyclerRankingListBinding
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.reNickname
import com.app.bttleroyale.ext.toIntSafe
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.ext.isZero
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RankingListActivity : BaseActivity() {
    private lateinit var mBinding: ActivityRankingListBinding
    /**
     * Built lazily on first use, which is the config call in onCreate, and reused for every later
     * submitList.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<RankingListBean.ListBean, DataBindingHolder<RecyclerRankingListBinding>>() {
            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerRankingListBinding>,
                position: Int,
                item: RankingListBean.ListBean?
            ) {
                // The rank shown is the row position plus one, not a value from the item, so it
                // relies on the server sending the list already sorted; position 0 shows "1".
                holder.binding.tvNo.text = (position + 1).toString()
                holder.binding.tvNo.setTextColor(getTextColorByRank(position + 1))
                GlideApp.with(this@RankingListActivity)
                    .load(item?.avatar)
                    .error(R.drawable.main_app_ic_default_avatar)
                    .into(holder.binding.ivAvatar)
                // The item is nullable, so the name and streak fields stay empty if no bean is
                // bound.
                holder.binding.tvUsername.text = item?.nickname?.reNickname()
                holder.binding.tvWinCount.text = item?.max_streak
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerRankingListBinding> {
                // attachToRoot is false because the RecyclerView adds the row view itself; passing
                // parent still lets the row's layout params resolve against it.
                return DataBindingHolder(
                    RecyclerRankingListBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Ranks 1, 2 and 3 get their own colours and anything else, including 0 or negative values,
     * falls back to white; for example rank 2 gives #FF9B25.
     */
    fun getTextColorByRank(rank: Int): Int {
        return when (rank) {
            1 -> Color.parseColor("#F2C93C")
            2 -> Color.parseColor("#FF9B25")
            3 -> Color.parseColor("#FF4349")
            else -> Color.parseColor("#FFFFFF")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRankingListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_ranking_list)
        mBinding.recyclerview.config(adapter = adapter)
        // Each pull reloads the whole ranking, and the refresh indicator is closed in getData's
        // doFinally.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData() }
        // Load-more is switched off because one request returns the whole list.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        getData()
        // The podium stays hidden until a response fills it, so no empty avatar or name slots
        // appear before data arrives.
        mBinding.ivAvatar1.visibility = View.GONE
        mBinding.ivNo1.visibility = View.GONE
        mBinding.tvUserName1.visibility = View.GONE
        mBinding.tvSpaceShard1.visibility = View.GONE

        mBinding.ivAvatar2.visibility = View.GONE
        mBinding.ivNo2.visibility = View.GONE
        mBinding.tvUserName2.visibility = View.GONE
        mBinding.tvSpaceShard2.visibility = View.GONE

        mBinding.ivAvatar3.visibility = View.GONE
        mBinding.ivNo3.visibility = View.GONE
        mBinding.tvUserName3.visibility = View.GONE
        mBinding.tvSpaceShard3.visibility = View.GONE
    }

    private fun getData() {
        // doFinally runs after success and after error alike, so the refresh indicator always
        // stops even when the request fails.
        RetrofitManager.commonRetrofit().rankingList.io().doFinally {
            mBinding.smartRefreshLayout.finishRefresh()
        }.subscribe(object : HttpObserverAdapter<HttpResult<RankingListBean>>(applicationContext) {
            override fun onResultOk(result: HttpResult<RankingListBean>) {
                val list = result.result.list
                // The podium is hidden again on every result because the loop below only reveals
                // the slots it fills; with two top3 entries, slot 3 stays hidden instead of
                // keeping data from an earlier load.
                mBinding.ivAvatar1.visibility = View.GONE
                mBinding.ivNo1.visibility = View.GONE
                mBinding.tvUserName1.visibility = View.GONE
                mBinding.tvSpaceShard1.visibility = View.GONE

                mBinding.ivAvatar2.visibility = View.GONE
                mBinding.ivNo2.visibility = View.GONE
                mBinding.tvUserName2.visibility = View.GONE
                mBinding.tvSpaceShard2.visibility = View.GONE

                mBinding.ivAvatar3.visibility = View.GONE
                mBinding.ivNo3.visibility = View.GONE
                mBinding.tvUserName3.visibility = View.GONE
                mBinding.tvSpaceShard3.visibility = View.GONE
                // Index 0, 1 and 2 map to podium slots 1, 2 and 3; entries past the third match no
                // branch and are ignored.
                for ((index, bean) in result.result.top3.withIndex()) {
                    when (index) {
                        0 -> {
                            mBinding.ivAvatar1.visibility = View.VISIBLE
                            mBinding.ivNo1.visibility = View.VISIBLE
                            mBinding.tvUserName1.visibility = View.VISIBLE
                            mBinding.tvSpaceShard1.visibility = View.VISIBLE
                            GlideApp.with(this@RankingListActivity)
                                .load(bean.avatar)
                                .error(R.drawable.main_app_ic_default_avatar)
                                .into(mBinding.ivAvatar1)
                            mBinding.tvUserName1.text = bean.nickname.reNickname()
                            mBinding.tvSpaceShard1.text = bean.jiangli
                        }
                        1 -> {
                            mBinding.ivAvatar2.visibility = View.VISIBLE
                            mBinding.ivNo2.visibility = View.VISIBLE
                            mBinding.tvUserName2.visibility = View.VISIBLE
                            mBinding.tvSpaceShard2.visibility = View.VISIBLE
                            GlideApp.with(this@RankingListActivity)
                                .load(bean.avatar)
                                .error(R.drawable.main_app_ic_default_avatar)
                                .into(mBinding.ivAvatar2)
                            mBinding.tvUserName2.text = bean.nickname.reNickname()
                            mBinding.tvSpaceShard2.text = bean.jiangli
                        }
                        2 -> {
                            mBinding.ivAvatar3.visibility = View.VISIBLE
                            mBinding.ivNo3.visibility = View.VISIBLE
                            mBinding.tvUserName3.visibility = View.VISIBLE
                            mBinding.tvSpaceShard3.visibility = View.VISIBLE
                            GlideApp.with(this@RankingListActivity)
                                .load(bean.avatar)
                                .error(R.drawable.main_app_ic_default_avatar)
                                .into(mBinding.ivAvatar3)
                            mBinding.tvUserName3.text = bean.nickname.reNickname()
                            mBinding.tvSpaceShard3.text = bean.jiangli
                        }
                    }
                }
                list?.forEachIndexed { index, bean ->

                }


                // submitList replaces the adapter's contents, so the rows always match the latest
                // response.
                adapter.submitList(list)
                // Only ranks 1..100 are shown; zero means the user is not ranked
                val hasRank = result.result.me_rank.toIntSafe() <= 100 && !result.result.me_rank.toSafeBigDecimal().isZero()
                // Worked cases for hasRank: me_rank "2" gives a 20sp label "2" in #FF9B25; "0" or
                // "150" gives a 12sp "not on the list" label in grey.
                mBinding.tvStatus.textSize = if (hasRank) 20F else 12F
                mBinding.tvStatus.text = if (hasRank) result.result.me_rank else getString(R.string.main_app_not_on_the_list)
                mBinding.tvStatus.setTextColor(
                    if (hasRank) getTextColorByRank(
                        (result.result.me_rank.toIntSafe())
                    ) else Color.parseColor("#ff999999")
                )
                // The footer avatar comes from the locally stored user info, not from the ranking
                // response, so it still loads when the user is not on the list.
                GlideApp.with(this@RankingListActivity)
                    .load(getUserInfo()?.avatar)
                    .error(R.drawable.main_app_ic_default_avatar)
                    .into(mBinding.ivAvatar)
                // The user's streak is shown whether or not they have a rank.
                mBinding.tvWinCount.text = result.result.me_streak

            }
        })
    }
}
