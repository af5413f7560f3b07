/*
 * Routes app-level navigation to a RootNavigator or to child coordinators for onboarding, home
 * tabs, adding a kid and after-chat prompts. onStart and login decide where the user lands. Each
 * checks state in a fixed order: whether the user is logged out (onStart only), whether a pending
 * intent was handled, then the environment's platform. On the Kids platform it also checks for a
 * chosen display user and for kid ids. Most other methods pass their arguments straight to the
 * navigator and keep no state of their own.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.PromptState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.User
import com.quavavex.navigationimpl.navigators.RootNavigator

class RootCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: RootNavigator,
    private val afterChatFlowCoordinator: AfterChatFlowCoordinator,
    private val onboardingCoordinator: OnboardingCoordinator,
    private val homeTabCoordinator: HomeTabCoordinator,
    private val addKidCoordinator: AddKidCoordinator,
    private val environment: Environment,
) : MainFlowCoordinator {

    /**
     * The nav host is set up first, because every later branch navigates through it. A logged-out
     * user goes to onboarding before any pending intent is checked. For a logged-in user, an
     * intent that handleIntent reports as handled ends routing before the platform branch runs.
     */
    fun onStart(navHostInitialized: Boolean) {
        if (!navHostInitialized) {
            navigator.initNavHost()
        }
        if (userSessionManager.isLoggedOut()) {
            goToOnboardingFlow()
            return
        }
        if (navigator.handleIntent()) return
        when (environment.platform) {
            Platform.Classic -> onStartClassic()
            Platform.Kids -> onStartKids()
        }
    }

    private fun onStartClassic() {
        // no-op
    }

    /**
     * The two checks are independent. With no display user and no kid ids, user selection opens
     * first and then the add-kid flow starts in onboarding mode. A null authUser counts as having
     * no kids, since isNullOrEmpty treats a null list as empty.
     */
    private fun onStartKids() {
        if (userSessionManager.displayUser == null) {
            navigator.goToUserSelection()
        }
        if (userSessionManager.authUser?.kidIds.isNullOrEmpty()) {
            showAddKidFlow(userIsOnboarding = true)
        }
    }

    fun openInExternalBrowser(chromeUrl: String, fallbackUrl: String) {
        navigator.openInExternalBrowser(chromeUrl, fallbackUrl)
    }

    /**
     * On Classic, a handled pending intent takes priority over the home screen. On Kids, home is
     * reached only when a display user is already chosen.
     */
    fun login() {
        when (environment.platform) {
            Platform.Classic -> onLoginClassic()
            Platform.Kids -> onLoginKids()
        }
    }

    private fun onLoginClassic() {
        if (navigator.handleIntent()) {
            return
        }
        goToHomeScreen()
    }

    /**
     * Unlike onStartKids, the kid-id check here runs only when no display user is set. If a
     * display user exists, the user goes home even when authUser has no kid ids.
     */
    private fun onLoginKids() {
        if (userSessionManager.displayUser != null) {
            goToHomeScreen()
        } else {
            navigator.goToUserSelection()
            if (userSessionManager.authUser?.kidIds.isNullOrEmpty()) {
                showAddKidFlow(userIsOnboarding = true)
            }
        }
    }

    /**
     * Any legal consent screen is dismissed before the onboarding coordinator starts.
     */
    fun goToOnboardingFlow() {
        navigator.dismissLegalConsent()
        onboardingCoordinator.start()
    }

    /**
     * Given a User, the home tabs start through startWithNewUser. With the default null, they
     * start through the plain start call.
     */
    fun goToHomeScreen(newUser: User? = null) {
        if (newUser != null) {
            homeTabCoordinator.startWithNewUser(newUser)
        } else {
            homeTabCoordinator.start()
        }
    }

    /**
     * The auth user is refreshed before navigating back, so the refresh call is made while the
     * current screen is still showing.
     */
    fun onNavigateBackAndRefreshUser() {
        userSessionManager.refreshAuthUser()
        goToPreviousScreen()
    }

    fun beginAfterChatPrompts(prompts: List<PromptState>, data: AfterChatData) {
        afterChatFlowCoordinator.startAfterChatPrompts(prompts, data)
    }

    /**
     * userIsOnboarding defaults to false here, while the start and login paths in this class pass
     * true.
     */
    fun showAddKidFlow(userIsOnboarding: Boolean = false) {
        addKidCoordinator.start(userIsOnboarding)
    }

    fun showPrivacyPopup() {
        navigator.showPrivacyPopup()
    }

    /**
     * The current destination is popped first, so the verification popup opens over the screen
     * beneath it.
     */
    fun showEmailVerification() {
        navigator.goToPrevious()
        navigator.showEmailVerificationPopup()
    }

    fun gotoReferral() {
        navigator.gotoReferral()
    }

    fun showUpgradeGroupsPlanDialog() {
        navigator.showUpgradeGroupsDialog()
    }

    fun showUpgradeForCoursesDialog() {
        navigator.showUpgradeForCoursesDialog()
    }

    fun goToLegalConsent() {
        navigator.goToLegalConsent()
    }

    fun isLegalConsentShowing(): Boolean {
        return navigator.isLegalConsentShowing()
    }

    fun openUrlOutsideApp(url: String) {
        navigator.openUrlOutsideApp(url)
    }

    fun goToUpdateLegalDoc(outdatedLegalDoc: String) {
        navigator.goToUpdateLegalDoc(outdatedLegalDoc)
    }

    fun buyGroupsOnlyPlan(productId: String? = null) {
        navigator.goToGroupsOnlySubscription(productId)
    }

    /**
     * Every argument, including the null and false defaults, is forwarded unchanged to
     * goToBuyMinutes.
     */
    fun buyMinutes(
        productId: String? = null,
        promoCode: String? = null,
        popCurrentDestination: Boolean = false,
        singularDeepLinkUrl: String? = null,
    ) {
        navigator.goToBuyMinutes(productId, promoCode, popCurrentDestination, singularDeepLinkUrl)
    }

    fun openQuavavex() {
        navigator.openQuavavex()
    }

    fun showRefundFlowDialog(
        scheduledMinutes: Int,
        isExpired: Boolean,
        lessonParticipantId: String,
    ) {
        navigator.showRefundFlowDialog(scheduledMinutes, isExpired, lessonParticipantId)
    }

    fun goToSupport() {
        navigator.goToSupport()
    }

    fun showOnboardingModal() {
        navigator.showOnboardingModal()
    }

    fun goToAppRating(userHappyMomentId: String) {
        navigator.goToAppRating(userHappyMomentId)
    }

    fun showPromoDialog(
        promoId: String,
        marketingText: String,
        subText: String,
        promoCode: String,
        destinationLink: String,
    ) {
        navigator.showPromoModal(promoId, marketingText, subText, promoCode, destinationLink)
    }

    fun showScheduleRepeatingLesson(tutorId: String) {
        navigator.showScheduleRepeatingLesson(tutorId)
    }

    fun showReservationConfirmationModal(
        tutorId: String,
        lessonV2Id: String,
    ) {
        navigator.showReservationConfirmationModal(tutorId, lessonV2Id)
    }

    fun showTierDownModal() {
        navigator.showTierDownModal()
    }

    fun showUpgradeTierModal(tutorId: String) {
        navigator.showUpgradeTierModal(tutorId)
    }

    fun showLogoutConfirmationModal() {
        navigator.showLogoutConfirmationModal()
    }

    fun goToRebookingTestimonial(
        tutorId: String,
        tutorReviewId: String,
    ) {
        navigator.goToRebookingTestimonial(tutorId, tutorReviewId)
    }

    fun showCurriculum(
        selectedCurriculum: String,
        selectedEnrollment: String?,  // optional
        enrolledCurriculum: String?,  // optional
    ) {
        navigator.showCurriculum(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
    }

    fun resetPassword(code: String, email: String) {
        navigator.resetPassword(code, email)
    }

    fun browseLessonSlides(
        title: String,
        lessonModuleIds: List<String>,
    ) {
        navigator.browseLessonSlides(title, lessonModuleIds)
    }
}
