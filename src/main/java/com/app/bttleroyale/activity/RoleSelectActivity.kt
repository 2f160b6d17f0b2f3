/*
 * Shows the available roles in a two-column grid and lets the user switch to one of them. The list
 * is fetched on every resume and on pull-to-refresh. Each card compares its id with role_id from
 * the cached user info to mark the current role. Tapping another role sends a change request, then
 * reloads the user info, and once that finishes it refetches the list so the highlight moves to
 * the new card.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.RoleListBean
import com.app.bttleroyale.databinding.ActivityRoleSelectBinding
import com.app.bttleroyale.databinding.RecyclerRoleSelectBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.config
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RoleSelectActivity : BaseActivity() {
    private lateinit var mBinding: ActivityRoleSelectBinding

    /**
     * Built lazily so it can use the activity's layoutInflater and getUserInfo. It lives as long
     * as the activity, and getData fills it.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<RoleListBean, DataBindingHolder<RecyclerRoleSelectBinding>>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<RecyclerRoleSelectBinding> {
                return DataBindingHolder(
                    RecyclerRoleSelectBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<RecyclerRoleSelectBinding>,
                position: Int,
                item: RoleListBean?
            ) {
                // If both the user info (or its role_id) and the item id are null, the comparison
                // yields true, so that card shows as in use.
                val selected = getUserInfo()?.role_id == item?.id
                GlideApp.with(this@RoleSelectActivity).load(item?.img_url_jp).into(holder.binding.ivRole)
                holder.binding.tvName.text = item?.name
                holder.binding.tvConfirm.text =
                    getString(if (selected) R.string.main_app_use_ing else R.string.main_app_use)
                // The current role's button is disabled and made non-clickable, so only the other
                // roles can be picked.
                holder.binding.tvConfirm.isEnabled = !selected
                holder.binding.tvConfirm.isClickable = holder.binding.tvConfirm.isEnabled
                holder.binding.tvConfirm.setOnClickListener {
                    (it as TextView).isClickable = false
                    // Clickability is switched off while the request runs, which blocks repeat
                    // taps. doFinally restores it from isEnabled, which is true for any button
                    // that could be tapped.
                    RetrofitManager.commonRetrofit().roleChange(
                        mapOf(
                            "card_id" to item?.id
                        ).filterNotNull()
                    ).io().doFinally { it.isClickable = it.isEnabled }.subscribe(object :HttpObserverAdapter<HttpResult<Any>>(applicationContext){
                        override fun onResultOk(result: HttpResult<Any>) {
                            // The user info is refreshed first because each card's selected state
                            // reads role_id from it. getData runs in the callback so the grid
                            // rebinds against the new role.
                            UserInfoService.loadUserInfo(this@RoleSelectActivity, false, {
                                getData()
                            })
                        }

                    })
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRoleSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.role_change)
        mBinding.recyclerview.config(GridLayoutManager(applicationContext,2),adapter)
        // The roles arrive as one list, so only pull-to-refresh is turned on.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in onCreate reloads the grid every time the page comes back to
        // the foreground, including the first time it is shown.
        getData()
    }

    fun getData() {
        // doFinally stops the refresh indicator whether the call succeeds or fails. submitList
        // replaces the whole grid with the server's list.
        RetrofitManager.commonRetrofit().getRoleList().io().doFinally{ mBinding.smartRefreshLayout.finishRefresh()}.subscribe(object :HttpObserverAdapter<HttpResult<List<RoleListBean>>>(applicationContext){
            override fun onResultOk(result: HttpResult<List<RoleListBean>>) {
                adapter.submitList(result.result)
            }

        })
    }
}
