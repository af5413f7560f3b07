/*
 * Turns settings-tab user actions into screen changes on SettingsTabNavigator. Many calls forward
 * straight to the navigator. Conversations and reservations first pass the up-sell check from
 * UpSellCoordinator. Several pages run their navigation only inside the callback given to
 * showParentalGateIfNecessary. Those gated paths need the navigator's activity and its support
 * fragment manager, and do nothing if either is null. Account deletion is handed to a separate
 * DeleteAccountCoordinator.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator

import timber.log.Timber

/**
 * The overridden user session, environment and balance manager satisfy UpSellCoordinator, so
 * showUpSellIfNecessary can read them.
 */
class SettingsTabCoordinator(
    override val userSessionManager: UserSessionManager,
    override val environment: Environment,
    override val studentBalanceManager: StudentBalanceManager,
    private val deleteAccountCoordinator: DeleteAccountCoordinator,
    override val navigator: SettingsTabNavigator,
) : UpSellCoordinator,
    ParentGatable {

    fun start() {
        navigator.goToSettings()
    }

    fun showConversations() {
        // Reads the flow's current value once. With no user, the action logs an error and stops
        // without navigating.
        val user = userSessionManager.displayUserFlow.value
        if (user == null) {
            Timber.e("user is expected but was null")
            return
        }
        // Conversations open only when the up-sell check lets the action through; otherwise the
        // up-sell modal opens instead.
        showUpSellIfNecessary(user) {
            navigator.goToConversations()
        }
    }

    fun showConversationItem(tutorId: String, conversationId: String?) {
        navigator.goToConversationItem(tutorId, conversationId)
    }

    fun goToMessages(tutorId: String, conversationId: String?) {
        navigator.goToMessages(tutorId, conversationId)
    }

    fun showCampaignMessages() {
        navigator.goToCampaignMessages()
    }

    fun showCampaignMessage(messageId: String) {
        navigator.goToCampaignMessage(messageId)
    }

    fun enterReferralCode() {
        navigator.goToEnterReferral()
    }

    fun showReservations() {
        // Uses displayUser rather than the flow. A null user or a missing fragment manager skips
        // the action silently, with no log. The up-sell check and then the parental gate must both
        // let the action through before the reservation list opens.
        userSessionManager.displayUser?.let { contextUser ->
            navigator.activity?.supportFragmentManager?.let { fm ->
                showUpSellIfNecessary(contextUser) {
                    showParentalGateIfNecessary(fm, environment) {
                        navigator.goToReservationList()
                    }
                }
            }
        }
    }

    fun showFavoriteTutors() {
        navigator.goToFavoriteTutors()
    }

    fun showChatHistory() {
        navigator.goToLessonV2HistoryList()
    }

    fun showLessonV2HistoryDetails(lessonId: String) {
        navigator.goToLessonV2HistoryDetails(lessonId)
    }

    fun showSyncCalendar() {
        navigator.goToSyncCalendar()
    }

    fun changeAppLanguage() {
        navigator.goToChangeAppLanguage()
    }

    fun showSupportPage() {
        // A null activity or fragment manager means the support page is never opened. Navigation
        // happens only as the callback passed to the gate.
        navigator.activity?.supportFragmentManager?.let { fm ->
            showParentalGateIfNecessary(fm, environment) {
                navigator.goToSupport()
            }
        }
    }

    fun showPrivacyPolicyPage() {
        navigator.activity?.supportFragmentManager?.let { fm ->
            showParentalGateIfNecessary(fm, environment) {
                navigator.goToPrivacyPolicy()
            }
        }
    }

    fun showUserAgreementPage() {
        navigator.activity?.supportFragmentManager?.let { fm ->
            showParentalGateIfNecessary(fm, environment) {
                navigator.goToUserAgreement()
            }
        }
    }

    fun showSubscriptionMenu() {
        navigator.activity?.supportFragmentManager?.let { fm ->
            showParentalGateIfNecessary(fm, environment) {
                navigator.goToSubscriptionMenu()
            }
        }
    }

    fun showChat(
        tutorName: String,
        tutorJson: String,
        chatJson: String,
    ) {
        // Both JSON strings are passed to the navigator as they are, with no parsing here.
        navigator.goToVideoView(tutorName, tutorJson, chatJson)
    }

    fun editAccount() {
        navigator.activity?.supportFragmentManager?.let { fm ->
            showParentalGateIfNecessary(fm, environment) {
                navigator.goToEditAccount()
            }
        }
    }

    fun deleteAccount() {
        // The deletion flow belongs to DeleteAccountCoordinator, and this coordinator's navigator
        // is not used.
        deleteAccountCoordinator.start()
    }

    fun updatePaymentInformation() {
        navigator.goToUpdatePaymentInformation()
    }

    fun aboutUs() {
        navigator.goToAboutUs()
    }

    fun showDiscovery() {
        navigator.gotoDiscovery()
    }

    fun showArchivedLessonHistory() {
        navigator.goToArchivedLessonHistory()
    }
}
