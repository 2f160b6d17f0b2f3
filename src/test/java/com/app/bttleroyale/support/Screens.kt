package com.app.bttleroyale.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.ResetLoginPwdActivity
import com.app.bttleroyale.activity.ResetLoginPwdFirstActivity
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.http.CommonService
import com.app.bttleroyale.http.QianBaoService
import com.app.bttleroyale.http.RetrofitManager
import com.app.stubserver.GameServer
import com.app.stubserver.RoundClock
import com.app.common.utils.Preference
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/*
 * What the screen tests share: the stand-in game server for a test class, a logged-in user made
 * through the app's own services, and a user's hands and eyes on the screens (typing, tapping,
 * waiting for the server's answers, the toast, the screens started, a PNG of what shows).
 */

/** The stand-in server for one test class, as a @ClassRule: the app's "host" setting points at it; its rounds run by [clock] (none: a test runs them). */
class StandIn(private val clock: RoundClock? = null) : ExternalResource() {
    /** A new one each time the class runs (surefire runs a failed test's class again). */
    lateinit var server: GameServer
        private set
    override fun before() {
        server = GameServer(clock = clock)
        System.setProperty("host", server.start())
    }
    override fun after() {
        System.clearProperty("host")
        server.stop()
        stopTimers()
    }
}

/**
 * Stops what the class's apps left running on RxJava's schedulers (each app's one-second count-down, the battle-royale
 * boards' frame timers, pollers): they would go on posting to the main looper through every later test class.
 */
fun stopTimers() {
    Schedulers.shutdown()
    Schedulers.start()
}

/**
 * The app's services are built once for the JVM, by the first test that calls them, and their interceptor reads the
 * session token from that test's app (it points the settings at that app's, through LanguageUtil): a page of a later
 * test would call them logged out. This builds them again with this test's app's client, as the app's start would.
 */
fun useThisAppsServices() {
    listOf("commonRetrofit" to CommonService::class.java, "qianBaoRetrofit" to QianBaoService::class.java).forEach { (name, type) ->
        val service = RetrofitManager(RetrofitManager.hostOr("https://service.example/"), type)
        val lazy = RetrofitManager::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, service)
    }
    servicesClient = RetrofitManager.okHttpClient
}

/** The client that the services were last built with: an earlier test's app's, until this test builds them again. */
private var servicesClient: OkHttpClient? = null

/**
 * Once the calls in flight are done, the services and the settings point at this test's app, as in a real app, which has
 * one: its start calls and the user's session then run there.
 */
private fun pointAtThisApp() {
    callsDone()
    useThisAppsServices()
    Preference.init(RuntimeEnvironment.getApplication())
}

/**
 * Waits (10 s at most) until no call is in flight: one sent by the app's start through the services built for an earlier
 * test, or left by an earlier test, would point the settings at its own app when it runs.
 */
fun callsDone() {
    val end = System.currentTimeMillis() + 10000
    fun running() = listOfNotNull(servicesClient, RetrofitManager.okHttpClient).sumOf { it.dispatcher.runningCallsCount() }
    while (running() > 0 && System.currentTimeMillis() < end) settle(50)
}

/** A new account on the stand-in, logged in as the log-in screen leaves it, in an app started through its splash. */
fun logIn(payPwd: String? = null, name: String = "u" + UUID.randomUUID().toString().take(8)): UserInfoBean {
    closeEarlierScreens()
    AppStatusManager.setNormal()
    pointAtThisApp()
    RealApplication.instance.setUserToken(anotherAccount(name))
    payPwd?.let { RetrofitManager.commonRetrofit().setPayPwd(mapOf("type" to 1, "sec_pwd" to it)).blockingFirst() }
    return RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.also { RealApplication.instance.setUserInfo(it) }
}

/** A new account [name] on the stand-in, signed up and logged in apart from the app: its session token. */
fun anotherAccount(name: String = "u" + UUID.randomUUID().toString().take(8)): String {
    val account = mapOf<String, Any>("username" to name, "password" to "secret1")
    RetrofitManager.qianBaoRetrofit().registerv1(account).blockingFirst()
    return RetrofitManager.qianBaoRetrofit().loginv1(account).blockingFirst().result.userInfo.token
}

