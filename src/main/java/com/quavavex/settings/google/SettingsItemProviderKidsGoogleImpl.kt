/*
 * Builds a shorter ordered settings list than the adult variant, with no referral, campaign or
 * saved-tutor entries, and appends developer settings last, only for debug builds or admin
 * accounts.
 */
package com.quavavex.settings.google

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider

import javax.inject.Inject

class SettingsItemProviderKidsGoogleImpl @Inject constructor(
    val environment: Environment,
    private val userSessionManager: UserSessionManager
) : SettingsItemProvider {
    override fun provideSettingsItems() = buildList {
        add(SettingsItem.Subscribe)
        add(SettingsItem.Reservations)
        add(SettingsItem.ChatHistory)
        add(SettingsItem.Support)
        add(SettingsItem.Logout)

        // A null current user fails the == true check, so in that case only a debug build adds
        // DevSettings.
        if (environment.buildType == BuildType.DEBUG || (userSessionManager.authUserFlow.value)?.isAdminAccount == true) {
            add(SettingsItem.DevSettings)
        }
    }
}
