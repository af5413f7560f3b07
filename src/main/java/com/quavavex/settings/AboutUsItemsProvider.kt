/*
 * Contract for supplying the rows of the about-us list.
 */
package com.quavavex.settings

interface AboutUsItemsProvider {
    fun provideAboutUsItems(): List<SettingsItem>
}
