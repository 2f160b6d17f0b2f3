/*
 * Exercises the merchant's delegate orders through CreateDelegateOrderActivity, the merchant
 * centre's lists and the order detail screen, against the server of the shared StandIn class rule.
 * Tests fill the form with fill, pay sell orders through pay and then check both the screen and
 * the server's lists read with blockingFirst through service. Each test logs in as a merchant
 * again, and the order of taps follows the form's own checks: limits are typed greatest first and
 * the payment password dialog only appears after confirm. The totals checked are price times
 * quantity, for example 2.5 × 40 = 100.0.
 */
package com.app.bttleroyale.merchant

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.CreateDelegateOrderActivity
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.activity.MerchantOrderDetailActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.SuccessV1Activity
import com.app.bttleroyale.activity.WalletPayActivity
import com.app.bttleroyale.dialog.PayTypeFunDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.fragment.MerchantDelegateOrderChildFragment
import com.app.bttleroyale.fragment.MerchantDelegateOrderFragment
import com.app.bttleroyale.fragment.MerchantOrderBuyFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Delegate orders: a buy order published from the merchant centre, a sell order paid for with the
 * payment password, the form's checks, an order edited from its row; and a merchant's buy record
 * awaiting payment, its detail and its payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DelegateOrdersTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = closeAll()

    /**
     * A getter, so the Retrofit service is fetched at each use, after the current login.
     */
    private val service get() = RetrofitManager.commonRetrofit()
    /**
     * First page of the merchant's sell orders, read straight from the server to confirm what the
     * screen submitted.
     */
    private fun sellOrders() = service.getDelegateSellOrderList(mapOf("page" to 1)).blockingFirst().result.list

    /** Price and quantity, then the order's limits (the greatest first, as each is checked against the other). */
    private fun Activity.fill(price: String, num: String?, min: String, max: String) {
        type(R.id.etUnitPrice, price)
        // A null quantity leaves etNum as it is, for when tvMax has already filled it from the
        // balance.
        num?.let { type(R.id.etNum, it) }
        type(R.id.etMax, max)
        type(R.id.etMin, min)
    }

    /**
     * Confirms, then types the password into the PwdDialog that confirm opens; the password
     * submits without a further tap.
     */
    private fun CreateDelegateOrderActivity.pay(pwd: String) {
        tap(R.id.tvConfirm)
        shown<PwdDialog>().requireView().type(R.id.etContent, pwd)
    }

    @Test
    fun aBuyOrderPublishedFromTheCentreShowsInItsDelegateList() {
        logInAsMerchant()
        val centre = merchantCentre()
        centre.get().tap(R.id.llTab2)
        centre.get().tap(R.id.ivRight)
        val create = centre.get().next<CreateDelegateOrderActivity>()
        assertEquals(create.getString(R.string.main_app_fa_bu_delegate_order), create.text(R.id.tvTitle))
        // 2.5 per unit for 40 units gives a total of 100.0 USDT, with limits from 10 to 40.
        create.fill("2.5", "40", "10", "40")
        assertEquals("100.0 USDT", create.text(R.id.tvTotalAmount))
        create.tap(R.id.tvConfirm)
        val success = create.started<SuccessV1Activity>()
        assertEquals(create.getString(R.string.main_app_fa_bu_success_des), success.getStringExtra("content"))
        assertTrue(create.isFinishing)

        // Pausing and resuming the centre makes its list load again after the new order.
        centre.pause().resume()
        // Position 0 is the buy side of the delegate list.
        val list = centre.get().shown<MerchantDelegateOrderChildFragment> { it.requireArguments().getInt("position") == 0 }
            .list()
        waitFor { list.row(0).text(R.id.tvPrice) == "2.5" }
        assertEquals("10 - 40 ${create.getString(R.string.main_app_space_shard)}", list.row(0).text(R.id.tvLimitValue))
    }

    @Test
    fun aSellOrderAsksForThePaymentPasswordAndChecksIt() {
        // Without a payment password the sell asks to set one first.
        logInAsMerchant()
        val first = open<CreateDelegateOrderActivity>()
        first.tap(R.id.tvSell)
        first.fill("0.5", "100", "10", "100")
        first.tap(R.id.tvConfirm)
        // A merchant without a payment password gets the warning to set one first, and confirming
        // it opens SetPaymentPwdActivity.
        assertTrue(first.confirmWarning().contains(first.getString(R.string.main_app_first_set_payment_pwd)))
        first.started<SetPaymentPwdActivity>()

        // Logs in again, this time passing the payment password that the pay calls below use.
        logInAsMerchant("123456")
        val create = open<CreateDelegateOrderActivity>()
        create.tap(R.id.tvSell)
        waitFor { create.text(R.id.tvBalance) == "1000" }
        // tvMax fills the quantity with the whole balance of 1000, which is why fill below passes
        // null for it.
        create.tap(R.id.tvMax)
        assertEquals("1000", create.text(R.id.etNum))
        create.fill("0.5", null, "100", "1000")
        // 0.5 × 1000 = 500.0 USDT.
        assertEquals("500.0 USDT", create.text(R.id.tvTotalAmount))
        create.pay("654321")
        waitFor { toast() == "Wrong payment password" }
        assertFalse(create.isFinishing)
        // A wrong password keeps the screen open and creates no order on the server.
        assertTrue(sellOrders().isEmpty())
        create.pay("123456")
        create.started<SuccessV1Activity>()
        val order = sellOrders().single()
        // Fields in form order: price, quantity, minimum and maximum.
        assertEquals(listOf("0.5", "1000", "100", "1000"), listOf(order.sale_usdt, order.sale_sum_ss_money, order.sale_min_usdt, order.sale_max_usdt))
    }

    @Test
    fun theFormRefusesAMissingPriceAndLimitsBeyondTheQuantity() {
        logInAsMerchant()
        val create = open<CreateDelegateOrderActivity>()
        // On an empty form the price check comes first.
        create.tap(R.id.tvConfirm)
        assertEquals(create.getString(R.string.main_app_enter_buy_in_price), toast())
        create.type(R.id.etUnitPrice, "2")
        create.type(R.id.etNum, "40")
        // A minimum of 50 above the quantity of 40 is refused.
        create.type(R.id.etMin, "50")
        create.tap(R.id.tvConfirm)
        assertEquals(create.getString(R.string.main_app_min_not_dayu_total_num), toast())
        // The minimum of 10 now passes, so the maximum of 50, still above 40, is the one refused.
        create.fill("2", "40", "10", "50")
        create.tap(R.id.tvConfirm)
        assertEquals(create.getString(R.string.main_app_max_not_dayu_total_num), toast())
        // After the queued work settles, no screen has started and the server holds no buy order.
        settle()
        assertTrue(started(create).isEmpty())
        assertTrue(service.getDelegateBuyOrderList(mapOf("page" to 1)).blockingFirst().result.list.isEmpty())
    }

    @Test
    fun anOrderEditedFromItsRowKeepsItsSide() {
        logInAsMerchant("123456")
        // The sell order is created straight on the server, with the payment password as sec_pwd.
        service.createSellDelegate(mapOf("usdt" to "3", "num" to "20", "min" to "5", "max" to "20", "sec_pwd" to "123456")).blockingFirst()
        val centre = merchantCentre().get()
        centre.tap(R.id.llTab2)
        // Switches the inner tabs to the sell side, whose list is the child at position 1.
        centre.shown<MerchantDelegateOrderFragment>().requireView().tapTab(R.id.llTab2)
        centre.shown<MerchantDelegateOrderChildFragment> { it.requireArguments().getInt("position") == 1 }
            .list().row(0).tap(R.id.ivEdit)
        val edit = centre.next<CreateDelegateOrderActivity>()
        // In edit mode the edit title shows and the buy/sell tabs are hidden, so the order's side
        // cannot change.
        assertTrue(edit.findViewById<View>(R.id.tvEditTitle)!!.isShown)
        assertFalse(edit.findViewById<View>(R.id.llTab)!!.isShown)
        assertEquals(listOf("3", "20", "5", "20"), listOf(R.id.etUnitPrice, R.id.etNum, R.id.etMin, R.id.etMax).map { edit.text(it) })
        edit.type(R.id.etUnitPrice, "3.5")
        // 3.5 × 20 = 70.0 USDT.
        assertEquals("70.0 USDT", edit.text(R.id.tvTotalAmount))
        edit.pay("123456")
        assertEquals(edit.getString(R.string.main_app_fa_bu_edit_success_des), edit.started<SuccessV1Activity>().getStringExtra("content"))
        // Still a single sell order, so the edit changed the existing order instead of adding
        // another.
        assertEquals("3.5", sellOrders().single().sale_usdt)
    }

    @Test
    fun aBuyRecordAwaitingPaymentOpensItsDetailAndIsPaidThroughAWallet() {
        logInAsMerchant()
        val centre = merchantCentre().get()
        centre.shown<MerchantOrderBuyFragment>().list().tapRow(0)
        val detail = centre.next<MerchantOrderDetailActivity>()
        // The stand-in's record 1, as its row listed it.
        waitFor { detail.text(R.id.tvSeller) == "sale_nickname 1" }
        val figures = listOf(R.id.tvOrderNo, R.id.tvUnitPrice, R.id.tvQuantity, R.id.tvTotalAmount, R.id.tvFee).map { detail.text(it) }
        // Each field shows the value 1 of the record, with its unit or percent sign.
        assertEquals(listOf("1", "1 USDT", "1 ${detail.getString(R.string.main_app_space_shard)}", "1 USDT", "1%"), figures)

        // Opens the payment choice dialog, taps one of its rows and lets the resulting work
        // settle.
        fun payBy(row: Int) {
            detail.tap(R.id.tvConfirm)
            detail.shown<PayTypeFunDialog>().list().tapRow(row)
            settle()
        }
        payBy(0) // copy the address: the wallet page pays for this order
        val wallet = detail.started<WalletPayActivity>()
        // The wallet page receives the order's id 1 and the type 8.
        assertEquals(listOf(1, 8), listOf(wallet.getIntExtra("orderId", -1), wallet.getIntExtra("type", -1)))
        payBy(1) // connect a wallet: its page answers with the transfer's hash
        val web = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(HtmlActivity::class.java.name, web.component!!.className)
        // Returns a transfer hash as the page's result, as the connected wallet would.
        shadowOf(detail).receiveResult(web, Activity.RESULT_OK, Intent().putExtra("hash", "0xfeed"))
        // Submitting the hash happens asynchronously, so the test waits for SuccessActivity to
        // start.
        waitFor { started(detail).names().contains(SuccessActivity::class.java.name) }
        assertTrue(detail.isFinishing)
    }
}
