/*
 * AppConfig wraps TvConfig, whose enum choices default to LIST and EXO_PLAYER. Each enum entry
 * names the string resource that a settings dialog lists it by.
 */
package com.jalvavia.mytv.config

import com.storm.scof.R
import gb.SubSettingsItem
import kotlinx.serialization.Serializable

/** The app's settings, stored as JSON under "appConfig". */
@Serializable
data class AppConfig(val tvConfig: TvConfig? = TvConfig())

@Serializable
data class TvConfig(
    val tvMenuType: TvMenuType = TvMenuType.LIST,
    val playerType: PlayerType = PlayerType.EXO_PLAYER,
)

@Serializable
enum class TvMenuType(override val titleRes: Int) : SubSettingsItem {
    LIST(R.string.tv_menu_list),
    GRID(R.string.tv_menu_grid),
}

@Serializable
enum class PlayerType(override val titleRes: Int) : SubSettingsItem {
    EXO_PLAYER(R.string.exo_player),
    SYSTEM_PLAYER(R.string.system_player),
}

/**
 * No TvConfig property has this type, so these options never change the stored TvConfig.
 */
@Serializable
enum class EditCategory(override val titleRes: Int) : SubSettingsItem {
    CHANNELS(R.string.channels),
    MOVIES(R.string.movies),
}
