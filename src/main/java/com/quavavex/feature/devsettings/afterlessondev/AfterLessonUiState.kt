/*
 * Screen state: a loading flag and a read-only list of lessons, which is empty by default.
 */
package com.quavavex.feature.devsettings.afterlessondev

import com.quavavex.domain.lesson.LessonListable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AfterLessonUiState(
    val isLoading: Boolean = false,
    val lessons: ImmutableList<LessonListable.LessonV2> = persistentListOf(),
)
