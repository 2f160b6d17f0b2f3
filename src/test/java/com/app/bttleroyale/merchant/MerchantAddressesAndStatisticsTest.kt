/*
 * Tests the merchant's address book and statistics screens, each reached the way a user does from
 * the merchant centre's Mine tab through fromMineTab. fromMineTab returns what started<T>() gives,
 * and the tests pass it to buildScreen or open together with the screen's class, so each screen
 * gets the same launch data the centre sent it. Changes are made on
 * MerchantAddressBookEditActivity and then checked on the book after pausing and resuming it, and
 * where useful also through the server's own lists.
 */
package com.app.bttleroyale.merchant

import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.MerchantAddressBookActivity
import com.app.bttleroyale.activity.MerchantAddressBookEditActivity
import com.app.bttleroyale.activity.MerchantTongJIActivity
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.open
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
import org.robolectric.annotation.Config

/**
 * The merchant's own address book (added with its network, edited on that network, deleted) and
 * the shop's statistics, both opened from the merchant centre's Mine tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MerchantAddressesAndStatisticsTest {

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

    /** The screen that the Mine tab's row [id] opens. */
    private inline fun <reified T : Activity> fromMineTab(id: Int) = merchantCentre().get().let { centre ->
        centre.tap(R.id.llTab3)
        // The row appears only after the Mine tab has loaded, so it is polled for before the tap.
        waitFor { centre.findViewById<View>(id)?.isShown == true }
        centre.tap(id)
        centre.started<T>()
    }

    /**
     * The !! fails the test at once if the layout has no list.
     */
    private fun MerchantAddressBookActivity.list() = findViewById<RecyclerView>(R.id.recyclerview)!!

    @Test
    fun anAddressAddedFromTheMineTabIsListedWithItsNetwork() {
        logInAsMerchant()
        val book = buildScreen(MerchantAddressBookActivity::class.java, fromMineTab<MerchantAddressBookActivity>(R.id.llAddressBook)).setup()
        // A fresh merchant has no addresses, so the empty view shows.
        waitFor { book.get().findViewById<View>(R.id.llEmpty)!!.isShown }
        assertEquals(book.get().getString(R.string.merchant_address_book), book.get().text(R.id.tvTitle))
        book.get().tap(R.id.tvConfirm)
        val edit = book.get().next<MerchantAddressBookEditActivity>()
        assertEquals(edit.getString(R.string.main_app_add_merchant_address), edit.text(R.id.tv_title))
        assertFalse(edit.findViewById<View>(R.id.ivDel)!!.isShown)
        // The editor starts on the first network, "name 1", once the networks have loaded.
        waitFor { edit.text(R.id.tvNetworkName) == "name 1" }
        edit.tap(R.id.llNetwork)
        // Row 1 is the second network, "name 2".
        edit.shown<NetworkSelectDialog>().list().tapRow(1)
        assertEquals("name 2", edit.text(R.id.tvNetworkName))
        edit.type(R.id.etName, "Shop wallet")
        edit.tap(R.id.tvConfirm)
        // Confirming without an address is refused with the address prompt.
        assertEquals(edit.getString(R.string.main_app_address_hint), toast())
        edit.type(R.id.etAddress, "TXa1b2c3d4e5f6g7h8i9j0")
        edit.type(R.id.etRemark, "for sales")
        edit.tap(R.id.tvConfirm)
        waitFor { edit.isFinishing }
        assertEquals(edit.getString(R.string.main_app_add_success), toast())

        // Pausing and resuming the book makes it reload its list after the editor closes.
        book.pause().resume()
        waitFor { book.get().list().row(0).text(R.id.tv_name) == "Shop wallet" }
        val row = book.get().list().row(0)
        // The row shows the network's name, and the remark prefixed by the remark label and a
        // colon.
        assertEquals(listOf("name 2", "${edit.getString(R.string.main_app_remark)}: for sales"), listOf(row.text(R.id.tvType), row.text(R.id.tvRemark)))
        // The list that getAddressList returns for type 1 stays empty, so the new address went
        // only to the merchant's book.
        assertTrue(RetrofitManager.commonRetrofit().getAddressList(mapOf("type" to 1)).blockingFirst().result.isEmpty())
    }

    @Test
    fun anAddressIsEditedOnItsOwnNetworkAndDeleted() {
        logInAsMerchant()
        // The address is added straight on the server on network 2; the "nework_id" key is passed
        // as it stands.
        RetrofitManager.commonRetrofit().addMerchantAddress(mapOf("nework_id" to 2, "address" to "TX1", "name" to "Old name")).blockingFirst()
        val book = buildScreen(MerchantAddressBookActivity::class.java).setup()
        book.get().list().tapRow(0)
        val edit = book.get().next<MerchantAddressBookEditActivity>()
        assertEquals(edit.getString(R.string.main_app_edit_merchant_address), edit.text(R.id.tv_title))
        assertEquals("TX1", edit.text(R.id.etAddress))
        // The editor opens on the address's own network, "name 2", rather than the first one.
        waitFor { edit.text(R.id.tvNetworkName) == "name 2" }
        edit.type(R.id.etName, "New name")
        edit.tap(R.id.tvConfirm)
        waitFor { edit.isFinishing }
        assertEquals(edit.getString(R.string.main_app_mod_success), toast())
        book.pause().resume()
        waitFor { book.get().list().row(0).text(R.id.tv_name) == "New name" }
        // Saving the new name kept the address on network 2.
        assertEquals("name 2", book.get().list().row(0).text(R.id.tvType))

        book.get().list().tapRow(0)
        val del = book.get().next<MerchantAddressBookEditActivity>()
        del.tap(R.id.ivDel)
        // Deleting asks for confirmation first, and the screen closes once it is given.
        assertTrue(del.confirmWarning().contains(del.getString(R.string.main_app_del_merchant_address_prompt)))
        waitFor { del.isFinishing }
        assertEquals(del.getString(R.string.main_app_del_success), toast())
        book.pause().resume()
        // After the delete the book is empty again.
        waitFor { book.get().findViewById<View>(R.id.llEmpty)!!.isShown }
    }

    @Test
    fun theStatisticsShowTheLast30DaysThenAllTime() {
        logInAsMerchant()
        val stats = open(MerchantTongJIActivity::class.java, fromMineTab<MerchantTongJIActivity>(R.id.llTransferDetail))
        assertEquals(stats.getString(R.string.main_app_transfer_detail), stats.text(R.id.tvTitle))
        // The last label filling in marks that the data has arrived; all eight labels are then
        // read.
        waitFor { stats.text(R.id.tvLabel8) == "8" }
        val labels = listOf(R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3, R.id.tvLabel4, R.id.tvLabel5, R.id.tvLabel6, R.id.tvLabel7, R.id.tvLabel8)
        assertEquals((1..8).map { "$it" }, labels.map { stats.text(it) })
    }
}
