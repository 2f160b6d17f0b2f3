/*
 * Shows the top-level backpack screen: a horizontal tab strip above a five-page pager. Tab taps,
 * swipes and a BackpackTabSelectEvent from the event bus all change the pager's current item. The
 * page-change callback then rebinds the whole strip, and the strip's adapter reads the pager's
 * current item to style each tab. The order of the tab list must match the page order in
 * BackpackPagerAdapter, because tab positions and page positions are compared directly.
 */
package com.app.bttleroyale.fragment

import android.annotation.SuppressLint
import com.app.bttleroyale.busevents.BackpackTabSelectEvent
import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BackpackSellRecordActivity
import com.app.bttleroyale.databinding.FragmentBackpackBinding
import com.app.common.AppManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.trueDo

class BackpackFragment : BaseFragment() {
    companion object {
        fun newInstance(): BackpackFragment {
            return BackpackFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Holds only the label shown by one tab in the strip.
     */
    data class TabItem(
        val name: String,
    )

    /**
     * Public so that BackpackTabAdapter can read and drive the pager; it is assigned in
     * onCreateView.
     */
    lateinit var mBinding: FragmentBackpackBinding

    override fun needEventBus(): Boolean = true

    /**
     * Moves the pager to the page index carried by the event; for example, 4 opens the equipment
     * page. The tab strip then updates through the page-change callback. An event that arrives
     * before onCreateView would reach an unassigned mBinding.
     */
    @Subscribe
    fun onReceivedBackpackTabSelectEvent(event: BackpackTabSelectEvent) {
        mBinding.viewPager.setCurrentItem(event.position)
    }

    /**
     * Lazy, so it is built on first use in onViewCreated, once per fragment instance.
     */
    private val tabAdapter: BackpackTabAdapter by lazy {
        BackpackTabAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBackpackBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sell record screen from the host activity, or from the app's top activity when
        // this fragment has none.
        mBinding.ivRecord.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.apply {
                startActivity(Intent(this, BackpackSellRecordActivity::class.java))

                false.trueDo {
                    finish()
                }
            }
        }

        // The layout manager gets the application context, so it holds no reference to the
        // activity.
        mBinding.rvTab.layoutManager =
            LinearLayoutManager(requireContext().applicationContext, RecyclerView.HORIZONTAL, false)

        // 初始值
        tabAdapter.submitList(
            listOf(
                TabItem(
                    getString(R.string.main_app_blind_box),
                ),
                TabItem(
                    getString(R.string.main_app_puzzle),
                ),
                TabItem(
                    getString(R.string.main_app_card),
                ),
                TabItem(
                    getString(R.string.main_app_hero),
                ),
                TabItem(
                    getString(R.string.main_app_equipment),
                )
            )
        )
        mBinding.rvTab.adapter = tabAdapter
        mBinding.viewPager.adapter = BackpackPagerAdapter(this)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Rebinds every tab because both the old and the new selected tab change style.
                tabAdapter.notifyDataSetChanged()
            }
        })

    }
}
