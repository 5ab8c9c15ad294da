/*
 * Runs MainActivity under Robolectric with preset preferences and drives the settings list inside
 * the NavHostFragment. start writes the stored values, rows reads each row's title and value, and
 * click performs an item click and then drains the main looper. The tests cover rows showing
 * stored values, the fallback for JSON that doesn't decode, choosing and storing an option, row
 * details, and navigation.
 */
package com.jalvavia.mytv

import android.app.Dialog
import android.os.Looper.getMainLooper
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.sharedPrefJson
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.EditCategory
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvConfig
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.ui.appsettings.AppSettingsFragment
import com.storm.scof.R
import kotlinx.serialization.encodeToString
import ob.AppSubSettingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    /**
     * The same preferences file the app reads, so whatever is written here is what the activity
     * finds when it starts.
     */
    private val preferences = RuntimeEnvironment.getApplication().sharedPreferences()

    private fun start(appConfig: String?): NavHostFragment {
        // commit writes synchronously, before the activity starts. putString with a null value
        // removes the key, so start(null) leaves no stored config. The profile JSON carries a url
        // key that Profile lacks, which sharedPrefJson's ignoreUnknownKeys tolerates.
        preferences.edit().putString("portalUrl", """{"id":7,"url":"http://portal"}""").putString("appConfig", appConfig).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work the activity posted to the main looper during setup.
        shadowOf(getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    private fun NavHostFragment.settings() = childFragmentManager.primaryNavigationFragment as AppSettingsFragment

    private fun ListView.rows() = (0 until adapter.count).map { position ->
        val row = adapter.getView(position, null, this)
        row.findViewById<TextView>(android.R.id.text1).text.toString() to row.findViewById<TextView>(android.R.id.text2).text.toString()
    }

    private fun ListView.click(position: Int) {
        // performItemClick calls the list's item click listener as a real click would. The idle
        // then lets any dialog or navigation that the click posts take place.
        performItemClick(adapter.getView(position, null, this), position, 0)
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun listsTheCategoriesWithTheStoredValues() {
        val list = start("""{"tvConfig":{"tvMenuType":"GRID","playerType":"SYSTEM_PLAYER"}}""").settings().binding!!.settingsList
        assertEquals(
            listOf(
                "TV channel options" to "Grid",
                "Player options" to "System player",
                "Edit categories" to "Show, hide and order the categories.",
            ),
            list.rows(),
        )
    }

    @Test
    fun storedConfigThatDoesNotDecodeFallsBackToTheDefaultsAndIsWrittenBack() {
        val list = start("{broken").settings().binding!!.settingsList
        // sharedPrefJson leaves encodeDefaults off, so AppConfig() encodes as {}, and the stored
        // value must now equal that.
        assertEquals(sharedPrefJson.encodeToString(AppConfig()), preferences.getString("appConfig", null))
        // take(2) skips the Edit categories row, whose second text is an explanation rather than a
        // value.
        assertEquals(listOf("List", "ExoPlayer"), list.rows().take(2).map { it.second })
    }

    @Test
    fun choosingAPlayerOptionStoresItAndRefreshesTheRow() {
        val list = start(null).settings().binding!!.settingsList
        list.click(1)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val options = dialog.findViewById<SmartListView>(R.id.sub_settings_list)
        assertEquals(listOf("ExoPlayer", "System player"), (0 until 2).map { (options.adapter.getView(it, null, options) as TextView).text.toString() })

        options.click(1)

        assertEquals(PlayerType.SYSTEM_PLAYER, sharedPrefJson.decodeFromString<AppConfig>(preferences.getString("appConfig", null)!!).tvConfig!!.playerType)
        assertEquals("System player", list.rows()[1].second)
        // Reads 1 because click(1) went through SmartListView's click listener, which stored the
        // position under the profile key.
        assertEquals(1, list.saveLastPosition)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anOptionOfAnotherKindKeepsTheStoredTvConfig() {
        val settings = start("""{"tvConfig":{"tvMenuType":"GRID","playerType":"SYSTEM_PLAYER"}}""").settings()
        settings.binding!!.settingsList.click(1)
        // Swapping in the EditCategory options makes row 0 CHANNELS, which no TvConfig property
        // holds, so the stored GRID and SYSTEM_PLAYER values must come through unchanged.
        settings.appSubSettingsAdapter = AppSubSettingsAdapter(settings.requireContext(), EditCategory.values().toList())
        settings.onClickSubSettings(0)
        assertEquals(TvConfig(TvMenuType.GRID, PlayerType.SYSTEM_PLAYER), sharedPrefJson.decodeFromString<AppConfig>(preferences.getString("appConfig", null)!!).tvConfig)
    }

    @Test
    fun selectingARowShowsItsDetails() {
        val binding = start(null).settings().binding!!
        binding.settingsList.requestFocus()
        binding.settingsList.setSelection(1)
        shadowOf(getMainLooper()).idle()
        // Runs any pending executeBindings now, so the detail views are checked without waiting
        // for a frame.
        binding.executePendingBindings()
        assertEquals("Player options", binding.title.text.toString())
        assertEquals("Which player plays the streams.", binding.explanation.text.toString())
        // createdFromResId is the Robolectric shadow's record of the drawable resource the icon
        // was loaded from.
        assertEquals(R.drawable.ic_media_player, shadowOf(binding.icon.drawable).createdFromResId)
    }

    @Test
    fun clickingEditCategoriesOpensTheCategoryEditor() {
        val navHost = start(null)
        navHost.settings().binding!!.settingsList.click(2)
        assertEquals(R.id.settingsFragment, navHost.navController.currentDestination!!.id)
    }
}
