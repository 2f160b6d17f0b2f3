package com.app.bttleroyale.merchant

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.fragment.MerchantDelegateOrderChildFragment
import com.app.bttleroyale.fragment.MerchantDelegateOrderFragment
import com.app.bttleroyale.fragment.MerchantOrderBuyFragment
import com.app.bttleroyale.fragment.MerchantOrderFragment
import com.app.bttleroyale.fragment.MerchantOrderSellFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The merchant centre's pages: the shop's status switched on the delegate-order tab, the buy and
 * sell delegate lists with an order taken down, and the order tab's buy and sell records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MerchantCentreTest {

    /**
     * One StandIn serves all three tests, and JvmStatic exposes the property as the static field
     * that JUnit needs for a class rule.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * Closing every screen after each test stops its pages' pollers before the next test starts.
     */
    @After
    fun close() = closeAll()

    /**
     * Reads the status from the service, so the checks compare the server's state and not only the
     * page's own text.
     */
    private fun shopStatus() = RetrofitManager.commonRetrofit().merchantInfo.blockingFirst().result.shopinfo.status

    @Test
    fun theShopsStatusSwitchesOnTheDelegateOrderTab() {
        logInAsMerchant()
        val centre = merchantCentre().get()
        assertEquals(centre.getString(R.string.main_app_order), centre.text(R.id.tv_title))
        centre.tap(R.id.llTab2)
        assertEquals(centre.getString(R.string.main_app_delegate_order), centre.text(R.id.tv_title))
        val page = centre.shown<MerchantDelegateOrderFragment>().requireView()
        // The page loads its status asynchronously, so the test waits for status 2 before tapping;
        // the taps below toggle 2 to 1, then back to 2.
        waitFor { page.text(R.id.tvStatus) == centre.getString(R.string.main_app_merchant_status_2) }

        page.tap(R.id.llStatus)
        // The prompt names the current status first and the new one second.
        assertTrue(centre.confirmWarning().contains(centre.getString(R.string.main_app_change_status_prompt, centre.getString(R.string.main_app_merchant_status_2), centre.getString(R.string.main_app_merchant_status_1))))
        waitFor { page.text(R.id.tvStatus) == centre.getString(R.string.main_app_merchant_status_1) }
        assertEquals("1", shopStatus())
        page.tap(R.id.llStatus)
        // The second switch is confirmed without checking its prompt text.
        centre.confirmWarning()
        waitFor { page.text(R.id.tvStatus) == centre.getString(R.string.main_app_merchant_status_2) }
        assertEquals("2", shopStatus())
    }

    @Test
    fun theDelegateListsShowEachSidesFiguresAndAnOrderIsTakenDown() {
        logInAsMerchant("123456")
        val service = RetrofitManager.commonRetrofit()
        // The sell order also sends the payment password that logInAsMerchant("123456") set.
        service.createBuyDelegate(mapOf("usdt" to "2.5", "num" to "40", "min" to "10", "max" to "40")).blockingFirst()
        service.createSellDelegate(mapOf("usdt" to "3", "num" to "20", "min" to "5", "max" to "20", "sec_pwd" to "123456")).blockingFirst()
        val centre = merchantCentre().get()
        centre.tap(R.id.llTab2)
        val ss = centre.getString(R.string.main_app_space_shard)
        // Both delegate lists are the same fragment type, told apart by the "position" argument (0
        // for buy, 1 for sell), and looked up again on each call.
        fun list(position: Int) = centre.shown<MerchantDelegateOrderChildFragment> { it.requireArguments().getInt("position") == position }
            .list()

        val buy = list(0).row(0)
        assertEquals("${centre.getString(R.string.main_app_buy)} SS", buy.text(R.id.tvType))
        assertEquals(listOf("2.5", "40 $ss", "10 - 40 $ss"), listOf(buy.text(R.id.tvPrice), buy.text(R.id.tvQuantityValue), buy.text(R.id.tvLimitValue)))
        // The sell page only shows once its tab has scrolled in.
        centre.shown<MerchantDelegateOrderFragment>().requireView().tapTab(R.id.llTab2)
        val sell = list(1).row(0)
        assertEquals("${centre.getString(R.string.main_app_sell)} SS", sell.text(R.id.tvType))
        assertEquals(listOf("3", "20 $ss", "5 - 20 $ss"), listOf(sell.text(R.id.tvPrice), sell.text(R.id.tvQuantityValue), sell.text(R.id.tvLimitValue)))

        // An order on sale is taken down; then it shows as down, with nothing to edit or switch.
        assertEquals(centre.getString(R.string.main_app_dsafdsfsdv), sell.text(R.id.tvStatus))
        sell.tap(R.id.llStatus)
        assertTrue(centre.confirmWarning().contains(centre.getString(R.string.main_app_fjfjfjfjfjb)))
        waitFor { toast() == centre.getString(R.string.main_app_caozuo_success) }
        // The row is fetched anew because the list reloads after the change.
        waitFor { list(1).row(0).text(R.id.tvStatus) == centre.getString(R.string.main_app_dsaghh) }
        assertFalse(list(1).row(0).findViewById<View>(R.id.ivEdit)!!.isShown)
        // On the server the sell order is now status "0", while the untouched buy order stays "1".
        assertEquals("0", service.getDelegateSellOrderList(mapOf("page" to 1)).blockingFirst().result.list.single().status)
        assertEquals("1", service.getDelegateBuyOrderList(mapOf("page" to 1)).blockingFirst().result.list.single().status)
    }

    @Test
    fun theOrderTabListsBuyAndSellRecordsWithTheirStates() {
        logInAsMerchant()
        val centre = merchantCentre().get()
        // The order tab is the centre's first tab, so its buy page shows without a tap.
        val buys = centre.shown<MerchantOrderBuyFragment>().list()
        assertEquals(centre.getString(R.string.main_app_wait_payment), buys.row(0).text(R.id.tvStatus))
        assertEquals(centre.getString(R.string.main_app_payment), buys.row(0).text(R.id.tv_confirm))
        assertEquals(centre.getString(R.string.main_app_bought), buys.row(1).text(R.id.tvStatus))
        assertFalse(buys.row(1).findViewById<View>(R.id.tv_confirm)!!.isShown)
        // A record bought already opens nothing.
        buys.row(1).performClick()
        // This lets anything that the click queued run before the check below.
        settle()
        // An empty result means the click started no screen.
        assertTrue(started(centre).isEmpty())

        // The sell records page only shows once its tab has scrolled in.
        centre.shown<MerchantOrderFragment>().requireView().tapTab(R.id.llTab2)
        val sales = centre.shown<MerchantOrderSellFragment>().list()
        assertEquals(centre.getString(R.string.main_app_wait_transfer), sales.row(0).text(R.id.tvStatus))
        assertEquals(centre.getString(R.string.main_app_selled), sales.row(1).text(R.id.tvStatus))
    }
}
