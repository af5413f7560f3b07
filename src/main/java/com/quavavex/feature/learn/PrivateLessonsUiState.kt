package com.quavavex.feature.learn

import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState

/**
 * The private lessons screen: the learning team card once it has loaded, and the pop-up to raise,
 * if any.
 */
data class PrivateLessonsUiState(
    val learningTeamCardContentState: LearningTeamCardContentState? = null,
    val popUpModalPurpose: PopUpModalPurpose? = null,
)
