package pb

import gb.SubSettingsItem

/** A row of the settings list: its icon, title, current value, key and options. */
class SettingsItem(
    val iconRes: Int,
    val subtitleRes: Int,
    val valueRes: Int?,
    val key: String,
    val options: List<SubSettingsItem>,
    val explanationRes: Int,
)
