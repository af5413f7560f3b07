package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The display user's lesson that is under way now, if any: one that has started, or a confirmed
 * one whose scheduled time has come and not yet passed.
 */
internal class CheckForOngoingLessonUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val getOngoingLessonsUseCase: GetOngoingLessonsUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(): Result<LessonV2?> = withContext(dispatcherProvider.default()) {
        val userId = userSessionManager.displayUserIdFlow().first()
        val now = Instant.now()
        getOngoingLessonsUseCase.execute(userId).first().mapSuccess { lessons ->
            lessons.firstOrNull { lesson ->
                lesson.state == LessonV2.State.STARTED ||
                    (lesson.state == LessonV2.State.CONFIRMED &&
                        lesson.scheduledStartAt?.let { !it.isAfter(now) } == true &&
                        lesson.scheduledEndAt?.let { it.isAfter(now) } == true)
            }
        }
    }
}
