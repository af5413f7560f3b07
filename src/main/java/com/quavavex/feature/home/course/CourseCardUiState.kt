package com.quavavex.feature.home.course

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Courses recommended to the student, and the course categories to browse.
 */
data class CourseCardUiState(
    val title: String = "",
    val curricula: ImmutableList<Curricula> = persistentListOf(),
    val categories: ImmutableList<Pair<String, () -> Unit>> = persistentListOf(),
    val onCurriculumClick: (Curricula) -> Unit = {},
    val onSeeAllClicked: () -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.Course

    /**
     * One recommended course; [jsonString] is the course as the course screens read it.
     */
    data class Curricula(
        val jsonString: String,
        val title: String,
        val courseImageUrl: String?,
        val level: String,
        val noOfLessons: Int,
    )
}
