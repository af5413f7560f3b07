/*
 * Routes the settings tab to its sub-screens, mostly by forwarding straight to
 * SettingsTabNavigator. Some destinations are guarded: conversations and reservations need a
 * display user and go through the navigator's upsell check. Reservations, support and account
 * editing also pass through the inherited parental gate. Account deletion is handed to its own
 * coordinator.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.SettingsTabNavigator
import javax.inject.Inject

/**
 * Coordinator that manages the user flow between settings and all of its subflows.
 */
@MainActivityScope
class SettingsTabCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: SettingsTabNavigator,
    private val deleteAccountCoordinator: DeleteAccountCoordinator,
): MainFlowCoordinator {
    /**
     * Starts as the navigator activity's support fragment manager and can be reassigned, since it
     * is a var.
     */
    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    fun start() {
        navigator.goToSettings()
    }

    fun showConversations() {
        // With no display user, nothing happens; otherwise opening the list is deferred to the
        // callback given to showUpSellIfNecessary.
        userSessionManager.displayUser?.let { user ->
            navigator.showUpSellIfNecessary(user) {
                navigator.goToConversationList()
            }
        }
    }

    fun showConversationItem(tutorJson: String, conversationJson: String) {
        navigator.goToConversationItem(tutorJson, conversationJson)
    }

    fun showIterableMessages() {
        navigator.goToIterableList()
    }

    fun showIterableMessage(messageId: String) {
        navigator.goToIterableMessage(messageId)
    }

    fun showReferralCode() {
        navigator.goToReferral()
    }

    fun enterReferralCode() {
        navigator.goToEnterReferral()
    }

    fun showReservations() {
        // There are two nested guards, the upsell check first and then the parental gate, so the
        // list opens only from the inner callback. A null display user skips both.
        userSessionManager.displayUser?.let { user ->
            navigator.showUpSellIfNecessary(user) {
                showParentalGateIfNecessary {
                    navigator.goToReservationList()
                }
            }
        }
    }

    fun showFavoriteTutors() {
        navigator.goToFavoriteTutors()
    }

    fun showChatHistory() {
        navigator.goToChatHistory()
    }

    fun showSupportPage() {
        // Support is opened through the parental gate, unlike plain navigations here such as the
        // referral screens.
        showParentalGateIfNecessary {
            navigator.goToSupport()
        }
    }

    fun showSubscriptionMenu() {
        navigator.goToSubscriptionMenu()
    }

    fun rateQuavavex() {
        navigator.goToAppRater()
    }

    fun showChat(tutorName: String, tutorJson: String, chatJson: String) {
        navigator.goToVideoView(tutorName, tutorJson, chatJson)
    }

    fun editAccount() {
        // Editing the account goes through the parental gate, while updatePaymentInformation below
        // does not.
        showParentalGateIfNecessary { navigator.goToEditAccount() }
    }

    fun deleteAccount() {
        // Deletion runs as a separate flow, so this coordinator only starts it.
        deleteAccountCoordinator.start()
    }

    fun updatePaymentInformation() {
        navigator.goToUpdatePaymentInformation()
    }
}
