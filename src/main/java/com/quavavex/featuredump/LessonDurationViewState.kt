/*
 * Holds a lesson duration value and whether it may be edited.
 */
package com.quavavex.featuredump

data class LessonDurationViewState(
    val isEditable: Boolean,
    val duration: Int,
)
