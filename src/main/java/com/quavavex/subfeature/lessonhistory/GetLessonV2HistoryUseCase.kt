/*
 * Builds a student's lesson history as a stream of results. It fetches past lessons in DONE,
 * CONFIRMED or STARTED state, joins each with its tutor, written feedback and sent AI feedback,
 * and sorts them newest first. Each call to invoke cancels the jobs of the previous call and
 * publishes the joined list into a shared state flow. It then launches participant lookups per
 * chunk, which patch a didNotConnect flag into the outcomes already published. Tutors, feedback
 * and participants are requested in chunks of at most FETCH_LIMIT ids, and callers see the patches
 * as new emissions of the same state flow.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader
import com.quavavex.domain.lesson.TutorStudentFeedbackForStudentDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import java.time.Instant
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One instance shares its jobs and outcomes across calls, so a second invoke replaces what the
 * first caller's stream shows rather than opening a separate stream.
 */
class GetLessonV2HistoryUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val tutorStudentFeedbackDataLoader: TutorStudentFeedbackForStudentDataLoader,
    private val aiTutorStudentFeedbackForStudentDataLoader: AiTutorStudentFeedbackForStudentDataLoader,
) {
    /**
     * Holds the main fetch job and the chunk-dispatching job of each connection-state round, so
     * the next invoke can cancel them. The list is synchronized because jobs are added from inside
     * running collectors as well as from invoke.
     */
    private var jobs: MutableList<Job> = Collections.synchronizedList(mutableListOf())

    /**
     * Null until the first result arrives. Null is filtered out for subscribers, and
     * connection-state updates leave a null value null.
     */
    private val outcomes =
        MutableStateFlow<Result<List<GetLessonV2HistoryOutcome>>?>(null)

    /**
     * Returns at once; the fetch runs in coroutineScope. The returned flow is backed by a state
     * flow and does not complete on its own.
     */
    operator fun invoke(coroutineScope: CoroutineScope): Flow<Result<List<GetLessonV2HistoryOutcome>>> {
        // Without a display user a single error is emitted, and earlier jobs and the last
        // published outcomes are left as they were.
        val userId = userSessionManager.displayUser?.userId ?: return flowOf(
            logAndGetIllegalStateError("Expected display user but was null")
        )

        // Stops collectors and patch dispatchers from a previous call before new data is
        // published.
        jobs.forEach { it.cancel() }
        jobs.clear()

        // Every emission replaces outcomes and starts a fresh round of participant lookups for
        // that list.
        val job = fetchTutorsAndLessons(userId, CacheOption.USE_CACHE).onEach { result ->
            outcomes.value = result
            getConnectionState(coroutineScope, result, userId, CacheOption.USE_CACHE)
        }.launchIn(coroutineScope)
        jobs.add(job)

        // Outcomes is not reset, so a subscriber may first see the previous call's value until the
        // new fetch emits.
        return outcomes.filterNotNull()
    }

    private fun fetchTutorsAndLessons(
        userId: String,
        cacheOption: CacheOption
    ) = lessonV2Repository.forStudent(
        studentId = userId,
        maxScheduledStartAt = Instant.now(),
        states = listOf(LessonV2.State.DONE, LessonV2.State.CONFIRMED, LessonV2.State.STARTED),
        cacheOption = cacheOption
    ).flatMapConcat { lessonResult ->
        when (lessonResult) {
            is Result.Success -> {
                // An empty lesson list skips all tutor and feedback requests, and the later
                // connection-state step then has no chunks to process.
                if (lessonResult.data.isEmpty()) {
                    flowOf(emptyList<GetLessonV2HistoryOutcome>().wrapInSuccess())
                } else {
                    // Lessons without a tutorId are dropped. For example, 120 tutor ids become
                    // chunks of 50, 50 and 20, giving three getByIds flows. Duplicates are removed
                    // only within a chunk.
                    val tutorFlow = lessonResult.data.mapNotNull { it.tutorId }
                        .chunked(FETCH_LIMIT)
                        .map { chunk -> tutorRepository.getByIds(chunk.toSet(), cacheOption) }
                    // A failed feedback chunk is skipped by the fold, so the combined result is
                    // always a success holding whatever did load.
                    val tutorStudentFeedbackFlow = lessonResult.data.map { it.id }
                        .chunked(FETCH_LIMIT)
                        .map { chunk -> tutorStudentFeedbackDataLoader.load(chunk.toSet(), false) }
                        .let { flows ->
                            combine(flows) { results ->
                                results.fold(mutableListOf<TutorStudentFeedback>()) { list, result ->
                                    if (result is Result.Success) {
                                        list.addAll(result.data)
                                    }
                                    list
                                }.toList()
                                    .wrapInSuccess()
                            }
                        }
                    // AI feedback is requested only for PREMIUM-tier lessons. With none, an empty
                    // success stands in for the loader call.
                    val aiTutorStudentFeedbackFlow =
                        lessonResult.data.asSequence().filter {
                            it.tutoringTier == TutoringTier.PREMIUM
                        }.mapTo(mutableSetOf()) { it.id }.let { premiumLessonIds ->
                            if (premiumLessonIds.isEmpty()) {
                                flowOf(emptyList<AiTutorStudentFeedback>().wrapInSuccess())
                            } else {
                                aiTutorStudentFeedbackForStudentDataLoader.load(premiumLessonIds, false)
                            }
                        }
                    // Feedback is read once; only tutor updates re-emit the outcomes.
                    val feedbacks = combine(
                        tutorStudentFeedbackFlow,
                        aiTutorStudentFeedbackFlow,
                    ) { lessonFeedbackResult, aiFeedbackResult ->
                        combineSuccess(lessonFeedbackResult, aiFeedbackResult) { lf, af ->
                            (lf to af.filter { it.status == "sent" }).wrapInSuccess()
                        }
                    }.map {
                        (it as? Result.Success)?.data
                    }.firstOrNull()
                    // With no tutor ids, the single flowOf(null) gives combine one flow, so it
                    // still emits once with no tutors. Feedbacks is null when the combined
                    // feedback result is not a success, leaving every feedback field null.
                    combine(tutorFlow.ifEmpty { listOf(flowOf(null)) }) { flowTutors ->
                        val tutors = flowTutors.fold(mutableListOf<Tutor>()) { list, result ->
                            if (result is Result.Success) {
                                // A failed tutor chunk is skipped, so its lessons get a null tutor
                                // instead of failing the whole list.
                                list.addAll(result.data.values)
                            }
                            list
                        }
                        // Lessons that never started sort by scheduledStartAt. For example, one
                        // started at 10:05 comes before one scheduled for 10:00 that never
                        // started.
                        lessonResult.data.sortedByDescending { it.startedAt ?: it.scheduledStartAt }
                            .map {
                                // Matching is by lesson or tutor id with a linear find per lesson,
                                // and the first match wins.
                                GetLessonV2HistoryOutcome(
                                    lesson = it,
                                    tutor = tutors.find { tutor -> tutor.id == it.tutorId },
                                    feedback = feedbacks?.first?.find { feedback ->
                                        feedback.lessonId == it.id
                                    },
                                    aiFeedback = feedbacks?.second?.find { feedback ->
                                        feedback.lessonId == it.id
                                    }
                                )
                            }.wrapInSuccess()
                    }
                }
            }

            else -> flowOf(lessonResult.mapSuccess { emptyList<GetLessonV2HistoryOutcome>() })
        }
    }.flowOn(dispatcherProvider.default())

    private suspend fun getConnectionState(
        coroutineScope: CoroutineScope,
        initialDataResult: Result<List<GetLessonV2HistoryOutcome>>,
        userId: String,
        cacheOption: CacheOption,
    ) {
        // Error results get no participant lookups.
        if (initialDataResult is Result.Success) {
            val job =
                initialDataResult.data.map { it.lesson }.chunked(FETCH_LIMIT).let { lessonChunks ->
                    lessonChunks.asFlow().buffer(lessonChunks.size).onEach {
                        coroutineScope.launch {
                            // Each callback rewrites only outcomes whose lesson id is in its map,
                            // so chunks finishing in any order merge without undoing each other.
                            processLessons(it, userId, cacheOption) { updatedConnectionStates ->
                                outcomes.update { current ->
                                    current?.mapSuccess { outcomes ->
                                        outcomes.map { outcome ->
                                            updatedConnectionStates[outcome.lesson.id]?.let {
                                                // Copy keeps the lesson, tutor and feedback and
                                                // changes only the flag.
                                                outcome.copy(didNotConnect = it)
                                            }
                                                ?: outcome
                                        }
                                    }
                                }
                            }
                        }
                    }.flowOn(dispatcherProvider.default()).launchIn(coroutineScope)
                }
            // Lets the next invoke cancel this round's dispatching flow.
            jobs.add(job)
        }
    }

    /**
     * Reads only the first participant emission. On failure onData is never called and the flags
     * stay as they were.
     */
    private suspend fun processLessons(
        lessons: List<LessonV2>,
        userId: String,
        cacheOption: CacheOption,
        onData: (Map<String, Boolean>) -> Unit,
    ) {
        lessonParticipantRepository.forLessons(lessons.map { it.id }, userId, cacheOption).first()
            .let {
                if (it is Result.Success) {
                    // Id lookup for scheduledEndAt, limited to the lessons in this chunk.
                    val lessonsMap = lessons.associateBy { lesson -> lesson.id }
                    // One instant for the whole chunk. A lesson with no scheduledEndAt, or a
                    // participant whose lesson is not in this chunk, gives false. If a lesson has
                    // two participants, the later one in the list wins.
                    val now = Instant.now()
                    // True when the participant is not done although the lesson's scheduled end has passed.
                    onData(
                        it.data.associate { participant ->
                            participant.lessonId to (participant.state != LessonParticipant.State.DONE && lessonsMap[participant.lessonId]?.scheduledEndAt?.let { scheduledEndAt -> now > scheduledEndAt }
                                ?: false)
                        }
                    )
                }
            }
    }

    companion object {
        /**
         * Upper bound on ids per request. For example, 101 lessons mean three participant lookups.
         */
        const val FETCH_LIMIT = 50
    }
}
