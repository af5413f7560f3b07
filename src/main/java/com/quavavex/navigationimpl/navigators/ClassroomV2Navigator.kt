/*
 * Drives the classroom flow. start enters the classroom graph. The loading screen leads to the
 * lobby or a permission dialog, the lobby leads to the classroom or a refund-cancel dialog, and
 * the classroom leads to a lesson-ended screen. Each step uses the directions generated for the
 * screen it starts from, so the call order follows the screen order. Buying minutes splits like
 * checkout: an interceptor-handled subscription URL when isChinaUser is true, otherwise the in-app
 * minutes action with the caller's nav options. Leaving pops the whole classroom graph and then
 * passes the lesson result to the activity.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.quavavex.classroom.ClassroomV2FragmentDirections
import com.quavavex.classroom.LessonOutcome
import com.quavavex.classroom.R
import com.quavavex.classroom.loading.ClassroomLoadingFragmentDirections
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragmentDirections
import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ClassroomV2Navigator @Inject constructor(
    private val checkoutInterceptor: CheckoutInterceptor,
    private val checkoutUrlProvider: CheckoutUrlProvider,
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    /**
     * optionalNavOptions defaults to null, which gives the navigation no extra options.
     */
    fun start(lessonRequestType: LessonRequestType, optionalNavOptions: NavOptions? = null) {
        navController?.safeNavigate(
            directions = AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType),
            options = optionalNavOptions,
        )
    }

    fun goToLobby(lessonType: LessonV2Type) {
        navController?.safeNavigate(
            directions = ClassroomLoadingFragmentDirections.actionClassroomLobbyV2(lessonType),
        )
    }

    fun showPermissionMessageDialog(messageId: Int, permissionName: String) {
        navController?.safeNavigate(
            directions = ClassroomLoadingFragmentDirections.actionPermissionExplanationDialog(messageId, permissionName)
        )
    }

    fun goToClassroom(lessonId: String) {
        // Pops back to the lobby but keeps it (inclusive false), so anything above it, such as the
        // refund dialog, is removed. The classroom action is then taken from the lobby, where its
        // directions are declared.
        navController?.popBackStack(R.id.classroomV2LobbyFragment, false)
        navController?.safeNavigate(
            directions = ClassroomV2LobbyFragmentDirections.actionClassroomV2(lessonId)
        )
    }

    fun showCancelForRefundDialog(lessonId: String) {
        navController?.safeNavigate(
            directions = ClassroomV2LobbyFragmentDirections.actionCancelForRefund(lessonId)
        )
    }

    fun goToBuyMinutes(productId: String?, promoCode: String?, navOptions: NavOptions?) {
        // Any product id or promo code, including null, is passed unchanged into whichever route
        // is taken.
        if (checkoutInterceptor.isChinaUser()) {
            val checkoutUri = checkoutUrlProvider.subscriptionUrl(productId, promoCode)
            checkoutInterceptor.process(checkoutUri)
        } else {
            navController?.safeNavigate(AppFlowDirections.actionGlobalToMinutes(productId, promoCode), navOptions)
        }
    }

    fun endLesson(lessonId: String?, afterLessonStatus: AfterChatStatus?) {
        activity?.endLesson(lessonId, afterLessonStatus)
    }

    fun exit() {
        // popBackStack returns false when nav_classroom_v2 is not on the back stack. A null
        // navController makes the whole expression null, and null != true is also true, so both
        // cases are logged as a failure.
        if (navController?.popBackStack(com.quavavex.navigationimpl.R.id.nav_classroom_v2, true) != true) {
            Timber.e("Failed to popBackStack graph nav_classroom_v2")
        }
    }

    fun goToLessonEnded(lessonId: String, lessonOutcome: LessonOutcome) {
        navController?.safeNavigate(
            directions = ClassroomV2FragmentDirections.actionToLessonEnded(lessonId, lessonOutcome)
        )
    }

    fun exitClassroomAndEndLesson(lessonId: String?, afterLessonStatus: AfterChatStatus?) {
        // The classroom graph is popped first, and only then is the activity told that the lesson
        // ended. Both arguments may be null and are passed on as given.
        exit()
        endLesson(lessonId, afterLessonStatus)
    }
}
