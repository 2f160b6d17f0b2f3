/*
 * Drives the me tab of MainActivity and the profile, payment-password, language and invite-code
 * screens under Robolectric. The tests assert on started intents, toasts, and what the StandIn
 * server then holds. Two top-level helpers are shared with other tests. attachFileProviderAgain
 * resets FileProvider for this test's app. onMeTab builds the main screen, switches to the me tab,
 * waits for the user to load, and tears the screen down after the block whatever happens. Most
 * tests call logIn first and read results back through RetrofitManager's blocking calls. The
 * language test changes the default Locale and LocaleList and puts them back in a finally block.
 */
package com.app.bttleroyale.account

import com.app.bttleroyale.support.buildScreen
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.LocaleList
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AboutActivity
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.BankActivity
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.HonorLevelActivity
import com.app.bttleroyale.activity.InviteActivity
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.MsgNotificationActivity
import com.app.bttleroyale.activity.MyTeamActivity
import com.app.bttleroyale.activity.NicknameActivity
import com.app.bttleroyale.activity.ResetPaymentPwdActivity
import com.app.bttleroyale.activity.SafeActivity
import com.app.bttleroyale.activity.SelectLanguageActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.activity.SuccessActivity
import com.app.bttleroyale.activity.TopUpWithdrawSelectTypeActivity
import com.app.bttleroyale.activity.UsdtDetailActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.activity.ZhuanRangSSActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.dialog.InviteCodeDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.reEmail
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Locale

/**
 * FileProvider keeps its folders for the process from the first app that attached it, and each test's app has folders
 * of its own: this forgets them and attaches the provider again, with this test's.
 */
internal fun attachFileProviderAgain() {
    // sCache is private and static, so only reflection can reach it. Clearing it drops the folders
    // kept from an earlier test's app.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val app = RealApplication.instance
    // Creates the provider with the ProviderInfo that this app's package manager has for
    // FileProvider, so it attaches with this app's folders.
    Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager.getProviderInfo(ComponentName(app, FileProvider::class.java), 0))
}

/** The main screen opened on its me tab, once the user is loaded there; closed after [block]. */
internal fun <T> onMeTab(intent: Intent? = null, block: (ActivityController<MainActivity>, View) -> T): T {
    // Every media file reports a 1000 ms length and no preparation delay, so a MediaPlayer that
    // the main screen creates can prepare under Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    // setup runs the controller through create, start, post-create, resume and visible.
    val screen = buildScreen(MainActivity::class.java, intent).setup()
    try {
        screen.get().tap(R.id.llTabMine)
        var mine: View? = null
        // The fragment and its view may not exist yet, so mine is looked up again on every pass.
        // The wallet-connect view going GONE is the sign that the user has loaded.
        waitFor { mine = screen.get().supportFragmentManager.find<MineFragment>()?.view; mine?.findViewById<View>(R.id.tvConnectWallet)?.visibility == View.GONE }
        // mine is non-null here, because waitFor's condition needs it to find the wallet-connect
        // view.
        return block(screen, mine!!)
    } finally {
        // This runs when the block returns and when it throws, so no MainActivity outlives the
        // call.
        screen.pause().stop().destroy()
    }
}

