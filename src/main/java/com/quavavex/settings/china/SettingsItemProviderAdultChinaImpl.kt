/*
 * Builds the adult settings list in a fixed display order ending with Logout. DevSettings is
 * appended when the build type is debug or the current auth user is an admin account.
 */
package com.quavavex.settings.china

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider
import javax.inject.Inject

class SettingsItemProviderAdultChinaImpl @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) : SettingsItemProvider {
    /**
     * Builds a new list on every call. The admin check reads authUserFlow's value at call time, so
     * a later change in admin status only shows up on the next call.
     */
    override fun provideSettingsItems(): List<SettingsItem> =
        mutableListOf(
            SettingsItem.EditAccount,
            SettingsItem.CampaignMessages,
            SettingsItem.Referral,
            SettingsItem.SavedTutors,
            SettingsItem.EnterReferral,
            SettingsItem.Reservations,
            SettingsItem.LearningTeam,
            SettingsItem.ChatHistory,
            SettingsItem.Calendar,
            SettingsItem.RealTimeSupport,
            SettingsItem.ChangeAppLanguage,
            SettingsItem.AboutUs,
            SettingsItem.DeleteAccount,
            SettingsItem.Logout,
        ).apply {
            // Dev settings are shown on debug builds and to admin accounts
            if (environment.buildType == BuildType.DEBUG ||
                userSessionManager.authUserFlow.value?.isAdminAccount() == true
            ) {
                // Added after Logout, so when present it is always the last entry; a null auth
                // user counts as non-admin.
                add(SettingsItem.DevSettings)
            }
        }
}
