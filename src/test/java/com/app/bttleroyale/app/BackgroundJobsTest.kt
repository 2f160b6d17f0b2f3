package com.app.bttleroyale.app

import android.view.View
import android.widget.ProgressBar
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.CreateNewAccountActivity
import com.app.bttleroyale.busevents.AppCountDownEvent
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.OpenBlindBoxHeroActivity
import com.app.bttleroyale.activity.SplashActivity
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.resetScreenOf
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.names
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.utils.ZipUtils
import com.app.common.AppManager
import com.app.common.utils.Preference
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The jobs that run beside the screens: the asset modules fetched, checked and unpacked for the
 * blind-box screens, the start-up loader's role frames for the battle-royale board, the app's clock
 * and the count-down of a code sent, and the app's state (a screen restored before the splash, the
 * stack of screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BackgroundJobsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /** Runs the asset service as the last screen's download page started it for [module]. */
    private fun runAssetService(module: String) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        waitFor { intent = generateSequence { app.nextStartedService }.lastOrNull { it.getStringExtra(AppAssetDownloadService.MODULE) == module }; intent != null }
        Robolectric.buildService(AppAssetDownloadService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun theHeroBoxScreenFetchesItsAssetsAndTheBoardFindsItsFrames() {
        Preference.init(RuntimeEnvironment.getApplication())
        logIn()
        val module = AppAssetDownloadService.MODULE_LOTTERY_HERO
        // A new install: nothing of the module there.
        AppAssetDownloadService.deleteFile(module)
        Preference.sharedPreferences.edit().remove(AppAssetDownloadService.getPreferenceName(module)).commit()
        val version = File(AppAssetDownloadService.getPath("$module/$module-version"))

        /** The screen opened, its download page's view once the service has run and the page has gone. */
        fun visit(): View {
            val box = open<OpenBlindBoxHeroActivity>()
            val page = box.supportFragmentManager.findFragmentByTag("appAssetDownloadFragment")!!
            val view = page.requireView()
            runAssetService(module)
            waitFor(20000) { !page.isAdded }
            box.finish()
            return view
        }
        val unpacking = RuntimeEnvironment.getApplication().getString(R.string.main_app_asset_unzip_ing)

        // The first visit shows the page, the download's progress to its end, then the module's unpacking.
        val first = visit()
        savePng(first, "asset-download-page")
        assertEquals(View.VISIBLE to listOf(unpacking), first.visibility to texts(first))
        assertEquals(100, first.findViewById<ProgressBar>(R.id.progressBar)!!.progress)
        assertEquals("1", version.readText())
        assertTrue(File(AppAssetDownloadService.getPath("$module/video/${Constant.getHeroNameById(1)}.mp4")).length() > 0)

        // The next visit finds the server's version in place: the page never shows, nothing is fetched.
        val zip = File(AppAssetDownloadService.getLocalZipPath(module)).apply { setLastModified(0) }
        val second = visit()
        assertEquals(View.GONE, second.visibility)
        assertEquals(0L, zip.lastModified())

        // Another version in place: the module is fetched and unpacked again.
        version.writeText("0")
        val third = visit()
        assertEquals(View.VISIBLE to listOf(unpacking), third.visibility to texts(third))
        assertEquals("1", version.readText())

        // The unpacking keeps the zip's folders and refuses an entry that leads out of its folder.
        val into = File(RuntimeEnvironment.getApplication().cacheDir, "unzipped")
        ZipUtils.unzipFile(zipOf(RuntimeEnvironment.getApplication().cacheDir, "a/b.txt"), into)
        assertEquals("a/b.txt", File(into, "a/b.txt").readText())
        val escape = runCatching { ZipUtils.unzipFile(zipOf(RuntimeEnvironment.getApplication().cacheDir, "../out.txt"), into) }
        assertTrue(escape.exceptionOrNull() is IOException)
        assertFalse(File(into.parentFile, "out.txt").exists())

        // The battle-royale board's frames (the roles' walk, stand-by and die, the wolf's walk and attack), each as the
        // board names it, are those that the app's start-up loader decoded from its assets.
        val roles = listOf("农民-%s/Farmer", "蛮人-%s/Ragnar", "骑士-%s/Arthur", "法师-%s/Merlin", "太空人-%s/Armstrong")
        val frames = roles.flatMap { role ->
            listOf(Triple("行走", "Walk", 24), Triple("待机", "StandBy", 24), Triple("死亡", "Die", 21)).flatMap { (folder, name, count) ->
                (1..count).map { "${role.format(folder)}_${name}_%02d.webp".format(it) }
            }
        } + (0..22).map { "狼人-行走/合成 5_000%02d.webp".format(it) } + (0..23).map { "狼人-攻击/合成 6_000%02d.webp".format(it) }
        waitFor(120000) { frames.all { it in RealApplication.instance.roleBitmapCacheMap } }
    }

    /** A zip in [dir] with one entry named [entry] that holds its own name. */
    private fun zipOf(dir: File, entry: String): File = File(dir, "test.zip").apply {
        ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry(entry)); it.write(entry.toByteArray()); it.closeEntry() }
    }

    /** Takes the app's clock: the time of each AppCountDownEvent. */
    class Ticks {
        val times = mutableListOf<Long>()

        @Subscribe
        fun onTick(event: AppCountDownEvent) {
            times += event.time
        }
    }

    @Test
    fun aCodeSentCountsDownEverySecondAndThenLetsTheUserAskAgain() {
        AppStatusManager.setNormal()
        // The app's clock, by which the order screens count down, ticks on each second.
        val ticks = Ticks().also { EventBus.getDefault().register(it) }
        try {
            waitFor { ticks.times.any { it + 1 in ticks.times } }
        } finally {
            EventBus.getDefault().unregister(ticks)
        }

        val name = "cd" + System.nanoTime()
        val email = "$name@mail.example"
        val reset = resetScreenOf(name)
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            reset.tap(R.id.tvGetCode)
            waitFor { clock.triggerActions(); reset.text(R.id.tvGetCode) == "120s" }
            assertTrue(standIn.server.codesSent.containsKey(email))
            val button = reset.findViewById<View>(R.id.tvGetCode)!!
            assertFalse(button.isEnabled)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            waitFor { reset.text(R.id.tvGetCode) == "119s" }
            clock.advanceTimeBy(118, TimeUnit.SECONDS)
            waitFor { reset.text(R.id.tvGetCode) == "1s" }
            assertFalse(button.isEnabled)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            waitFor { button.isEnabled }
            assertEquals(reset.getString(R.string.main_app_get_code), reset.text(R.id.tvGetCode))
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun aScreenRestoredBeforeTheSplashRestartsTheAppAndTheStackKnowsTheTopScreen() {
        // The process restored on a screen: nothing has passed the splash.
        AppStatusManager::class.java.getDeclaredField("isRecycle").apply { isAccessible = true }.setBoolean(null, true)
        try {
            val restored = open<LoginPEActivity>()
            assertTrue(restored.isFinishing)
            val next = started(restored)
            assertEquals(listOf(SplashActivity::class.java.name), next.names())
            val splash = open(SplashActivity::class.java, next.single())
            assertFalse(AppStatusManager.isRecycle)
            splash.finish()
        } finally {
            AppStatusManager.setNormal()
        }
        val login = open<LoginPEActivity>()
        assertFalse(login.isFinishing)
        assertEquals(login, AppManager.getAppManager().topActivity)
        login.tap(R.id.tvRegisterNow)
        val create = open(CreateNewAccountActivity::class.java, started(login).single())
        assertEquals(create, AppManager.getAppManager().topActivity)
        create.finish()
        assertEquals(login, AppManager.getAppManager().topActivity)
    }
}
