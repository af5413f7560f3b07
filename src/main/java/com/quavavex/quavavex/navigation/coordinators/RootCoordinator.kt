package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.AfterChatData
import com.quavavex.quavavex.model.PromptState
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.navigators.RootNavigator
import javax.inject.Inject

/**
 * Root level coordinator that manages the setup screens and entry to the primary user flows.
 */
@MainActivityScope
class RootCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: RootNavigator,
    private val classroomCoordinator: ClassroomCoordinator,
    private val onboardingCoordinator: OnboardingCoordinator,
    private val homeTabCoordinator: HomeTabCoordinator,
    private val addKidCoordinator: AddKidCoordinator,
): MainFlowCoordinator {
    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    /**
     * The order of checks matters: a handled intent wins over login state, and Classic skips
     * profile selection. If none of these apply and authUser is null, no screen is opened.
     */
    fun start() {
        // If there's an intent, we do that. The Navigator knows how to handle this.
        val handledWithIntent = navigator.handleIntent()
        if (handledWithIntent) return

        // Otherwise, we look at the credentials and run onboarding if not logged in
        if (userSessionManager.isLoggedOut) {
            goToOnboardingFlow()
            return
        }

        // On the Classic platform there is no profile selection
        if (Constants.PLATFORM is Platform.Classic) {
            goToHomeScreen()
            return
        }

        // If the Auth user was successful, then we have a logged in user, and we select a profile
        val authUser = userSessionManager.authUser
        if (authUser != null) {
            if (userSessionManager.displayUser != null) {
                goToHomeScreen()
            } else {
                // A null kidIds and an empty one are treated the same. User selection is shown and
                // the add-kid flow starts on top of it in onboarding mode.
                if (authUser.kidIds.isNullOrEmpty()) {
                    navigator.goToUserSelection()
                    showAddKidFlow(true)
                } else {
                    navigator.goToUserSelection()
                }
            }
        }
    }

    fun goToOnboardingFlow() {
        onboardingCoordinator.start()
    }

    fun goToHomeScreen(newUser: User?  = null) {
        // A non-null newUser goes to startWithNewUser. Otherwise the home tab starts with true.
        newUser?.let { homeTabCoordinator.startWithNewUser(it) } ?: homeTabCoordinator.start(true)
    }

    fun beginAfterChatPrompts(idToPrompts: Map<Int, PromptState>, data: AfterChatData) {
        classroomCoordinator.startAfterChatPrompts(idToPrompts, data)
    }

    fun showAddKidFlow(userIsOnboarding: Boolean = false) {
        addKidCoordinator.start(userIsOnboarding)
    }

    fun goToUpdateLegalDoc(outdatedLegalDoc: String) {
        navigator.goToUpdateLegalDoc(outdatedLegalDoc)
    }

    fun reportDetail(title: String) {
        navigator.goToChatReportFragment(title)
    }
}
