/*
 * Leaves the base class's behaviour unchanged; its setupItems hook does nothing.
 */
package com.jalvavia.mytv.ui.appsettings

/** The app settings screen, with the default categories. */
class AppSettingsFragment : BaseSettingsFragment() {
    override fun setupItems() = Unit
}
