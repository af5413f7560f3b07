/*
 * Tests the tutor-rating view model, without UI, wired to real review, favourite and lesson
 * repositories over an in-process AppBackend. Each test signs in, books a lesson through the
 * backend's generic API where needed, and builds the view model with the lesson id passed as the
 * AfterChatData chat id. Answers go through the questionnaire state's callbacks. waitFor runs the
 * main looper until the state moves on, and only then is the stored review read. The shared
 * coroutine scope runs on Dispatchers.Main; after each test it is cancelled and the backend is
 * closed.
 */
package com.quavavex.feature.tutorrating

import com.quavavex.featuredump.waitFor
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.data.tutor.FavoriteTutorRemoteDataSourceImpl
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSourceImpl
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.database.lessonv2.LessonV2Dao
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.GOAL_RATING
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.TUTOR_RATING
import com.quavavex.feature.tutorrating.TutorRatingViewModel.UiState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.service.tutor.FavoriteTutorApi
import com.quavavex.service.tutor.FavoriteTutorApiServiceImpl
import com.quavavex.service.tutorreview.TutorReviewApi
import com.quavavex.service.tutorreview.TutorReviewApiServiceImpl
import com.quavavex.storage.LocalStorage
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.ResourceManager
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rating the tutor after a lesson: the view model with the app's review and favourite repositories
 * over the backend replacement, for a lesson the student booked there.
 */
@RunWith(RobolectricTestRunner::class)
class TutorRatingViewModelTest {
    /**
     * A fresh backend per test instance; its Moshi, Retrofit, generic API and request builder are
     * what every repository below is built on.
     */
    private val backend = AppBackend()
    /**
     * SupervisorJob keeps one failed child from cancelling the repositories' other work; work
     * posted to Main advances as waitFor idles the main looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val errorHandler = ErrorResponseHandlerImpl(backend.moshi)
    /**
     * Every remote data source is told that the caller is a student.
     */
    private val authRole = object : AuthRoleProvider {
        override fun provide() = "student"
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, so coroutines still using the backend stop before it is
        // closed.
        scope.cancel()
        backend.close()
    }

    @Test
    fun theRatingMakesTheReviewAndTheNextQuestionFollows() {
        val lessonId = bookLesson()
        val viewModel = viewModel(lessonId)

        // The first answer is the tutor rating, and it alone must create the review in the store.
        answer(viewModel, TUTOR_RATING, 5)

        waitFor { (viewModel.uiState.value as? UiState.QuestionnaireUiState)?.question?.questionKey == GOAL_RATING }
        // single() also fails if the answer made more than one review for the lesson; the lookup
        // by lessonId works because the lesson id was passed as the chat id.
        val review = backend.server.store.find(REVIEWS) { it["lessonId"] == lessonId }.single()
        assertEquals(5, (review["tutorRating"] as Number).toInt())
        assertEquals(TUTOR_ID, review["tutorId"])
    }

    @Test
    fun laterAnswersAreAddedToTheReviewWhenTheQuestionnaireIsDone() {
        val lessonId = bookLesson()
        val viewModel = viewModel(lessonId)

        answer(viewModel, TUTOR_RATING, 4)
        waitFor { (viewModel.uiState.value as? UiState.QuestionnaireUiState)?.question?.questionKey == GOAL_RATING }
        answer(viewModel, GOAL_RATING, 2)
        (viewModel.uiState.value as UiState.QuestionnaireUiState).onSkipClicked()

        waitFor { viewModel.uiState.value is UiState.ThankYouUiState }
        val review = backend.server.store.find(REVIEWS) { it["lessonId"] == lessonId }.single()
        assertEquals(4, (review["tutorRating"] as Number).toInt())
        assertEquals(2, (review["goalRating"] as Number).toInt())
        assertEquals(0, (review["rebookRating"] as Number).toInt())
    }

    @Test
    fun aRatingTheServerRefusesIsAskedAgain() {
        // The student is signed in but no lesson is booked, so the rating is sent for a lesson id
        // the server does not know.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val viewModel = viewModel("no-such-lesson")

        answer(viewModel, TUTOR_RATING, 5)

        // The loading flag dropping marks the end of the request; the cast has no ?, so leaving
        // the questionnaire state fails the test here.
        waitFor { !(viewModel.uiState.value as UiState.QuestionnaireUiState).isQuestionLoading }
        val state = viewModel.uiState.value as UiState.QuestionnaireUiState
        // A refused rating keeps the same question on screen and stores no review for the student.
        assertEquals(TUTOR_RATING, state.question?.questionKey)
        assertTrue(backend.server.store.find(REVIEWS) { it["studentId"] == AppBackend.STUDENT_ID }.isEmpty())
    }

