/*
 * Covers the top-up and withdrawal screens: choosing a top-up network and reading its deposit
 * account, the bank top-up page, withdrawals to an address and to a bank card, a fee that is
 * computed once a late config arrives, and the acquirer picker. Tests seed the user's
 * withdraw_limit, addresses and cards through RetrofitManager before they open any screen. They
 * move from screen to screen by passing the intent from waitForStart to open. Withdrawal amounts
 * are checked against the limit, the balance and a 2% fee, and balance() reads what is left
 * afterwards.
 */
package com.app.bttleroyale.wallet

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AcquirerSelectActivity
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.TopUpActivity
import com.app.bttleroyale.activity.TopUpRecordActivity
import com.app.bttleroyale.activity.TopUpWithdrawSelectTypeActivity
import com.app.bttleroyale.activity.UsdtDetailActivity
import com.app.bttleroyale.activity.WithdrawActivity
import com.app.bttleroyale.activity.WithdrawRecordActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.AcquirerListBean
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.buildScreen
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Topping up and withdrawing: the deposit account of a network, and SS withdrawn to an address or a bank card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopUpWithdrawTest {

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

    @Test
    fun aTopUpShowsTheDepositAccountOfTheNetworkChosen() {
        logIn()
        val usdt = open<UsdtDetailActivity>()
        usdt.tap(R.id.tvTopUp)
        val select = open(TopUpWithdrawSelectTypeActivity::class.java, waitForStart(usdt))
        // Opened from top-up, the type picker is titled for top-up.
        assertEquals(select.getString(R.string.main_app_topup), select.text(R.id.tv_title))
        select.tap(R.id.tvUSDT)
        val topUp = open(TopUpActivity::class.java, waitForStart(select))
        // The first network's account: its address as text and as a QR code, its minimum, the amounts offered.
        waitFor { topUp.text(R.id.tvAddress) == "TDeposit1" }
        assertEquals("name 1", topUp.text(R.id.tvNetworkName))
        // The QR code counts as shown once the ImageView has a drawable.
        assertNotNull(topUp.findViewById<ImageView>(R.id.ivAddress)!!.drawable)
        // The minimum deposit appears as the amount field's hint.
        assertEquals("Min 10", topUp.findViewById<EditText>(R.id.etNum)!!.hint.toString())
        val amounts = topUp.mBinding.rvMoney
        waitFor { texts(amounts) == listOf("100", "500", "1000") }

        topUp.tap(R.id.llNetwork)
        waitFor { topUp.supportFragmentManager.find<NetworkSelectDialog>()?.view?.let { texts(it).contains("name 2") } == true }
        topUp.supportFragmentManager.find<NetworkSelectDialog>()!!.requireView().tapText("name 2")
        // Choosing the second network swaps in its deposit address.
        waitFor { topUp.text(R.id.tvAddress) == "TDeposit2" }
        assertEquals("name 2", topUp.text(R.id.tvNetworkName))
        amounts.tapText("500")
        // mMoney follows both the tapped amount and the typed one, so typing 250 replaces the 500
        // chosen.
        assertEquals("500", topUp.mMoney)
        topUp.type(R.id.etNum, "250")
        assertEquals("250", topUp.mMoney)
        topUp.tap(R.id.tvAddressCopy)
        // Copying puts the current network's address on the clipboard.
        assertEquals("TDeposit2", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        // The record: an address top-up with its hash, a bank top-up with its card.
        topUp.tap(R.id.ivRecord)
        // The record icon opens the top-up record.
        val record = open(TopUpRecordActivity::class.java, waitForStart(topUp))
        waitFor { texts(record.window.decorView).containsAll(listOf(app.getString(R.string.main_app_topup_success), "Hash", app.getString(R.string.main_app_topup_error))) }
    }

    @Test
    fun aBankTopUpOpensTheBanksPage() {
        logIn()
        // Opened with no "type" extra, the picker offers a bank top-up.
        val select = open(TopUpWithdrawSelectTypeActivity::class.java, Intent(app, TopUpWithdrawSelectTypeActivity::class.java))
        select.tapText(app.getString(R.string.main_app_transfer_by_bank))
        var page: Intent? = null
        // The bank page is an ACTION_VIEW intent rather than a screen of the app. It is polled
        // until it appears, and page is a var so the lambda can keep it.
        waitFor { page = shadowOf(select).nextStartedActivity; page != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        // Its data is the /bank-top-up address on the class rule's server.
        assertEquals(standIn.server.url("/bank-top-up"), page!!.dataString)
    }

    @Test
    fun aWithdrawalToAnAddressIsHeldToTheLimitAndBalanceAndIsListed() {
        logIn("123456")
        // Sets a withdrawal limit of 500 SS on the user through the API.
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "500")).blockingFirst()
        // Adds an address on network id 2 for the address book to offer.
        RetrofitManager.commonRetrofit().addAddress(mapOf("type" to 1, "nework_id" to 2, "address" to "TWithdrawTo1234567890", "name" to "Savings")).blockingFirst()
        val detail = open<CurrencyDetailActivity>()
        // Waits until both the config and the app's cached user info carry the limit.
        waitFor { detail.mConfig != null && app.getUserInfo()?.withdraw_limit == "500" }
        detail.tap(R.id.tvWithdraw)
        val select = open(TopUpWithdrawSelectTypeActivity::class.java, waitForStart(detail))
        select.tap(R.id.tvUSDT)
        val withdraw = open(WithdrawActivity::class.java, waitForStart(select))
        // Waits for the first network, the 1000 balance and the 2% fee text before typing
        // anything.
        waitFor { withdraw.text(R.id.tvNetworkName) == "name 1" && withdraw.text(R.id.tvBalance) == "1000" && withdraw.text(R.id.tvFeeDes).endsWith("2%") }

        // An amount over the limit (500, under the balance) is held to it; its USDT (at 0.5) and its 2% fee follow the amount.
        withdraw.type(R.id.etNum, "2000")
        // 2000 is held to 500, which gives 500 × 0.5 = 250.00 USDT and 500 × 2% = 10.00 fee.
        assertEquals(listOf("500", "250.00", "10.00"), listOf(R.id.etNum, R.id.tvUSDT, R.id.tvFee).map { withdraw.text(it) })
        withdraw.type(R.id.etNum, "120")
        // 120 gives 120 × 0.5 = 60.00 USDT and 120 × 2% = 2.40 fee.
        assertEquals(listOf("60.00", "2.40"), listOf(R.id.tvUSDT, R.id.tvFee).map { withdraw.text(it) })
        // With no address, the field asks for one and nothing is asked or sent.
        withdraw.tap(R.id.tvConfirm)
        assertEquals(app.getString(R.string.main_app_address_hint), toast())
        assertNull(withdraw.supportFragmentManager.find<PwdDialog>())

        withdraw.tap(R.id.ivAddressBook)
        // The address book is started for a result and then launched from that same intent. Its
        // result code and intent are handed back to the withdrawal, which fills in the address
        // field.
        val pick = shadowOf(withdraw).nextStartedActivityForResult
        started(withdraw)
        val book = open(AddressBookActivity::class.java, pick.intent)
        waitFor { texts(book.window.decorView).contains("Savings") }
        book.tapText("Savings")
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        assertEquals("TWithdrawTo1234567890", withdraw.text(R.id.etAddress))

        // A wrong payment password: the server refuses it, the SS stays.
        withdraw.tap(R.id.tvConfirm)
        // 654321 is not the password given to logIn.
        pay(withdraw.supportFragmentManager, "654321")
        waitFor { toast() == "Wrong payment password" }
        assertEquals("1000", balance())
        withdraw.tap(R.id.tvConfirm)
        pay(withdraw.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(withdraw))
        assertEquals("120 SS", success.text(R.id.tvMoney))
        // The balance drops by the 120 withdrawn: 1000 − 120 = 880.
        assertEquals("880", balance())
        success.tap(R.id.tvDoAction)
        val records = open(WithdrawRecordActivity::class.java, waitForStart(withdraw))
        waitFor { texts(records.window.decorView).containsAll(listOf("120", "TWithdrawTo1234567890", app.getString(R.string.main_app_withdraw_ing))) }
    }

    @Test
    fun aBankWithdrawalAsksForACardAndGoesToTheFirstCard() {
        logIn("123456")
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "500")).blockingFirst()
        // Opens the picker for withdrawing, taps the bank option and waits for the balance and the
        // 2% fee text on the withdrawal screen.
        fun withdrawByBank(): WithdrawActivity {
            val select = open(TopUpWithdrawSelectTypeActivity::class.java,
                Intent(app, TopUpWithdrawSelectTypeActivity::class.java).putExtra("type", TopUpWithdrawSelectTypeActivity.TYPE_WITHDRAW))
            select.tapText(app.getString(R.string.main_app_withdraw_by_bank))
            return open(WithdrawActivity::class.java, waitForStart(select)).also { w -> waitFor { w.text(R.id.tvBalance) == "1000" && w.text(R.id.tvFeeDes).endsWith("2%") } }
        }
        val none = withdrawByBank()
        none.type(R.id.etNum, "50")
        none.tap(R.id.tvConfirm)
        // With no card saved, confirm toasts a request for a card and no password dialog opens.
        assertEquals(app.getString(R.string.main_app_please_select_bank_card), toast())
        assertNull(none.supportFragmentManager.find<PwdDialog>())

        RetrofitManager.commonRetrofit().addAddress(mapOf("type" to 2, "card_name" to "Ann Lee", "bank_name" to "First Bank", "card_no" to "6222000011112222")).blockingFirst()
        val withdraw = withdrawByBank()
        // The card is shown as the bank name with the start of its number in parentheses.
        waitFor { withdraw.text(R.id.tvBankName).startsWith("First Bank(62") }
        withdraw.type(R.id.etNum, "50")
        withdraw.tap(R.id.tvConfirm)
        pay(withdraw.supportFragmentManager, "123456")
        val success = open(SuccessActivity::class.java, waitForStart(withdraw))
        assertTrue(success.text(R.id.tvValue1).startsWith("First Bank(622"))
        // 1000 − 50 = 950.
        assertEquals("950", balance())
    }

    /** An amount typed as the withdrawal opens, before the config has come: no crash, and its fee once the config is in. */
    @Test
    fun anAmountTypedBeforeTheConfigComesTakesItsFeeWhenItDoes() {
        logIn()
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("withdraw_limit" to "500")).blockingFirst()
        // The user info that holds the limit is put into the app directly, so the screen has it
        // without loading it.
        app.setUserInfo(RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result)
        // The activity is only created, not started or resumed, and the amount is typed before any
        // config has arrived.
        val withdraw = buildScreen(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java).putExtra("type", 1)).create().get()
        withdraw.type(R.id.etNum, "120")
        // 2% of 120 shows as 2.40 once the config arrives, and the amount stays 120.
        waitFor { withdraw.text(R.id.tvFee) == "2.40" }
        assertEquals("120", withdraw.text(R.id.etNum))
    }

    /** Nothing in the app opens the acquirer list; run as its own screen, a tap on an acquirer withdraws to it. */
    @Test
    fun anAcquirerChosenOpensTheWithdrawalWithIt() {
        logIn()
        // The acquirer list is opened directly as its own screen.
        val acquirers = open<AcquirerSelectActivity>()
        // Acquirer 1's line reads "1 - 1 USDT".
        waitFor { texts(acquirers.window.decorView).containsAll(listOf("nickname 1", "1 - 1 USDT", "nickname 2")) }
        acquirers.tapText("nickname 2")
        // The tap starts the next screen with the chosen acquirer as its serializable "data"
        // extra, whose id is 2.
        assertEquals(2, (waitForStart(acquirers).getSerializableExtra("data") as AcquirerListBean).id)
    }
}
