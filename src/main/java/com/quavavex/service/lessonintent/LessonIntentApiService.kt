/*
 * Gives lesson-intent access through the shared generic calls. endpointName returns the collection
 * name "lesson_intents" and modelClass returns LessonIntent. getById, getByIds, getMany and post
 * each pass their arguments unchanged to the implementation inherited from GettableApiService or
 * PostableApiService, and their signatures fix the element type to LessonIntent. getMany accepts a
 * null params and passes it on as it is.
 */
package com.quavavex.service.lessonintent

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.lessonintent.models.LessonIntent
import retrofit2.Response

/**
 * The generic calls of the lesson intents; [viewAs] is the role that the request is made as.
 */
interface LessonIntentApiService : GettableApiService<LessonIntent>, PostableApiService<LessonIntent> {
    override val modelClass: Class<LessonIntent>
        get() = LessonIntent::class.java

    override val endpointName: String
        get() = LessonIntent.COLLECTION_NAME

    override suspend fun getById(viewAs: String, id: String): Response<QuavavexResponse<LessonIntent>> =
        super.getById(viewAs, id)

    override suspend fun getByIds(
        viewAs: String,
        ids: Set<String>,
    ): Response<QuavavexResponse<Map<String, LessonIntent>>> = super.getByIds(viewAs, ids)

    override suspend fun getMany(
        viewAs: String,
        params: ApiRequestData?,
    ): Response<QuavavexResponse<List<LessonIntent>>> = super.getMany(viewAs, params)

    override suspend fun post(viewAs: String, data: ApiRequestData): Response<QuavavexResponse<LessonIntent>> =
        super.post(viewAs, data)
}
