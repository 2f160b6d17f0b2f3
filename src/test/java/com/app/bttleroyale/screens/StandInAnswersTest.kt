/*
 * Checks through the screens a user would use that what they change on the server holds on the
 * next screen: a password change and reset, a wallet log-in, a bank card, and a merchant
 * application. Each test registers or logs in an account, drives screens with type and tap, and
 * then waits on a toast, a started intent or the server's codesSent map before asserting.
 * logInWith checks whether a given password logs in: once the log-in screen's toast appears, it
 * reads which screens that screen started. One GameServer serves the whole class, so each test
 * makes accounts under new names.
 */
package com.app.bttleroyale.screens

import com.app.bttleroyale.support.buildScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddMerchantInfoActivity
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.BankActivity
import com.app.bttleroyale.activity.BankEditActivity
import com.app.bttleroyale.activity.LoginActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.ModLoginPwdActivity
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.fragment.MiningFragment
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.resetScreenOf
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.toasts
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * What a user's acts change on the stand-in server, seen on the screens that come after: a changed
 * or reset password is the one that logs in, a wallet logs in, a bank card is listed among the
 * bank cards only, and a new user's merchant application goes under review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StandInAnswersTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** Logs in on LoginPEActivity; returns the screens it started once its answer came. */
    private fun logInWith(account: String, pwd: String): List<String> {
        // A new log-in screen for each attempt, so started() sees only this attempt's screens.
        val login = open<LoginPEActivity>()
        login.type(R.id.etAccount, account)
        login.type(R.id.etPwd, pwd)
        // Clears earlier toasts, so the wait below ends on this attempt's answer.
        ShadowToast.reset()
        login.tap(R.id.tvConfirm)
        // A toast comes with either outcome. Afterwards a failed log-in has started nothing, and a
        // successful one has started MainActivity.
        waitFor { toast() != null }
        return started(login).names()
    }

    @Test
    fun aChangedPasswordLogsInAndTheOldOneNoLonger() {
        // logIn signs the account up with the password "secret1".
        val name = logIn().username
        val mod = open<ModLoginPwdActivity>()
        mod.type(R.id.etOldPwd, "not-it")
        mod.type(R.id.etNewPwd, "secret2")
        mod.type(R.id.etConfirmPwd, "secret2")
        mod.tap(R.id.tvConfirm)
        waitFor { toast() == "Wrong old password" }
        // A wrong old password only shows a toast and starts no screen.
        assertTrue(started(mod).isEmpty())

        mod.type(R.id.etOldPwd, "secret1")
        mod.tap(R.id.tvConfirm)
        // A successful change sends the user back to the log-in screen.
        assertEquals(LoginPEActivity::class.java.name, waitForStart(mod).component!!.className)

        // The old password no longer logs in; the new one does.
        assertEquals(emptyList<String>(), logInWith(name, "secret1"))
        assertEquals("Wrong account or password", toast())
        assertEquals(listOf(MainActivity::class.java.name), logInWith(name, "secret2"))
    }

    @Test
    fun aPasswordResetWithTheCodeSentLogsIn() {
        // Marks the app's status as normal, as logIn does, before opening screens without logging
        // in.
        AppStatusManager.setNormal()
        // nanoTime keeps the name distinct from any other on the server shared by the class.
        val name = "ann" + System.nanoTime()
        val email = "$name@mail.example"
        val reset = resetScreenOf(name)
        reset.tap(R.id.tvGetCode)
        // The account field shows the e-mail bound to the name.
        assertEquals(email, reset.text(R.id.etAccount))
        // Waits until the server has recorded a code for this address.
        waitFor { standIn.server.codesSent.containsKey(email) }
        reset.type(R.id.etPwd, "secret3")
        reset.type(R.id.etPwdConfirm, "secret3")
        reset.type(R.id.etCode, "000000")
        reset.tap(R.id.tvConfirm)
        // Looks through every toast shown, since a later toast can replace the one wanted; on a
        // timeout, seen prints them all.
        waitFor(seen = ::toasts) { "Wrong code" in toasts() }
        // The code the server actually sent.
        reset.type(R.id.etCode, standIn.server.codesSent[email]!!)
        reset.tap(R.id.tvConfirm)
        waitFor { toast() == reset.getString(R.string.main_app_reset_success) }

        // After the reset, only the new password logs in.
        assertEquals(emptyList<String>(), logInWith(name, "secret1"))
        assertEquals(listOf(MainActivity::class.java.name), logInWith(name, "secret3"))
    }

    @Test
    fun aWalletLogsInByItsAddress() {
        AppStatusManager.setNormal()
        val login = open<LoginActivity>()
        login.tap(R.id.llWalletConnect)
        // The wallet log-in goes straight to the main screen, and the saved user info carries the
        // wallet's address.
        assertEquals(MainActivity::class.java.name, waitForStart(login).component!!.className)
        assertEquals("0x123456789", RealApplication.instance.getUserInfo()!!.spal_address)
    }

    @Test
    fun aBankCardIsListedAmongTheBankCardsOnly() {
        logIn()
        val bank = open<BankActivity>()
        // Waits for the empty list first, so the card added below is the only one.
        waitFor { bank.findViewById<View>(R.id.llEmpty)!!.isShown }
        bank.tap(R.id.tvConfirm)
        // The editor is built from the intent the bank screen started.
        val edit = open(BankEditActivity::class.java, waitForStart(bank))
        edit.type(R.id.etBankUserName, "Ann Lee")
        edit.type(R.id.etBank, "First Bank")
        edit.type(R.id.etBankCardNo, "6222000011112222")
        edit.tap(R.id.tvConfirm)
        // The editor finishes only after the card is saved.
        waitFor { edit.isFinishing }

        // A new bank screen reloads the cards from the server. The address book stays empty, so
        // the card is not listed among the addresses.
        val cards = open<BankActivity>()
        waitFor { texts(cards.window.decorView).contains("Ann Lee") }
        val book = open<AddressBookActivity>()
        waitFor { book.findViewById<View>(R.id.llEmpty)!!.isShown }
        assertFalse(texts(book.window.decorView).contains("Ann Lee"))
    }

    @Test
    fun aNewUserAppliesToBeAMerchantAndIsThenUnderReview() {
        logIn()
        // A plain host activity for the mining page. commitNow attaches the fragment at once so
        // its view exists, and settle lets its first calls land.
        val host = buildScreen(AppCompatActivity::class.java).setup()
        val mining = MiningFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mining).commitNow()
        settle()
        // For a user without a shop, this tap opens the merchant application screen.
        mining.requireView().tap(R.id.ivMerchant)
        val apply = open(AddMerchantInfoActivity::class.java, waitForStart(host.get()))

        // Granted beforehand, so the album action starts the picker instead of a permission
        // request.
        shadowOf(RealApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        apply.tap(R.id.rlAvatar)
        waitFor { apply.supportFragmentManager.find<SelectImageDialog>() != null }
        apply.supportFragmentManager.find<SelectImageDialog>()!!.onPhotoAlbum!!()
        val image = File(RealApplication.instance.cacheDir, "shop.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the picker with the 8x8 PNG's Uri.
        shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        apply.type(R.id.etContent, "Ann's shop")
        apply.type(R.id.etEmail, "ann@mail.example")
        // The application needs the code that the server sends to this e-mail.
        apply.tap(R.id.tvGetCode)
        waitFor { standIn.server.codesSent.containsKey("ann@mail.example") }
        apply.type(R.id.etCode, standIn.server.codesSent["ann@mail.example"]!!)
        apply.tap(R.id.tvConfirm)
        // Allows up to 10 s; the screen finishes once the server has accepted the application.
        waitFor(10000) { apply.isFinishing }

        // Back on the mining tab, which reloads the user on resume: the application is under review.
        host.pause().resume()
        // After the reload on resume, shop_status "0" marks the application as under review.
        waitFor { RealApplication.instance.getUserInfo()?.shop_status == "0" }
        mining.requireView().tap(R.id.ivMerchant)
        // Now the tap only shows the "under review" toast.
        waitFor { toast() == "${apply.getString(R.string.main_app_apply_ing)}..." }
        // waitForStart above already took the earlier start, so any screen started by this tap
        // would show up here.
        assertTrue(started(host.get()).isEmpty())
    }
}
