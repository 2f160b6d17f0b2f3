/*
 * Hosts up to three pages (mining, market and C2C) in a ViewPager2 with swiping turned off,
 * together with a row of tab labels and action icons. loadPage builds pageList from config flags
 * and the labels' text, and that list drives the adapter, the tab clicks, the icon visibility in
 * onPageSelected and the mapping of MiningTabSelectEvent positions to pager indexes. Each page is
 * keyed by its label string, so pager index, fragment choice and item id all depend on the current
 * label text. The list is rebuilt on view creation and on every resume, so config changes take
 * effect when the user returns.
 */
package com.app.bttleroyale.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddMerchantInfoActivity
import com.app.bttleroyale.activity.MarketBuyRecordActivity
import com.app.bttleroyale.activity.MerchantActivity
import com.app.bttleroyale.activity.MiningRecordActivity
import com.app.bttleroyale.activity.PuzzleActivity
import com.app.bttleroyale.activity.SSTransferRecordActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.busevents.MiningTabSelectEvent
import com.app.bttleroyale.databinding.FragmentMiningBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.ext.getUserInfo
import com.app.common.AppManager
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.showShortInfoToast
import com.app.common.ext.trueDo
import org.greenrobot.eventbus.Subscribe

/**
 * 矿机Wrapper
 */
class MiningFragment : BaseFragment() {

