/*
 * Routes from the settings tab to its sub-screens, mostly through generated Safe Args actions. An
 * X-axis shared transition is set before every navigate call except the one in goToSettings.
 * goToSettings uses a global action and so works from anywhere in the main graph. The other routes
 * use actions that belong to a particular source fragment, so the NavController throws
 * IllegalArgumentException if the current destination cannot see that action. goToAppRater is the
 * one method that skips navigation and hands the activity to the AppRater library instead.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController
import com.quavavex.quavavex.ChatHistoryFragmentDirections
import com.quavavex.quavavex.ConversationListFragmentDirections
import com.quavavex.quavavex.IterableMessageListFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.SettingsFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject
import org.codechimp.apprater.AppRater

@MainActivityScope
class SettingsTabNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {

    override val navController: NavController by lazy { activity.navController }

    fun goToSettings() {
        // No transition is set here, unlike the other routes in this class.
        navController.navigate(MainFlowDirections.actionGlobalToSettingsFlow())
    }

    fun goToConversationList() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToConversationsFlow()
        )
    }

    fun goToConversationItem(tutorJson: String, conversationJson: String) {
        setSharedAxisTransition(TransitionAxis.X)
        // Valid only while ConversationListFragment is current, since its Directions own this
        // action; both JSON strings are passed as navigation arguments.
        navController.navigate(
            ConversationListFragmentDirections.actionToConversationItem(
                tutorJson,
                conversationJson
            )
        )
    }

    fun goToIterableList() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToIterableMessageListFragment()
        )
    }

    fun goToIterableMessage(messageId: String) {
        setSharedAxisTransition(TransitionAxis.X)
        // Reachable only from IterableMessageListFragment, whose Directions define this action.
        navController.navigate(
            IterableMessageListFragmentDirections.actionToIterableMessage(messageId)
        )
    }

    fun goToReferral() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(SettingsFragmentDirections.actionToReferral())
    }

    fun goToEnterReferral() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(SettingsFragmentDirections.actionToEnterReferral())
    }

    fun goToFavoriteTutors() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(SettingsFragmentDirections.actionToFavoriteTutors())
    }

    fun goToReservationList() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(SettingsFragmentDirections.actionToReservationList())
    }

    fun goToChatHistory() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToChatHistory()
        )
    }

    fun goToSupport() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToSupport()
        )
    }

    fun goToAppRater() {
        // Starts the rating flow right away through AppRater; neither navController nor the
        // transition is touched.
        AppRater.rateNow(activity)
    }

    fun goToVideoView(tutorName: String, tutorJson: String, chatJson: String) {
        setSharedAxisTransition(TransitionAxis.X)
        // Uses ChatHistoryFragment's action, so it works only while that screen is current, for
        // example after goToChatHistory.
        navController.navigate(
            ChatHistoryFragmentDirections.actionToVideoView(tutorName, tutorJson, chatJson)
        )
    }

    fun goToEditAccount() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToEditAccount()
        )
    }

    fun goToUpdatePaymentInformation() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToUpdatePaymentInformation()
        )
    }

    fun goToSubscriptionMenu() {
        // Like the other SettingsFragment actions, this one needs SettingsFragment as the current
        // destination.
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            SettingsFragmentDirections.actionToSubscriptionMenuFlow()
        )
    }
}
