package com.quavavex.domain.paidtrial

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Whether the paid trial lesson can be joined now: from ten minutes before its start until its
 * end, while it is neither cancelled nor done. A lesson that fails to load can't be joined.
 */
class PaidTrialStateCheckUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(lessonId: String, now: Instant = Instant.now()): Boolean =
        withContext(dispatcherProvider.io()) {
            val lesson = (lessonV2Repository.getById(lessonId).first() as? Result.Success)?.data
                ?: return@withContext false
            val start = lesson.scheduledStartAt ?: return@withContext false
            val end = lesson.scheduledEndAt ?: return@withContext false
            lesson.state != LessonV2.State.CANCELLED &&
                lesson.state != LessonV2.State.DONE &&
                !now.isBefore(start.minus(JOIN_EARLY)) &&
                !now.isAfter(end)
        }

    private companion object {
        val JOIN_EARLY: Duration = Duration.ofMinutes(10)
    }
}
