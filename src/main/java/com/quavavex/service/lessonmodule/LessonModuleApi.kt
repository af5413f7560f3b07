package com.quavavex.service.lessonmodule

/**
 * Lesson modules are read through the generic calls of LessonModuleApiService; no call of its own yet.
 */
interface LessonModuleApi
