package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.lesson.getLessonLevelOption
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.Webservice
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * A group lesson for the booking sheet: when and how long, its tutor, the avatars of the tutor and
 * the students in it, its open spots, and its plan's title and course level.
 */
class GetBookGroupLessonDataModelUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val lessonPlanRepository: LessonPlanRepository,
    private val curriculumRepository: CurriculumRepository,
    private val dispatcher: DispatcherProvider,
    private val imageUrlProvider: ImageUrlProvider,
) {
    suspend operator fun invoke(lessonId: String): Result<BookGroupLessonDataModel> = withContext(dispatcher.default()) {
        val lessonResult = lessonV2Repository.getById(lessonId, CacheOption.FORCE_REFRESH).first()
        if (lessonResult !is Result.Success) return@withContext lessonResult.mapError()
        val lesson = lessonResult.data
        val startAt = lesson.scheduledStartAt ?: return@withContext Result.ApiError()
        val tutor = lesson.tutorId?.let { tutorRepository.getById(it, CacheOption.USE_CACHE).first().getOrNull() }
        val plan = lesson.lessonPlanId?.let { lessonPlanRepository.getLessonPlan(it) }
        val curriculum = plan?.curriculumId?.takeIf { it.isNotBlank() }
            ?.let { curriculumRepository.getById(it, CacheOption.USE_CACHE).first().getOrNull() }
        val students = lesson.studentIds.takeIf { it.isNotEmpty() }
            ?.let { ids -> runCatching { Webservice.fetchUsers(ids).await() }.getOrNull()?.values }.orEmpty()
        Result.Success(
            BookGroupLessonDataModel(
                lessonId = lesson.id,
                scheduledStartAt = startAt,
                scheduledDuration = lesson.scheduledDuration ?: Duration.ZERO,
                tutorId = lesson.tutorId,
                tutorName = tutor?.displayName,
                participantAvatarUrls = (students.map { imageUrlProvider.getAvatarUrl(it.avatarDynamicUrl) } +
                    imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl)).filterNotNull(),
                classSize = lesson.classSize,
                numOpenSpots = lesson.numOpenSpots,
                lessonPlanTitle = plan?.title,
                lessonLevel = curriculum?.getLessonLevelOption(),
            ),
        )
    }
}
