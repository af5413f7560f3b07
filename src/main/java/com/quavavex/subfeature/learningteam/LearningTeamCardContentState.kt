package com.quavavex.subfeature.learningteam

import com.quavavex.domain.learningteam.LearningTeamTutor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The learning team card: its texts, the team's tutors and the saved and recently met tutors, and
 * where each tap goes. An empty list hides its row.
 */
data class LearningTeamCardContentState(
    val title: String = "",
    val description: String = "",
    val viewLearningTeam: String = "",
    val seeAll: String = "",
    val savedTutorsString: String = "",
    val recentTutorsString: String = "",
    val learningTeamTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
    val savedTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
    val recentlyMetTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
    val onLearningTeamTutorClick: (LearningTeamTutor?) -> Unit = {},
    val onLearningTeamClicked: () -> Unit = {},
    val onSavedTutorsClicked: () -> Unit = {},
    val onRecentlyMetTutorsClicked: () -> Unit = {},
    val goToTutorsPage: () -> Unit = {},
)
