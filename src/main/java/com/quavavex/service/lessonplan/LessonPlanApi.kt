package com.quavavex.service.lessonplan

/**
 * Lesson plans are read through the generic calls of LessonPlanApiService; no call of its own yet.
 */
interface LessonPlanApi
