/*
 * Runs the upcoming lessons use case end to end against AppBackend. It uses the real remote data
 * sources, API services and Retrofit interfaces for lesson participants, lessons, tutors,
 * onboarding and users, with in-memory Room databases as local caches. The test signs the student
 * in on the backend, inserts lesson rows straight into its store, then calls the use case with a
 * limit of 1. It checks that a finished lesson that started two hours earlier is not returned in
 * place of the confirmed lesson a day ahead.
 */
package com.quavavex.domain.lesson

import android.content.Context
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
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRemoteDataSourceImpl
import com.quavavex.data.user.UserRepository
import com.quavavex.database.lessonparticipant.LessonParticipantDatabase
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.service.studentonboarding.StudentOnboardingApi
import com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl
import com.quavavex.service.tutor.TutorApi
import com.quavavex.service.tutor.TutorApiServiceImpl
import com.quavavex.service.user.ResetPasswordApi
import com.quavavex.service.user.UserApi
import com.quavavex.service.user.UserApiServiceImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.LocaleProvider
import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The display user's upcoming lessons, over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class GetUpcomingLessonsUseCaseTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own backend, and
     * tearDown closes it.
     */
    private val backend = AppBackend()
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Default and io both map to Dispatchers.IO, so local data source work runs off the calling
     * thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failed coroutine launched by a repository from cancelling the others
     * in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Every remote data source is given the role "student".
     */
    private val student = object : AuthRoleProvider { override fun provide() = "student" }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a raw lesson row in the shape the store takes. Times are epoch milliseconds and the
     * end is 25 minutes after the start. The tutor and student ids are AppBackend's fixed ones, so
     * the lesson belongs to the signed-in student.
     */
    private fun lesson(id: String, state: String, start: Instant) = mapOf(
        "id" to id, "state" to state, "tutorId" to AppBackend.TUTOR_ID, "classSize" to 1,
        "studentIds" to listOf(AppBackend.STUDENT_ID), "lessonPartIds" to emptyList<String>(), "numOpenSpots" to 0,
        "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
        "scheduledStartAt" to start.toEpochMilli(), "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
    )

    /**
     * Builds a fresh use case with new in-memory databases on each call, so no cached rows carry
     * over. All remote sources share one error handler built on the backend's Moshi, and they use
     * the backend's request builder.
     */
    private fun useCase(): GetUpcomingLessonsUseCase {
        val errors = ErrorResponseHandlerImpl(backend.moshi)
        // The session user is parsed from JSON with only userId set, to the backend student id
        // that also appears in the studentIds of the inserted rows.
        val user = QuavavexClient.getGsonWithBindings().fromJson("""{"userId":"${AppBackend.STUDENT_ID}"}""", User::class.java)
        // The same custom server environment feeds UserRepository and ImageUrlProvider, pointing
        // both at the backend's URL.
        val server = ServerEnvironment.custom(backend.url)
        return GetUpcomingLessonsUseCase(
            LessonParticipantRepository(
                scope,
                LessonParticipantRemoteDataSourceImpl(
                    student, LessonParticipantApiServiceImpl(backend.retrofit.create(LessonParticipantApi::class.java)), errors, backend.apiRequestBuilder,
                ),
                LessonParticipantLocalDataSource(
                    dispatchers,
                    Room.inMemoryDatabaseBuilder(context, LessonParticipantDatabase::class.java).allowMainThreadQueries().build().lessonParticipantDao(),
                ),
            ),
            LessonV2Repository(
                scope,
                LessonV2RemoteDataSourceImpl(
                    student,
                    LessonV2ApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(LessonV2Api::class.java), backend.apiRequestBuilder),
                    backend.apiRequestBuilder,
                    errors,
                ),
                LessonV2LocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, LessonV2Database::class.java).allowMainThreadQueries().build().lessonV2Dao()),
                LessonV2VideoSessionLocalDataSource(LocalStorageImpl(SharedPreferencesProviderImpl(context), Moshi.Builder().build())),
            ),
            TutorRepository(
                scope,
                TutorRemoteDataSourceImpl(
                    student,
                    TutorApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorApi::class.java), backend.apiRequestBuilder),
                    errors,
                ),
                TutorLocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, TutorDatabase::class.java).allowMainThreadQueries().build().tutorDao()),
            ),
            DisplayUserSession(user).manager,
            StudentOnboardingRepository(
                scope,
                StudentOnboardingRemoteDataSourceImpl(
                    student,
                    StudentOnboardingApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(StudentOnboardingApi::class.java)),
                    backend.apiRequestBuilder,
                    errors,
                ),
            ),
            UserRepository(
                server,
                scope,
                UserRemoteDataSourceImpl(
                    student,
                    UserApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(UserApi::class.java), backend.retrofit.create(ResetPasswordApi::class.java)),
                    backend.apiRequestBuilder,
                    object : LocaleProvider { override fun getLanguage() = "en" },
                    errors,
                ),
            ),
            ImageUrlProvider(server),
        )
    }

    @Test
    fun aLessonThatIsOverDoesNotTakeThePlaceOfTheNextOne() {
        // The student signs in on the backend before any request from the use case goes out.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // Truncated to whole seconds, so the millisecond times stored in the rows carry no
        // sub-second part.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        // The finished lesson starts two hours ago and ends 95 minutes ago, wholly in the past.
        // The next lesson starts a day ahead.
        backend.server.store.insert("lessons_v2", lesson("lesson-done", "done", now.minus(2, ChronoUnit.HOURS)))
        backend.server.store.insert("lessons_v2", lesson("lesson-next", "confirmed", now.plus(1, ChronoUnit.DAYS)))

        // runBlocking is used because the use case works on Dispatchers.IO against the backend,
        // not on a test scheduler, and the 10 second timeout turns a hang into a failure. With
        // limit = 1 there is room for only one lesson, so if the done lesson took that slot, the
        // next one would be pushed out.
        val result = runBlocking { withTimeout(10_000) { useCase()(limit = 1) } }

        // Only lessonId is compared.
        assertEquals(listOf("lesson-next"), (result as Result.Success).data.map { it.lessonId })
    }
}
