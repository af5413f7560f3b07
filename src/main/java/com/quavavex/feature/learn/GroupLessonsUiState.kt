package com.quavavex.feature.learn

import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState

/**
 * The group lessons screen: the study buddies card once it has loaded, and the pop-up to raise, if
 * any.
 */
data class GroupLessonsUiState(
    val studyBuddiesCardContentState: StudyBuddiesCardContentState? = null,
    val popUpModalPurpose: PopUpModalPurpose? = null,
)
