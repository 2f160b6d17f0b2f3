package com.app.bttleroyale.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.app.bttleroyale.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenBindingsTest {

    /**
     * Every screen binding (activities, dialogs, fragments, shared layouts, of the app and of
     * com.app.common) inflates its layout through its own inflate, as the screens do: bind() must
     * find each view it looks up, with the type it casts to, and every resource the layout names.
     */
    @Test
    fun everyScreenBindingInflatesItsLayoutWithEveryViewSet() {
        // A screen made but not started: the record screens' layouts name their fragments, which only a FragmentActivity hosts.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(screen, R.style.AppTheme))
        val bindings = listOf("com/app/bttleroyale/databinding", "com/app/common/databinding").flatMap { dir ->
            File("src/main/java/$dir").list()!!.filter { it.endsWith("Binding.java") && !it.startsWith("Recycle") }
                .map { dir.replace('/', '.') + "." + it.removeSuffix(".java") }
        }
        assertTrue(bindings.size > 100)
        for (name in bindings) {
            val type = Class.forName(name)
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
            for (field in type.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                    field.isAccessible = true
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
