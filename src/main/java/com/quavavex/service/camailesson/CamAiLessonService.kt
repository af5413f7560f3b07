/*
 * Points the inherited generic read calls at the lesson model class and its cam_ai_lessons
 * collection.
 */
package com.quavavex.service.camailesson

import com.quavavex.service.core.service.GettableApiService

interface CamAiLessonService : GettableApiService<CamAiLesson> {
    override val modelClass: Class<CamAiLesson>
        get() = CamAiLesson::class.java

    override val endpointName: String
        get() = CamAiLesson.COLLECTION_NAME
}
