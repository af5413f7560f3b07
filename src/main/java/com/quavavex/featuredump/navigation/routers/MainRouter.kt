/*
 * Bundles the main screen's navigation and action handlers as function values, so callers fire an
 * event and the supplied lambdas decide where control goes. The class holds no state of its own
 * beyond these references.
 */
package com.quavavex.featuredump.navigation.routers

import com.quavavex.featuredump.PromptState
import com.quavavex.legacycommon.model.AfterChatData

/**
 * Being a data class, equality and hashCode compare the lambda instances, so two routers built
 * from freshly created lambdas are never equal. isLegalConsentShowing is the only member that
 * returns a value rather than Unit, letting callers query state before acting.
 */
data class MainRouter(
    val onLessonEnded: (promptState: List<PromptState?>, result: AfterChatData?) -> Unit,
    val onStart: (navHostInitialized: Boolean) -> Unit,
    val onLogin: () -> Unit,
    val onLogout: () -> Unit,
    val onPrivacyPopup: () -> Unit,
    val onUpdateLegalDoc: (String) -> Unit,
    val onLegalConsentRequired: () -> Unit,
    val isLegalConsentShowing: () -> Boolean,
    val onViewActionStart: () -> Unit,
    val onViewActionSubscribe: (ignoreRestrictions: Boolean, htmlContent: String, iframeSrc: String) -> Unit,
    val onViewActionUpdatePaymentInfo: () -> Unit,
    val onViewActionMessages: () -> Unit,
    val onViewActionNotifications: () -> Unit,
    val onViewActionShowReferralCode: () -> Unit,
    val onViewActionReservations: () -> Unit,
    val onViewActionChatHistory: () -> Unit,
    val onViewActionCourses: () -> Unit,
    val onViewActionTutorsList: () -> Unit,
    val onViewActionTutorProfile: (tutorId: String) -> Unit,
    val onViewActionStudyBuddies: () -> Unit,
    val onViewActionStartQuiz: () -> Unit,
    val onBuyMinutes: () -> Unit,
    val onShowEmailDialog: () -> Unit,
    val onShowAppRating: (String) -> Unit,
    val openInWebView: (url: String, title: String) -> Unit,
    val openInExternalBrowser: (url: String, title: String) -> Unit,
    val onResetPassword: (email: String?, errorMessage: String?) -> Unit
)
