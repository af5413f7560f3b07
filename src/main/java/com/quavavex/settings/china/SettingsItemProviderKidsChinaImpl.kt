/*
 * Builds the shorter kids settings list, ending with Logout, and adds DevSettings on the same
 * debug-or-admin rule as the adult list.
 */
package com.quavavex.settings.china

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider
import javax.inject.Inject

class SettingsItemProviderKidsChinaImpl @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) : SettingsItemProvider {
    /**
     * Has five base items and lacks the adult list's account, referral, language and calendar
     * entries.
     */
    override fun provideSettingsItems(): List<SettingsItem> =
        mutableListOf(
            SettingsItem.Reservations,
            SettingsItem.FavoriteTutors,
            SettingsItem.ChatHistory,
            SettingsItem.Support,
            SettingsItem.Logout,
        ).apply {
            // Dev settings are shown on debug builds and to admin accounts
            if (environment.buildType == BuildType.DEBUG ||
                userSessionManager.authUserFlow.value?.isAdminAccount() == true
            ) {
                // Added after Logout, so it comes last; a null auth user does not get it on
                // release builds.
                add(SettingsItem.DevSettings)
            }
        }
}
