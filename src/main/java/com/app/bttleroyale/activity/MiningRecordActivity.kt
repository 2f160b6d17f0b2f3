/*
 * Displays three swipeable pages of MiningRecordChildFragment, each built from its page index,
 * beneath a row of three tabs. Tapping a tab moves the pager to that tab's index. Each page
 * change, whether from a tap or a swipe, goes through one callback that restyles all three tabs,
 * so tabs and pages stay in step.
 */
package com.app.bttleroyale.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityMiningRecordBinding
import com.app.bttleroyale.fragment.MiningRecordChildFragment
import com.app.common.base.activity.BaseActivity

/**
 * 挖矿记录
 */
class MiningRecordActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMiningRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMiningRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_mining_record)
        // Tab indices 0, 1 and 2 must match the positions checked in onPageSelected and the
        // adapter's page count.
        mBinding.llInProgress.setOnClickListener {
            mBinding.viewPager.setCurrentItem(0)
        }
        mBinding.llAlreadyProposed.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1)
        }
        mBinding.llDestroyed.setOnClickListener {
            mBinding.viewPager.setCurrentItem(2)
        }
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvInProgress.typeface =
                    if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not
                // shift when the selection moves.
                mBinding.vInProgress.visibility =
                    if (position == 0) View.VISIBLE else View.INVISIBLE
                mBinding.tvAlreadyProposed.typeface =
                    if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vAlreadyProposed.visibility =
                    if (position == 1) View.VISIBLE else View.INVISIBLE
                mBinding.tvDestroyed.typeface =
                    if (position == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vDestroyed.visibility =
                    if (position == 2) View.VISIBLE else View.INVISIBLE
            }
        })
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The position, 0 to 2, is the only input each page receives.
                return MiningRecordChildFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                // This must stay equal to the number of tabs, or pages appear with no tab to
                // select them.
                return 3
            }
        }
    }
}
