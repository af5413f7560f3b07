/*
 * Wires the real invitation, user, lesson and tutor repositories to an AppBackend server and
 * checks that the loader joins a recipient's invitations with their lessons, tutors and senders.
 * The test signs in the student and seeds two lessons, one scheduled and one without a start. It
 * adds one invitation for each lesson, then collects the loader's first successful emission on a
 * background scope. Only the invitation for the scheduled lesson must come back, carrying its
 * start time and the tutor and sender names.
 */
package com.quavavex.subfeature.reservation

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRemoteDataSourceImpl
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRemoteDataSourceImpl
import com.quavavex.data.user.UserRepository
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForRecipientDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApi
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiServiceImpl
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The study buddies' group lesson invitations in the upcoming lessons, over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class GroupLessonInvitationListableDataLoaderTest {
    /**
     * A new backend per test instance; tearDown closes it so no server outlives its test.
     */
    private val backend = AppBackend()
    /**
     * A getter, so the application context is looked up on each use rather than once when the test
     * instance is built.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Both default and io run on Dispatchers.IO; main goes to Dispatchers.Main.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failing child, such as a repository refresh, from cancelling the
     * collector or the other repositories sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Every remote data source below is given this provider, so all requests are made in the
     * "student" role.
     */
    private val student = object : AuthRoleProvider { override fun provide() = "student" }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a confirmed four-seat lesson with one open spot taken by the sender. Its end is 25
     * minutes after start, for example 10:00 gives 10:25 in epoch millis. A null start leaves both
     * scheduled fields null, which is the unscheduled case.
     */
    private fun lesson(id: String, start: Instant?) = mapOf(
        "id" to id, "state" to "confirmed", "tutorId" to AppBackend.TUTOR_ID, "classSize" to 4,
        "studentIds" to listOf(SENDER_ID), "lessonPartIds" to emptyList<String>(), "numOpenSpots" to 3,
        "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
        "scheduledStartAt" to start?.toEpochMilli(), "scheduledEndAt" to start?.plus(25, ChronoUnit.MINUTES)?.toEpochMilli(),
    )

    /**
     * Each repository gets its own Retrofit interface from the same backend, while sharing one
     * error handler, the student role and the background scope.
     */
    private fun loader(): GroupLessonInvitationListableDataLoader {
        val errors = ErrorResponseHandlerImpl(backend.moshi)
        // A User with only a userId is enough for the session to treat STUDENT_ID as the recipient
        // whose invitations are loaded.
        val user = QuavavexClient.getGsonWithBindings().fromJson("""{"userId":"${AppBackend.STUDENT_ID}"}""", User::class.java)
        // Invitations are cached only in memory, so every test starts with an empty cache.
        val invitations = StudentGroupLessonInvitationRepository(
            scope,
            StudentGroupLessonInvitationRemoteDataSourceImpl(
                student,
                StudentGroupLessonInvitationApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(StudentGroupLessonInvitationApi::class.java)),
                errors,
            ),
            InMemoryCache(),
        )
        // The same environment points user requests and image URLs at the backend's address.
        val server = ServerEnvironment.custom(backend.url)
        val users = UserRepository(
            server,
            scope,
            UserRemoteDataSourceImpl(
                student,
                UserApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(UserApi::class.java), backend.retrofit.create(ResetPasswordApi::class.java)),
                backend.apiRequestBuilder,
                object : LocaleProvider { override fun getLanguage() = "en" },
                errors,
            ),
        )
        // Room's in-memory databases vanish with the test. allowMainThreadQueries stops Room from
        // refusing DAO calls that happen to run on the main thread.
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
        val tutors = TutorRepository(
            scope,
            TutorRemoteDataSourceImpl(
                student,
                TutorApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorApi::class.java), backend.apiRequestBuilder),
                errors,
            ),
            TutorLocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, TutorDatabase::class.java).allowMainThreadQueries().build().tutorDao()),
        )
        // The loader reads the recipient's invitations through the session's manager, then
        // resolves users, lessons and tutors from the repositories built above.
        return GroupLessonInvitationListableDataLoader(
            StudentGroupLessonInvitationsForRecipientDataLoader(DisplayUserSession(user).manager, invitations),
            users,
            lessons,
            tutors,
            ImageUrlProvider(server),
        )
    }

    @Test
    fun aScheduledInvitationComesWithItsLessonTutorAndSender() {
        // Signs in first, so the loader's later requests run as the student the invitations are
        // addressed to.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // Instant.now() can carry sub-millisecond digits that toEpochMilli drops; truncating to
        // seconds keeps the startTime comparison below exact after the round trip.
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        backend.server.store.insert("lessons_v2", lesson("group-lesson", start))
        backend.server.store.insert("lessons_v2", lesson("unscheduled-lesson", null))
        // Both invitations come from the same sender to the signed-in student and differ only in
        // their lesson.
        for ((id, lessonId) in listOf("invite-1" to "group-lesson", "invite-2" to "unscheduled-lesson")) {
            backend.server.store.insert(
                "student_group_lesson_invitations",
                mapOf("id" to id, "senderUserId" to SENDER_ID, "recipientUserId" to AppBackend.STUDENT_ID, "lessonId" to lessonId),
            )
        }

        // Written on the scope's IO thread and polled from the test thread by waitFor.
        var result: Result<List<LessonListable.GroupLessonInvitation>>? = null
        val loader = loader()
        // first { it is Result.Success } skips any non-success emissions and stops collecting
        // after the first success.
        scope.launch { result = loader.groupLessonInvitations().first { it is Result.Success } }
        waitFor { result != null }

        // single() fails if the invitation to the unscheduled lesson was not dropped.
        val invitation = (result as Result.Success).data.single()
        assertEquals("invite-1", invitation.id)
        assertEquals("group-lesson", invitation.lessonId)
        assertEquals(start, invitation.startTime)
        assertEquals(AppBackend.TUTOR_ID, invitation.tutorId)
        // The names are not inserted here, so they must match what AppBackend already holds for
        // TUTOR_ID and SENDER_ID.
        assertEquals("Liam O'Connor", invitation.tutorName)
        assertEquals("Kim Learner", invitation.buddyName)
    }

    private companion object {
        /**
         * Used as both the sole student of each lesson and the sender of each invitation.
         */
        const val SENDER_ID = "5f1a00000000000000000002"
    }
}
