/*
 * Runs the SS trading flows end to end: the C2C market's buy and sell pages and their filter,
 * buying from an acquirer and paying for the order, selling on the market and cancelling, selling
 * to an acquirer, and transferring to another user. Each test logs in, opens screens with open or
 * buildScreen, drives them with tap and type, and follows each new screen by passing the intent
 * from waitForStart to the next open. The balance starts at 1000, and balance() reads it after
 * each step, so the figures asserted build on each other within a test. The password that pay
 * types matches the one given to logIn.
 */
package com.app.bttleroyale.wallet

import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.BuySSActivity
import com.app.bttleroyale.activity.BuySSOrderDetailActivity
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.SSSellRecordActivity
import com.app.bttleroyale.activity.SSTransferRecordActivity
import com.app.bttleroyale.activity.SSZhuanRangRecordActivity
import com.app.bttleroyale.activity.SellSSActivity
import com.app.bttleroyale.activity.SellSSC2CActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.WalletPayActivity
import com.app.bttleroyale.activity.ZhuanRangSSActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.C2CFilterDialog
import com.app.bttleroyale.dialog.PayTypeFunDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.CurrencyTransferSellRecordFragment
import com.app.bttleroyale.fragment.MiningC2CChildFragment
import com.app.bttleroyale.fragment.MiningC2CFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Trading SS: the C2C market, buying from an acquirer, selling on the market and to an acquirer, transferring to a user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SSTradeTest {

    companion object {
        /**
         * As a class rule with a static getter, one standIn serves all tests in the class.
         */
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * A getter, so every use reads the current RealApplication.instance.
     */
    private val app get() = RealApplication.instance

    /** The acquirers that a C2C page lists, in order. */
    private fun acquirers(page: Fragment) = texts(page.requireView()).filter { it.startsWith("nickname") }

    /** The C2C page (0 buy, 1 sell) on a screen of its own, as the market shows it, its list loaded. */
    private fun c2cPage(position: Int) = show(MiningC2CChildFragment.newInstance(position)).also { p -> waitFor { acquirers(p).size == 2 } }

    /** Confirms the warning that [fm] shows. */
    private fun confirmWarning(fm: FragmentManager) {
        // Waits until the dialog's view exists before tapping its confirm button.
        waitFor { fm.find<WarnDialog>()?.view != null }
        fm.find<WarnDialog>()!!.requireView().tap(R.id.tvConfirm)
    }

    @Test
    fun theWalletsBuyOpensTheC2CMarketWhoseFilterSortsAndNarrowsTheAcquirers() {
        logIn()
        // The filter positions are static fields on C2CFilterDialog, so they are set to 0 before
        // the market opens and the list starts in its default order.
        C2CFilterDialog.filterPosition1 = 0
        C2CFilterDialog.filterPosition2 = 0
        // Config loading is started and awaited, so mConfig is present before the wallet's detail
        // screen opens.
        app.getConfig()
        waitFor { app.mConfig != null }
        val main = openMain()
        try {
            val detail = open<CurrencyDetailActivity>()
            // Buy finishes the detail screen at once and the main activity shows the market; its
            // buy page is the child fragment tagged "f0" and the sell page "f1".
            detail.tap(R.id.tvBuy)
            assertTrue(detail.isFinishing)
            val fm = main.get().supportFragmentManager
            waitFor { fm.find<MiningC2CFragment>()?.childFragmentManager?.findFragmentByTag("f0")?.isResumed == true }
            val c2c = fm.find<MiningC2CFragment>()!!
            val buy = c2c.childFragmentManager.findFragmentByTag("f0")!!
            waitFor { acquirers(buy) == listOf("nickname 1", "nickname 2") }
            assertTrue(texts(buy.requireView()).contains(app.getString(R.string.main_app_buy_in)))

            // Opens the filter dialog and, if reset is set, taps cancel first. It then taps each
            // choice by its text and confirms.
            fun filter(vararg choices: String, reset: Boolean = false) {
                c2c.requireView().tap(R.id.llFilter)
                waitFor { c2c.childFragmentManager.find<C2CFilterDialog>()?.view != null }
                val dialog = c2c.childFragmentManager.find<C2CFilterDialog>()!!.requireView()
                if (reset) dialog.tap(R.id.tvCancel)
                choices.forEach { dialog.tapText(it) }
                dialog.tap(R.id.tvConfirm)
            }
            filter(app.getString(R.string.main_app_price_descending_order))
            // Descending price puts nickname 2 before nickname 1, so acquirer 2 must have the
            // higher price.
            waitFor { acquirers(buy) == listOf("nickname 2", "nickname 1") }
            filter(app.getString(R.string.main_app_merchant_auth))
            // The merchant-auth choice keeps only nickname 1, and the reset below brings back both
            // in the first order.
            waitFor { acquirers(buy) == listOf("nickname 1") }
            filter(reset = true)
            waitFor { acquirers(buy) == listOf("nickname 1", "nickname 2") }

            c2c.requireView().tap(R.id.llTab2)
            // The sell page is created on demand, so the test waits for its view and then for both
            // acquirers.
            waitFor { c2c.childFragmentManager.findFragmentByTag("f1")?.view?.let { acquirers(c2c.childFragmentManager.findFragmentByTag("f1")!!).size == 2 } == true }
            assertTrue(texts(c2c.childFragmentManager.findFragmentByTag("f1")!!.requireView()).contains(app.getString(R.string.main_app_sell_out)))
        } finally {
            // The main activity is destroyed even if an assertion above fails.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun anSSBuyWaitsForPaymentAndOncePaidBringsTheSSIn() {
        logIn()
        // The buy page, with its two acquirers loaded.
        val page = c2cPage(0)
        page.requireView().tapText("nickname 1")
        val buy = open(BuySSActivity::class.java, waitForStart(page.requireActivity()))
        // Acquirer 1 trades on network "name 1" with a 1 SS minimum in the hint, and its price
        // reads 1.
        waitFor { buy.text(R.id.tvNetworkName) == "name 1" && buy.mBinding.etNum.hint.toString() == "${app.getString(R.string.main_app_min_buy)}1SS" }
        assertEquals("1", buy.text(R.id.tvPrice))
        // Below the acquirer's minimum: its hint, and no order.
        buy.tap(R.id.tvConfirm)
        assertEquals("${app.getString(R.string.main_app_min_buy)}1SS", toast())
        // No order with id 1 exists yet, so the refused confirm created nothing.
        assertFalse(RetrofitManager.commonRetrofit().ssBuyOrderDetail(mapOf("id" to 1)).blockingFirst().isOk)

        buy.type(R.id.etNum, "5")
        buy.tap(R.id.tvConfirm)
        // The controller is kept so the screen can be torn down at the end; the first order gets
        // id 1 as its "id" extra.
        val orderScreen = buildScreen(BuySSOrderDetailActivity::class.java, waitForStart(buy)).setup()
        val order = orderScreen.get()
        assertEquals(1, order.intent.getIntExtra("id", -1))
        // 5 SS at 1 USDT each comes to 5 USDT.
        waitFor { order.text(R.id.tvTotalAmount) == "5 USDT" }
        assertEquals(listOf("1 USDT", "5 ${app.getString(R.string.main_app_space_shard)}", "name 1"),
            listOf(R.id.tvUnitPrice, R.id.tvQuantity, R.id.tvNetworkName).map { order.text(it) })

        // Taps confirm, waits until the pay dialog lists the option, and taps it.
        fun payBy(way: String) {
            order.tap(R.id.tvConfirm)
            waitFor { order.supportFragmentManager.find<PayTypeFunDialog>()?.view?.let { texts(it).contains(way) } == true }
            order.supportFragmentManager.find<PayTypeFunDialog>()!!.requireView().tapText(way)
        }
        // Paying by hand: the amount and the network's address to pay to.
        payBy(app.getString(R.string.main_app_zhuan_zhang_shoudong))
        val walletScreen = buildScreen(WalletPayActivity::class.java, waitForStart(order)).setup()
        val wallet = walletScreen.get()
        waitFor { wallet.text(R.id.tvPayAmount) == "5 USDT" }
        // Only the first four characters of the address to pay to are checked.
        assertEquals("TPay", wallet.text(R.id.tvAddress).take(4))
        assertEquals("name 1 ${app.getString(R.string.main_app_wallet_address)}", wallet.text(R.id.tvAddressType))
        wallet.tap(R.id.llCopyPayAmount)
        // Copying the amount puts the bare number on the clipboard, without its currency.
        assertEquals("5", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        // Paying from a wallet: its page hands back the payment's hash, which confirms the order.
        payBy(app.getString(R.string.main_app_lian_shang_wallet))
        // The wallet page is started for a result, and its request is taken from the shadow. A
        // RESULT_OK carrying the hash "0xpaid" is then handed back to the order.
        val pay = shadowOf(order).nextStartedActivityForResult
        started(order)
        shadowOf(order).receiveResult(pay.intent, Activity.RESULT_OK, Intent().putExtra("hash", "0xpaid"))
        val success = open(SuccessActivity::class.java, waitForStart(order))
        assertEquals(listOf("1 USDT", "5 SS"), listOf(R.id.tvMoney, R.id.tvValue1).map { success.text(it) })
        // 1000 plus the 5 SS bought gives 1005.
        assertEquals("1005", balance())
        success.tap(R.id.tvDoAction)
        // The success action opens the transfer record over the order screen, where the buy is
        // listed as bought in.
        val records = open(SSTransferRecordActivity::class.java, waitForStart(order))
        waitFor { texts(records.window.decorView).containsAll(listOf("5", "5 USDT", app.getString(R.string.main_app_buy_in_ed))) }
        // The order's screens follow the app's countdown while they live.
        listOf(walletScreen, orderScreen).forEach { it.pause().stop().destroy() }
    }

    @Test
    fun aBuyWaitingForPaymentIsCancelledFromItsRecord() {
        logIn()
        // A 3 SS order with acquirer 2 is created through the API, and its record shows 6 USDT, so
        // acquirer 2 charges 2 USDT per SS.
        assertTrue(RetrofitManager.commonRetrofit().ssBuy(mapOf("shougoushang_id" to 2, "network_id" to 1, "network_name" to "name 1", "spal_shard" to "3")).blockingFirst().isOk)
        val records = open<SSTransferRecordActivity>()
        val wait = app.getString(R.string.main_app_wait_payment)
        waitFor { texts(records.window.decorView).containsAll(listOf("3", "6 USDT", wait)) }
        records.tapText(wait)
        val orderScreen = buildScreen(BuySSOrderDetailActivity::class.java, waitForStart(records)).setup()
        val order = orderScreen.get()
        waitFor { order.text(R.id.tvTotalAmount) == "6 USDT" }
        // Cancelling goes through a WarnDialog held by the order's own fragment manager.
        order.tap(R.id.tvCancel)
        confirmWarning(order.supportFragmentManager)
        waitFor { order.isFinishing }
        // The finished order screen is torn down before the toast is read.
        orderScreen.pause().stop().destroy()
        assertEquals(app.getString(R.string.main_app_cancel_success), toast())
        val again = open<SSTransferRecordActivity>()
        waitFor { texts(again.window.decorView).contains(app.getString(R.string.main_app_canceled)) }
        // Nothing was paid, so the balance is still 1000.
        assertEquals("1000", balance())
    }

    @Test
    fun sellingSSOffersItAtThePriceAndACancelBringsItBack() {
        // The payment password given here is the one that pay types below.
        logIn("123456")
        val detail = open<CurrencyDetailActivity>()
        detail.tap(R.id.tvSell)
        val sell = open(SellSSActivity::class.java, waitForStart(detail))
        waitFor { sell.text(R.id.tvBalance) == "1000" }
        sell.type(R.id.etSellNum, "100")
        sell.tap(R.id.tvConfirm)
        // With an amount but no price, confirm toasts the price field's hint and no password
        // dialog appears.
        assertEquals(sell.mBinding.etPrice.hint.toString(), toast())
        assertNull(sell.supportFragmentManager.find<PwdDialog>())
        sell.type(R.id.etPrice, "2.5")
        // 100 × 2.5 comes to 250 USDT.
        assertEquals("250 USDT", sell.text(R.id.tvTotalAmount))
        sell.tap(R.id.tvConfirm)
        pay(sell.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(sell))
        assertEquals(listOf("2.5 USDT", "100 SS"), listOf(R.id.tvMoney, R.id.tvValue1).map { success.text(it) })
        // The 100 SS put on sale leave the balance: 1000 − 100 = 900.
        assertEquals("900", balance())

        // "See sell record": the SS detail screen behind opens the sales, where one on sale is cancelled.
        success.tap(R.id.tvDoAction)
        val records = open(SSSellRecordActivity::class.java, waitForStart(detail))
        // The sales list is a fragment of the record screen, and its own child fragment manager
        // holds the cancel warning.
        val sales = records.supportFragmentManager.find<CurrencyTransferSellRecordFragment>()!!
        waitFor { texts(sales.requireView()).containsAll(listOf("100", "2.5 USDT", app.getString(R.string.main_app_selling))) }
        sales.requireView().tapText(app.getString(R.string.main_app_cancel))
        confirmWarning(sales.childFragmentManager)
        waitFor { texts(sales.requireView()).contains(app.getString(R.string.main_app_canceled)) }
        assertEquals(app.getString(R.string.main_app_cancel_success), toast())
        // Cancelling returns the 100 SS, so the balance is back at 1000.
        assertEquals("1000", balance())
    }

    @Test
    fun aC2CSaleGoesToTheAcquirerAtItsPriceAndIsListed() {
        logIn("123456")
        // The sell page, with its two acquirers loaded.
        val page = c2cPage(1)
        page.requireView().tapText("nickname 2")
        val sell = open(SellSSC2CActivity::class.java, waitForStart(page.requireActivity()))
        // Acquirer 2 trades on network "name 2" and its hint ends with a 2 SS minimum.
        waitFor { sell.text(R.id.tvNetworkName) == "name 2" && sell.mBinding.etNum.hint.toString().endsWith("2SS") }
        sell.tap(R.id.tvConfirm)
        // Confirming with no amount toasts the minimum, and no password dialog opens.
        assertEquals("${app.getString(R.string.main_app_min_sell)}2SS", toast())
        assertNull(sell.supportFragmentManager.find<PwdDialog>())
        sell.type(R.id.etNum, "50")
        // 50 SS at acquirer 2's price of 2 USDT comes to 100 USDT.
        assertEquals("100 USDT", sell.text(R.id.tvTotalAmount))
        sell.tap(R.id.tvConfirm)
        pay(sell.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(sell))
        assertEquals(listOf("2 USDT", "50 SS"), listOf(R.id.tvMoney, R.id.tvValue1).map { success.text(it) })
        // 1000 − 50 = 950.
        assertEquals("950", balance())
        success.tap(R.id.tvDoAction)
        val records = open(SSTransferRecordActivity::class.java, waitForStart(sell))
        // The record screen is asked to open on its second tab, position 1.
        assertEquals(1, records.intent.getIntExtra("position", 0))
        waitFor { texts(records.window.decorView).containsAll(listOf("50", "2 USDT", app.getString(R.string.main_app_wait_transfer))) }
    }

    @Test
    fun aTransferSendsTheSSLessItsFeeAndTheWalletShowsWhatLeft() {
        // This first logIn creates the recipient, whose uuid, username and token are used later;
        // the second logIn sets the password that pay types.
        val recipient = logIn()
        logIn("123456")
        // The controller is kept so the wallet screen can be paused and resumed later.
        val wallet = buildScreen(CurrencyDetailActivity::class.java).setup()
        wallet.get().tap(R.id.tvZhuanRang)
        val transfer = open(ZhuanRangSSActivity::class.java, waitForStart(wallet.get()))
        // Waits for the config as well as the balance, since the fee below depends on it.
        waitFor { transfer.mConfig != null && transfer.text(R.id.tvBalance) == "1000" }
        transfer.type(R.id.etNum, "100")
        transfer.tap(R.id.tvConfirm)
        // With an amount but no UID, confirm toasts the UID field's hint.
        assertEquals(transfer.mBinding.etUID.hint.toString(), toast())
        assertNull(transfer.supportFragmentManager.find<PwdDialog>())
        transfer.type(R.id.etNum, "123.45")
        // 2% of 123.45 is 2.469, and it shows as 2.46, so the fee is cut to two decimals rather
        // than rounded; the total is 123.45 − 2.46 = 120.99.
        assertEquals(listOf("2.46", "120.99 SS"), listOf(R.id.tvFee, R.id.tvTotalAmount).map { transfer.text(it) })
        // To an ID that no user has: refused, nothing moves.
        transfer.type(R.id.etUID, "77")
        // The amount goes back to 100 for the attempt to send to UID 77.
        transfer.type(R.id.etNum, "100")
        transfer.tap(R.id.tvConfirm)
        pay(transfer.supportFragmentManager, "123456")
        waitFor { toast() == "No user of that ID" }
        // The server's refusal is shown as a toast, no screen starts and the balance is unchanged.
        assertTrue(started(transfer).isEmpty())
        assertEquals("1000", balance())
        transfer.type(R.id.etUID, recipient.uuid)
        transfer.tap(R.id.tvConfirm)
        pay(transfer.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(transfer))
        // The success screen shows the 100 SS sent and the recipient's uuid.
        assertEquals(listOf("100 ${app.getString(R.string.main_app_space_shard)}", recipient.uuid), listOf(R.id.tvMoney, R.id.tvValue1).map { success.text(it) })
        success.tap(R.id.tvDoAction)
        val records = open(SSZhuanRangRecordActivity::class.java, waitForStart(wallet.get()))
        // The record lists the recipient, the 100 sent and the 98 received after the 2% fee.
        waitFor { texts(records.window.decorView).containsAll(listOf(recipient.username, "100", "98", app.getString(R.string.main_app_yi_zhuan_rang))) }

        // The new figures are checked only after a pause and resume, and the test expects the
        // screen to show them after the resume.
        wallet.pause().resume()
        waitFor { wallet.get().text(R.id.tvQuantityOwned) == "900" }
        waitFor { texts(wallet.get().findViewById<View>(R.id.recyclerView)!!).contains("-100") }
        wallet.get().tap(R.id.tvZhuanRang)
        val next = open(ZhuanRangSSActivity::class.java, waitForStart(wallet.get()))
        next.tap(R.id.ivRecord)
        // The record icon on the transfer screen starts only the transfer record screen.
        assertEquals(listOf(SSZhuanRangRecordActivity::class.java.name), started(next).names())
        // The recipient got the 100 SS less the 2% fee.
        app.setUserToken(recipient.token)
        // 1000 + 98 = 1098, read with the recipient's token.
        assertEquals("1098", balance())
    }
}
