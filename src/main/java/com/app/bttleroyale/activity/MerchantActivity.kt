/*
 * Shows a three-page merchant screen in which a ViewPager2 holds the order, delegate-order and
 * mine fragments, and three tab views jump between pages. A page-change callback keeps the
 * selected tab, the title and the right-hand add button in step with the current page. The add
 * button appears only on the delegate-order page, and it opens the create screen unless the wallet
 * check stops it.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.databinding.ActivityMerchantBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.notConnectWallet
import com.app.bttleroyale.fragment.MerchantDelegateOrderFragment
import com.app.bttleroyale.fragment.MerchantMineFragment
import com.app.bttleroyale.fragment.MerchantOrderFragment
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.trueDo

class MerchantActivity : BaseActivity() {
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * These positions must match the indices that createFragment maps: 0 is order, 1 is delegate
     * order and anything else is mine.
     */
    companion object {
        val orderPosition = 0
        val delegateOrderPosition = 1
        val minePosition = 2
    }

    /**
     * Assigned first in onCreate, before the adapter, callback or tab listeners can read it.
     */
    private lateinit var mBinding: ActivityMerchantBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMerchantBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // This must stay equal to the number of position constants, because createFragment
                // sends every position above 1 to the mine page.
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        MerchantOrderFragment.newInstance()
                    }
                    1 -> {
                        MerchantDelegateOrderFragment.newInstance()
                    }
                    else -> {
                        MerchantMineFragment.newInstance()
                    }
                }
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one tab is selected for each valid page; for example, position 1 selects
                // only llTab2.
                mBinding.llTab1.isSelected = position == orderPosition
                mBinding.llTab2.isSelected = position == delegateOrderPosition
                mBinding.llTab3.isSelected = position == minePosition
                // Positions outside the three constants get an empty title.
                mBinding.tvTitle.text = when (position) {
                    orderPosition -> {
                        getString(R.string.main_app_order)
                    }
                    delegateOrderPosition -> {
                        getString(R.string.main_app_delegate_order)
                    }
                    minePosition -> {
                        getString(R.string.mine)
                    }
                    else -> ""
                }
                mBinding.ivRight.apply {
                    // On position 1 the button is VISIBLE; on positions 0 and 2 it is GONE.
                    visibility = if (position == delegateOrderPosition) View.VISIBLE else View.GONE
                    setImageResource(R.drawable.main_app_ic_add_v1)
                    // Each page change sets a new listener, which replaces the one set before.
                    setOnClickListener {
                        // When notConnectWallet() returns true, the click ends here and nothing is
                        // launched.
                        if (this@MerchantActivity.notConnectWallet()) return@setOnClickListener
                        this@MerchantActivity.startActivity(Intent(this@MerchantActivity, CreateDelegateOrderActivity::class.java))
                        // This screen stays open after launching the next one
                        false.trueDo { this@MerchantActivity.finish() }
                    }
                }
            }
        })
        mBinding.llTab1.setOnClickListener {
            // Passing false jumps straight to the page without a scroll animation, and the
            // page-change callback then updates the tabs and title.
            mBinding.viewPager.setCurrentItem(orderPosition, false)
        }
        mBinding.llTab2.setOnClickListener {
            mBinding.viewPager.setCurrentItem(delegateOrderPosition, false)
        }
        mBinding.llTab3.setOnClickListener {
            mBinding.viewPager.setCurrentItem(minePosition, false)
        }
    }
}
