/*
 * Builds the booking-screen data for one lesson as a flow. It watches the lesson by id, and for
 * each lesson emitted it starts the tutor lookup, student avatar fetch and lesson plan fetch
 * concurrently. It then turns each tutor emission into a BookLessonV2DataModel or an error result.
 * flatMapLatest cancels the inner flow of an older lesson when a newer one arrives.
 */
package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.common.Webservice
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.lessonv2.schedule.LessonPlanInfo
import com.quavavex.lessonv2.schedule.getLessonLevelOption
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetBookLessonDataModelUseCase
@Inject
constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
) {

    // This getter runs on every access, so each repository call uses the role the provider returns
    // at that moment.
    private val viewAs: String get() = authRoleProvider.provide()

    suspend fun execute(lessonId: String): Flow<Result<BookLessonV2DataModel>> =
        withContext(dispatcherProvider.default()) {
            lessonV2Repository
                .getById(viewAs, lessonId)
                .flatMapLatest { lessonV2Result ->
                    lessonV2Result.flatMapToFlow { lessonV2 -> getBookLessonV2DataModel(lessonV2) }
                }
        }

    private suspend fun getBookLessonV2DataModel(
        lessonV2: LessonV2,
    ): Flow<Result<BookLessonV2DataModel>> = coroutineScope {
        // A lesson with no tutorId yields a flow that completes without emitting, so the caller
        // receives no result for it.
        val tutorId = lessonV2.tutorId ?: return@coroutineScope emptyFlow()
        // The three lookups run in parallel. coroutineScope returns only after all of them finish,
        // so the later awaits read results that are already stored.
        val tutorDef = async {
            tutorRepository.getById(viewAs, tutorId)
        }

        val studentAvatarUrlsDef = async {
            fetchStudentAvatarUrls(lessonV2)
        }
        val lessonPlanInfoDef = async {
            fetchLessonPlanInfo(lessonV2)
        }

        tutorDef.await().mapLatest { tutorResult ->
            if (tutorResult !is Result.Success) return@mapLatest tutorResult.mapError()
            val studentAvatarUrls = studentAvatarUrlsDef.await()
            val lessonPlanInfo = lessonPlanInfoDef.await()
            tutorResult.mapSuccess { tutor ->
                val avatarUrls = (studentAvatarUrls + tutor.avatarUrl).toImmutableList()
                // A missing duration is logged and replaced with zero so the model can still be
                // built. A null scheduledStartAt instead makes requireNotNull throw
                // IllegalArgumentException.
                val scheduledDuration: Duration = lessonV2.scheduledDuration ?: run {
                    Timber.e("lesson ${lessonV2.id} must have valid scheduledStartAt: ${lessonV2.scheduledStartAt} " +
                            "& scheduledEndAt: ${lessonV2.scheduledEndAt}")
                    Duration.ZERO
                }
                BookLessonV2DataModel(
                    scheduledStartAt = requireNotNull(lessonV2.scheduledStartAt),
                    scheduledDuration = scheduledDuration,
                    tutorName = tutor.displayName,
                    participantAvatarUrls = avatarUrls,
                    classSize = lessonV2.classSize,
                    numConsumedSpots = lessonV2.classSize - lessonV2.numOpenSpots,
                    lessonLevel = lessonPlanInfo.lessonLevel,
                    lessonPlanTitle = lessonPlanInfo.lessonPlanTitle,
                )
            }
        }
    }

    private suspend fun fetchLessonPlanInfo(lessonV2: LessonV2): LessonPlanInfo = coroutineScope {
        // With no plan id both fields stay null. A fetched plan fills the title, and the level is
        // filled only when the plan's curriculum id is non-blank.
        val defaultReturn = LessonPlanInfo(null, null)
        lessonV2.lessonPlanId
            ?.let { lessonPlanId ->
                val lessonPlan = Webservice.fetchLessonPlan(lessonPlanId).await()
                var lessonPlanInfo = defaultReturn.copy(
                    lessonPlanTitle = lessonPlan.title,
                )
                lessonPlan.curriculumId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { curriculumId ->
                        val curriculum = Webservice.Curriculums.fetchById(curriculumId).await()
                        val lessonLevel = getLessonLevelOption(curriculum)
                        lessonPlanInfo = lessonPlanInfo.copy(lessonLevel = lessonLevel)
                    }
                lessonPlanInfo
            }
            ?: defaultReturn
    }

    private suspend fun fetchStudentAvatarUrls(lessonV2: LessonV2): List<String> {
        // Returns early for a lesson without students, so no user fetch is made.
        if (lessonV2.studentIds.isEmpty()) return emptyList()
        return Webservice.fetchUsers(lessonV2.studentIds)
            .await()
            .map { it.value.avatarUrl }
    }
}
