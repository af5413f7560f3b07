/*
 * Tests GetVideoProviderUseCase over real video session, participant and lesson repositories
 * talking to the AppBackend test server. setUp seeds a video session with OpenTok keys, a lesson
 * that points to it by videoSessionId, and the student's place in that lesson. useCase() wires the
 * repositories with one shared error handler and returns the use case. The test runs it with the
 * lesson and place ids and compares provider, key and session id with the seeded video session.
 * The token is compared with whatever videoToken the server holds for the place after the call, a
 * field setUp does not insert.
 */
package com.quavavex.classroom.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.data.videosession.VideoSessionLocalDataSource
import com.quavavex.data.videosession.VideoSessionRemoteDataSourceImpl
import com.quavavex.data.videosession.VideoSessionRepository
import com.quavavex.database.lessonparticipant.LessonParticipantDatabase
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.service.videosession.VideoSession
import com.quavavex.service.videosession.VideoSessionApi
import com.quavavex.service.videosession.VideoSessionApiServiceImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.ObservableLocalStorage
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How the lobby joins a lesson's video session, over the backend replacement: the keys come from
 * the lesson's video session on its platform, the token from the student's place in the lesson.
 */
@RunWith(RobolectricTestRunner::class)
class GetVideoProviderUseCaseTest {

    /**
     * Replaced in every setUp and closed in tearDown.
     */
    private lateinit var backend: AppBackend
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * The scope all three repositories run in; the tests never cancel it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One role provider answering "student", shared by all three remote data sources.
     */
    private val student = object : AuthRoleProvider { override fun provide() = "student" }

    @Before
    fun setUp() {
        backend = AppBackend()
        // Signs in as the backend's student before any request goes out.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // The video session for lesson-1: provider "opentok", no streams, and the keys under
        // opentokData that the test expects back.
        backend.server.store.insert(
            "video_sessions",
            mapOf("id" to "video-1", "lessonId" to "lesson-1", "provider" to "opentok", "streams" to emptyList<Any>(), "opentokData" to mapOf("apiKey" to "key-1", "sessionId" to "session-1")),
        )
        // The lesson names its video session only through videoSessionId "video-1", which is how
        // the keys are reached from the lesson.
        backend.server.store.insert("lessons_v2", mapOf("id" to "lesson-1", "state" to "confirmed", "videoSessionId" to "video-1"))
        // The student's place, place-1, whose token the use case fetches.
        backend.server.store.insert(
            "lesson_participants",
            mapOf("id" to "place-1", "lessonId" to "lesson-1", "userId" to AppBackend.STUDENT_ID, "role" to "student", "state" to "lobby"),
        )
    }

    @After
    fun tearDown() = backend.close()

    private fun useCase(): GetVideoProviderUseCase {
        // Each remote data source gets this same error handler, built on the backend's Moshi.
        val errors = ErrorResponseHandlerImpl(backend.moshi)
        // The local side stores video sessions in ObservableLocalStorage stores that the factory
        // creates by name on the test context.
        val videoSessions = VideoSessionRepository(
            scope,
            VideoSessionRemoteDataSourceImpl(
                student,
                VideoSessionApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(VideoSessionApi::class.java)),
                errors,
            ),
            VideoSessionLocalDataSource(backend.moshi, object : ObservableLocalStorage.Factory {
                override fun create(storeName: String) = ObservableLocalStorage(context, dispatchers, storeName)
            }),
        )
        // Uses backend.retrofit directly, so participant answers are read with the backend's own
        // Moshi.
        val participants = LessonParticipantRepository(
            scope,
            LessonParticipantRemoteDataSourceImpl(
                student,
                LessonParticipantApiServiceImpl(backend.retrofit.create(LessonParticipantApi::class.java)),
                errors,
                backend.apiRequestBuilder,
            ),
            LessonParticipantLocalDataSource(
                dispatchers,
                Room.inMemoryDatabaseBuilder(context, LessonParticipantDatabase::class.java).allowMainThreadQueries().build().lessonParticipantDao(),
            ),
        )
        // Each useCase() call builds this repository on a new in-memory database.
        val lessons = LessonV2Repository(
            scope,
            LessonV2RemoteDataSourceImpl(
                student,
                LessonV2ApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(LessonV2Api::class.java), backend.apiRequestBuilder),
                backend.apiRequestBuilder,
                errors,
            ),
            LessonV2LocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, LessonV2Database::class.java).allowMainThreadQueries().build().lessonV2Dao()),
            LessonV2VideoSessionLocalDataSource(LocalStorageImpl(SharedPreferencesProviderImpl(context), Moshi.Builder().build())),
        )
        // The use case takes the repositories in the order video sessions, participants, lessons,
        // followed by the dispatchers.
        return GetVideoProviderUseCase(videoSessions, participants, lessons, dispatchers)
    }

    @Test
    fun anOpenTokLessonIsJoinedWithItsSessionKeysAndTheStudentsToken() {
        // The use case is called as a function with the lesson id and the place id, and
        // runBlocking waits for it on the test thread.
        val result = runBlocking { useCase()("lesson-1", "place-1") }

        // If the result is not a Success, the cast throws ClassCastException and the test fails
        // there.
        val info = (result as Result.Success).data
        assertEquals(VideoSession.Provider.OPENTOK, info.provider)
        assertEquals("key-1", info.apiKey)
        assertEquals("session-1", info.sessionId)
        // The expected token is read from the server's place record after the call, so whatever
        // token the backend holds for place-1 must be the one the use case returns.
        assertEquals(backend.server.store.get("lesson_participants", "place-1")!!["videoToken"], info.token)
    }
}
