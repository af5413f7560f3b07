/*
 * Holds navigation actions as function-typed properties, so callers trigger scheduling, lessons,
 * messaging, profiles or search without knowing how each is carried out.
 */
package com.quavavex.feature.tutordiscovery.navigation

import com.quavavex.legacycommon.model.LessonRequestType

data class TutorDiscoveryRouter(
    val goToTutorScheduling: (String) -> Unit,
    val startLessonWithTutor: (LessonRequestType) -> Unit,
    val goToMessageTutor: (String) -> Unit,
    val goToTutorProfile: (String, String?, String?, String?, String?) -> Unit,
    val goToSearchFilter: () -> Unit,
    val gotoPlainSearch: (String?) -> Unit,
)
