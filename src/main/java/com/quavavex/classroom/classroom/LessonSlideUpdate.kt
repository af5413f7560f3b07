/*
 * Bundles a slide state with whiteboard flags and a colour that may be null.
 */
package com.quavavex.classroom.classroom

data class LessonSlideUpdate(
    val isEnabled: Boolean,
    val myWbColor: String?,
    val isDrawing: Boolean,
    val state: LessonSlideState,
)
