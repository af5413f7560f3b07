/*
 * Tests CancelForRefundViewModel over the real participant, lesson and tutor repositories,
 * in-memory Room databases and the AppBackend test server. setUp creates a fresh backend, signs
 * the student in, seeds a confirmed one-student lesson starting in five minutes with its place in
 * "lobby", and builds the participant repository. viewModel() then builds a view model for a given
 * lesson id from fresh lesson and tutor repositories and that shared participant repository. The
 * tests drive onConfirm, poll uiState with waitFor, and read the place's state straight from the
 * server store.
 */
package com.quavavex.classroom.lobby.cancelforrefund

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.classroom.usecase.GetTutorNameAndLessonDurationUseCase
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.database.lessonparticipant.LessonParticipantDatabase
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.lessonv2.schedule.session
import com.quavavex.lessonv2.schedule.user
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.service.tutor.TutorApi
import com.quavavex.service.tutor.TutorApiServiceImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby's offer to give up a lesson whose tutor has not come, over the backend replacement:
 * what it says, and that confirming cancels the student's place on the server.
 */
@RunWith(RobolectricTestRunner::class)
class CancelForRefundViewModelTest {

    /**
     * Replaced in every setUp and closed in tearDown, so no server data carries from one test to
     * the next.
     */
    private lateinit var backend: AppBackend
    /**
     * A getter, so every use asks ApplicationProvider for the current Robolectric application
     * context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * default() and io() both run on Dispatchers.IO; main() runs on the main Looper, which waitFor
     * idles.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * The scope every repository here runs in; the tests never cancel it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The student's session, built from user JSON holding only the backend's student id. It goes
     * to TransitionLessonV2UseCase and CancelLessonUseCase, and it differs from student(), which
     * returns the role provider.
     */
    private val student = session(user("""{"userId":"${AppBackend.STUDENT_ID}"}"""))
    /**
     * Built once per test in setUp and passed to both the transition and the cancel use case, so
     * both act on the same repository.
     */
    private lateinit var participants: LessonParticipantRepository

    @Before
    fun setUp() {
        backend = AppBackend()
        // Signs in as the backend's student before any repository sends a request.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // Five minutes ahead, truncated to whole seconds so the epoch milliseconds end in 000; a
        // now of x.482 s gives x.000 s plus 300 s.
        val start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        // A one-student lesson whose only place is lobby-place. The end is 25 × 60 000 = 1 500 000
        // ms after the start, which is the 25 the first test finds in the body.
        backend.server.store.insert(
            "lessons_v2",
            mapOf(
                "id" to "lobby-lesson", "state" to "confirmed", "tutorId" to AppBackend.TUTOR_ID, "classSize" to 1,
                "studentIds" to listOf(AppBackend.STUDENT_ID), "lessonPartIds" to listOf("lobby-place"), "numOpenSpots" to 0,
                "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
                "scheduledStartAt" to start.toEpochMilli(), "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
            ),
        )
        // The student's place in this lesson, starting in the "lobby" state that a cancellation
        // changes.
        backend.server.store.insert(
            "lesson_participants",
            mapOf("id" to "lobby-place", "lessonId" to "lobby-lesson", "userId" to AppBackend.STUDENT_ID, "role" to "student", "state" to "lobby"),
        )
        // The remote source reads through participantRetrofit(), so participant answers use the
        // Moshi set up with the Outcome fallback.
        participants = LessonParticipantRepository(
            scope,
            LessonParticipantRemoteDataSourceImpl(
                student(),
                LessonParticipantApiServiceImpl(participantRetrofit().create(LessonParticipantApi::class.java)),
                ErrorResponseHandlerImpl(backend.moshi),
                backend.apiRequestBuilder,
            ),
            LessonParticipantLocalDataSource(
                dispatchers,
                Room.inMemoryDatabaseBuilder(context, LessonParticipantDatabase::class.java).allowMainThreadQueries().build().lessonParticipantDao(),
            ),
        )
    }

    /**
     * Closes the backend created in setUp.
     */
    @After
    fun tearDown() = backend.close()

    /** The app's Moshi reads an outcome it doesn't know (the server's "cancelled") as UNKNOWN. */
    private fun participantRetrofit() = backend.retrofit.newBuilder().apply {
        // Builds a copy of the backend's Moshi that adds the Outcome adapter with UNKNOWN as its
        // fallback.
        val moshi = backend.moshi.newBuilder()
            .add(LessonParticipant.Outcome::class.java, EnumJsonAdapter.create(LessonParticipant.Outcome::class.java).withUnknownFallback(LessonParticipant.Outcome.UNKNOWN))
            .build()
        // Index 0 places this factory ahead of those already on the builder; Retrofit uses the
        // first converter factory that accepts a type.
        converterFactories().add(0, MoshiConverterFactory.create(moshi))
    }.build()

