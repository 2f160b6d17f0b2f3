/*
 * Shows notification lists in a two-page pager, one MsgNotificationChildFragment per entry of
 * categoryIds, with a tappable header and an unread badge for each page. onCreate sets up the
 * pager and tab clicks. The page callback recolors the tab headers, so tapping and swiping go
 * through the same code. Each onResume asks the server for unread counts, and showCount writes
 * each category's total into its badge. Page positions 0 and 1 must line up with the order of
 * categoryIds.
 */
package com.app.bttleroyale.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MsgNotificationUnreadBean
import com.app.bttleroyale.databinding.ActivityMsgNotificationBinding
import com.app.bttleroyale.fragment.MsgNotificationChildFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

/**
 * 消息通知: announcements and activities, one tab each, every tab with its unread count.
 */
class MsgNotificationActivity : BaseActivity() {

    /**
     * Set in onCreate; the page callback and the network answer both read it, so they depend on
     * onCreate having run first.
     */
    private lateinit var mBinding: ActivityMsgNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMsgNotificationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_msg_notification)
        mBinding.tvAnnouncement.text = getString(R.string.main_app_announcement)
        mBinding.tvActivity.text = getString(R.string.main_app_activity)
        // The tab indices 0 and 1 are pager positions, which match the order of categoryIds.
        mBinding.vTabContainerAnnouncement.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.vTabContainerActivity.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        // The page count follows categoryIds, so adding an id adds a page but no header or
        // highlight for it.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categoryIds.size

            override fun createFragment(position: Int): Fragment =
                MsgNotificationChildFragment.newInstance(categoryIds[position])
        }
        // The highlight follows the page, so swiping moves it as well as tapping.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 are handled here; a third page would leave both headers
                // gray and both underlines hidden.
                mBinding.tvAnnouncement.setTextColor(if (position == 0) Color.WHITE else Color.parseColor("#C8C8C8"))
                mBinding.tvActivity.setTextColor(if (position == 1) Color.WHITE else Color.parseColor("#C8C8C8"))
                mBinding.vAnnouncement.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                mBinding.vActivity.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a message's detail, its category counts one unread message less.
        getUnreadCount()
    }

    private fun getUnreadCount() {
        // bindToLifecycle ties the request to this activity's lifecycle, so it is disposed as the
        // activity winds down instead of writing into its views later.
        RetrofitManager.commonRetrofit().getMsgNotificationUnread().io()
            .bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<MsgNotificationUnreadBean>>>(applicationContext) {
                override fun onResultOk(result: HttpResult<List<MsgNotificationUnreadBean>>) {
                    // A null result counts as no entries, which hides both badges.
                    val list = result.result ?: emptyList()
                    // Entries are filtered by category and summed, so two entries for category 1
                    // with counts 3 and 4 give a badge of 7; ids other than 1 and 2 are ignored.
                    showCount(mBinding.tvAnnouncementCount, list.filter { it.category_id == CATEGORY_ANNOUNCEMENT }.sumOf { it.count })
                    showCount(mBinding.tvActivityCount, list.filter { it.category_id == CATEGORY_ACTIVITY }.sumOf { it.count })
                }
            })
    }

    /** The badge shows only while there is something unread; above 99 it reads "99+". */
    private fun showCount(view: TextView, count: Int) {
        // A count of zero or below hides the badge with GONE, which also frees its space.
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        // 150 shows as "99+", while 42 shows as "42".
        view.text = if (count > 99) "99+" else count.toString()
    }

    companion object {
        /** The server's category ids of the two kinds of message. */
        const val CATEGORY_ANNOUNCEMENT = 1
        const val CATEGORY_ACTIVITY = 2

        /** The tabs' categories, in the pager's order. */
        private val categoryIds = intArrayOf(CATEGORY_ANNOUNCEMENT, CATEGORY_ACTIVITY)
    }
}
