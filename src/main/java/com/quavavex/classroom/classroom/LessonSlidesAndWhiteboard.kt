package com.quavavex.classroom.classroom

/**
 * Fixed cap on check-in targets shown; LessonSlideState carries no such limit.
 */
private const val MAX_VISIBLE_CHECK_IN_TARGETS = 3
