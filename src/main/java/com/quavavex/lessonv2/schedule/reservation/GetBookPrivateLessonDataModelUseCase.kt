package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lessonv2.schedule.GetAllowableLessonLengthsForTimeUseCase
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * A private lesson with a tutor at a start time, offering the lesson lengths that the student's
 * balance allows then and that end before the tutor's free time does.
 */
class GetBookPrivateLessonDataModelUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
    private val getAllowableLessonLengthsForTimeUseCase: GetAllowableLessonLengthsForTimeUseCase,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
    private val dispatcher: DispatcherProvider,
    private val environment: Environment,
) {
    suspend operator fun invoke(tutorId: String, startAt: Instant): Result<BookPrivateLessonDataModel> = withContext(dispatcher.default()) {
        val tutorResult = tutorRepository.getById(tutorId, CacheOption.USE_CACHE).first()
        if (tutorResult !is Result.Success) return@withContext tutorResult.mapError()
        val lengthsResult = getAllowableLessonLengthsForTimeUseCase(startAt)
        if (lengthsResult !is Result.Success) return@withContext lengthsResult.mapError()
        val freeUntil = getTutorScheduleUseCase(tutorId).first().getOrNull().orEmpty()
            .flatMap { it.second }
            .firstOrNull { !startAt.isBefore(it.lowerBound.toInstant()) && startAt.isBefore(it.upperBound.toInstant()) }
            ?.upperBound?.toInstant()
        val durations = lengthsResult.data
            .filter { minutes -> freeUntil == null || !startAt.plus(Duration.ofMinutes(minutes.toLong())).isAfter(freeUntil) }
            .sorted()
        Result.Success(
            BookPrivateLessonDataModel(
                tutorId = tutorId,
                tutorName = tutorResult.data.displayName,
                startAt = startAt,
                durationsInMinutes = durations,
            ),
        )
    }
}
