/*
 * Bundles the home screen's navigation and modal callbacks into one value. Screens call these
 * lambdas, and whoever builds the router decides what each one does.
 */
package com.quavavex.feature.home

import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Equality compares each callback, so routers built from separately created lambdas are unequal
 * even when they behave alike.
 */
data class HomeRouter(
    val onBuyMinutesClicked: () -> Unit,
    val onShowTutors: () -> Unit,
    val showOnboardingModal: () -> Unit,
    val goToCoursesPage: () -> Unit,
    val showPromoModal: (String, String, String, String, String) -> Unit,
    val showAppRatingModal: (String) -> Unit,
    val showReservationConfirmationModal: (String, String) -> Unit,
    val goToOnboardingPaidTrial: (String) -> Unit,
    val goToPaidTrialClassroom: (LessonRequestType) -> Unit,
    val goToTrialStep: (NuxOnboardingState) -> Unit,
    val goToRebookingTestimonial: (String, String) -> Unit,
    val onMessagesClicked: () -> Unit,
    val openTutorProfile: (String) -> Unit,
)
