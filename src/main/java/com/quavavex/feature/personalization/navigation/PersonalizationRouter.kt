package com.quavavex.feature.personalization.navigation

import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Navigation callbacks of the personalization steps a new student goes through after sign-up.
 */
data class PersonalizationRouter(
    val goToEnterNamePage: () -> Unit,
    val goToAddEmail: () -> Unit,
    val goToProficiency: () -> Unit,
    val goToGoals: () -> Unit,
    val goToSubGoals: () -> Unit,
    val goToGoalsAndTopics: () -> Unit,
    val goToPersonalization: () -> Unit,
    val goToTrialStep: (NuxOnboardingState) -> Unit,
    val goToPreviousNuxScreen: () -> Unit,
    val goToIeltsUpsell: () -> Unit,
    val goToOnboardingPaidTrial: (startOnCallNowTab: Boolean, lessonId: String?) -> Unit,
    val goToTrialTypeSelect: (startOnCallNowTab: Boolean, lessonId: String?) -> Unit,
    val startLesson: (LessonRequestType) -> Unit,
    val goToIeltsLandingPage: (url: String) -> Unit,
    val goToSubscriptionPage: () -> Unit,
    val onTermsAndConditionsClick: (url: String) -> Unit,
    val exit: () -> Unit,
)
