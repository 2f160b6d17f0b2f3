/*
 * Shows two record lists, buy records and C2C sell records, as pages of a ViewPager2 under two
 * custom tabs. The page to open first comes from the "position" intent extra. A page-change
 * callback restyles both tabs whenever the selected page changes. Tapping a tab only sets the
 * pager's current item, so all tab styling goes through that callback.
 */
package com.app.bttleroyale.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivitySsTransferRecordBinding
import com.app.bttleroyale.fragment.CurrencyTransferBuyRecordFragment
import com.app.bttleroyale.fragment.CurrencyTransferSellC2CRecordFragment
import com.app.common.base.activity.BaseActivity

class SSTransferRecordActivity : BaseActivity() {

    /**
     * Page to open on start; it is 0 when the extra is missing.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }
    private lateinit var mBinding: ActivitySsTransferRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySsTransferRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_transfer_record)

        // Registered before the adapter and setCurrentItem, so the first selection can go through
        // the same styling as later swipes.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This position is the selected page index and shadows the intent-extra field. The
            // selected tab gets bold text and a visible underline view; the other tab gets plain
            // text and an INVISIBLE underline that still keeps its space.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvTab1.typeface =
                    if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab1.visibility =
                    if (position == 0) View.VISIBLE else View.INVISIBLE
                mBinding.tvTab2.typeface =
                    if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mBinding.vTab2.visibility =
                    if (position == 1) View.VISIBLE else View.INVISIBLE
            }
        })

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Any index other than 1 falls back to the buy-record fragment.
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    0 -> CurrencyTransferBuyRecordFragment.newInstance()
                    1 -> CurrencyTransferSellC2CRecordFragment.newInstance()
                    else -> CurrencyTransferBuyRecordFragment.newInstance()
                }
        }
        // Jumps without animation; ViewPager2 clamps the index to the item count, so an extra of 5
        // opens page 1.
        mBinding.viewPager.setCurrentItem(position, false)
        mBinding.llTab1.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.llTab2.setOnClickListener { mBinding.viewPager.currentItem = 1 }
    }
}
