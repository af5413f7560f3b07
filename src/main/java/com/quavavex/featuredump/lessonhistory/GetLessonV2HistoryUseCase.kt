/*
 * Builds a student's lesson history as a flow of results. invoke reads the displayed user's id,
 * and fetchTutorsAndLessons pairs each DONE, CONFIRMED or STARTED lesson available up to now with
 * its tutor. getConnectionState then puts that list into a MutableStateFlow and returns it at
 * once. When the list loaded successfully, background coroutines fetch participant data chunk by
 * chunk and write didNotConnect into the matching outcomes of that shared state.
 */
package com.quavavex.featuredump.lessonhistory

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetLessonV2HistoryUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    authRoleProvider: AuthRoleProvider,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val lessonParticipantRepository: LessonParticipantRepository
) {
    /**
     * Resolved once at construction and passed to every repository call this class makes.
     */
    private val authRole = authRoleProvider.provide()

    suspend operator fun invoke(): Flow<Result<List<GetLessonV2HistoryOutcome>>> {
        // Without a displayed user, no repository is queried and callers get a flow holding one
        // error.
        val userId = userSessionManager.displayUser?.userId
            ?: return flowOf(logAndGetIllegalStateError("Expected display user but was null"))
        val initialDataResult = fetchTutorsAndLessons(userId)
        return getConnectionState(initialDataResult, userId)
    }

    private suspend fun fetchTutorsAndLessons(studentId: String): Result<List<GetLessonV2HistoryOutcome>> {
        return withContext(dispatcherProvider.default()) {
            // Only the first emission of the repository flow is used; later emissions are ignored.
            val lv2sResult = lessonV2Repository.forStudent(
                studentRole = authRole,
                studentId = studentId,
                availableTo = Instant.now(),
                matchAnyState = listOf(LessonV2.State.DONE, LessonV2.State.CONFIRMED, LessonV2.State.STARTED).map { state -> state.value }
            ).first()

            lv2sResult.flatMapSuccess { lv2s ->
                if (lv2s.isEmpty()) {
                    Result.Success(emptyList())
                } else {
                    // The set removes duplicates, so each tutor is requested once: five lessons
                    // taught by two tutors produce a request for two ids.
                    val tutorIds = lv2s.mapNotNull(LessonV2::tutorId).toSet()
                    if (tutorIds.isEmpty()) {
                        // An empty set means no lesson carries a tutorId, so the whole history
                        // becomes an error.
                        logAndGetIllegalStateError("lv2s ${lv2s.map(LessonV2::id)} have no tutor")
                    } else {
                        // firstOrNull yields null when the tutor flow completes without emitting,
                        // and the labelled return makes the whole result an error.
                        val tutorsResult = tutorRepository.getByIds(authRole, tutorIds).firstOrNull()
                            ?: return@flatMapSuccess logAndGetIllegalStateError("Not getting response for request for tutors $tutorIds")
                        if (tutorsResult is Result.Success) {
                            val tutorsMap = tutorsResult.data
                            // Newest startedAt comes first. A single lesson whose tutor is missing
                            // from the map aborts the entire list with an error instead of
                            // skipping that lesson.
                            lv2s
                                .sortedByDescending { lesson -> lesson.startedAt }
                                .map { lv2 ->
                                    val tutor = tutorsMap[lv2.tutorId]
                                        ?: return@flatMapSuccess logAndGetIllegalStateError("no tutor in payload for ${lv2.tutorId}")
                                    GetLessonV2HistoryOutcome(
                                        lesson = lv2,
                                        tutor = tutor
                                    )
                                }
                                .wrapInSuccess()
                        } else {
                            // A failed tutor lookup is converted with mapError, so its error
                            // becomes the history's result.
                            tutorsResult.mapError()
                        }
                    }
                }
            }
        }
    }

    // Connection data is requested per chunk of FETCH_LIMIT lessons, and each result
    // is merged into the emitted outcomes as it arrives.
    private suspend fun getConnectionState(
        initialDataResult: Result<List<GetLessonV2HistoryOutcome>>,
        studentId: String,
    ): Flow<Result<List<GetLessonV2HistoryOutcome>>> {
        return withContext(dispatcherProvider.default()) {
            // The state flow always holds the latest result. A failed initial result is emitted as
            // is and never updated.
            val flow = MutableStateFlow(initialDataResult)
            if (initialDataResult is Result.Success) {
                val lessons = initialDataResult.data.map(GetLessonV2HistoryOutcome::lesson)
                // For example, 120 lessons split into chunks of 50, 50 and 20.
                val chunksOfLessons = lessons.chunked(FETCH_LIMIT)
                // The fresh Job has no parent, so this work is not a child of the withContext
                // block, which returns the flow without waiting for connection data.
                CoroutineScope(coroutineContext + Job()).launch {
                    // The buffer matches the chunk count. processLessons launches a job and
                    // returns at once, so chunk requests run concurrently and their results merge
                    // in arrival order.
                    chunksOfLessons
                        .asFlow()
                        .buffer(chunksOfLessons.size)
                        .collect { chunk ->
                            processLessons(chunk, studentId) { didNotConnectByLessonId ->
                                flow.update { previousResultState ->
                                    previousResultState.mapSuccess { previousOutcomes ->
                                        previousOutcomes.map { previousOutcome ->
                                            val maybeDidNotConnect = didNotConnectByLessonId[previousOutcome.lesson.id]
                                            // Outcomes absent from this chunk's map stay as they
                                            // were, which keeps values written by other chunks;
                                            // update retries its lambda if another chunk changed
                                            // the state meanwhile.
                                            if (maybeDidNotConnect != null) {
                                                previousOutcome.copy(didNotConnect = maybeDidNotConnect)
                                            } else {
                                                previousOutcome
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            flow
        }
    }

    /**
     * Launches a child job for one chunk. A non-success result reports nothing, so those outcomes
     * keep their existing didNotConnect.
     */
    private fun CoroutineScope.processLessons(
        lessons: List<LessonV2>,
        studentId: String,
        onData: (Map<String, Boolean>) -> Unit
    ): Job = launch {
        val result =
            lessonParticipantRepository.forLessons(lessons.map(LessonV2::id), authRole, studentId).first()
        if (result is Result.Success) {
            val lessonsById = lessons.associateBy(LessonV2::id)
            val now = Instant.now()
            // didNotConnect is true only when the participant is not DONE and the lesson's
            // scheduledEndAt is before now. A lesson that ended an hour ago with its participant
            // still STARTED gives true; a null scheduledEndAt gives false. If several participants
            // share a lessonId, the last one wins.
            onData(
                result
                    .data
                    .associate { participant ->
                        participant.lessonId to (participant.state != LessonParticipant.State.DONE && (lessonsById[participant.lessonId]?.scheduledEndAt?.isBefore(now) == true))
                    }
            )
        }
    }

    companion object {
        /**
         * Maximum number of lesson ids sent in one participant request.
         */
        const val FETCH_LIMIT = 50
    }
}
