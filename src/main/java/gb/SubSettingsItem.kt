/*
 * Lets one adapter list any option enum by its titleRes.
 */
package gb

/** An option that a settings dialog lists by its title. */
interface SubSettingsItem {
    val titleRes: Int
}
