/*
 * Shows two record lists in a ViewPager2, each a MiningPuzzleRecordChildFragment built from its
 * page position. Tapping a header label only sets the pager's current page. The page-change
 * callback then bolds the selected label and shows only its indicator, so swipes and taps update
 * the headers in the same way.
 */
package com.app.bttleroyale.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityMiningPuzzleRecordBinding
import com.app.bttleroyale.fragment.MiningPuzzleRecordChildFragment
import com.app.common.base.activity.BaseActivity

/**
 * 碎片挖矿记录管理
 */
class MiningPuzzleRecordActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMiningPuzzleRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMiningPuzzleRecordBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_card_record)
        // Page 0 is the exchange record and page 1 the get records list, matching the fragment
        // positions below.
        mBinding.llExchangeRecord.setOnClickListener {
            mBinding.viewPager.currentItem = 0
        }
        mBinding.llGetRecords.setOnClickListener {
            mBinding.viewPager.currentItem = 1
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.apply {
                    tvExchangeRecord.setTypeface(
                        if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    )
                    // isInvisible keeps the indicator's space in the layout, so the header does
                    // not shift when the tab changes.
                    vExchangeRecord.isInvisible = position != 0
                    tvGetRecords.setTypeface(
                        if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    )
                    vGetRecords.isInvisible = position != 1
                }
            }
        })
        // Passing the activity ties the fragments to its lifecycle; the count is fixed at 2, so
        // only positions 0 and 1 ever reach createFragment.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return MiningPuzzleRecordChildFragment.newInstance(position)
            }
        }
    }
}
