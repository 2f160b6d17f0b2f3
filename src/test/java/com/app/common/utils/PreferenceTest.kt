/*
 * Checks that Preference delegates return their default until written, write into the
 * SharedPreferences file named config, are seen by a new Settings instance, and fall back to the
 * default after Preference.clean.
 */
package com.app.common.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceTest {

    private class Settings {
        var isFirstInstall: Boolean by Preference("isFirstInstall", true)
        var host: String by Preference("host", "")
    }

    @Before
    fun setUp() {
        // Hands Preference the application before any Settings delegate is read.
        Preference.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun delegatesKeepTheirValuesInTheConfigFile() {
        val settings = Settings()
        assertEquals(true, settings.isFirstInstall)
        settings.isFirstInstall = false
        settings.host = "http://127.0.0.1:8080/"

        // Reads the file directly, with mode 0 (MODE_PRIVATE), to show that the delegate wrote
        // there.
        val file = RuntimeEnvironment.getApplication()
            .getSharedPreferences("config", 0)
        assertFalse(file.getBoolean("isFirstInstall", true))
        assertEquals("http://127.0.0.1:8080/", Settings().host)

        Preference.clean()
        assertEquals(true, Settings().isFirstInstall)
    }
}
