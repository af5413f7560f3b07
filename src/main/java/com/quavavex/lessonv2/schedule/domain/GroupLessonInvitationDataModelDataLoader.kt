/*
 * Loads one lesson by id, forcing a repository refresh when asked, and builds the invitation
 * sheet's data from each emission. For each emission it looks up the tutor and the students from
 * cache and the lesson plan info without a forced refresh, using the first emission of each. A
 * failed lesson result passes on as its error, and a lesson without a start time becomes an
 * ApiError. The lesson id is kept so that refresh can ask the repository to reload that lesson.
 */
package com.quavavex.lessonv2.schedule.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lessonv2.schedule.reservation.BookGroupLessonDataModel
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One of the student's group lessons as the invitation sheet shows it: with the avatars of its
 * tutor and students.
 */
class GroupLessonInvitationDataModelDataLoader @Inject constructor(
    private val lessonPlanInfoByLessonIdDataLoader: LessonPlanInfoByLessonIdDataLoader,
    private val tutorRepository: TutorRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val userRepository: UserRepository,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<String, Result<BookGroupLessonDataModel>> {

    /**
     * Set by load and read by refresh, so refresh does nothing before the first load and targets
     * the latest id after several loads.
     */
    private var lessonId: String? = null

    override fun load(params: String, forceRefresh: Boolean): Flow<Result<BookGroupLessonDataModel>> {
        lessonId = params
        return lessonV2Repository.getById(params, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
            .map { lessonResult ->
                if (lessonResult !is Result.Success) return@map lessonResult.mapError()
                val lesson = lessonResult.data
                // The whole emission becomes an ApiError here rather than a model without a start.
                val startAt = lesson.scheduledStartAt ?: return@map Result.ApiError()
                // With no tutor id the tutor is null, leaving the tutor name null and adding no
                // tutor lookup.
                val tutor = lesson.tutorId?.let { tutorRepository.getById(it, CacheOption.USE_CACHE).first().getOrNull() }
                // The ids go in as a set, so a repeated student id is requested once.
                val students = userRepository.getByIds(lesson.studentIds.toSet(), CacheOption.USE_CACHE).first().getOrNull().orEmpty()
                val planInfo = lessonPlanInfoByLessonIdDataLoader.load(lesson.id, false).first().getOrNull()
                // Avatars list the students first and the tutor last, with null URLs dropped. A
                // missing duration becomes zero.
                Result.Success(
                    BookGroupLessonDataModel(
                        lessonId = lesson.id,
                        scheduledStartAt = startAt,
                        scheduledDuration = lesson.scheduledDuration ?: Duration.ZERO,
                        tutorId = lesson.tutorId,
                        tutorName = tutor?.displayName,
                        participantAvatarUrls = (students.values.map { imageUrlProvider.getAvatarUrl(it.avatarDynamicUrl) } +
                            imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl)).filterNotNull(),
                        classSize = lesson.classSize,
                        numOpenSpots = lesson.numOpenSpots,
                        lessonPlanTitle = planInfo?.lessonPlanTitle,
                        lessonLevel = planInfo?.lessonLevel,
                    ),
                )
            }
    }

    override fun refresh() {
        // Only the lesson is refreshed. The tutor, students and plan info are looked up again only
        // as part of the lesson's next emission.
        lessonId?.let(lessonV2Repository::refresh)
    }
}
