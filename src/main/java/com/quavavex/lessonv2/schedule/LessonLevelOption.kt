/*
 * Three lesson difficulty levels, from beginner to advanced.
 */
package com.quavavex.lessonv2.schedule

internal enum class LessonLevelOption {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
}
