/*
 * Walks RefundFlowDialogViewModel through its states over AppBackend and an in-memory Room
 * database: the prompt MessageDialog, SelectRefundReason, Loading while the request runs, a
 * closing MessageDialog, then Dismiss. Each test builds the view model with a SavedStateHandle
 * holding the minutes, whether the window has expired and the participant id. The test drives the
 * view model only through the click callbacks the states carry. The participant id decides
 * success: refund-participant exists in the backend store, and no-such-participant makes the
 * request fail. routes records which router callback ran.
 */
package com.quavavex.subfeature.refundflow

import com.quavavex.featuredump.waitFor
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.database.lessonparticipant.LessonParticipantDatabase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogResources
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogUiState
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel
import com.quavavex.subfeature.refundflow.usecase.MakeRefundRequestUseCase
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The refund dialog's steps over the backend replacement: the prompt, the reasons, the request and
 * the message that closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RefundFlowDialogViewModelTest {

    private lateinit var backend: AppBackend
    private lateinit var database: LessonParticipantDatabase
    /**
     * Collects router callbacks in call order; of the three tests, only the expired case expects
     * one.
     */
    private val routes = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = AppBackend()
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // allowMainThreadQueries lets DAO calls run on the main thread, which the Main dispatcher
        // below may use.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LessonParticipantDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // These rows tie the signed-in student to refund-participant through lessonId and userId.
        backend.server.store.insert("lessons", mapOf("id" to "refund-lesson", "studentIds" to listOf(AppBackend.STUDENT_ID)))
        backend.server.store.insert(
            "lesson_participants",
            mapOf("id" to "refund-participant", "lessonId" to "refund-lesson", "userId" to AppBackend.STUDENT_ID, "role" to "student"),
        )
    }

    @After
    fun tearDown() {
        // setUp creates both the database and the backend for every test, so both are closed after
        // each one.
        database.close()
        backend.close()
    }

    private fun viewModel(participantId: String, isExpired: Boolean = false): RefundFlowDialogViewModel {
        // default and io both use Dispatchers.IO, so the refund request runs off the test thread,
        // and the tests wait for Loading to end before reading the result.
        val dispatchers = object : DispatcherProvider {
            override fun default() = Dispatchers.IO
            override fun io() = Dispatchers.IO
            override fun main() = Dispatchers.Main
        }
        val repository = LessonParticipantRepository(
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            LessonParticipantRemoteDataSourceImpl(
                object : AuthRoleProvider { override fun provide() = "student" },
                LessonParticipantApiServiceImpl(backend.retrofit.create(LessonParticipantApi::class.java)),
                ErrorResponseHandlerImpl(backend.moshi),
                backend.apiRequestBuilder,
            ),
            LessonParticipantLocalDataSource(dispatchers, database.lessonParticipantDao()),
        )
        // SavedStateHandle supplies the dialog's arguments by key; scheduledMinutes 25 appears in
        // both the prompt title and the success title checked below.
        return RefundFlowDialogViewModel(
            SavedStateHandle(mapOf("scheduledMinutes" to 25, "isExpired" to isExpired, "lessonParticipantId" to participantId)),
            RefundFlowDialogResources(ApplicationProvider.getApplicationContext()),
            MakeRefundRequestUseCase(repository, dispatchers),
            RefundFlowRouter(
                onHelpButtonClicked = { _, _, _ -> routes += "help" },
                onContactSupportClicked = { routes += "support" },
            ),
        )
    }

    @Test
    fun aChosenReasonIsRefundedAndTheDialogClosesAsComplete() {
        val viewModel = viewModel("refund-participant")
        val prompt = viewModel.uiState.value as RefundFlowDialogUiState.MessageDialog
        assertEquals("Refund 25 minutes?", prompt.title)

        prompt.onPrimaryButtonClick()
        val reasons = viewModel.uiState.value as RefundFlowDialogUiState.SelectRefundReason
        // Four reasons are offered, and index 1 picks the second.
        assertEquals(4, reasons.reasons.size)
        // Selecting a reason produces a new SelectRefundReason state, so the state is read again
        // rather than reusing reasons.
        reasons.onReasonSelected(1)
        val chosen = viewModel.uiState.value as RefundFlowDialogUiState.SelectRefundReason
        assertEquals(1, chosen.selectedReasonIndex)

        chosen.onPrimaryButtonClick()
        // The request runs on Dispatchers.IO, so the result is read only once the state has moved
        // past Loading.
        waitFor { viewModel.uiState.value !is RefundFlowDialogUiState.Loading }
        val refunded = viewModel.uiState.value as RefundFlowDialogUiState.MessageDialog
        assertEquals("25 minutes refunded", refunded.title)

        refunded.onPrimaryButtonClick()
        // After the success message, Dismiss carries isRefundComplete = true.
        assertEquals(RefundFlowDialogUiState.Dismiss(isRefundComplete = true), viewModel.uiState.value)
    }

    @Test
    fun aFailedRequestShowsTheErrorAndClosesWithoutRefund() {
        // no-such-participant has no row in the backend store, so the refund request made later
        // fails.
        val viewModel = viewModel("no-such-participant")
        (viewModel.uiState.value as RefundFlowDialogUiState.MessageDialog).onPrimaryButtonClick()
        val reasons = viewModel.uiState.value as RefundFlowDialogUiState.SelectRefundReason
        reasons.onReasonSelected(0)
        (viewModel.uiState.value as RefundFlowDialogUiState.SelectRefundReason).onPrimaryButtonClick()
        waitFor { viewModel.uiState.value !is RefundFlowDialogUiState.Loading }

        val error = viewModel.uiState.value as RefundFlowDialogUiState.MessageDialog
        // The error message has no secondary button; only the primary button remains, and it
        // closes the dialog.
        assertTrue(error.secondaryButtonText == null)
        error.onPrimaryButtonClick()
        // A failed request still ends in Dismiss, but with isRefundComplete false.
        assertEquals(RefundFlowDialogUiState.Dismiss(isRefundComplete = false), viewModel.uiState.value)
    }

    @Test
    fun anExpiredRefundWindowOffersSupportInstead() {
        // With isExpired set, the first state is the support offer rather than the refund prompt.
        val viewModel = viewModel("refund-participant", isExpired = true)
        val expired = viewModel.uiState.value as RefundFlowDialogUiState.MessageDialog
        assertEquals("Contact support", expired.primaryButtonText)

        expired.onPrimaryButtonClick()
        assertEquals(listOf("support"), routes)
        // The support route closes the dialog with Dismiss's default arguments, after the support
        // callback has run once.
        assertEquals(RefundFlowDialogUiState.Dismiss(), viewModel.uiState.value)
    }
}
