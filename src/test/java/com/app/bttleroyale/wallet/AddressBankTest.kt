/*
 * Drives the address book, the bank card list and the me tab's wallet binding through their
 * activities and dialogs, and checks the screens against what RetrofitManager's API returns. Each
 * test logs in and seeds data through the same API calls the app makes. It then opens a screen,
 * taps and types, and waits with waitFor for loads that finish asynchronously before it asserts. A
 * screen started by a tap is reached by handing the intent from waitForStart to open.
 * confirmWarning serves both delete paths: confirming the WarnDialog opens the service page
 * instead of deleting, and list then shows that the entry is still there.
 */
package com.app.bttleroyale.wallet

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.AddressBookEditActivity
import com.app.bttleroyale.activity.BankActivity
import com.app.bttleroyale.activity.BankEditActivity
import com.app.bttleroyale.activity.BindAddressInputActivity
import com.app.bttleroyale.activity.HtmlActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.BindAddressFunDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Addresses, bank cards and the bound wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressBankTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
        /**
         * The page that confirmWarning is expected to open; tests compare the started activity's
         * data string with it.
         */
        const val SERVICE = "https://direct.lc.chat/YOUR_LICENSE_ID/"
    }

    /**
     * A getter, so each use reads the instance that is current when the test runs.
     */
    private val app get() = RealApplication.instance

    /**
     * Asks the API for the saved entries of one type (1 for addresses, 2 for bank cards in these
     * tests) and blocks for the first emission; a null result becomes an empty list.
     */
    private fun list(type: Int) = RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to type)).blockingFirst().result.orEmpty()

    /** Confirms the warning that [fm] shows, after checking its words; returns the page it opened in the browser. */
    private fun confirmWarning(activity: Activity, fm: FragmentManager, content: String): String? {
        // The dialog is shown asynchronously, so its view must exist before its texts are read.
        waitFor { fm.find<WarnDialog>()?.view != null }
        assertTrue(texts(fm.find<WarnDialog>()!!.requireView()).contains(content))
        fm.find<WarnDialog>()!!.requireView().tap(R.id.tvConfirm)
        // Pops the next started activity from the shadow; if confirming started nothing this is
        // null and the caller's comparison with SERVICE fails.
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    @Test
    fun anAddressIsEditedFromTheAddressBookAndDeletedThroughTheService() {
        logIn()
        // Seeded as type 1 with network id 2, so the book is expected to list it under "name 2";
        // the "nework_id" key is passed as it stands.
        RetrofitManager.commonRetrofit().addAddress(mapOf("type" to 1, "nework_id" to 2, "address" to "TSavings1234567890", "name" to "Savings", "remark" to "Main")).blockingFirst()
        val book = open<AddressBookActivity>()
        waitFor { texts(book.window.decorView).containsAll(listOf("Savings", "name 2", "Remark: Main")) }
        book.tapText("Savings")
        // Tapping the entry starts the editor, and the intent it was started with is used to
        // launch it.
        val edit = open(AddressBookEditActivity::class.java, waitForStart(book))
        // The address's own network, address and words are those offered for the edit.
        waitFor { edit.text(R.id.tvNetworkName) == "name 2" }
        assertEquals(listOf(app.getString(R.string.main_app_address_edit), "TSavings1234567890", "Savings", "Main"),
            listOf(R.id.tv_title, R.id.etAddress, R.id.etName, R.id.etRemark).map { edit.text(it) })
        // Deleting is asked of the service: its page opens and the address stays.
        edit.tap(R.id.ivDel)
        assertEquals(SERVICE, confirmWarning(edit, edit.supportFragmentManager, app.getString(R.string.main_app_del_call_service_prompt)))
        // After the service page opens, the API still returns exactly one type 1 entry.
        assertEquals(1, list(1).size)

        edit.type(R.id.etName, "Spending")
        edit.tap(R.id.tvConfirm)
        // Saving finishes the editor, and only then is the success toast read.
        waitFor { edit.isFinishing }
        assertEquals(app.getString(R.string.main_app_mod_success), toast())
        val again = open<AddressBookActivity>()
        waitFor { texts(again.window.decorView).contains("Spending") }
        // The API confirms that the single entry was renamed and kept its address.
        assertEquals(listOf("Spending" to "TSavings1234567890"), list(1).map { it.name to it.address })
    }

    @Test
    fun aBankCardAsksForEachFieldAndACardTappedIsDeletedThroughTheService() {
        logIn()
        val bank = open<BankActivity>()
        // With no cards saved, the empty view shows, and its confirm button leads to adding a
        // card.
        waitFor { bank.findViewById<View>(R.id.llEmpty)!!.isShown }
        bank.tap(R.id.tvConfirm)
        val edit = open(BankEditActivity::class.java, waitForStart(bank))
        // Each pass taps confirm while this field is still empty, expects the field's own hint as
        // the toast, and then fills it, so the checks run in the order holder, bank, card number.
        for ((field, text) in listOf(R.id.etBankUserName to "Ann Lee", R.id.etBank to "First Bank", R.id.etBankCardNo to "6222000011112222")) {
            edit.tap(R.id.tvConfirm)
            assertEquals(edit.findViewById<android.widget.EditText>(field)!!.hint.toString(), toast())
            edit.type(field, text)
        }
        // The loop fills the third field but never confirms again, so nothing is saved and the
        // editor stays open.
        assertTrue(list(2).isEmpty())
        assertFalse(edit.isFinishing)

        RetrofitManager.commonRetrofit().addAddress(mapOf("type" to 2, "card_name" to "Ann Lee", "bank_name" to "First Bank", "card_no" to "6222000011112222")).blockingFirst()
        val cards = open<BankActivity>()
        waitFor { texts(cards.window.decorView).contains("Ann Lee") }
        // On the card list a tap on a card goes straight to the delete warning, and after
        // confirming the card is still there.
        cards.tapText("Ann Lee")
        assertEquals(SERVICE, confirmWarning(cards, cards.supportFragmentManager, app.getString(R.string.main_app_del_call_service_prompt)))
        assertEquals(1, list(2).size)
    }

    @Test
    fun aWalletAddressTypedOnTheMeTabIsBound() {
        logIn()
        // openMain gives a controller that the finally block tears down.
        val main = openMain()
        try {
            main.get().findViewById<View>(R.id.llTabMine)!!.performClick()
            waitFor { main.get().supportFragmentManager.find<MineFragment>()?.view != null }
            val mine = main.get().supportFragmentManager.find<MineFragment>()!!
            settle()
            // The me tab hides this entry once the user's info has loaded; its tap still opens the dialog.
            fun chooseInDialog(text: String) {
                // The entry is tapped on each call, and the option is tapped only once the dialog
                // lists its text.
                mine.requireView().tap(R.id.tvConnectWallet)
                waitFor { main.get().supportFragmentManager.find<BindAddressFunDialog>()?.view?.let { texts(it).contains(text) } == true }
                main.get().supportFragmentManager.find<BindAddressFunDialog>()!!.requireView().tapText(text)
            }
            chooseInDialog(app.getString(R.string.main_app_wallet_connect))
            // Connecting starts HtmlActivity with the class rule server's /login address as its
            // "url" extra.
            val connect = waitForStart(main.get())
            assertEquals(HtmlActivity::class.java.name, connect.component!!.className)
            assertEquals(standIn.server.url("/login"), connect.getStringExtra("url"))

            chooseInDialog(app.getString(R.string.main_app_bind_address_input))
            val input = open(BindAddressInputActivity::class.java, waitForStart(main.get()))
            // The input screen first shows network "name 1", and confirming with no address toasts
            // the address hint.
            waitFor { input.text(R.id.tvNetworkName) == "name 1" }
            input.tap(R.id.tvConfirm)
            assertEquals(app.getString(R.string.main_app_address_hint), toast())
            input.type(R.id.etAddress, "0xBound1234567890")
            input.tap(R.id.tvConfirm)
            waitFor { input.isFinishing }
            assertEquals(app.getString(R.string.main_app_bind_success), toast())
            // The bound address is read back from the user info API.
            assertEquals("0xBound1234567890", RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.lrs_wallet_address)
        } finally {
            // The main activity is torn down even when an assertion fails, so it doesn't outlive
            // the test.
            main.pause().stop().destroy()
        }
    }
}
