/*
 * Builds a LessonV2Repository for domain tests over a fixed list of server lessons. lesson makes
 * lessons in which only id, state, times, tutor and class size vary. ServerLessons answers every
 * list query with its whole list whatever the parameters, so any filtering by state or time seen
 * in a test comes from the code under test. It answers writes and side requests with
 * IllegalStateError. lessonV2Repository wires that server to a local data source on a fresh
 * in-memory Room database and to video session storage kept in shared preferences.
 */
package com.quavavex.domain

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.service.lessonv2.AvailableLessonsCounts
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.squareup.moshi.Moshi
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

/** A lesson as the server sends it. */
fun lesson(
    id: String,
    state: LessonV2.State?,
    start: Instant?,
    end: Instant?,
    tutorId: String? = "t1",
    classSize: Int = 1,
) = LessonV2(
    id = id, classSize = classSize, lessonPartIds = emptyList(), numOpenSpots = 0, state = state,
    schedulingType = LessonV2.SchedulingType.RESERVED, studentIds = listOf("s1"), tutorId = tutorId,
    scheduledStartAt = start, scheduledEndAt = end, lessonPlanId = null, showLessonMaterials = false,
    lessonStars = null, requestedLessonPlanId = null, createdAt = null, startedAt = null, doneAt = null,
    creatorId = null, tutorCancelReason = null, showWhiteboard = false, whiteboardTimelineId = null,
    whiteboardId = null, platform = null, minutesRequested = null, scheduledMinutes = null,
    repeatingLessonSequenceId = null, difficultyLevel = null, rescheduledFromLessonId = null,
    subscriptionTier = null, ieltsMockTest = null, tutoringTier = null,
)

/** The lessons on the server; every lesson query answers with all of them. */
class ServerLessons(private val lessons: List<LessonV2>) : LessonV2RemoteDataSource(noErrorBodies) {
    // The query parameters are ignored; the whole list is returned.
    override suspend fun getMany(params: LessonV2Parameters): Result<List<LessonV2>> = Result.Success(lessons)
    // The first lesson with that id, or ApiError(404) when none has it.
    override suspend fun getById(id: String): Result<LessonV2> = lessons.firstOrNull { it.id == id }?.let { Result.Success(it) } ?: Result.ApiError(404)
    // Ids not in the list are left out, so an unknown set gives a Success with an empty map.
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonV2>> = Result.Success(lessons.filter { it.id in ids }.associateBy { it.id })
    // Every filter, the limit and the sort are ignored, so a limit of 1 still returns all lessons.
    override suspend fun forStudent(
        studentId: String, minScheduledStartAt: Instant?, maxScheduledStartAt: Instant?, schedulingType: LessonV2.SchedulingType?,
        isGroup: Boolean?, states: List<LessonV2.State>?, studyBuddyId: String?, limit: Int?, sort: Int?, includeCancelled: Boolean?,
    ): Result<List<LessonV2>> = Result.Success(lessons)
    override suspend fun forStudentAndTutor(studentId: String, tutorId: String, states: List<LessonV2.State>?, limit: Int?, sort: Int?): Result<List<LessonV2>> =
        Result.Success(lessons)
    // These calls return a failed Result instead of throwing, so code that reaches them gets an
    // error result to handle.
    override suspend fun getVideoSessionId(lessonId: String): Result<String> = Result.IllegalStateError()
    override suspend fun post(params: LessonV2Parameters): Result<LessonV2> = Result.IllegalStateError()
    override suspend fun update(id: String, params: LessonV2Parameters): Result<LessonV2> = Result.IllegalStateError()
    override suspend fun getAllowableDurationInfo(lessonId: String, tutorId: String): Result<AllowableDurationInfo> = Result.IllegalStateError()
    override suspend fun assignTutor(lessonId: String, params: LessonV2Parameters): Result<LessonV2> = Result.IllegalStateError()
    override suspend fun getAvailableGroupCountsPerTime(startTime: Instant, endTime: Instant): Result<AvailableLessonsCounts> = Result.IllegalStateError()
    override suspend fun getTutorSubstitutesNoShow(lessonId: String, numOptions: Int): Result<List<String>> = Result.IllegalStateError()
    override suspend fun getAvailableLessonLengths(userId: String): Result<List<Int>> = Result.IllegalStateError()
}

/** The app's lesson repository over [server], with its cache in a fresh database. */
fun lessonV2Repository(scope: CoroutineScope, server: ServerLessons): LessonV2Repository {
    // ApplicationProvider needs a test environment that supplies an application, such as the
    // Robolectric runner.
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Each call builds a new in-memory database, so repositories from separate calls share no
    // cached lessons.
    val database = Room.inMemoryDatabaseBuilder(context, LessonV2Database::class.java).allowMainThreadQueries().build()
    // The arguments are the scope, the remote, the database-backed local source and the video
    // session store, in that order.
    return LessonV2Repository(
        scope,
        server,
        LessonV2LocalDataSource(immediateDispatchers, database.lessonV2Dao()),
        LessonV2VideoSessionLocalDataSource(LocalStorageImpl(SharedPreferencesProviderImpl(context), Moshi.Builder().build())),
    )
}
