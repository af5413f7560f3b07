/*
 * Page state for a lesson's slides, keeping pre-lesson modules in a list separate from the
 * lesson's own modules.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.legacycommon.model.LessonModule

data class SlidesPageUiState(
    override val isLoading: Boolean = false,
    val preLessonModules: List<LessonModule> = emptyList(),
    val lessonModules: List<LessonModule> = emptyList(),
) : PageUiState {

    override val title: Int
        get() = com.quavavex.common.R.string.lesson_slides
}
