/*
 * Tests the repeating lessons use case, which turns the student's repeating lesson sequences from
 * the server into list items. A fake sequence source returns the given sequences for forStudent. A
 * fake tutor source serves a single tutor, t1, by id, behind a real TutorRepository with an
 * in-memory Room cache. The tests expect only proposed sequences to be listed. They also expect
 * the two acknowledgment flags on each item to follow which role proposed it.
 */
package com.quavavex.domain.lesson.repeatinglesson

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRemoteDataSource
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSource
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.repeatinglessonsequence.FormParameterBoundaries
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorQueryParams
import com.quavavex.service.tutor.TutorQueryResult
import com.quavavex.service.tutor.TutorStat
import java.time.Instant
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetRepeatingLessonsUseCaseTest {
    /**
     * Created per test instance, since JUnit builds a new instance for each test, and closed after
     * each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TutorDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun closeDatabase() = database.close()

    /** The student's repeating lesson requests on the server. */
    private class ServerSequences(private val sequences: List<RepeatingLessonSequence>) : RepeatingLessonSequenceRemoteDataSource(noErrorBodies) {
        // Every other call answers IllegalStateError, so a use case path through any of them would
        // see an error.
        override suspend fun forStudent(studentId: String): Result<List<RepeatingLessonSequence>> = Result.Success(sequences)
        override suspend fun acceptRequest(lessonSequenceId: String): Result<RepeatingLessonSequence> = Result.IllegalStateError()
        override suspend fun cancelRequest(lessonSequenceId: String): Result<RepeatingLessonSequence> = Result.IllegalStateError()
        override suspend fun cancelLessons(userId: String, time: Instant): Result<RepeatingLessonSequence> = Result.IllegalStateError()
        override suspend fun canRequest(studentId: String, tutorId: String): Result<Boolean> = Result.IllegalStateError()
        override suspend fun requestRepeatingLesson(studentId: String, tutorId: String, count: Int, startTime: Instant, endTime: Instant): Result<RepeatingLessonSequence> = Result.IllegalStateError()
        override suspend fun getFormParameterBoundaries(userId: String, time: Instant): Result<FormParameterBoundaries> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<RepeatingLessonSequence> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, RepeatingLessonSequence>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<RepeatingLessonSequence>> = Result.IllegalStateError()
    }

    /** The tutors on the server. */
    private class ServerTutors(private val tutors: List<Tutor>) : TutorRemoteDataSource(noErrorBodies) {
        /**
         * Filters to the requested ids, so an unknown id is simply missing from the map instead of
         * failing the call. getById answers 404 for an unknown id.
         */
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, Tutor>> = Result.Success(tutors.filter { it.id in ids }.associateBy { it.id })
        override suspend fun getById(id: String): Result<Tutor> = tutors.firstOrNull { it.id == id }?.let { Result.Success(it) } ?: Result.ApiError(404)
        override suspend fun getMany(params: ApiRequestData): Result<List<Tutor>> = Result.IllegalStateError()
        override suspend fun queryTutors(params: TutorQueryParams): Result<TutorQueryResult> = Result.IllegalStateError()
        override suspend fun getTutorStat(tutorId: String): Result<TutorStat> = Result.IllegalStateError()
        override suspend fun fetchIdByUserLink(userlink: String): Result<String> = Result.IllegalStateError()
        override suspend fun forFreeTrial(): Result<FreeTrialTutors> = Result.IllegalStateError()
        override suspend fun algoliaSearch(params: Map<String, Any>): Result<AlgoliaTutors> = Result.IllegalStateError()
    }

    /**
     * All sequences share tutor t1, student s1 and the same times; only id, request state and
     * proposer role vary. proposedBy is null, so the proposer is known only through
     * proposedByRole.
     */
    private fun sequence(id: String, state: RepeatingLessonSequence.RequestState, proposedBy: RepeatingLessonSequence.Role) =
        RepeatingLessonSequence(
            id = id,
            tutorId = "t1",
            studentId = "s1",
            requestState = state,
            durationMinutes = 30,
            requestedStartAt = Instant.parse("2030-01-07T10:00:00Z"),
            displayEndAt = Instant.parse("2030-03-07T10:30:00Z"),
            endAt = Instant.parse("2030-03-07T10:30:00Z"),
            timezone = null,
            hasUnscheduledLessons = null,
            lessonCreationAttemptedUntil = null,
            requestCancelledAt = null,
            requestAcceptedAt = null,
            failedLessonTimes = null,
            proposedBy = null,
            proposedByRole = proposedBy,
            createdAt = Instant.parse("2030-01-01T00:00:00Z"),
            requestedEndAt = null,
        )

    /**
     * backgroundScope is cancelled when runTest ends, so work the tutor repository launches in it
     * doesn't keep the test running.
     */
    private fun TestScope.useCase(vararg sequences: RepeatingLessonSequence): GetRepeatingLessonsUseCase {
        val tutors = TutorRepository(
            backgroundScope,
            ServerTutors(listOf(Tutor(id = "t1", userId = "t1", displayName = "Amelia", isIeltsApproved = false, tutoringTier = null))),
            TutorLocalDataSource(immediateDispatchers, database.tutorDao()),
        )
        return GetRepeatingLessonsUseCase(
            tutors,
            RepeatingLessonSequenceRepository(ServerSequences(sequences.toList())),
            session(user("""{"userId":"s1"}""")),
            ImageUrlProvider(ServerEnvironment.custom("https://server.test")),
        )
    }

    @Test
    fun `only requests still open are listed`() = runTest {
        val result = useCase(
            sequence("open", RepeatingLessonSequence.RequestState.PROPOSED, RepeatingLessonSequence.Role.TUTOR),
            sequence("accepted", RepeatingLessonSequence.RequestState.ACCEPTED, RepeatingLessonSequence.Role.TUTOR),
            sequence("cancelled", RepeatingLessonSequence.RequestState.CANCELLED, RepeatingLessonSequence.Role.STUDENT),
        )()

        // ACCEPTED and CANCELLED sequences are dropped whichever role proposed them.
        assertEquals(listOf("open"), (result as Result.Success).data.map { it.sequenceId })
    }

    @Test
    fun `a tutor's proposal waits for the student, a student's request waits for the tutor`() = runTest {
        val result = useCase(
            sequence("from-tutor", RepeatingLessonSequence.RequestState.PROPOSED, RepeatingLessonSequence.Role.TUTOR),
            sequence("from-student", RepeatingLessonSequence.RequestState.PROPOSED, RepeatingLessonSequence.Role.STUDENT),
        )()

        // Items are keyed by sequence id, so the checks don't depend on list order.
        val bySequence = (result as Result.Success).data.associateBy(LessonListable.RepeatingLesson::sequenceId)
        // For a tutor's proposal, meRequestStateAcknowledged is false and
        // tutorRequestStateAcknowledged is true.
        assertEquals(false to true, bySequence.getValue("from-tutor").let { it.meRequestStateAcknowledged to it.tutorRequestStateAcknowledged })
        // The mirror case: the student's own request counts as acknowledged by the student and not
        // yet by the tutor.
        assertEquals(true to false, bySequence.getValue("from-student").let { it.meRequestStateAcknowledged to it.tutorRequestStateAcknowledged })
    }
}
