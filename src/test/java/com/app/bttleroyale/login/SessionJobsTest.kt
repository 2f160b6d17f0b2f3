package com.app.bttleroyale.login

import com.app.bttleroyale.support.buildScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.VideoView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AccountBindActivity
import com.app.bttleroyale.activity.AddUserInfoActivity
import com.app.bttleroyale.activity.CreateNewAccountActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.ResetLoginPwdActivity
import com.app.bttleroyale.activity.ResetLoginPwdFirstActivity
import com.app.bttleroyale.activity.SplashActivity
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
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
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.useThisAppsServices
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.app.common.utils.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

/**
 * The session's jobs against the stand-in server: the start with a stored session, the e-mail
 * sign-up with its profile (nickname, avatar compressed and uploaded), the reset's account check,
 * the log-out, and a session that the server marks expired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionJobsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    private val server get() = standIn.server

    /** The app as its launcher leaves it; the main screen's pages play videos, each for a second. */
    @Before
    fun startApp() {
        AppStatusManager.setNormal()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        appStarted()
    }

    /** Lets the answers still on their way land in this test: one that a session ended marks would open the log-in screen in the next. */
    @After
    fun drainLateAnswers() = settle(1000)

    @Test
    fun aStoredSessionStartsOnTheMainScreenWithItsFiveTabs() {
        val name = logIn().username
        RealApplication.instance.setUserInfo(null)
        val splash = buildScreen(SplashActivity::class.java).setup().get()
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)!!).onCompletionListener.onCompletion(null)
        val next = waitForStart(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = open(MainActivity::class.java, next)
        val tabs = listOf(R.id.llTabHome, R.id.llTabMining, R.id.llTabBattleRoyale, R.id.llTabBackpack, R.id.llTabMine)
        val words = listOf(R.string.home, R.string.mining, R.string.battle_royale, R.string.backpack, R.string.mine)
        assertEquals(words.map(main::getString), tabs.flatMap { texts(main.findViewById<View>(it)!!) })
        assertTrue(main.findViewById<View>(R.id.llTabHome)!!.isSelected)
        // The stored token is the session: the main screen loads this user with it.
        waitFor { RealApplication.instance.getUserInfo()?.username == name }
    }

    @Test
    fun anEmailSignUpSetsItsProfileAndThenLogsInByItsEmail() {
        val login = open<LoginPEActivity>()
        login.tap(R.id.tvRegisterNow)
        val create = open(CreateNewAccountActivity::class.java, started(login).single())
        create.type(R.id.etAccount, "mailer")
        create.type(R.id.etPwd, "secret7")
        create.type(R.id.etPwdConfirm, "secret7")
        create.tap(R.id.tvConfirm)
        val bind = open(AccountBindActivity::class.java, waitForStart(create))

        // The e-mail tab: no area code, the field asks for an e-mail address, and asks again when empty.
        bind.tap(R.id.tvEmail)
        assertFalse(bind.findViewById<View>(R.id.tvAreaCode)!!.isShown)
        bind.tap(R.id.tvGetCode)
        assertEquals(bind.getString(R.string.main_app_enter_type_email), toast())
        val email = "mailer@mail.example"
        bind.type(R.id.etAccount, email)
        bind.tap(R.id.tvGetCode)
        waitFor { server.codesSent.containsKey(email) && !bind.findViewById<View>(R.id.tvGetCode)!!.isEnabled }
        bind.type(R.id.etCode, server.codesSent[email]!!)
        bind.tap(R.id.tvConfirm)
        var next = emptyList<Intent>()
        waitFor { next = started(bind); next.isNotEmpty() }
        assertEquals(listOf(MainActivity::class.java.name, AddUserInfoActivity::class.java.name), next.names())

        // The profile: a nickname is asked for first; the avatar goes through the picture dialog.
        val add = open(AddUserInfoActivity::class.java, next.last())
        add.tap(R.id.ivConfirm)
        assertEquals(add.getString(R.string.main_app_mod_nickname), toast())
        assertFalse(add.isFinishing)
        shadowOf(RealApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        add.tap(R.id.rlAvatar)
        waitFor { add.supportFragmentManager.find<SelectImageDialog>()?.view != null }
        add.supportFragmentManager.find<SelectImageDialog>()!!.requireView().tap(R.id.llPhotoAlbum)
        val picture = noise(File(RealApplication.instance.cacheDir, "me.png"))
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        add.type(R.id.etContent, "Mail Ann")
        add.tap(R.id.ivConfirm)
        waitFor(10000) { add.isFinishing }
        assertEquals(add.getString(R.string.main_app_mod_success), toast())

        RealApplication.instance.setUserInfo(null)
        val again = open<LoginPEActivity>()
        again.type(R.id.etAccount, email)
        again.type(R.id.etPwd, "secret7")
        again.tap(R.id.tvConfirm)
        assertEquals(MainActivity::class.java.name, waitForStart(again).component!!.className)
        val user = RealApplication.instance.getUserInfo()!!
        assertEquals("mailer" to "Mail Ann", user.username to user.nickname)
        // The avatar is the object store's copy: compressed by Luban into a JPEG smaller than the picture.
        val stored = server.objectStore.objectBytes("avatars", user.avatar!!.substringAfter("/avatars/"))!!
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), stored.take(2))
        assertTrue(stored.size < picture.length())
    }

    @Test
    fun theResetAsksForAnExistingAccountAndFindsItsPhone() {
        RetrofitManager.qianBaoRetrofit().registerv1(
            mapOf("username" to "phoner", "password" to "secret1", "bind_field" to "13900000009", "type" to "mobile", "area_code" to "86")
        ).blockingFirst()
        val login = open<LoginPEActivity>()
        login.tap(R.id.tvForgetPassword)
        val first = open(ResetLoginPwdFirstActivity::class.java, started(login).single())
        val confirm = first.findViewById<View>(R.id.tvConfirm)!!
        first.type(R.id.etAccount, "  ")
        assertFalse(confirm.isEnabled)

        first.type(R.id.etAccount, "nobody")
        first.tap(R.id.tvConfirm)
        waitFor { toast() == "Account does not exist" }
        assertEquals(emptyList<String>(), started(first).names())

        first.type(R.id.etAccount, "phoner")
        first.tap(R.id.tvConfirm)
        val reset = open(ResetLoginPwdActivity::class.java, waitForStart(first))
        assertEquals("+86" to "13900000009", reset.text(R.id.tvAreaCode) to reset.text(R.id.etAccount))
        assertEquals(reset.getString(R.string.main_app_phone_num), reset.text(R.id.tvAccountType))
    }

    @Test
    fun logOutFromMyInfoEndsTheSessionOnlyWhenConfirmed() {
        val token = logIn().token
        val main = open<MainActivity>()
        main.tap(R.id.llTabMine)
        waitFor { main.supportFragmentManager.find<MineFragment>()?.view?.isShown == true }
        main.supportFragmentManager.find<MineFragment>()!!.requireView().tap(R.id.llMineInfo)
        val info = open(MineInfoActivity::class.java, waitForStart(main))

        info.tap(R.id.tvConfirm)
        fun warn() = info.supportFragmentManager.find<WarnDialog>()
        waitFor { warn()?.view != null }
        warn()!!.requireView().tap(R.id.tvCancel)
        settle()
        assertEquals(emptyList<String>(), started(info).names())
        assertEquals(token, RealApplication.instance.getUserToken())

        info.tap(R.id.tvConfirm)
        waitFor { warn()?.view != null }
        warn()!!.requireView().tap(R.id.tvConfirm)
        assertEquals(listOf(LoginPEActivity::class.java.name), started(info).names())
        assertTrue(info.isFinishing && main.isFinishing)
        waitFor { synchronized(server) { token in server.endedSessions } }
        open<LoginPEActivity>()
        assertFalse(RealApplication.instance.isLogin())
    }

    @Test
    fun anExpiredSessionOpensTheLogInScreenOutsideTheSignUpAndResetScreens() {
        val token = logIn().token
        val main = buildScreen(MainActivity::class.java).setup()
        settle()
        started(main.get())
        server.expire(token)

        // On the reset screens the user is logging in already: an answer marked expired opens nothing.
        val reset = open<ResetLoginPwdFirstActivity>()
        UserInfoService.loadUserInfo()
        waitFor { toast() == "Session expired" }
        settle()
        assertEquals(emptyList<String>(), started(reset).names())
        reset.finish()

        // Back on the main screen, which reloads the user: the log-in screen opens in place of every screen.
        main.pause().resume()
        var next = emptyList<Intent>()
        waitFor { next = started(main.get()); next.isNotEmpty() }
        // Each answer so marked opens it, as it comes.
        assertEquals(setOf(LoginPEActivity::class.java.name), next.names().toSet())
        assertTrue(main.get().isFinishing)
        open(LoginPEActivity::class.java, next.last())
        assertFalse(RealApplication.instance.isLogin())
        main.pause().stop().destroy()
    }

    /** A picture of random pixels, too big to upload as it is. */
    private fun noise(file: File): File {
        val random = Random(7)
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 400) for (y in 0 until 400) image.setRGB(x, y, random.nextInt())
        ImageIO.write(image, "png", file)
        return file
    }
}

/**
 * This test's app, once the requests that its start sent through the services of the test before (built once a JVM)
 * are answered. Each request points the app's settings at the app of the client that sends it (its ParamsInterceptor
 * reads the language through LanguageUtil, which re-points Preference), so those requests left them on the last
 * test's settings, with its session: they point at this app's settings again.
 */
internal fun appStarted(): RealApplication = RealApplication.instance.also { app ->
    useThisAppsServices()
    waitFor { app.mConfig != null && app.ossConfig != null && app.getRoleListData().isNotEmpty() }
    Preference.init(app)
}
