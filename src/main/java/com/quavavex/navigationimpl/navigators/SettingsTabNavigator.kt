/*
 * Routes the Settings tab's screens through the NavController of the assigned MainActivity,
 * covering account, legal pages, messages, referral, subscriptions, lesson history and calendar
 * sync. Destinations come from three kinds of directions: actions generated for SettingsFragment,
 * global app-level actions, and directions built by the two injected deep-link managers. Until
 * activity is set, every call returns without effect.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.SettingsFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.NavTabType
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.navigationimpl.deeplinkmanagers.LessonHistoryDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.SettingsDeepLinkManager
import com.quavavex.subfeature.campaign.CampaignMessagesFragmentDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsTabNavigator @Inject constructor(
    private val deepLinkManager: SettingsDeepLinkManager,
    private val lessonHistoryDeepLinkManager: LessonHistoryDeepLinkManager
) : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    /**
     * Switches the bottom navigation tab rather than pushing a destination onto the NavController.
     * Nothing happens if activity or its bottom nav manager is null.
     */
    fun goToSettings() {
        activity?.getBottomNavManager()?.selectTab(NavTabType.Settings)
    }

    fun goToConversations() {
        navController?.safeNavigate(
            AppFlowDirections.actionToConversationsFlow()
        )
    }

    fun goToConversationItem(tutorId: String, conversationId: String?) {
        // Takes the same tutor and optional conversation id as goToMessages, but the directions
        // come from the deep-link manager rather than the global messages action.
        navController?.safeNavigate(
            deepLinkManager.actionToPuffinMessages(tutorId, conversationId)
        )
    }

    fun goToMessages(tutorId: String, conversationId: String?) {
        navController?.safeNavigate(
            AppFlowDirections.actionToMessages(tutorId, conversationId)
        )
    }

    fun goToCampaignMessages() {
        val action = AppFlowDirections.actionGlobalToCampaignMessages()
        navController?.safeNavigate(action)
    }

    /**
     * The action is defined on CampaignMessagesFragment: the screen opened by goToCampaignMessages
     * and the Messages tab's Notifications page, whose graphs both hold it.
     */
    fun goToCampaignMessage(messageId: String) {
        navController?.safeNavigate(
            CampaignMessagesFragmentDirections.actionToMessage(messageId)
        )
    }

    fun goToEnterReferral() {
        // SettingsFragmentDirections actions are resolved from the current destination and its
        // parent graphs. This method and the other settings actions therefore depend on a graph
        // that holds them being current.
        val directions = SettingsFragmentDirections.actionToEnterReferral()
        navController?.safeNavigate(directions)
    }

    fun goToFavoriteTutors() {
        navController?.safeNavigate(
            deepLinkManager.actionToSavedTutors()
        )
    }

    fun goToReservationList() {
        navController?.safeNavigate(
            deepLinkManager.actionToReservations()
        )
    }

    fun goToSupport() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToSupport()
        )
    }

    fun goToPrivacyPolicy() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToPrivacypolicy()
        )
    }

    fun goToUserAgreement() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToUseragreement()
        )
    }

    fun goToVideoView(tutorName: String, tutorJson: String, chatJson: String) {
        // The tutor and chat arguments travel as JSON strings, passed unchanged into the action.
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToVideoView(tutorName, tutorJson, chatJson)
        )
    }

    fun goToEditAccount() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToEditAccount()
        )
    }

    fun goToUpdatePaymentInformation() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToUpdatePaymentInformation()
        )
    }

    fun goToSubscriptionMenu() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToSubscriptionMenuFlow()
        )
    }

    fun goToAboutUs() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToAboutUsFlow()
        )
    }

    fun gotoDiscovery() {
        navController?.safeNavigate(SettingsFragmentDirections.actionToDiscoveryFlow())
    }

    fun goToArchivedLessonHistory() {
        // Archived history uses a global chat history action, separate from the lesson history
        // manager's destinations.
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToChatHistory()
        )
    }

    fun goToLessonV2HistoryList() {
        // The lesson history list and details both come from the lesson history manager, and the
        // details are keyed by lessonId.
        navController?.safeNavigate(
            lessonHistoryDeepLinkManager.actionToLessonHistoryList()
        )
    }

    fun goToLessonV2HistoryDetails(lessonId: String) {
        navController?.safeNavigate(
            lessonHistoryDeepLinkManager.actionToLessonHistoryDetails(
                lessonId = lessonId
            )
        )
    }

    fun goToSyncCalendar() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToSyncCalendar()
        )
    }

    fun goToChangeAppLanguage() {
        navController?.safeNavigate(
            SettingsFragmentDirections.actionToChangeAppLanguage()
        )
    }

}
