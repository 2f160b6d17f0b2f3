/*
 * Drives the honour screens under Robolectric against the server rule: each test logs a user in,
 * taps through the screens and checks both what they show and what the server holds afterwards.
 * The helpers share one pattern: level pages are found by ViewPager2's fragment tags
 * "f<position>", and every wait polls until the server's data has reached the views before
 * anything is asserted. The level screen is opened through levels(), which forces a reload and
 * waits for level 2's price. After a buy tap, enterPwd() stands in for the payment step. Purchases
 * are checked twice, once on screen and once through bought(), which reads which levels the server
 * marks as bought.
 */
package com.app.bttleroyale.home

import com.app.bttleroyale.support.buildScreen
import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HonorActivity
import com.app.bttleroyale.activity.HonorDetailActivity
import com.app.bttleroyale.activity.HonorIncomeRecordActivity
import com.app.bttleroyale.activity.HonorLevelActivity
import com.app.bttleroyale.activity.HonorRecordActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.HonorLevelChildFragment
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The honour levels bought from the me tab, their income record, and the honour products: list, detail, purchase and its record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HonourTest {

    /**
     * As a JUnit class rule it is set up once for the class, so the three tests share it; each
     * test still begins with its own logIn.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, here the position, so
     * page(i) is page i's fragment; the cast throws if that page has not been made yet.
     */
    private fun HonorLevelActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i") as HonorLevelChildFragment
    /**
     * tvConfirm carries the level's price label, or the activated label once the level is bought;
     * the !! fails if the page has no such view.
     */
    private fun HonorLevelActivity.button(i: Int) = page(i).requireView().findViewById<TextView>(R.id.tvConfirm)!!

    /**
     * The honour levels' screen, opened with [intent], once the server's levels are on its four pages. Here the list can come
     * before the pages are made (a device lays them out first, while the list is on its way): the screen loads it again on
     * coming back to the front, as after each screen it opens.
     */
    private fun levels(intent: Intent? = null): HonorLevelActivity {
        val screen = buildScreen(HonorLevelActivity::class.java, intent).setup()
        val level = screen.get()
        waitFor { (0..3).all { level.supportFragmentManager.findFragmentByTag("f$it")?.view != null } }
        screen.pause().resume()
        // Page 1 holds the server's second level, priced 2, so a label starting with "2 " shows
        // that the reloaded list is on the pages.
        waitFor { level.button(1).text.startsWith("2 ") }
        return level
    }

    /** Types [pwd] into the payment password dialog shown in [fm]. */
    private fun enterPwd(fm: FragmentManager, pwd: String) {
        // The dialog is looked up in whichever fragment manager the caller passes: a level page's
        // child manager, or the detail activity's own. No confirm tap follows the typing, since
        // the tests rely on the typed password alone to carry the purchase on.
        waitFor { find(fm, PwdDialog::class.java)?.view != null }
        find(fm, PwdDialog::class.java)!!.requireView().type(R.id.etContent, pwd)
    }

    /**
     * Reads the server's first page of up to four levels and keeps the ids marked is_buy "1"; for
     * example, after level 2 is bought it gives [2].
     */
    private fun bought() = RetrofitManager.commonRetrofit().getHonorList(mapOf("page" to 1, "page_size" to 4)).blockingFirst().result.list!!.filter { it.is_buy == "1" }.map { it.id }

    @Test
    fun anHonourLevelBoughtFromTheMeTabIsActivated() {
        logIn(payPwd = "123456")
        val mine = show(MineFragment.newInstance())
        mine.requireView().tap(R.id.clHonor)
        // The level screen is built from the intent that the me tab started, so it opens as a tap
        // on clHonor would open it.
        val level = levels(waitForStart(mine.requireActivity()))
        val shard = level.getString(R.string.main_app_space_shard)
        // Two levels from the server, on sale at their price; the last two pages have none.
        assertEquals(listOf("1 $shard", "2 $shard", "- $shard", "- $shard"), (0..3).map { level.button(it).text.toString() })
        assertEquals(listOf("+1%", "+2%", "-", "-"), (0..3).map { level.page(it).requireView().text(R.id.tvIncomeRate) })
        level.tap(R.id.ivRight)
        assertEquals(1, level.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem)
        // Level 2's button opens the password dialog in page 1's child fragment manager, which is
        // why enterPwd is given that manager.
        level.button(1).performClick()
        enterPwd(level.page(1).childFragmentManager, "123456")
        waitFor { level.button(1).text == level.getString(R.string.main_app_yi_jihuo) }
        assertEquals(level.getString(R.string.main_app_buy_success), toast())
        assertFalse(level.button(1).isEnabled)
        // Page 1 now shows 2 as both total and yesterday's income at +2%, while level 1's button
        // keeps its price: only the level bought has changed.
        assertEquals(listOf("2", "2", "+2%"), listOf(R.id.tvTotalIncome, R.id.tvYesterdayIncome, R.id.tvIncomeRate).map { level.page(1).requireView().text(it) })
        assertEquals("1 $shard", level.button(0).text.toString())
        assertEquals(listOf(2), bought())
        savePng(level, "honour-level")
        // The arrows stop at the last page.
        repeat(3) { level.tap(R.id.ivRight) }
        // From page 1, three taps would lead past the fourth page, so the pager stops at 3 and the
        // right arrow turns off.
        assertEquals(3, level.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem)
        assertFalse(level.findViewById<View>(R.id.ivRight)!!.isEnabled)
        savePng(level, "honour-level-last")

        level.tap(R.id.ivRecord)
        val record = open<HonorIncomeRecordActivity>(waitForStart(level))
        val rows = record.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor { rows.childCount == 2 }
        assertEquals(listOf("+1", "type_name 1"), listOf(R.id.tvMoney, R.id.tvValue1).map { rows.getChildAt(0).text(it) })
        listOf(record, level).forEach { it.finish() }
    }

    @Test
    fun nothingIsBoughtWithoutTheRightPaymentPasswordNorOnALevelTheServerHasNot() {
        // Logged in without a payment password, so the buy tap below warns instead of asking for
        // one.
        logIn()
        val level = levels()
        // No payment password yet: the user is sent to set one.
        level.button(0).performClick()
        waitFor { find(level.page(0).childFragmentManager, WarnDialog::class.java)?.view != null }
        val warn = find(level.page(0).childFragmentManager, WarnDialog::class.java)!!
        assertTrue(texts(warn.requireView()).contains(level.getString(R.string.main_app_first_set_payment_pwd)))
        warn.requireView().tap(R.id.tvConfirm)
        // started(level) names the activities the level screen started: confirming the warning
        // starts exactly one, the screen for setting the password.
        assertEquals(listOf(SetPaymentPwdActivity::class.java.name), started(level).names())
        // A level the server has not listed takes no tap.
        level.button(2).performClick()
        // Page 2 has no server level; once settle has let pending work run, no password dialog
        // exists there, so the tap was ignored.
        settle()
        assertNull(find(level.page(2).childFragmentManager, PwdDialog::class.java))

        // A second login, this time with 123456 as the payment password; the new level screen then
        // receives 654321, which does not match it.
        logIn(payPwd = "123456")
        val again = levels()
        again.button(0).performClick()
        enterPwd(again.page(0).childFragmentManager, "654321")
        waitFor { toast() == "Wrong payment password" }
        // The button stays enabled and bought() stays empty: the refused password bought nothing,
        // either on screen or on the server.
        assertTrue(again.button(0).isEnabled)
        assertTrue(bought().isEmpty())
        listOf(level, again).forEach { it.finish() }
    }

    @Test
    fun anHonourProductBoughtFromItsDetailIsListedAmongTheOrders() {
        logIn(payPwd = "123456")
        val screen = buildScreen(HonorActivity::class.java).setup()
        val honor = screen.get()
        val list = honor.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.childCount == 2 }
        // The buy label is kept so it can be checked later that product 1, which was never bought,
        // still offers buying.
        val buy = honor.getString(R.string.main_app_shengou)
        assertEquals(listOf("name 1", "1/1", "1%", "1", honor.getString(R.string.main_app_s_day, "1 "), buy),
            listOf(R.id.tv_name, R.id.tvLimit, R.id.tvIncomeRate, R.id.tvPutIn, R.id.tvQiXian, R.id.tv_confirm).map { list.getChildAt(0).text(it) })
        list.getChildAt(1).performClick()
        val detail = open<HonorDetailActivity>(waitForStart(honor))
        // The balance starts at 1000, so that the 998 read after the purchase shows that exactly
        // the price of 2 was taken.
        waitFor { detail.text(R.id.tvName) == "name 2" && detail.text(R.id.tvBalance) == "1000" }
        assertEquals(listOf("2", "2 SS"), listOf(R.id.tvShenGouPrice, R.id.tvYuGuLiXi).map { detail.text(it) })
        savePng(detail, "honour-detail")
        detail.tap(R.id.tvConfirm)
        enterPwd(detail.supportFragmentManager, "123456")
        // The purchase ends by starting SuccessActivity with "money" set to the price and its SS
        // unit, and the detail screen finishes itself.
        val success = waitForStart(detail)
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        assertEquals("2 SS", success.getStringExtra("money"))
        assertTrue(detail.isFinishing)

        // "See the record": the order is in progress (first tab), none has ended (second).
        open<SuccessActivity>(success).tap(R.id.tvDoAction)
        val record = open<HonorRecordActivity>(waitForStart(detail))
        // orders(tab) is null until that tab's fragment has a view, hence the ?. inside the waits.
        fun orders(tab: Int) = record.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { orders(0)?.childCount == 1 }
        assertEquals(listOf("name 2", "2"), listOf(R.id.tv_name, R.id.tvPutIn).map { orders(0)!!.getChildAt(0).text(it) })
        record.tap(R.id.tvTab2)
        waitFor { orders(1)?.let { texts(it).contains(record.getString(R.string.main_app_record_is_empty)) } == true }

        // The order leads to its product, now owned: no buying again; the balance is down by its price.
        orders(0)!!.getChildAt(0).performClick()
        val owned = open<HonorDetailActivity>(waitForStart(record))
        // 998 is the 1000 before less the price of 2; the confirm button is gone because the
        // product is now owned.
        waitFor { owned.text(R.id.tvBalance) == "998" && owned.findViewById<View>(R.id.tvConfirm)!!.visibility == View.GONE }
        // The list screen is brought back to the front, after which row 1 offers viewing instead
        // of buying while row 0 still offers buying.
        screen.pause().resume()
        waitFor { list.getChildAt(1)?.text(R.id.tv_confirm) == honor.getString(R.string.main_app_chakan) }
        assertEquals(buy, list.getChildAt(0).text(R.id.tv_confirm))
        listOf(owned, record, honor).forEach { it.finish() }
    }
}
