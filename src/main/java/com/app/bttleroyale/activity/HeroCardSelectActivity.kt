/*
 * Lists the user's backpack heroes in a two-column grid with pull-to-refresh and load-more.
 * getData builds the request for page mPage and runs it through the io extension, tied to this
 * activity's lifecycle. Results go to HeroCardListObserver, which updates the adapter and mPage.
 * onResume refreshes, so every return to the screen reloads from page 1.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bttleroyale.R
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivityHeroCardSelectBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.config
import com.app.common.ext.io
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

class HeroCardSelectActivity : BaseActivity() {

    lateinit var mBinding: ActivityHeroCardSelectBinding
    /**
     * Page number for the next request: reset to 1 on refresh and incremented by the observer
     * after each non-empty page.
     */
    var mPage = 1

    val adapter: HeroCardAdapter by lazy {
        HeroCardAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHeroCardSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_add_hero)
        mBinding.recyclerview.config(
            GridLayoutManager(applicationContext, 2).apply {
                // The grid has two spans, so normal cards take one span each and sit two per row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The empty-view row (view type 268436821) spans both columns
                        return if (adapter.getItemViewType(position) == 268436821) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }, adapter
        )
        // Pull-to-refresh reloads from page 1, and load-more requests the current mPage.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    /**
     * This also runs right after onCreate, so it makes the first load.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // The page is reset before the map is built, so a refresh always asks for page 1.
        if (isRefresh) {
            mPage = 1
        }
        val map = hashMapOf<String, Any>()
        map["status"] = 0
        map["page"] = mPage
        // Ten rows per page.
        map["page_size"] = 10
        map["paixu"] = 1
        RetrofitManager.commonRetrofit().getBackpackHero(map.filterNotNull())
            .io()
            .doFinally {
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .bindToLifecycle(this)
            .subscribe(HeroCardListObserver(RealApplication.instance, isRefresh, this))
    }

}
