/*
 * Turns app-wide navigation requests into NavController actions on the attached activity's graph,
 * or into system intents for browsers and settings. The activity field is the shared state:
 * navController is read through it, and most methods return without effect while it is null.
 * initNavHost must run once an activity is attached so that a controller exists for the later
 * calls. The two checkout methods first ask CheckoutInterceptor and, when isChinaUser() is true,
 * hand it a URL instead of navigating. Other methods pass their arguments straight into generated
 * direction objects.
 */
package com.quavavex.navigationimpl.navigators

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.courses.BrowseCurriculumFragmentDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.MainGraphIdProvider
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RootNavigator @Inject constructor(
    private val mainGraphIdProvider: MainGraphIdProvider,
    private val serverEnvironment: ServerEnvironment,
    private val environment: Environment,
    private var appInfoProvider: AppInfoProvider,
    private val checkoutInterceptor: CheckoutInterceptor,
    private val checkoutUrlProvider: CheckoutUrlProvider
) : MainFlowNavigator, ParentGatable {

    /**
     * Assigned from outside; a singleton keeps this reference until it is reassigned or set back
     * to null.
     */
    override var activity: MainActivity? = null

    /**
     * Re-read on every access, so it always follows whichever activity is attached now, and is
     * null without one.
     */
    override val navController: NavController?
        get() = activity?.navController

    /**
     * Initializes the NavHostFragment and its graph dynamically at runtime.
     */
    fun initNavHost() {
        // Without an activity nothing is created. commitNow attaches the host synchronously, so
        // host.navController can be used right after it. The start destination is set on the graph
        // only after the host has been created from the provided graph ID.
        val act = activity ?: return

        // 1. Create the host fragment with the dynamic graph ID
        val host = NavHostFragment.create(mainGraphIdProvider.provide())

        // 2. Manually add it to the FragmentManager
        act.supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host_fragment, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()

        // 3. Set the starting destination for the graph
        host.navController.graph.setStartDestination(com.quavavex.feature.home.R.id.home_v2_flow)
    }

    fun goToUserSelection() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToUserSelection())
    }

    fun showPrivacyPopup() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalShowPrivacy())
    }

    fun showEmailVerificationPopup() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToVerifyEmail())
    }

    fun goToUpdateLegalDoc(outdatedLegalDoc: String) {
        // The outdated document name travels as the action's argument to the update flow.
        navController?.safeNavigate(AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDoc))
    }

    fun goToLegalConsent() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToLegalConsent())
    }

    fun dismissLegalConsent() {
        // Pops down to and including the consent screen. If it is not on the back stack,
        // NavController leaves the stack unchanged.
        navController?.popBackStack(com.quavavex.navigationimpl.R.id.legalConsentFragment, inclusive = true)
    }

    fun isLegalConsentShowing(): Boolean {
        // Checks the whole back stack, not just the top entry, so this is true even when another
        // screen sits above the consent screen. With no controller or no stack the answer is
        // false.
        return navController?.currentBackStack?.value?.any {
            it.destination.id == com.quavavex.navigationimpl.R.id.legalConsentFragment
        } ?: false
    }

    fun openUrlOutsideApp(url: String) {
        val act = activity ?: return
        try {
            // With no app to handle the URL, the exception is logged and the user stays on the
            // current screen.
            act.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app can open %s", url)
        }
    }

    fun showUpgradeGroupsDialog() {
        // Uses the same dialog as showUpgradeForCoursesDialog and differs only in the block reason
        // it passes.
        navController?.safeNavigate(AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(GroupsOnlyBlockReason.PRIVATE_LESSON))
    }

    fun showUpgradeForCoursesDialog() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(GroupsOnlyBlockReason.ENROLLMENT))
    }

    /**
     * False when no activity is attached. Otherwise it is whatever checkIntent reports.
     */
    fun handleIntent() = activity?.checkIntent() == true

    fun openInExternalBrowser(chromeUrl: String, fallbackUrl: String) {
        val act = activity ?: return
        Intent(Intent.ACTION_VIEW, chromeUrl.toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage("com.android.chrome")
            // resolveActivity succeeds only if Chrome is installed. The return inside the inline
            // apply exits the whole method, so the fallback below runs only when Chrome is
            // missing.
            if (resolveActivity(act.packageManager) != null) {
                act.startActivity(this)
                // The app's own task is closed once the browser is launched, both here and in the
                // fallback.
                act.finishAndRemoveTask()
                return
            }
        }

        // Chrome isn't available: fall back to the default browser, if one resolves
        val defaultBrowserInfo = act.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, "https://".toUri()),
            PackageManager.MATCH_DEFAULT_ONLY,
        )
        val defaultBrowserPackage = defaultBrowserInfo?.activityInfo?.packageName

        Intent(Intent.ACTION_VIEW, fallbackUrl.toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (defaultBrowserPackage != null) setPackage(defaultBrowserPackage)
        }.also {
            act.startActivity(it)
            act.finishAndRemoveTask()
        }
    }

    fun goToBuyMinutes(
        productId: String? = null,
        promoCode: String? = null,
        popCurrentDestination: Boolean,
        singularDeepLinkUrl: String? = null,
    ) {
        // This path needs neither an activity nor the parental gate; the interceptor receives the
        // subscription URL built from the same product and promo values.
        if (checkoutInterceptor.isChinaUser()) {
            val url = checkoutUrlProvider.subscriptionUrl(productId, promoCode)
            checkoutInterceptor.process(url)
            return
        }

        // With no activity there is no fragment manager for the parental gate, so nothing happens.
        activity?.supportFragmentManager?.let { parentSFM ->
            showParentalGateIfNecessary(parentSFM, environment) {
                // With popping, the current destination is removed, inclusive, so back from the
                // minutes screen skips it. If there is no current destination, the options are
                // still built, just without popUpTo.
                val navOptions = if (popCurrentDestination) {
                    NavOptions.Builder().apply {
                        navController?.currentDestination
                            ?.id
                            ?.let { setPopUpTo(it, inclusive = true) }
                    }.build()
                } else {
                    null
                }

                // The null options in the non-popping case let the action keep its own defaults.
                navController?.safeNavigate(
                    AppFlowDirections.actionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl),
                    navOptions
                )
            }
        }
    }

    fun goToGroupsOnlySubscription(productId: String? = null) {
        // Same split as in goToBuyMinutes, but the interceptor gets the groups-only URI, and no
        // parental gate is shown on the in-app path.
        if (checkoutInterceptor.isChinaUser()) {
            val uri = checkoutUrlProvider.groupOnlyUri(productId)
            checkoutInterceptor.process(uri)
            return
        }

        navController?.safeNavigate(AppFlowDirections.actionGlobalToGroupsOnlySubscription())
    }

    fun openQuavavex() {
        // The URL is the server base with "/student" appended; for a base of X, the page opened is
        // X/student. No handler check or catch is done here.
        Intent(Intent.ACTION_VIEW, "${serverEnvironment.serverUrl}/student".toUri()).apply {
            activity?.startActivity(this)
        }
    }

    fun showRefundFlowDialog(scheduledMinutes: Int, isExpired: Boolean, lessonParticipantId: String) {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToRefundFlowDialog(scheduledMinutes, isExpired, lessonParticipantId))
    }

    fun goToSupport() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToSupport())
    }

    fun showOnboardingModal() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalShowOnboardingModal())
    }

    fun goToAppRating(userHappyMomentId: String) {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToAppRating(userHappyMomentId))
    }

    fun showReservationConfirmationModal(tutorId: String, lessonV2Id: String) {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId, lessonV2Id)
        )
    }

    fun showTierDownModal() {
        navController?.safeNavigate(AppFlowDirections.actionToShowTierDown())
    }

    fun showUpgradeTierModal(tutorId: String) {
        navController?.safeNavigate(AppFlowDirections.actionToShowUpgradeTier(tutorId))
    }

    fun goToAndroidAppSettings() {
        // The "package" scheme URI built from this app's package name opens its own details page
        // in system settings.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", appInfoProvider.providePackageName(), null)
        ).also {
            // Assigning flags replaces any flags already set, leaving only NEW_TASK.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(it)
        }
    }

    fun showPromoModal(
        promoId: String,
        marketingText: String,
        subText: String,
        promoCode: String,
        destinationLink: String
    ) {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalShowPromoModal(
                promoId,
                marketingText,
                subText,
                promoCode,
                destinationLink
            )
        )
    }

    fun showScheduleRepeatingLesson(tutorId: String) {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId))
    }

    fun showLogoutConfirmationModal() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToLogout())
    }

    fun showTutorSubstitutes(lessonId: String) {
        navController?.safeNavigate(AppFlowDirections.actionShowTutorSubstitutes(lessonId))
    }

    fun goToRebookingTestimonial(tutorId: String, tutorReviewId: String) {
        navController?.safeNavigate(AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId))
    }

    /** The course details read their arguments under the names the course browser gives them. */
    fun showCurriculum(selectedCurriculum: String, selectedEnrollment: String?, enrolledCurriculum: String?) {
        // Uses the course browser's directions rather than AppFlowDirections, so these three
        // values reach the course details under that action's argument names.
        navController?.safeNavigate(
            BrowseCurriculumFragmentDirections.actionToCourseDetailsFlow(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
        )
    }

    fun resetPassword(code: String, email: String) {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToResetPassword(
                code,
                email
            )
        )
    }

    fun browseLessonSlides(title: String, lessonModuleIds: List<String>) {
        navController?.safeNavigate(
            AppFlowDirections.actionToBrowseSlides(
                moduleTitle = title,
                moduleSlideIds = lessonModuleIds.toTypedArray(),
            )
        )
    }
}
