package com.quavavex.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * The settings rows that the signed-in user sees, kept current as the user changes.
 */
interface SettingItemManager {
    val settingsItems: StateFlow<List<SettingsItem>>

    fun aboutUsItems(): List<SettingsItem>
}