    /**
     * Answers through the current questionnaire state; the cast throws if the view model is in any
     * other state.
     */
    private fun answer(viewModel: TutorRatingViewModel, key: String, answer: Int) =
        (viewModel.uiState.value as UiState.QuestionnaireUiState).onAnswerClicked(key, answer)

    /** Signs the student in and books a lesson a day ahead with the tutor who works round the clock. */
    private fun bookLesson(): String = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // A whole hour 25 hours ahead. For example, 09:40 truncates to 09:00, and adding 25 hours
        // gives 10:00 the next day, at least a day out.
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(25, ChronoUnit.HOURS)
        val response = backend.genericApi.post(
            "lessons_v2", "student",
            backend.apiRequestBuilder.beginRequest()
                .put("schedulingType", "reserved")
                .put("studentId", STUDENT_ID)
                .put("tutorId", TUTOR_ID)
                .put("classSize", 1)
                .put("scheduledStartAt", start)
                .put("scheduledEndAt", start.plus(30, ChronoUnit.MINUTES))
                .build().data,
        )
        // A refused booking fails here with its HTTP code instead of somewhere later in the test.
        check(response.isSuccessful) { "booking failed: ${response.code()}" }
        // The response body is not parsed; the new lesson's id is read back as the last lessons_v2
        // row for the tutor.
        backend.server.store.find("lessons_v2") { it["tutorId"] == TUTOR_ID }.last()["id"].toString()
    }

    private fun viewModel(lessonId: String): TutorRatingViewModel {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val resources = ResourceManager(app)
        // The student User gets its id by writing the declared userId field reflectively, with
        // access checks turned off.
        val student = User().also { user ->
            User::class.java.getDeclaredField("userId").apply { isAccessible = true }.set(user, STUDENT_ID)
        }
        // The session stub answers only getDisplayUserFlow, with a flow holding that user; every
        // other method returns null.
        val session = proxy<UserSessionManager> { name -> if (name == "getDisplayUserFlow") MutableStateFlow(student) else null }
        // Favourites run over the backend's Retrofit FavoriteTutorApi and share the test's scope.
        val favorites = FavoriteTutorRepository(
            FavoriteTutorRemoteDataSourceImpl(authRole, FavoriteTutorApiServiceImpl(backend.retrofit.create(FavoriteTutorApi::class.java)), errorHandler),
            scope,
        )
        return TutorRatingViewModel(
            resources,
            TutorReviewRepository(
                TutorReviewRemoteDataSourceImpl(
                    authRole,
                    TutorReviewApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorReviewApi::class.java)),
                    errorHandler,
                    backend.apiRequestBuilder,
                ),
            ),
            // The rating reads no lesson; its repository stands as the app builds it, with no stored lessons.
            LessonV2Repository(
                scope,
                LessonV2RemoteDataSourceImpl(
                    authRole,
                    LessonV2ApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(LessonV2Api::class.java), backend.apiRequestBuilder),
                    backend.apiRequestBuilder,
                    errorHandler,
                ),
                LessonV2LocalDataSource(DefaultDispatcherProvider(), proxy<LessonV2Dao> { null }),
                LessonV2VideoSessionLocalDataSource(proxy<LocalStorage> { null }),
            ),
            TutorRatingResources(resources),
            GetFavoriteTutorsUseCase(session, favorites),
            UpdateFavoriteTutorUseCase(),
            SavedStateHandle(
                mapOf(
                    TutorRatingViewModel.AFTER_CHAT_DATA to AfterChatData(
                        tutorId = TUTOR_ID,
                        tutorName = "Tutor",
                        tutorAvatarUrl = null,
                        tutorFavorite = false,
                        chatId = lessonId,
                    ),
                ),
            ),
            TutorRatingRouter(goToDashboard = {}),
        )
    }

    /**
     * Builds a JDK dynamic proxy for interface T, which must be an interface. Every call is
     * answered by answer, given only the method name; arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T


    private companion object {
        /**
         * The store collection that the tests search for reviews.
         */
        const val REVIEWS = "tutor_reviews"
    }
}
