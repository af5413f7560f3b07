/*
 * Groups the navigation callbacks for onboarding cards: free trial by request type, subscribe,
 * find a tutor, choose a course and trial type selection.
 */
package com.quavavex.feature.home.onboarding

import com.quavavex.legacycommon.model.LessonRequestType

data class OnboardingCardRouter(
    val onFreeTrialClick: (LessonRequestType) -> Unit,
    val onSubscribeClick: () -> Unit,
    val onFindATutorClick: () -> Unit,
    val onChooseACourseClick: () -> Unit,
    val goToTrialTypeSelect: (Boolean, String?) -> Unit,
)
