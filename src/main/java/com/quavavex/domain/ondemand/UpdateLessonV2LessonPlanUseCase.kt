/*
 * Sets the lesson plan of a LessonV2. It builds a request body holding the chosen plan id and
 * passes it, with the current auth role, to the repository update on the default dispatcher.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateLessonV2LessonPlanUseCase @Inject constructor(
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider,
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * The role is read again on each call, so a role change applies to the next update.
     */
    private val viewAs: String
        get() = authRoleProvider.provide()

    suspend operator fun invoke(
        lessonV2Id: String,
        requestedLessonPlanId: String
    ): Result<LessonV2> {
        return withContext(dispatcherProvider.default()) {

            // Only lessonPlanId is added to the request body here.
            val data = apiRequestBuilder.beginRequest()
                .put("lessonPlanId", requestedLessonPlanId)
                .build()

            lessonV2Repository.update(lessonV2Id, viewAs, data)
        }
    }
}