    /**
     * Set in onCreateView; any use before that throws, and it is never cleared when the view is
     * destroyed.
     */
    lateinit var mBinding: FragmentMiningBinding
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * These constants are fixed logical tab ids, not pager indexes. With mining hidden, pageList
     * is [market, c2c], so marketPosition 1 maps to pager index 0.
     */
    companion object {
        val miningPosition = 0// 矿机
        val marketPosition = 1// 交易市场
        val c2cPosition = 2// c2c

        fun newInstance(

        ) =
            MiningFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMiningBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    private var mIsFirstOnResume = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tab is found in pageList by its label text, so the three labels must differ,
        // because indexOf returns only the first match.
        mBinding.tvMining.setOnClickListener {
            mBinding.viewPager.currentItem = pageList.indexOf(mBinding.tvMining.text.toString())
        }
        mBinding.tvMarker.setOnClickListener {
            mBinding.viewPager.currentItem = pageList.indexOf(mBinding.tvMarker.text.toString())
        }
        mBinding.tvC2C.setOnClickListener {
            // The C2C tab can be visible (c2c_flag) but still blocked here: only c2c_show equal to
            // "1" lets it open, and a null config also shows the toast.
            if (RealApplication.getInstance().mConfig?.c2c_show != "1") {
                showShortInfoToast(getString(R.string.main_app_stay_tuned))
                return@setOnClickListener
            }
            mBinding.viewPager.currentItem = pageList.indexOf(mBinding.tvC2C.text.toString())
        }
        mBinding.ivPuzzle.setOnClickListener {
            // Prefers this fragment's activity and falls back to the top activity; if both are
            // null the click does nothing.
            val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            context.startActivity(Intent(context, PuzzleActivity::class.java))
            false trueDo {
                context.finish()
            }
        }
        mBinding.ivRecord.setOnClickListener {
            val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            context.startActivity(Intent(context, MiningRecordActivity::class.java))
            false trueDo {
                context.finish()
            }
        }
        mBinding.ivMarketRecord.setOnClickListener {
            val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            context.startActivity(Intent(context, MarketBuyRecordActivity::class.java))
            false trueDo {
                context.finish()
            }
        }
        // A shop_status of "0" only shows a toast, "1" opens the merchant screen, and any other
        // value, including null user info, opens the application form.
        mBinding.ivMerchant.setOnClickListener {
            // The status is read right after loadUserInfo, so it is whatever getUserInfo returns
            // at that moment.
            UserInfoService.loadUserInfo()
            val info = getUserInfo()
            if (info?.shop_status == "0") {// 审核中
                showShortInfoToast(getString(R.string.main_app_apply_ing) + "...")
            } else if (info?.shop_status == "1") {// 已经是商家
                val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
                context.startActivity(Intent(context, MerchantActivity::class.java))
                false trueDo {
                    context.finish()
                }
            } else {// 还不是商家
                val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
                context.startActivity(Intent(context, AddMerchantInfoActivity::class.java))
                false trueDo {
                    context.finish()
                }
            }
        }
        mBinding.ivSSRecord.setOnClickListener {
            val context = this.activity ?: AppManager.getAppManager().topActivity ?: return@setOnClickListener
            context.startActivity(Intent(context, SSTransferRecordActivity::class.java))
            false trueDo {
                context.finish()
            }
        }

        // With swiping off, the page changes only through tab clicks and MiningTabSelectEvent,
        // both of which check the label and config first.
        mBinding.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps all pages alive once created, so switching tabs does not rebuild
        // them.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@MiningFragment.onPageSelected(position)
            }
        })
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return pageList.size
            }

            // Ids are label hash codes instead of positions. When loadPage drops a tab,
            // containsItem lets FragmentStateAdapter discard that tab's fragment instead of
            // showing it at the shifted index.
            override fun getItemId(position: Int): Long {
                return pageList[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return pageList.any { it.hashCode().toLong() == itemId }
            }

            // The fragment type is chosen by matching the label, not the position; an unmatched
            // label falls back to the mining page.
            override fun createFragment(position: Int): Fragment {
                val item = pageList[position]
                return when (item) {
                    mBinding.tvMining.text.toString() -> MiningMainFragment.newInstance()
                    mBinding.tvMarker.text.toString() ->
                        MiningMarketFragment.newInstance()
                    mBinding.tvC2C.text.toString() ->
                        MiningC2CFragment.newInstance()
                    else -> MiningMainFragment.newInstance()
                }

            }
        }

        // Runs once after the adapter is attached; onResume calls it again on every return.
        loadPage()
    }

    /**
     * Holds the label text of each visible tab in display order; an index into it is a pager
     * index.
     */
    private val pageList: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    /**
     * Called both from the pager callback and directly by loadPage, which keeps the icons and tab
     * colours right even when the index does not change.
     */
    private fun onPageSelected(position: Int) {
        // No visible tabs means nothing to highlight.
        if (pageList.isEmpty()) return
        // The index is capped in case the list shrank. If the pager still reports 2 after the list
        // drops to two entries, entry 1 is used.
        val item = pageList[position.coerceAtMost(pageList.lastIndex)]
        mBinding.ivPuzzle.visibility =
            if (item == mBinding.tvMining.text.toString()) View.VISIBLE else View.GONE
        mBinding.ivRecord.visibility =
            if (item == mBinding.tvMining.text.toString()) View.VISIBLE else View.GONE
        mBinding.ivMarketRecord.visibility =
            if (item == mBinding.tvMarker.text.toString()) View.VISIBLE else View.GONE
        mBinding.ivSSRecord.visibility =
            if (item == mBinding.tvC2C.text.toString()) View.VISIBLE else View.GONE
        mBinding.ivMerchant.visibility =
            if (item == mBinding.tvC2C.text.toString()) View.VISIBLE else View.GONE

        // Each tab label gets the selected flag and one text colour when it matches the current
        // page, and the other colour otherwise.
        mBinding.tvMining.isSelected = item == mBinding.tvMining.text.toString()
        mBinding.tvMining.setTextColor(
            if (mBinding.tvMining.isSelected) Color.parseColor("#ffffffff") else Color.parseColor(
                "#ff999999"
            )
        )
        mBinding.tvMarker.isSelected = item == mBinding.tvMarker.text.toString()
        mBinding.tvMarker.setTextColor(
            if (mBinding.tvMarker.isSelected) Color.parseColor("#ffffffff") else Color.parseColor(
                "#ff999999"
            )
        )
        mBinding.tvC2C.isSelected = item == mBinding.tvC2C.text.toString()
        mBinding.tvC2C.setTextColor(
            if (mBinding.tvC2C.isSelected) Color.parseColor("#ffffffff") else Color.parseColor(
                "#ff999999"
            )
        )
    }

    /**
     * Invoked through the event bus, so it runs only while needEventBus reports true and the
     * fragment is registered.
     */
    @Subscribe
    fun onReceivedMiningTabSelectEvent(event: MiningTabSelectEvent) {
        // Events for tabs not in pageList are ignored, so a hidden tab is never opened this way.
        if (event.position == miningPosition && !pageList.contains(mBinding.tvMining.text.toString())) return
        if (event.position == marketPosition && !pageList.contains(mBinding.tvMarker.text.toString())) return
        if (event.position == c2cPosition && !pageList.contains(mBinding.tvC2C.text.toString())) return
        // This check runs only for the C2C position, which opens only when c2c_show is "1".
        if (event.position == c2cPosition && RealApplication.getInstance().mConfig?.c2c_show != "1") {
            showShortInfoToast(getString(R.string.main_app_stay_tuned))
            return
        }
        // The event position is mapped to the pager index through its tab label.
        mBinding.viewPager.currentItem = when (event.position) {
            miningPosition -> pageList.indexOf(mBinding.tvMining.text.toString())
            marketPosition -> pageList.indexOf(mBinding.tvMarker.text.toString())
            c2cPosition -> pageList.indexOf(mBinding.tvC2C.text.toString())
            else -> event.position
        }
    }

    /**
     * Clears and rebuilds pageList in the fixed order mining, market, C2C. A null config hides all
     * three tabs and leaves the list empty.
     */
    private fun loadPage() {
        pageList.clear()
        // Mining and C2C also stay hidden when hideFun is set, while market depends only on
        // market_flag.
        mBinding.tvMining.visibility =
            if (RealApplication.getInstance().mConfig?.kuangchang_flag == "1"
                && !RealApplication.getInstance().hideFun
            )
                View.VISIBLE else View.GONE
        mBinding.tvMarker.visibility =
            if (RealApplication.getInstance().mConfig?.market_flag == "1") View.VISIBLE else View.GONE
        mBinding.tvC2C.visibility =
            if (RealApplication.getInstance().mConfig?.c2c_flag == "1"
                && !RealApplication.getInstance().hideFun
            )
                View.VISIBLE else View.GONE
        if (mBinding.tvMining.visibility == View.VISIBLE) pageList.add(mBinding.tvMining.text.toString())
        if (mBinding.tvMarker.visibility == View.VISIBLE) pageList.add(mBinding.tvMarker.text.toString())
        if (mBinding.tvC2C.visibility == View.VISIBLE) pageList.add(mBinding.tvC2C.text.toString())
        // The adapter is refreshed before onPageSelected so the tab highlight and icons follow the
        // new list.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        onPageSelected(mBinding.viewPager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info on resume so the merchant status read on click is more recent.
        UserInfoService.loadUserInfo()
        loadPage()
    }

}
