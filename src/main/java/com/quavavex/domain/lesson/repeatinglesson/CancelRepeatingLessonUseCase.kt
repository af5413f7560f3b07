/*
 * Cancels a repeating lesson sequence on the default dispatcher. It sends the current auth role
 * with the request and returns the first value emitted by the repository flow.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class CancelRepeatingLessonUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val authRoleProvider: AuthRoleProvider,
    private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository
) {

    /**
     * Because this is a getter, the role is read again on every call instead of being fixed when
     * the class is constructed.
     */
    private val viewAs: String
        get() = authRoleProvider.provide()

    suspend fun execute(lessonSequenceId: String): Result<RepeatingLessonSequence> =
        withContext(dispatcherProvider.default()) {
            // first() suspends until one value arrives and then stops collecting the flow.
            repeatingLessonSequenceRepository
                .cancelRequest(lessonSequenceId, viewAs)
                .first()
        }
}