/**
 * The me tab and the screens of the profile and settings: the rows that the tab links to, the profile
 * changed on MineInfoActivity, the payment password set, reset and asked for, the language, and an
 * invite code bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileSettingsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * A getter, so each read takes RealApplication.instance as it stands at that moment.
     */
    private val app get() = RealApplication.instance

    @Test
    fun meTabShowsUnreadMessagesAndOpensEachScreenItLinksTo() {
        logIn()
        onMeTab { screen, mine ->
            val main = screen.get()
            // The stand-in's two categories hold four unread messages.
            waitFor { mine.findViewById<View>(R.id.vPoint)!!.isShown }
            // The intents started while the tab loaded are taken here. After that, single() in the
            // loop sees only the one started by each tap.
            started(main)
            val rows = listOf(
                R.id.ivMsgNotification to MsgNotificationActivity::class, R.id.llMineInfo to MineInfoActivity::class,
                R.id.clHonor to HonorLevelActivity::class, R.id.clInvite to InviteActivity::class, R.id.llWallet to WalletActivity::class,
                R.id.llSpal to UsdtDetailActivity::class, R.id.llSS to CurrencyDetailActivity::class,
                R.id.tvTopUp to TopUpWithdrawSelectTypeActivity::class, R.id.llMyTeam to MyTeamActivity::class,
                R.id.llAddressBook to AddressBookActivity::class, R.id.llBank to BankActivity::class,
                R.id.llPaymentSafe to SafeActivity::class, R.id.llLanguage to SelectLanguageActivity::class, R.id.llAbout to AboutActivity::class,
            )
            // Each row tap must start exactly one intent, and that intent must name the row's
            // screen class.
            for ((row, screenType) in rows) {
                mine.tap(row)
                val intent = started(main).single()
                assertEquals(screenType.java.name, intent.component!!.className)
                // Only the top-up row carries a type extra. It must be TYPE_TOPUP, and -1 stands
                // for a missing extra.
                if (row == R.id.tvTopUp) assertEquals(TopUpWithdrawSelectTypeActivity.TYPE_TOPUP, intent.getIntExtra("type", -1))
            }
            // The service row opens the live chat in a browser tab.
            mine.tap(R.id.llContactService)
            // The browser intent is checked by its data string, not by a class name.
            assertEquals("https://direct.lc.chat/YOUR_LICENSE_ID/", shadowOf(main).nextStartedActivity.dataString)
        }
    }

    @Test
    fun aNicknameSetFromMineInfoShowsThereAndOnTheMeTab() {
        logIn()
        onMeTab { screen, mine ->
            mine.tap(R.id.llMineInfo)
            // The screen is built by hand, not with open, so that infoScreen can later be paused
            // and resumed.
            val infoScreen = buildScreen(MineInfoActivity::class.java, waitForStart(screen.get())).setup()
            val info = infoScreen.get()
            // The new account's nickname reads as 0 both here and in the nickname field.
            waitFor { info.text(R.id.tvNickname) == "0" }
            info.tap(R.id.llNickname)
            val nick = open(NicknameActivity::class.java, waitForStart(info))
            waitFor { nick.text(R.id.etContent) == "0" }
            nick.type(R.id.etContent, "Night Owl")
            nick.tap(R.id.tvConfirm)
            waitFor { nick.isFinishing }
            // The info screen goes through pause and resume, as on coming back from the nickname
            // screen, before the new name is awaited.
            infoScreen.pause().resume()
            waitFor { info.text(R.id.tvNickname) == "Night Owl" }
            // The main screen goes through the same cycle, and then the me tab's name must show
            // the new nickname.
            screen.pause().resume()
            waitFor { mine.text(R.id.tvName) == "Night Owl" }
        }
    }

    @Test
    fun theAvatarPickerNeedsThePermissionsAndACancelledPhotoSendsNothing() {
        logIn()
        val info = open<MineInfoActivity>()
        info.tap(R.id.llAvatar)
        // With neither permission granted, tapping the avatar row adds no picker dialog.
        settle()
        assertNull(info.supportFragmentManager.find<SelectImageDialog>())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The provider is attached again before the picker is used to take a photo.
        attachFileProviderAgain()
        info.tap(R.id.llAvatar)
        waitFor { info.supportFragmentManager.find<SelectImageDialog>() != null }
        // This calls the dialog's take-photo callback directly instead of tapping a view of the
        // dialog.
        info.supportFragmentManager.find<SelectImageDialog>()!!.onTakePhoto!!()
        // The capture request that was started is answered as cancelled, with no data.
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // The app settles for up to 1000 before the server's record is read.
        settle(1000)
        // Still the stand-in's placeholder picture that a new user has.
        assertEquals(standIn.server.url("/picture.png"), RetrofitManager.commonRetrofit().userInfo.blockingFirst().result.avatar)
    }

    /**
     * Waits until a PwdDialog is attached and has a view, because callers type into it through
     * requireView.
     */
    private fun pwdDialog(screen: AppCompatActivity): PwdDialog {
        waitFor { screen.supportFragmentManager.find<PwdDialog>()?.view != null }
        return screen.supportFragmentManager.find<PwdDialog>()!!
    }

    @Test
    fun aTransferLeadsToSettingThePaymentPasswordThenTakesItThroughPwdDialog() {
        val me = logIn()
        val transfer = open<ZhuanRangSSActivity>()
        // The transfer goes to the user's own uuid, so no second account is needed.
        transfer.type(R.id.etUID, me.uuid)
        transfer.type(R.id.etNum, "5")
        transfer.tap(R.id.tvConfirm)
        // With no payment password set, confirming shows a WarnDialog. Its confirm button leads to
        // SetPaymentPwdActivity.
        waitFor { transfer.supportFragmentManager.find<WarnDialog>()?.view != null }
        transfer.supportFragmentManager.find<WarnDialog>()!!.requireView().tap(R.id.tvConfirm)

        val set = open(SetPaymentPwdActivity::class.java, waitForStart(transfer))
        // The old-password row is not shown when the password is set for the first time.
        assertFalse(set.findViewById<View>(R.id.llOldPwd)!!.isShown)
        // Five digits draw the payment-password prompt. The six-digit entries below pass that
        // check but fail the match.
        set.type(R.id.etNewPwd, "13579")
        set.tap(R.id.tvConfirm)
        assertEquals(set.getString(R.string.main_app_payment_pwd_prompt), toast())
        set.type(R.id.etNewPwd, "135790")
        set.type(R.id.etConfirmPwd, "135791")
        set.tap(R.id.tvConfirm)
        assertEquals(set.getString(R.string.main_app_twice_enter_inconsistent), toast())
        settle()
        // Neither refused attempt changed the server's sec_password.
        assertEquals("", RetrofitManager.commonRetrofit().userInfo.blockingFirst().result.sec_password)
        set.type(R.id.etConfirmPwd, "135790")
        set.tap(R.id.tvConfirm)
        // Waits both for the screen to close and for the app's cached user to hold the new
        // password.
        waitFor { set.isFinishing && app.getUserInfo()?.sec_password == "135790" }

        transfer.tap(R.id.tvConfirm)
        // A wrong six-digit password draws the server's refusal toast and starts no screen.
        pwdDialog(transfer).requireView().type(R.id.etContent, "000000")
        waitFor { toast() == "Wrong payment password" }
        assertTrue(started(transfer).isEmpty())
        transfer.tap(R.id.tvConfirm)
        val pwd = pwdDialog(transfer)
        // Five digits do not submit the dialog, which stays added. Six digits submit it, and a
        // correct password leads to SuccessActivity.
        pwd.requireView().type(R.id.etContent, "13579")
        assertTrue(pwd.isAdded)
        pwd.requireView().type(R.id.etContent, "135790")
        assertEquals(SuccessActivity::class.java.name, waitForStart(transfer).component!!.className)
    }

    /** Whether a payment with [pwd] goes through, as the stand-in checks it. */
    private fun pays(pwd: String) =
        RetrofitManager.commonRetrofit().zhuanRang(mapOf("sec_pwd" to pwd, "uuid" to RealApplication.instance.getUserInfo()!!.uuid, "spal_shard" to "1")).blockingFirst().isOk

    @Test
    fun theSafeScreenResetsASetPaymentPasswordWithTheCodeSentByEmail() {
        // nanoTime keeps the address new on each run, so registration creates a fresh account.
        val email = "pay${System.nanoTime()}@mail.example"
        // Registered with its email bound; logIn's own registration of the same name is then refused, and it logs in.
        RetrofitManager.qianBaoRetrofit().registerv1(mapOf("username" to email, "password" to "secret1", "bind_field" to email, "type" to "email")).blockingFirst()
        logIn(name = email)
        // The screen is built by hand so it can be paused and resumed after the password is set
        // through the API.
        val safeScreen = buildScreen(SafeActivity::class.java).setup()
        val safe = safeScreen.get()
        // The bound email shows in the form that reEmail gives it.
        waitFor { safe.text(R.id.tvPhone) == email.reEmail() }
        safe.tap(R.id.llPaypwd)
        val first = waitForStart(safe)
        assertEquals(SetPaymentPwdActivity::class.java.name, first.component!!.className)
        // notSet is true because the account has no payment password yet.
        assertTrue(first.getBooleanExtra("notSet", false))

        // The password is set directly through the API, so the screen learns of it only after the
        // pause and resume.
        RetrofitManager.commonRetrofit().setPayPwd(mapOf("type" to 1, "sec_pwd" to "135790")).blockingFirst()
        safeScreen.pause().resume()
        waitFor { app.getUserInfo()?.sec_password == "135790" }
        safe.tap(R.id.llPaypwd)
        val reset = open(ResetPaymentPwdActivity::class.java, waitForStart(safe))
        // The reset screen shows the account's email in that same reEmail form.
        assertEquals(email.reEmail(), reset.text(R.id.etAccount))
        reset.tap(R.id.tvGetCode)
        waitFor { toast() == reset.getString(R.string.main_app_send_success) }
        // Once a code has been sent, the get-code control stays disabled.
        assertFalse(reset.findViewById<View>(R.id.tvGetCode)!!.isEnabled)
        reset.type(R.id.etPwd, "246802")
        reset.type(R.id.etPwdConfirm, "246802")
        reset.type(R.id.etCode, "000000")
        reset.tap(R.id.tvConfirm)
        waitFor { toast() == "Wrong code" }
        assertFalse(reset.isFinishing)
        // codesSent holds the code that the server sent to this email.
        reset.type(R.id.etCode, standIn.server.codesSent[email]!!)
        reset.tap(R.id.tvConfirm)
        waitFor { reset.isFinishing }

        // After the reset, a payment with the old password is refused and one with the new
        // password goes through.
        assertFalse(pays("135790"))
        assertTrue(pays("246802"))
    }

    /** The request headers of a call that the app's client makes to the stand-in, as they reach it. */
    private fun headersSent(): okhttp3.Headers {
        var seen: okhttp3.Headers? = null
        // A network interceptor runs after the client's application interceptors, so it sees the
        // headers those interceptors have added.
        val client = RetrofitManager.okHttpClient!!.newBuilder().addNetworkInterceptor { seen = it.request().headers; it.proceed(it.request()) }.build()
        val request = Request.Builder().url(RetrofitManager.hostOr("https://service.example/api/common/config"))
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // The call runs synchronously and is closed, so seen is set before it is returned.
        client.newCall(request).execute().close()
        return seen!!
    }

    private fun SelectLanguageActivity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.recyclerview)!!
        // Only the RecyclerView's attached children are searched, so the named row must be laid
        // out. first throws if no row has that name.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvType)!!.text == name }
    }

    @Test
    fun aLanguageChosenOnTheMeTabRestartsTheAppInItsWordsAndGoesInTheRequestHeaders() {
        logIn()
        // Kept so that the finally block can restore the defaults that the choices change.
        val systemLocale = Locale.getDefault()
        try {
            /** A language's row in the list, the header that the requests then carry, its locale and the me tab's "My wallet" in it. */
            data class Choice(val name: String, val header: String, val locale: Locale, val words: String)
            var next: Intent? = null
            var chosen: Choice? = null
            /** The me tab reads in the language chosen last ("My wallet" before any choice). */
            fun readsInChosen(screen: ActivityController<MainActivity>, mine: View) {
                // Before any choice, only the English words are checked, not the locale.
                chosen?.let { assertEquals(it.locale, screen.get().resources.configuration.locales[0]) }
                assertTrue(texts(mine).contains(chosen?.words ?: "My wallet"))
            }
            // Each round opens the me tab with the intent from the previous choice. The closing
            // onMeTab checks the last choice, English.
            for (choice in listOf(
                Choice("日本語", "ja", Locale.JAPANESE, "マイウォレット"), Choice("中文繁體", "tc", Locale.TAIWAN, "我的錢包"),
                Choice("Tiếng Việt", "vn", Locale.forLanguageTag("vi"), "Ví của tôi"), Choice("English", "en", Locale.ENGLISH, "My wallet"),
            )) {
                // Checks that the tab reads in the previous choice, then returns the intent that
                // the language row started.
                val languages = onMeTab(next) { screen, mine ->
                    readsInChosen(screen, mine)
                    mine.tap(R.id.llLanguage)
                    waitForStart(screen.get())
                }
                val select = open(SelectLanguageActivity::class.java, languages)
                // The list holds these seven languages in this order. Four of them are chosen.
                assertEquals(listOf("English", "ราชอาณาจักรไทย", "Tiếng Việt", "日本語", "한국어", "中文简体", "中文繁體"), texts(select.findViewById<View>(R.id.recyclerview)!!))
                select.row(choice.name).performClick()
                // After the click, the chosen row is disabled and the screen finishes.
                assertFalse(select.row(choice.name).isEnabled)
                assertTrue(select.isFinishing)
                // The single intent started here becomes the next round's MainActivity intent.
                next = started(select).single()
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                // The chosen language must go out as both the lang header and the Accept-Language
                // header.
                assertEquals(choice.header, headersSent()["lang"])
                assertEquals(choice.header, headersSent()["Accept-Language"])
                chosen = choice
            }
            onMeTab(next) { screen, mine -> readsInChosen(screen, mine) }
        } finally {
            // Both defaults are restored even when an assertion fails.
            Locale.setDefault(systemLocale)
            LocaleList.setDefault(LocaleList(systemLocale))
        }
    }

    @Test
    fun anInviteCodeOfAnotherAccountIsBoundOnce() {
        // The first account exists only to supply an invite code. The second logIn switches to a
        // new account that binds that code.
        val inviter = logIn().invite_code
        logIn()
        // A bare AppCompatActivity is enough to host the dialog.
        val host = open<AppCompatActivity>()
        // Shows a fresh dialog whose mConfirm is set to bound. It checks that confirm stays
        // disabled until a code is typed, then types the code and clicks confirm.
        fun bind(code: String, bound: () -> Unit = {}): InviteCodeDialog {
            val dialog = InviteCodeDialog.newInstance().apply { mConfirm = bound }
            dialog.show(host.supportFragmentManager, null)
            settle()
            val confirm = dialog.requireView().findViewById<View>(R.id.tvConfirm)!!
            assertFalse(confirm.isEnabled)
            dialog.requireView().type(R.id.etCode, code)
            confirm.performClick()
            return dialog
        }
        // An unknown code is refused, and the dialog stays added.
        bind("NOBODY").also { waitFor { toast() == "No such invite code" }; assertTrue(it.isAdded) }
        var bound = false
        // The inviter's code closes the dialog and runs mConfirm, which sets bound.
        bind(inviter) { bound = true }.also { waitFor { !it.isAdded } }
        assertEquals(host.getString(R.string.main_app_bind_success), toast())
        assertTrue(bound)
        // A second bind of the same code is refused, and the dialog stays open.
        bind(inviter).also { waitFor { toast() == "Invite code bound already" }; assertTrue(it.isAdded) }
    }
}
