/*
 * Builds this variant's ordered settings list and appends developer settings last, only for debug
 * builds or admin accounts.
 */
package com.quavavex.settings.google

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider

import javax.inject.Inject

class SettingsItemProviderAdultGoogleImpl @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager
) : SettingsItemProvider {
    override fun provideSettingsItems() = buildList {
        add(SettingsItem.Subscribe)
        add(SettingsItem.CampaignMessages)
        add(SettingsItem.Referral)
        add(SettingsItem.SavedTutors)
        add(SettingsItem.EnterReferral)
        add(SettingsItem.Reservations)
        add(SettingsItem.ChatHistory)
        add(SettingsItem.Support)
        add(SettingsItem.Logout)

        // Reads the session flow's current value once per call. When that value is null, the safe
        // call yields null, which fails the == true check, so only a debug build adds DevSettings.
        if (environment.buildType == BuildType.DEBUG || (userSessionManager.authUserFlow.value)?.isAdminAccount == true) {
            add(SettingsItem.DevSettings)
        }
    }
}
