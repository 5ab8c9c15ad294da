/*
 * Checks the generated data binding classes of the app's layouts under Robolectric. Every layout
 * goes through inflate, which uses the app theme and applies pending bindings at once. The first
 * test matches each layout to its binding class and checks every view field by reflection against
 * its view's type and id name. The others read what bound expressions show when no variable is
 * set, and how the progress binding updates its bar and text.
 */
package com.jalvavia.mytv

import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ChannelButtonsBinding
import app.ui.binding.DvrLockBinding
import app.ui.binding.PlayerControllerBinding
import app.ui.binding.PortalSettingsBinding
import app.ui.binding.ProgressBinding
import app.ui.binding.QrCodeBinding
import app.ui.binding.SeasonListBinding
import app.ui.binding.StalkerPrefixBinding
import com.storm.scof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The theme is set before any inflation, so theme attributes referenced by the layouts
     * resolve.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    /**
     * A FrameLayout parent with attachToParent false gives the root proper layout params without
     * adding it anywhere. Calling executePendingBindings lets the bound values be read right away.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B =
        DataBindingUtil.inflate<B>(LayoutInflater.from(context), layout, FrameLayout(context), false).apply { executePendingBindings() }

    @Test
    fun eachLayoutInflatesToItsBindingWithEachFieldHoldingItsView() {
        mapOf(
            R.layout.channel_buttons to ChannelButtonsBinding::class.java,
            R.layout.dvr_lock to DvrLockBinding::class.java,
            R.layout.player_controller to PlayerControllerBinding::class.java,
            R.layout.portal_settings to PortalSettingsBinding::class.java,
            R.layout.progress to ProgressBinding::class.java,
            R.layout.qr_code to QrCodeBinding::class.java,
            R.layout.season_list to SeasonListBinding::class.java,
            R.layout.stalker_prefix to StalkerPrefixBinding::class.java,
        ).forEach { (layout, type) ->
            val binding = inflate<ViewDataBinding>(layout)
            // The inflated object must be exactly the listed class, not just any ViewDataBinding.
            assertEquals(type, binding.javaClass)
            // Only fields declared on the superclass of the inflated class, and only those typed
            // as a View, are checked.
            binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
                val view = field.get(binding) as View
                // Each field's value must be an instance of the field's declared view type.
                assertTrue(field.type.isInstance(view))
                // A view with an id holds the field named after it (info holds infoButton).
                if (view.id != View.NO_ID) {
                    // Turns an id entry name into camel case by upper-casing the letter after each
                    // underscore. For example, network_icon becomes networkIcon, which the field
                    // name must begin with.
                    val name = context.resources.getResourceEntryName(view.id).replace(Regex("_(.)")) { it.groupValues[1].uppercase() }
                    assertTrue("${field.name} holds $name", field.name.startsWith(name))
                }
            }
        }
    }

    @Test
    fun boundTextsShowTheirValues() {
        val dvrLock = inflate<DvrLockBinding>(R.layout.dvr_lock)
        // No variable is set here, so these are the values the layout's expressions produce on
        // their own: a fixed password text, empty name, no icon.
        assertEquals("0000", dvrLock.passwordText.text.toString())
        assertEquals("", dvrLock.nameText.text.toString())
        assertNull(dvrLock.icon.drawable)

        val qrCode = inflate<QrCodeBinding>(R.layout.qr_code)
        // An unset value is formatted into the label as the text "null".
        assertEquals("Mac: null", qrCode.macText.text.toString())
        assertEquals("Security Code: null", qrCode.securityCodeText.text.toString())
    }

    @Test
    fun progressAnimatesTheBarAndShowsThePercentage() {
        val progress = inflate<ProgressBinding>(R.layout.progress)
        // Setting a variable only marks the binding dirty. executePendingBindings applies it, so
        // the text below is current.
        progress.setProgress(40)
        progress.executePendingBindings()
        // The percentage follows the label as "%40", with the sign before the number.
        assertEquals("App Updating... %40", progress.statusText.text.toString())
        // The bar moves by animation, so the looper clock is advanced two seconds before the bar
        // has reached 40.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(40, progress.progressBar.progress)
        // The root carries the binding under R.id.dataBinding, which ties the view back to its
        // binding object.
        assertNotNull(progress.root.getTag(R.id.dataBinding))
    }
}
