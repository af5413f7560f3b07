/*
 * Sets a lesson's lesson plan id on the default dispatcher. It builds a request with a single
 * lessonPlanId entry and sends it through LessonV2Repository.update, together with the current
 * auth role.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateLessonPlanIdUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Returns the repository's Result unchanged. The auth role is read again on each call, so a
     * role that changes between calls is picked up.
     */
    suspend fun execute(lessonId: String, lessonPlanId: String): Result<LessonV2> = withContext(dispatcherProvider.default()) {
        val authRole = authRoleProvider.provide()

        val lessonUpdateRequestParams = apiRequestBuilder
            .beginRequest()
            .put(PARAM_LESSON_PLAN_ID, lessonPlanId)
            .build()

        lessonV2Repository.update(lessonId, authRole, lessonUpdateRequestParams)
    }

    companion object {
        private const val PARAM_LESSON_PLAN_ID = "lessonPlanId"
    }
}