    /**
     * A role provider that answers "student" for each remote data source; it is a separate thing
     * from the student session property.
     */
    private fun student() = object : AuthRoleProvider { override fun provide() = "student" }

    /**
     * Each call makes new lesson and tutor repositories, each on its own in-memory database, so
     * nothing cached by one view model reaches another. The lesson id reaches the view model only
     * through the SavedStateHandle under ARG_LESSON_ID.
     */
    private fun viewModel(lessonId: String): CancelForRefundViewModel {
        // The lesson repository uses backend.retrofit directly, without the Outcome fallback that
        // the participant repository has.
        val lessons = LessonV2Repository(
            scope,
            LessonV2RemoteDataSourceImpl(
                student(),
                LessonV2ApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(LessonV2Api::class.java), backend.apiRequestBuilder),
                backend.apiRequestBuilder,
                ErrorResponseHandlerImpl(backend.moshi),
            ),
            LessonV2LocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, LessonV2Database::class.java).allowMainThreadQueries().build().lessonV2Dao()),
            LessonV2VideoSessionLocalDataSource(LocalStorageImpl(SharedPreferencesProviderImpl(context), Moshi.Builder().build())),
        )
        // The tutor repository supplies the name that GetTutorNameAndLessonDurationUseCase puts
        // into the body.
        val tutors = TutorRepository(
            scope,
            TutorRemoteDataSourceImpl(
                student(),
                TutorApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorApi::class.java), backend.apiRequestBuilder),
                ErrorResponseHandlerImpl(backend.moshi),
            ),
            TutorLocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, TutorDatabase::class.java).allowMainThreadQueries().build().tutorDao()),
        )
        // The transition use case and the cancel use case get the same student session and the
        // same participant repository.
        return CancelForRefundViewModel(
            SavedStateHandle(mapOf(CancelForRefundViewModel.ARG_LESSON_ID to lessonId)),
            TransitionLessonV2UseCase(dispatchers, student, participants),
            GetTutorNameAndLessonDurationUseCase(dispatchers, lessons, tutors),
            CancelForRefundResource(context),
            CancelLessonUseCase(student, participants),
        )
    }

    @Test
    fun confirmingGivesUpTheStudentsPlaceOnTheServer() {
        val viewModel = viewModel("lobby-lesson")
        // The body is null until the tutor name and the lesson duration have loaded.
        viewModel.waitFor { viewModel.uiState.value.body != null }
        // The body is also passed as the assertion message, so a failure shows the text the view
        // model built.
        assertTrue(viewModel.uiState.value.body!!, viewModel.uiState.value.body!!.contains("Liam O'Connor"))
        // The "25" comes from the seeded 25-minute gap between scheduledStartAt and
        // scheduledEndAt.
        assertTrue(viewModel.uiState.value.body!!, viewModel.uiState.value.body!!.contains("25"))

        viewModel.onConfirm()
        // Waits until the view model reports it is no longer cancelling.
        viewModel.waitFor { !viewModel.uiState.value.isCancelling }

        assertTrue(viewModel.uiState.value.isCancelled)
        // The server itself must hold the cancellation, not just the view model's state.
        assertEquals("cancelled", backend.server.store.get("lesson_participants", "lobby-place")!!["state"])
    }

    @Test
    fun aLessonWithoutThePlaceShowsTheErrorAndCancelsNothing() {
        // A bare lesson with no studentIds or lessonPartIds; the student's only place,
        // lobby-place, belongs to lobby-lesson.
        backend.server.store.insert("lessons_v2", mapOf("id" to "other-lesson", "state" to "confirmed", "tutorId" to AppBackend.TUTOR_ID))
        val viewModel = viewModel("other-lesson")

        // Confirms without waiting for the body to load.
        viewModel.onConfirm()
        viewModel.waitFor { !viewModel.uiState.value.isCancelling }

        assertFalse(viewModel.uiState.value.isCancelled)
        // The expected text comes from a new CancelForRefundResource on the same context, so the
        // test does not depend on the wording.
        assertEquals(CancelForRefundResource(context).genericError, viewModel.uiState.value.errorMessage)
        // The place in the other lesson must keep its "lobby" state.
        assertEquals("lobby", backend.server.store.get("lesson_participants", "lobby-place")!!["state"])
    }

    /**
     * Like the lobby tests' polling, but with a 10 s deadline, and the timeout message shows the
     * uiState as it stood.
     */
    private fun CancelForRefundViewModel.waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out at ${uiState.value}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
