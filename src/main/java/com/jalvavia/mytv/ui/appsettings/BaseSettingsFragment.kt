/*
 * Base screen that lists app settings built from the AppConfig JSON stored in shared preferences.
 * onSetup marks three settings visible, lets the subclass run setupItems, and then calls
 * refreshSettings. refreshSettings reloads the config, rebuilds the items, filters them through
 * enabledSettingNames, and binds a new adapter. Clicking a row either navigates to category
 * editing or opens a dialog of options. Picking an option saves a new config and refreshes the
 * list.
 */
package com.jalvavia.mytv.ui.appsettings

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.jalvavia.extension.sharedPrefJson
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.EditCategory
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.tvmanager.data.Profile
import com.storm.scof.R
import com.storm.scof.databinding.DialogAppSubSettingsBinding
import com.storm.scof.databinding.FragmentAppSettingsBinding
import gb.SubSettingsItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ob.AppSettingsAdapter
import ob.AppSubSettingsAdapter
import pb.SettingsItem
import timber.log.Timber

abstract class BaseSettingsFragment :
    BaseSagaFragment<FragmentAppSettingsBinding>(R.layout.fragment_app_settings) {

    /**
     * Keys are option enum class names, and a true value lets the SettingsItem with that key be
     * shown. The map keeps insertion order, which sets the order of the rows.
     */
    val enabledSettingNames =
        mutableMapOf<String, Boolean>()

    /**
     * Cleared and refilled on every refreshSettings, then handed to the newly built list adapter.
     */
    val visibleSettings = arrayListOf<SettingsItem>()


    /**
     * Rebuilt on every refreshSettings from the stored config, so reading it before the first
     * refresh throws.
     */
    lateinit var tvMenuTypeItem: SettingsItem


    lateinit var playerTypeItem: SettingsItem


    lateinit var editCategories: SettingsItem

    var selectedItem: SettingsItem? = null
    /**
     * Created in onClickSettings and dismissed in onClickSubSettings, which can only fire from
     * this dialog's list.
     */
    lateinit var subSettingsDialog: Dialog

    lateinit var appSettingsAdapter: AppSettingsAdapter
    lateinit var appSubSettingsAdapter: AppSubSettingsAdapter



    /**
     * Defaults all three settings to visible before the subclass's setupItems runs, then builds
     * the first list.
     */
    override fun onSetup() {
        enabledSettingNames[TvMenuType::class.java.name] = true
        enabledSettingNames[PlayerType::class.java.name] = true
        enabledSettingNames[EditCategory::class.java.name] = true

        setupItems()
        refreshSettings()

    }

    abstract fun setupItems()

    fun refreshSettings() {
        visibleSettings.clear()
        val appSettings = arrayListOf<SettingsItem>()
        val context = requireContext()
        // Any decoding error falls back to a default AppConfig. That default is written back so
        // later reads decode it.
        try {
            val jsonString =
                context.sharedPreferences().getString("appConfig", "")!!
            appConfig = sharedPrefJson.decodeFromString<AppConfig>(jsonString)

        } catch (e: Exception) {
            Timber.e(e)
            appConfig = AppConfig()
            context.sharedPreferences().edit()
                .putString("appConfig", sharedPrefJson.encodeToString(appConfig)).apply()
        }
        // tvConfig may be null, which leaves the current-value titles of the first two items null.
        val tvConfig = appConfig.tvConfig
        tvMenuTypeItem = SettingsItem(
            R.drawable.ic_channels,
            R.string.tv_channel_options,
            tvConfig?.tvMenuType?.titleRes,
            TvMenuType::class.java.name,
            TvMenuType.values().toList(),
            R.string.tv_channel_options_explanation
        )
        playerTypeItem = SettingsItem(
            R.drawable.ic_media_player,
            R.string.player_options,
            tvConfig?.playerType?.titleRes,
            PlayerType::class.java.name,
            PlayerType.values().toList(),
            R.string.player_options_explanation
        )
        // Passes its explanation string where the other two items pass the current option's title.
        editCategories = SettingsItem(
            R.drawable.ic_edit,
            R.string.edit_categories,
            R.string.edit_category_explanation,
            EditCategory::class.java.name,
            EditCategory.values().toList(),
            R.string.edit_category_explanation
        )
        val settings = listOf(
            tvMenuTypeItem,
            playerTypeItem,
            editCategories,

            )


        // The outer loop over the map sets the order. Each item key is distinct, so each enabled
        // item is added at most once.
        enabledSettingNames.forEach { (key, value) ->
            settings.forEach {
                if (it.key == key && value) {
                    appSettings.add(it)
                }
            }
        }
        visibleSettings.addAll(appSettings)
        appSettingsAdapter = AppSettingsAdapter(requireContext(), visibleSettings)
        binding?.settingsList?.adapter = appSettingsAdapter
        // The profile key is the id of the Profile JSON stored under portalUrl.
        binding?.settingsList?.setup(
            onItemSelected = onSelectedSettings,
            onItemSelectedClicked = onClickSettings,
            profileKey = sharedPrefJson.decodeFromString<Profile>(
                requireContext()
                    .sharedPreferences()
                    .getString(
                        "portalUrl",
                        "",
                    )!!
            ).id.toString()
        )
        // Restores the list's saved position, and binding must be present at this point.
        binding?.settingsList?.setSelection(binding?.settingsList?.saveLastPosition!!)
    }

    /**
     * Clicking the item whose subtitleRes is edit_categories navigates away. Any other item opens
     * a new dialog listing its options.
     */
    val onClickSettings = { position: Int ->
        selectedItem = appSettingsAdapter.getItem(position)
        if (selectedItem?.subtitleRes == R.string.edit_categories) {
            findNavController().navigate(R.id.action_appSettingsFragment_to_settingsFragment)
        } else {
            subSettingsDialog = Dialog(requireContext(), R.style.DialogTheme)
            val bindingOption =
                DialogAppSubSettingsBinding.inflate(LayoutInflater.from(requireContext()))
            subSettingsDialog.setContentView(bindingOption.root)
            subSettingsDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // Items that open the dialog must have non-null options.
            val options: List<SubSettingsItem> = selectedItem?.options!!

            appSubSettingsAdapter = AppSubSettingsAdapter(requireContext(), options)
            bindingOption.subSettingsList.adapter = appSubSettingsAdapter
            bindingOption.subSettingsList.setup(
                onItemSelectedClicked = onClickSubSettings,
                profileKey = sharedPrefJson.decodeFromString<Profile>(
                    requireContext()
                        .sharedPreferences()
                        .getString(
                            "portalUrl",
                            "",
                        )!!
                ).id.toString()
            )
            bindingOption.subSettingsList.setSelection(bindingOption.subSettingsList.saveLastPosition)
            subSettingsDialog.show()
        }
    }

    /**
     * Only a PlayerType or TvMenuType choice changes tvConfig; any other option type keeps it. If
     * tvConfig is null, picking a PlayerType stores null again. The list is rebuilt from the saved
     * JSON before the dialog closes.
     */
    val onClickSubSettings = { position: Int ->
        val selectedSubItem = appSubSettingsAdapter.getItem(position)
        val tvConfig = when (selectedSubItem) {
            is PlayerType -> {
                appConfig.tvConfig?.copy(playerType = selectedSubItem)
            }

            is TvMenuType -> {
                appConfig.tvConfig?.copy(tvMenuType = selectedSubItem)
            }

            else -> {
                // Logs only when at least one Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("Another options")
                }
                appConfig.tvConfig
            }
        }
        val context = requireContext()
        // Persist only; refreshSettings reloads the stored config
        val newConfig = appConfig.copy(tvConfig = tvConfig)
        context.sharedPreferences().edit()
            .putString("appConfig", sharedPrefJson.encodeToString(newConfig)).apply()
        refreshSettings()
        subSettingsDialog.dismiss()
    }


    /**
     * Highlighting a row without clicking it binds that item and the context to the screen's
     * binding.
     */
    val onSelectedSettings: (Int) -> Unit = { position ->
        val settings = appSettingsAdapter.getItem(position)
        binding?.setContext(requireContext())
        binding?.setItem(settings)
    }

}
