/*
 * Backs the mock test detail dialog. It reads the test id from the navigation arguments, loads the
 * lesson once, and publishes formatted date, time and duration text through a StateFlow. The state
 * also carries the screen's callbacks, which are set only after loading finishes. Cancelling calls
 * the use case, then sets a one-shot result flag and a message; the fragment clears these through
 * onFragmentResultSet and onMessageShown. Closing exits the router directly.
 */
package com.quavavex.mocktest.mocktestdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.mocktest.MockTestRequestRouter
import com.quavavex.mocktest.logging.LoggingTags
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MockTestDetailViewModel
@Inject
constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val resourceManager: ResourceManager,
    private val loggingManager: LoggingManager,
    private val mockTestRequestRouter: MockTestRequestRouter,
    private val cancelLessonUseCase: CancelLessonUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Read once at construction; loading and cancelling both use this same id.
    private val mockTestId: String = MockTestDetailDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).mockTestId

    private val _uiState = MutableStateFlow(MockTestDetailUiState())
    val uiState: StateFlow<MockTestDetailUiState> = _uiState.asStateFlow()
    // Loading starts only when this property is first read, and the lazy delegate runs loadData at
    // most once per ViewModel instance, so repeated reads do not reload.
    val initialize: Unit by lazy { loadData() }

    private fun loadData() {
        viewModelScope.launch {
            // Only the first emission is used, so later repository updates are not reflected; a
            // non-success result sets only the callbacks.
            lessonV2Repository.getById(mockTestId).first().let {
                // The callbacks are installed on both branches, so the buttons stay unwired until
                // the first emission arrives.
                if (it is Result.Success) {
                    val mockTest = it.data
                    _uiState.update { state ->
                        state.copy(
                            testDateText = mockTest.scheduledStartAt?.toLocalizedMediumDate(),
                            testTimeText = mockTest.scheduledStartAt?.let { start ->
                                "${start.toLocalizedShortTime()} - ${start.plusSeconds(900).toLocalizedShortTime()}"
                            }.orEmpty(), // This will always be 15 min duration
                            testDurationText = resourceManager.getString(R.string.lesson_duration, 15),
                            onCancelLessonClicked = ::onCancelLessonClicked,
                            onCloseClicked = ::onCloseClicked,
                            onFragmentResultSet = ::onFragmentResultSet,
                            onMessageShown = ::onMessageShown,
                        )
                    }
                } else {
                    // Date, time and duration keep their default values here, but the callbacks
                    // are still set so the dialog can be closed.
                    _uiState.update { state ->
                        state.copy(
                            onCancelLessonClicked = ::onCancelLessonClicked,
                            onCloseClicked = ::onCloseClicked,
                            onFragmentResultSet = ::onFragmentResultSet,
                            onMessageShown = ::onMessageShown,
                        )
                    }
                }
            }
        }
    }

    fun onCancelLessonClicked() {
        loggingManager.logOnClick(LoggingTags.MOCK_TEST_DETAIL_MODAL_CANCEL_BUTTON, SurfaceTag.MOCK_TEST_DETAILS_MODAL)
        viewModelScope.launch {
            // Suspends until the cancellation finishes; the click log above is written before the
            // outcome is known.
            val result = cancelLessonUseCase(mockTestId)
            if (result is Result.Success) {
                _uiState.update {
                    it.copy(
                        setFragmentResultToCancelSuccess = true,
                        showMessage = resourceManager.getString(R.string.reservation_cancelled),
                    )
                }
                // Gives collectors 50 ms to observe setFragmentResultToCancelSuccess and showMessage before the router
                // exits.
                delay(50)
                // The router exits only on success.
                mockTestRequestRouter.exit()
            } else {
                // On failure no result flag is set and the dialog stays open, showing only the
                // error message.
                Timber.e("Error cancelling mock test")
                showErrorMessage(resourceManager.getString(R.string.sorry_something_went_wrong))
            }
        }
    }

    fun onCloseClicked() {
        // Exits first and then logs.
        mockTestRequestRouter.exit()
        loggingManager.logOnClick(LoggingTags.MOCK_TEST_DETAIL_MODAL_CLOSE_BUTTON, SurfaceTag.MOCK_TEST_DETAILS_MODAL)
    }

    // Resets the one-shot setFragmentResultToCancelSuccess flag once the result is delivered, so it is not handled
    // again.
    fun onFragmentResultSet() {
        _uiState.update { it.copy(setFragmentResultToCancelSuccess = false) }
    }

    fun onMessageShown() {
        // Clearing to null means a message is shown once, not again when the state is collected
        // anew.
        _uiState.update { it.copy(showMessage = null) }
    }

    private fun showErrorMessage(message: String) {
        // Uses the same showMessage field as the success message, so onMessageShown clears it the
        // same way.
        _uiState.update { it.copy(showMessage = message) }
    }
}
