package com.quavavex.feature.learningteam

import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.uicomponent.MenuItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The learning team screen: the tutors on the team, the tutors met lately who aren't on it, and
 * what tapping each of them does. The menu of a team tutor depends on whether they are saved.
 */
data class LearningTeamUiState(
    val resource: LearningTeamResource,
    val isLoading: Boolean = false,
    val learningTeamTutors: PersistentList<LearningTeamTutor> = persistentListOf(),
    val recentTutors: PersistentList<LearningTeamTutor> = persistentListOf(),
    val learningTeamTutorMenuItems: ImmutableList<MenuItem> = persistentListOf(),
    val learningTeamTutorNotSavedMenuItems: ImmutableList<MenuItem> = persistentListOf(),
    val onUpdateNotesClick: (learningTeamId: String, notes: String) -> Unit = { _, _ -> },
    val onAvatarClick: (tutorId: String) -> Unit = {},
    val onTakeLessonClick: (tutorId: String) -> Unit = {},
    val onSeeScheduleClick: (tutorId: String) -> Unit = {},
    val onAddToTeamClick: (tutorId: String) -> Unit = {},
) {
    fun showRecentTutors(): Boolean = recentTutors.isNotEmpty()
}
