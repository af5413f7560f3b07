/*
 * Maps a curriculum's difficulty of 1, 2 or 3 to beginner, intermediate or advanced; any other
 * value gives null.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.common.model.Curriculum

internal fun Curriculum.getLessonLevelOption(): LessonLevelOption? {
    return when (difficulty) {
        1 -> LessonLevelOption.BEGINNER
        2 -> LessonLevelOption.INTERMEDIATE
        3 -> LessonLevelOption.ADVANCED
        else -> null
    }
}
