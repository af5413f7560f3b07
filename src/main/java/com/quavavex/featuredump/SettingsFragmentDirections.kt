/*
 * Navigation directions from the settings screen: each function wraps one action id in
 * ActionOnlyNavDirections, which carries no arguments, to pass to NavController.navigate.
 */
package com.quavavex.featuredump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion functions to call.
 */
public class SettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * Navigating with an action the current destination does not define makes navigate throw.
     */
    public fun actionToAboutUsFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_about_us_flow)

    public fun actionToChangeAppLanguage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_change_app_language)

    public fun actionToDeleteAccountFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_delete_account_flow)

    public fun actionToDiscoveryFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_discovery_flow)

    public fun actionToEditAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_to_edit_account)

    public fun actionToEnterReferral(): NavDirections = ActionOnlyNavDirections(R.id.action_to_enter_referral)

    public fun actionToPrivacypolicy(): NavDirections = ActionOnlyNavDirections(R.id.action_to_privacypolicy)

    public fun actionToSubscriptionMenuFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_subscription_menu_flow)

    public fun actionToSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support)

    public fun actionToSyncCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sync_calendar)

    public fun actionToUpdatePaymentInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_to_update_payment_information)

    public fun actionToUseragreement(): NavDirections = ActionOnlyNavDirections(R.id.action_to_useragreement)
  }
}
