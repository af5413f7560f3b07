package com.quavavex.service.lessonintent

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.lessonintent.models.LessonIntent
import retrofit2.Response

/**
 * The generic calls of the lesson intents; [authToken] is the role that the request is made as.
 */
interface LessonIntentApiService : GettableApiService<LessonIntent>, PostableApiService<LessonIntent> {
    override val modelClass: Class<LessonIntent>
        get() = LessonIntent::class.java

    override val endpointName: String
        get() = LessonIntent.COLLECTION_NAME

    override suspend fun getById(authToken: String, id: String): Response<QuavavexResponse<LessonIntent>> =
        super.getById(authToken, id)

    override suspend fun getByIds(
        authToken: String,
        ids: Set<String>,
    ): Response<QuavavexResponse<Map<String, LessonIntent>>> = super.getByIds(authToken, ids)

    override suspend fun getMany(
        authToken: String,
        params: ApiRequestData?,
    ): Response<QuavavexResponse<List<LessonIntent>>> = super.getMany(authToken, params)

    override suspend fun post(authToken: String, data: ApiRequestData): Response<QuavavexResponse<LessonIntent>> =
        super.post(authToken, data)
}
