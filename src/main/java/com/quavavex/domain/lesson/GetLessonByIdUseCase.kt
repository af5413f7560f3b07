/*
 * Hands out the repository's flow for one lesson by its id.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class GetLessonByIdUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(lessonV2Id: String): Flow<Result<LessonV2>> =
        withContext(dispatcherProvider.default()) {
            // The default dispatcher covers only the call that builds the flow, not its later
            // collection.
            lessonV2Repository.getById(lessonV2Id)
        }
}
