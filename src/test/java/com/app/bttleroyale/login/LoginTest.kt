package com.app.bttleroyale.login

import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import com.app.bttleroyale.support.runMain
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AccountBindActivity
import com.app.bttleroyale.activity.AddUserInfoActivity
import com.app.bttleroyale.activity.CreateNewAccountActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.SplashActivity
import com.app.bttleroyale.app.RealApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Signing up and logging in, through the real screens and the stand-in server: an account made on
 * CreateNewAccountActivity and AccountBindActivity (with the code sent to the phone) is the one that
 * logs in on LoginPEActivity, and the checks that keep a user on a screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
        private val server get() = standIn.server
    }

    private lateinit var loginIntent: Intent

    /** The app starts at the splash, whose video ends on the log-in screen. */
    @Before
    fun startApp() {
        appStarted()
        RealApplication.instance.setUserToken(null)
        val splash = buildScreen(SplashActivity::class.java).setup().get()
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)!!).onCompletionListener.onCompletion(null)
        val next = waitForStarts(splash)
        assertEquals(listOf(LoginPEActivity::class.java.name), next.names())
        loginIntent = next.single()
    }

    /** Lets the answers still on their way reach this test's app, not the next test's. */
    @After
    fun drainLateAnswers() {
        repeat(20) {
            runMain()
            Thread.sleep(50)
        }
    }

    private fun openLogin(): Activity = buildScreen(LoginPEActivity::class.java, loginIntent).setup().get()

    @Test
    fun signedUpAccountLogsInAndReachesMainWithItsToken() {
        signUp("player1", "secret1", "13800000001")
        RealApplication.instance.setUserInfo(null)

        val login = openLogin()
        assertEquals("", RealApplication.instance.getUserToken())
        // The account logs in by the phone number bound to it as well as by its name.
        login.type(R.id.etAccount, "13800000001")
        login.type(R.id.etPwd, "secret1")
        login.click(R.id.tvConfirm)

        assertEquals(listOf(MainActivity::class.java.name), waitForStarts(login).names())
        val user = RealApplication.instance.getUserInfo()!!
        assertEquals("player1", user.username)
        assertEquals(user.token, RealApplication.instance.getUserToken())
        assertEquals(login.getString(R.string.main_app_login_success), toast())
    }

    @Test
    fun wrongPasswordKeepsTheUserOnTheLogInScreen() {
        signUp("player2", "secret2", "13800000002")

        val login = openLogin()
        login.type(R.id.etAccount, "player2")
        login.type(R.id.etPwd, "not-it")
        login.click(R.id.tvConfirm)

        waitFor { toast() == "Wrong account or password" }
        assertEquals(emptyList<String>(), started(login).names())
        assertFalse(login.isFinishing)
        assertEquals("", RealApplication.instance.getUserToken())
    }

    @Test
    fun logInChecksItsFieldsBeforeSending() {
        val login = openLogin()
        val confirm = login.findViewById<TextView>(R.id.tvConfirm)!!
        assertFalse(confirm.isEnabled)

        // A password of spaces enables the button, but is empty once trimmed: the prompt is its hint.
        login.type(R.id.etAccount, "player3")
        login.type(R.id.etPwd, "   ")
        assertTrue(confirm.isEnabled)
        login.click(R.id.tvConfirm)
        settle()
        assertEquals(login.getString(R.string.main_app_enter_pwd), toast())
        assertEquals(emptyList<String>(), started(login).names())
    }

    @Test
    fun signUpIsOnOnceTheAgreementIsTickedAfterTheFields() {
        val create = openCreate()
        val confirm = create.findViewById<TextView>(R.id.tvConfirm)!!
        val agreement = create.findViewById<View>(R.id.llProtocol)!!
        agreement.performClick()
        create.type(R.id.etAccount, "player7")
        create.type(R.id.etPwd, "secret7")
        create.type(R.id.etPwdConfirm, "secret7")
        assertFalse(confirm.isEnabled)
        agreement.performClick()
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun signUpRefusesMismatchedPasswordsAndATakenName() {
        signUp("player4", "secret4", "13800000004")
        val create = openCreate()

        create.type(R.id.etAccount, "player5")
        create.type(R.id.etPwd, "secret5")
        create.type(R.id.etPwdConfirm, "secret6")
        create.click(R.id.tvConfirm)
        settle()
        assertEquals(create.getString(R.string.main_app_twice_enter_inconsistent), toast())

        create.type(R.id.etAccount, "player4")
        create.type(R.id.etPwdConfirm, "secret5")
        create.click(R.id.tvConfirm)
        waitFor { toast() == "Account exists" }
        assertEquals(emptyList<String>(), started(create).names())
    }

    @Test
    fun bindWithAWrongCodeCreatesNoAccount() {
        val bind = startBind("player6", "secret6")
        bind.type(R.id.etAccount, "13800000006")
        bind.click(R.id.tvGetCode)
        waitFor { server.codesSent.containsKey("13800000006") }
        bind.type(R.id.etCode, "000000")
        bind.click(R.id.tvConfirm)
        waitFor { toast() == "Wrong code" }
        assertEquals(emptyList<String>(), started(bind).names())

        val login = openLogin()
        login.type(R.id.etAccount, "player6")
        login.type(R.id.etPwd, "secret6")
        login.click(R.id.tvConfirm)
        waitFor { toast() == "Wrong account or password" }
    }

    /** The sign-up path: the account screen, then binding a phone with the code sent to it. */
    private fun signUp(account: String, pwd: String, phone: String) {
        val bind = startBind(account, pwd)
        bind.type(R.id.etAccount, phone)
        bind.click(R.id.tvGetCode)
        // The button turns off once the app has the server's answer, after the server has sent the code.
        waitFor { server.codesSent.containsKey(phone) && !bind.findViewById<TextView>(R.id.tvGetCode)!!.isEnabled }
        bind.type(R.id.etCode, server.codesSent[phone]!!)
        bind.click(R.id.tvConfirm)
        assertEquals(listOf(MainActivity::class.java.name, AddUserInfoActivity::class.java.name), waitForStarts(bind).names())
    }

    private fun startBind(account: String, pwd: String): Activity {
        val create = openCreate()
        create.type(R.id.etAccount, account)
        create.type(R.id.etPwd, pwd)
        create.type(R.id.etPwdConfirm, pwd)
        create.click(R.id.tvConfirm)
        val next = waitForStarts(create)
        assertEquals(listOf(AccountBindActivity::class.java.name), next.names())
        return buildScreen(AccountBindActivity::class.java, next.single()).setup().get()
    }

    /** The log-in screen's "Sign up now" leads to the account screen. */
    private fun openCreate(): Activity {
        val login = openLogin()
        login.click(R.id.tvRegisterNow)
        val next = started(login)
        assertEquals(listOf(CreateNewAccountActivity::class.java.name), next.names())
        return buildScreen(CreateNewAccountActivity::class.java, next.single()).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun Activity.click(id: Int) {
        findViewById<TextView>(id)!!.performClick()
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.app.common.R.id.toast_text)?.text?.toString()

    private fun settle() {
        repeat(5) { runMain(); Thread.sleep(20) }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            runMain()
            Thread.sleep(50)
        }
    }

    /** The activities started since the last look, oldest first, passing over the splash's permission request. */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().filter { it.component != null }

    /** Waits until [activity] has started something; returns what it started, oldest first. */
    private fun waitForStarts(activity: Activity): List<Intent> {
        var found = emptyList<Intent>()
        waitFor { found = started(activity); found.isNotEmpty() }
        return found
    }

    private fun List<Intent>.names() = map { it.component!!.className }
}
