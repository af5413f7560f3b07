package com.quavavex.settings

/**
 * The settings rows of this build and platform, before the user's plan trims them.
 */
interface SettingsItemProvider {
    fun provideSettingsItems(): List<SettingsItem>
}
