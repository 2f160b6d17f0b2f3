/*
 * Checks that every list-item layout whose resource name starts with "recycle" inflates through
 * DataBindingUtil into a binding class named after the layout, and that the binding has a value in
 * every View field. The test reflects over the generated R.layout class for the layouts, derives
 * each expected class name from its resource name, and reads the fields declared on the Impl's
 * superclass.
 */
package com.app.bttleroyale.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.bttleroyale.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemBindingsTest {

    /**
     * Every list-item layout (recycle_… and recycler_…) goes through DataBindingUtil, as the
     * adapters' inflate does: the mappers must hand back the layout's Impl, and mapBindings must
     * have found a view for each of its view fields.
     */
    @Test
    fun everyItemLayoutInflatesIntoItsImplWithEveryViewSet() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // Reads R.layout's generated int fields by reflection; the "recycle" prefix matches both
        // recycle_ and recycler_ names.
        val layouts = R.layout::class.java.fields.filter { it.name.startsWith("recycle") }
        // Without this check, a filter that matched nothing would let the loop pass without
        // testing anything.
        assertTrue(layouts.isNotEmpty())
        for (layout in layouts) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false)
            // Capitalizes each underscore-separated part and joins them, e.g. "recycler_item_hero"
            // becomes "RecyclerItemHero", so the expected class is RecyclerItemHeroBindingImpl.
            val name = layout.name.split('_')
                .joinToString("") { part -> part.replaceFirstChar { it.uppercase() } }
            assertEquals(
                "com.app.bttleroyale.databinding.${name}BindingImpl",
                binding.javaClass.name
            )
            // Only the superclass's declared fields are checked, not fields declared on the Impl
            // itself.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type)) {
                    // The message names both the layout and the field, so a failure points at the
                    // unbound view.
                    assertNotNull("${layout.name}: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
