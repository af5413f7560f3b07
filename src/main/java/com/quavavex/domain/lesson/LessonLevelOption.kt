/*
 * Turns a curriculum's numeric difficulty into a lesson level: 1, 2 and 3 give beginner,
 * intermediate and advanced, and any other value gives null.
 */
package com.quavavex.domain.lesson

import com.quavavex.service.curriculum.Curriculum

fun Curriculum.getLessonLevelOption(): LessonLevelOption? {
    return when (this.difficulty) {
        1 -> LessonLevelOption.BEGINNER
        2 -> LessonLevelOption.INTERMEDIATE
        3 -> LessonLevelOption.ADVANCED
        else -> null
    }
}

enum class LessonLevelOption {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
}