/** An account [name] signed up with its e-mail, on the reset-password screen that its name leads to from the first reset screen. */
fun resetScreenOf(name: String): ResetLoginPwdActivity {
    RetrofitManager.qianBaoRetrofit()
        .registerv1(mapOf("username" to name, "password" to "secret1", "bind_field" to "$name@mail.example", "type" to "email")).blockingFirst()
    val first = open<ResetLoginPwdFirstActivity>()
    first.type(R.id.etAccount, name)
    first.tap(R.id.tvConfirm)
    return open(ResetLoginPwdActivity::class.java, waitForStart(first))
}

/** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 20000, seen: () -> Any = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        runMain()
        if (condition()) return
        assertTrue("timed out ${seen()}", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}

/** Lets answers on their way land: runs the main looper for a while. */
fun settle(ms: Long = 300) {
    repeat((ms / 50).toInt().coerceAtLeast(1)) {
        runMain()
        Thread.sleep(50)
    }
}

/**
 * Runs the main looper's due tasks, [max] at most: the battle-royale board (on the main screen's games tab) redraws
 * every 6 ms from another thread, and on a slow machine idling until nothing is due may never end.
 */
fun runMain(max: Int = 500) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(max) { if (looper.isIdle) return; looper.runOneTask() }
}

/** Moves the main looper's clock on by [ms] and runs what falls due, as [runMain]. */
fun runMainFor(ms: Long) {
    ShadowSystemClock.advanceBy(ms, TimeUnit.MILLISECONDS)
    runMain()
}

/** The screens the tests opened; each test's screens are closed when the next test opens one, so their timers stop. */
private val screens = mutableListOf<ActivityController<out Activity>>()

private fun closeEarlierScreens() = screens.removeAll { screen ->
    if (screen.get().application === RuntimeEnvironment.getApplication()) return@removeAll false
    runCatching { screen.pause().stop().destroy() }
    true
}

/** Robolectric's controller of a [type] screen, kept so that the next test closes it. */
fun <T : Activity> buildScreen(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    closeEarlierScreens()
    // Before this test's app starts its first screen.
    if (servicesClient !== RetrofitManager.okHttpClient) pointAtThisApp()
    return Robolectric.buildActivity(type, intent).also { screens += it }
}

fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = buildScreen(type, intent).setup().get().also { runMain() }

inline fun <reified T : Activity> open(intent: Intent? = null): T = open(T::class.java, intent)

/** [fragment] on a plain screen, as a page or dialog of the app would show it. */
fun <F : Fragment> show(fragment: F): F {
    val host = open(AppCompatActivity::class.java)
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    runMain()
    return fragment
}

fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.filterIsInstance(type).firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, type) }

inline fun <reified T : Fragment> FragmentManager.find(): T? = find(this, T::class.java)

/** The activities [activity] has started since the last look, oldest first (intents with no component, such as a permission request, passed over). */
fun started(activity: Activity): List<Intent> =
    generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().filter { it.component != null }

/** Waits until [activity] has started a screen; returns the first one it started. */
fun waitForStart(activity: Activity): Intent {
    var found = emptyList<Intent>()
    waitFor { found = started(activity); found.isNotEmpty() }
    return found.first()
}

fun List<Intent>.names() = map { it.component!!.className }

fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

fun View.tap(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())
fun Activity.tap(id: Int) = window.decorView.tap(id)

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
fun Activity.text(id: Int): String = window.decorView.text(id)

/** The latest toast's text, as the app's ToastUtils shows it. */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

/** The texts of the toasts that this test's app has shown, oldest first. */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { it.view?.let { view -> texts(view).joinToString() } }

/** The texts that [view] shows, top to bottom (a field's hint where it is empty). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString().ifEmpty { (view as? EditText)?.hint?.toString().orEmpty() }).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Saves what [activity] shows as target/screens/[name].png (under @GraphicsMode(NATIVE)), to be looked at. */
fun savePng(activity: Activity, name: String): File = savePng(activity.window.decorView, name)

/** Saves what [root] shows (a dialog's window.decorView, say) as target/screens/[name].png. */
fun savePng(root: View, name: String): File {
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    root.draw(Canvas(bitmap))
    return File("target/screens/$name.png").also { file ->
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
