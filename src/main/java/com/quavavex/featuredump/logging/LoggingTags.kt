/*
 * Each entry pairs a constant with the tag string logged for it through LoggingTag's tag property.
 * Two entries are for the logout dialog's buttons and seven are for subscription settings taps.
 * The auto-renew toggle has separate on and off entries. The off confirmation has two outcomes,
 * while the on confirmation has one.
 */
package com.quavavex.featuredump.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The taps that the settings, subscription menu and logout screens log.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    LOGOUT_DIALOG_CONFIRMED("logout_dialog_confirmed"),
    LOGOUT_DIALOG_CANCELLED("logout_dialog_cancelled"),
    SETTINGS_SUBSCRIPTION_CHANGE_PLAN("settings_subscription_change_plan"),
    SETTINGS_SUBSCRIPTION_UPDATE_PAYMENT("settings_subscription_update_payment"),
    SETTINGS_SUBSCRIPTION_TOGGLE_AUTO_RENEW_ON("settings_subscription_toggle_auto_renew_on"),
    SETTINGS_SUBSCRIPTION_TOGGLE_AUTO_RENEW_OFF("settings_subscription_toggle_auto_renew_off"),
    SETTINGS_SUBSCRIPTION_AUTO_RENEW_ON_CONFIRMATION_DONE("settings_subscription_auto_renew_on_confirmation_done"),
    SETTINGS_SUBSCRIPTION_AUTO_RENEW_OFF_CONFIRMATION_LEAVE_ON("settings_subscription_auto_renew_off_confirmation_leave_on"),
    SETTINGS_SUBSCRIPTION_AUTO_RENEW_OFF_CONFIRMATION_TURN_OFF("settings_subscription_auto_renew_off_confirmation_turn_off"),
}
