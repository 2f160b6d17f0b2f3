/*
 * Shows four honor-level pages in a ViewPager2 with left and right arrow buttons. It reloads the
 * shared honor list whenever the screen resumes or a RefreshHonorLevelEvent arrives. Each
 * successful load replaces the contents of the companion's honorList and then posts
 * HonorLevelLoadSuccessEvent, so receivers of that event see the new data. The count of four
 * appears in the adapter, the arrow bounds, the page-change check and the request's page_size, and
 * all of these must stay in step.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.bean.HonorListBean
import com.app.bttleroyale.busevents.HonorLevelLoadSuccessEvent
import com.app.bttleroyale.busevents.RefreshHonorLevelEvent
import com.app.bttleroyale.databinding.ActivityHonorLevelBinding
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.fragment.HonorLevelChildFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.base.bean.ListModel
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.rx.HttpObserverAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//荣耀等级&荣耀收益
class HonorLevelActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion, so it outlives any single activity instance and is shared by all
         * of them; it stays empty until the first successful response.
         */
        val honorList = mutableListOf<HonorListBean>()
    }

    private lateinit var mBinding: ActivityHonorLevelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
        mBinding = ActivityHonorLevelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this, HonorIncomeRecordActivity::class.java))
            // this page stays open after opening the record page
            false.trueDo { finish() }
        }

        mBinding.ivLeft.setOnClickListener {
            if (mBinding.viewPager.currentItem <= 0) return@setOnClickListener
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
        }

        mBinding.ivRight.setOnClickListener {
            // Index 3 is the last of the four pages, so a click on the last page is ignored.
            if (mBinding.viewPager.currentItem >= 3) return@setOnClickListener
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
        }

        mBinding.viewPager.apply {
            // Keeps all four pages alive beside the current one instead of recreating them as the
            // user swipes.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Disables and dims the arrows at the ends; for example, position 0 gives a
                    // left arrow that is disabled at alpha 0.5 and a right arrow that is enabled
                    // at alpha 1.
                    mBinding.ivLeft.isEnabled = position > 0
                    mBinding.ivRight.isEnabled = position < 3
                    mBinding.ivLeft.alpha = if (mBinding.ivLeft.isEnabled) 1f else 0.5f
                    mBinding.ivRight.alpha = if (mBinding.ivRight.isEnabled) 1f else 0.5f
                }
            })
            adapter = object : FragmentStateAdapter(this@HonorLevelActivity) {
                override fun getItemCount() = 4

                override fun createFragment(position: Int): Fragment {
                    return HonorLevelChildFragment.newInstance(position)
                }

            }
        }

    }

    override fun needEventBus() = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen fetches fresh data.
        getData()
    }

    private fun getData() {
        // Asks for page 1 with four items per page, one item for each pager page.
        RetrofitManager.commonRetrofit().getHonorList(
            hashMapOf("page" to 1, "page_size" to 4).filterNotNull()
        ).io().subscribe(object : HttpObserverAdapter<HttpResult<ListModel<HonorListBean>>>(
            applicationContext
        ) {
            override fun onResultOk(result: HttpResult<ListModel<HonorListBean>>) {
                val list = result.result.list
                // Clearing before adding makes repeated loads replace the old entries instead of
                // appending to them.
                honorList.clear()
                honorList.addAll(list!!)
                // Posted only after the list is filled, so receivers read the updated entries.
                EventBus.getDefault().post(HonorLevelLoadSuccessEvent())
            }
        })
    }

    /**
     * Any code can post RefreshHonorLevelEvent to trigger the same fetch that onResume starts.
     */
    @Subscribe
    fun onRefreshHonorLevelEvent(event: RefreshHonorLevelEvent) {
        getData()
    }

}
