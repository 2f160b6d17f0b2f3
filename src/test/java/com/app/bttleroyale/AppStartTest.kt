/*
 * Runs the launcher flow under Robolectric. The splash is built, its video's completion is fired
 * by hand, and the main looper runs so the splash can move on. The log-in screen is then built
 * from the very intent the splash started. The class rule keeps one server up for the whole class,
 * and the helpers walk the view tree for visible text and render the decor view to a file.
 */
package com.app.bttleroyale

import com.app.bttleroyale.support.StandIn
import com.app.stubserver.RoundClock
import com.app.bttleroyale.support.buildScreen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import com.app.bttleroyale.support.runMain
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start, as the README runs it: the stand-in game server on loopback (its rounds by its clock), the "host" setting
 * pointing at it, and the launcher activity under Robolectric. The splash's video ends, the app goes
 * on to the log-in screen; its texts are printed and a PNG of it is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn(RoundClock())
    }

    @Test
    fun splashLeadsToTheLogInScreen() {
        val splash = buildScreen(SplashActivity::class.java).setup().get()
        val video = splash.findViewById<VideoView>(R.id.videoView)
        // Robolectric plays no video, so the completion listener the splash set is called
        // directly.
        shadowOf(video).onCompletionListener.onCompletion(null)
        runMain()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginPEActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Built from the captured intent, so the log-in screen gets whatever extras the splash put
        // in it.
        val login = buildScreen(LoginPEActivity::class.java, next).setup().get()
        runMain()
        val texts = mutableListOf<String>()
        collectTexts(login.window.decorView, texts)
        println("Log-in screen shows:")
        texts.forEach { println("  $it") }
        assertTrue(texts.isNotEmpty())
        savePng(login, File("target/start.png"))
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An empty text falls back to an EditText's hint, so empty input fields still list
            // their prompt.
            val text = view.text?.toString().orEmpty().ifEmpty { (view as? EditText)?.hint?.toString().orEmpty() }
            if (text.isNotBlank()) out += text
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and measures 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Erased to white first, so areas the views leave undrawn come out white instead of
        // transparent.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
