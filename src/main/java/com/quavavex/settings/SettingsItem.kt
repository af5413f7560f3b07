/*
 * Closed set of settings and about-us rows, each a singleton carrying the string resource of its
 * label. Providers build lists of these rows, and the extension functions in SettingsItems.kt drop
 * rows by identity. The about-us view model turns each row into text through its stringId.
 */
package com.quavavex.settings

import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * The rows of the settings and about-us lists; each names its label.
 */
sealed class SettingsItem(@StringRes val stringId: Int) {
    /**
     * Removed by updateSubscriptionIfHasActivePlan when the user has an active plan.
     */
    object Subscribe : SettingsItem(R.string.settings_subscribe)
    object EditAccount : SettingsItem(R.string.edit_account)
    object CampaignMessages : SettingsItem(R.string.settings_campaign_messages)
    object Referral : SettingsItem(R.string.settings_referral)
    /**
     * SavedTutors, FavoriteTutors and LearningTeam are all dropped by scrubbedForGroupsPlanUser
     * for group-lesson users.
     */
    object SavedTutors : SettingsItem(R.string.settings_saved_tutors)
    object FavoriteTutors : SettingsItem(R.string.settings_favorite_tutors)
    object EnterReferral : SettingsItem(R.string.settings_enter_referral)
    object Reservations : SettingsItem(R.string.reservations)
    object LearningTeam : SettingsItem(R.string.settings_learning_team)
    object ChatHistory : SettingsItem(R.string.settings_chat_history)
    object Calendar : SettingsItem(R.string.settings_calendar)
    object RealTimeSupport : SettingsItem(R.string.settings_realtime_support)
    object Support : SettingsItem(R.string.settings_support)
    object ChangeAppLanguage : SettingsItem(R.string.settings_change_app_language)
    object AboutUs : SettingsItem(R.string.settings_about_us)
    object DeleteAccount : SettingsItem(R.string.settings_delete_account)
    object Logout : SettingsItem(R.string.settings_logout)
    object DevSettings : SettingsItem(R.string.settings_dev_settings)
    /**
     * The about-us screen resolves these labels to text and keys its rows by that text, so rows
     * shown together need distinct label strings.
     */
    object WhatIsQuavavex : SettingsItem(R.string.what_is_quavavex)
    object ContactUs : SettingsItem(R.string.contact_us)
    object AboutQuavavex : SettingsItem(R.string.about_quavavex)
    object UserAgreement : SettingsItem(R.string.user_agreement)
    object PrivacyPolicy : SettingsItem(R.string.privacy_policy)
    object SubscribeOnWeChat : SettingsItem(R.string.settings_subscribe_on_wechat)
}
