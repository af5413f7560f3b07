package com.quavavex.feature.home.topaction

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Where the top actions of the IA dashboard lead.
 */
data class TopActionSectionRouter(
    val navigateToGroupsScheduling: () -> Unit,
    val showTutorDiscovery: () -> Unit,
    val navigateToExploreTutors: () -> Unit,
    val navigateToTakeALessonNow: (LessonRequestType) -> Unit,
    val goToMockTestRequest: () -> Unit,
    val navigateToLessonHistory: () -> Unit,
    val navigateToLearn: () -> Unit,
)
