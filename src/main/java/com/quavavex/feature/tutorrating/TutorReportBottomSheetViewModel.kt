/*
 * Drives a tutor report bottom sheet: once `init` is called, it loads the feedback options for the
 * signed-in user into a single `TutorReportUiState` flow that the UI observes. Chip clicks toggle
 * selected option ids in that state and decide whether the review field is shown. The map from
 * option name to option built during loading is shared by the click, review-visibility and rating
 * paths, so they resolve nothing until loading succeeds.
 */
package com.quavavex.feature.tutorrating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository
import com.quavavex.data.tutorreview.TutorReviewPostParameters
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.StudentReportTextData
import com.quavavex.legacycommon.model.User
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class TutorReportBottomSheetViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val tutorFeedbackOptionsRepository: TutorFeedbackOptionsRepository,
    private val tutorReviewRepository: TutorReviewRepository,
    private val router: TutorRatingRouter,
) : ViewModel() {

    /**
     * Read once at construction; when it is null, loading and rating return early and the state
     * keeps `isLoading` true.
     */
    private val displayUser: User? = userSessionManager.displayUserFlow.value
    /**
     * Starts in the loading state with nothing selected, so the UI can show progress before `init`
     * runs.
     */
    private val _uiState = MutableStateFlow(
        TutorReportUiState(
            isLoading = true,
            true,
            showReview = false,
            null,
            isSubmitted = false,
            onChipClick = ::onChipClick
        )
    )
    val uiState = _uiState.asStateFlow()
    private var afterChatData: AfterChatData? = null
    private var nameToOption: Map<String, TutorFeedbackOption>? = null
    private var rating: Int = 0

    /**
     * Must be called before any rating is sent, since the chat data and rating are only held here;
     * each call starts another options load.
     */
    fun init(afterChatData: AfterChatData, rating: Int) {
        this.afterChatData = afterChatData
        this.rating = rating
        loadFeedbackOptions()
    }

    private fun loadFeedbackOptions() {
        val user = displayUser ?: return

        // Emits the repository result once and completes, so the chain below runs a single time
        // per load.
        val source = flow {
            emit(tutorFeedbackOptionsRepository.getTutorFeedbackOptions(user.userId))
        }

        source
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        val options = result.data
                        // Remember the options so that chip names can be resolved to ids later on
                        nameToOption = options.associateBy { it.name }
                        // `optionIndex` keeps each option's position in the repository list, e.g.
                        // the third option gets index 2.
                        val tutorReviewSelectedFeedbackOptions = options
                            .mapIndexed { index, option ->
                                TutorReviewSelectedFeedbackOption(
                                    id = option.id,
                                    name = option.name,
                                    optionIndex = index
                                )
                            }
                        // The click handler is attached again so the copied state still routes
                        // chip clicks back to this instance.
                        Result.Success(
                            _uiState.value.copy(
                                isLoading = false,
                                tutorReviewSelectedFeedbackOptions = tutorReviewSelectedFeedbackOptions,
                                onChipClick = ::onChipClick
                            )
                        )
                    }
                    else -> result.mapError<TutorReportUiState>()
                }
            }
            .onEach {
                if (it is Result.Success) {
                    _uiState.value = it.data
                } else {
                    // On failure only the spinner is cleared; the option list and selection stay
                    // as they were.
                    _uiState.update { it.copy(isLoading = false) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Toggles the id in the current selection, e.g. selection [a] and a click on a gives [], a
     * click on b gives [a, b].
     */
    fun onChipClick(optionId: String) {
        val selectedOptionIds = _uiState.value.selectedFeedbackOptionIds.toMutableList()
        if (selectedOptionIds.contains(optionId)) {
            selectedOptionIds.remove(optionId)
        } else {
            selectedOptionIds.add(optionId)
        }

        // Ids without a loaded option are dropped, so before loading succeeds the name list is
        // empty and the review stays hidden.
        val selectedOptionNames = selectedOptionIds.mapNotNull { id ->
            nameToOption?.values?.firstOrNull { it.id == id }?.name
        }

        val showReview = showReview(selectedOptionNames)

        _uiState.value =
            _uiState.value.copy(showReview = showReview, selectedFeedbackOptionIds = selectedOptionIds)
    }

    private fun rateTutor(
        selectedFeedbackOptionNames: List<String>,
        reviewText: String?
    ) {
        displayUser ?: return
        val afterChatData = afterChatData ?: return
        // Names missing from the map are silently left out of the request.
        val selectedFeedbackOptionIds = selectedFeedbackOptionNames
            .mapNotNull {
                nameToOption?.get(it)?.id
            }

        viewModelScope.launch {
            val result = tutorReviewRepository.create(
                TutorReviewPostParameters(
                    chatId = afterChatData.chatId ?: "",
                    lessonParticipantId = afterChatData.lessonParticipantId ?: "",
                    rating = rating,
                    selectedFeedbackOptionIds = selectedFeedbackOptionIds
                )
            )
            // Without review text the sheet is marked submitted right away; with text, that
            // happens only after the second request. A failed rating only logs, leaving
            // `isSubmitted` false.
            if (result is Result.Success) {
                if (reviewText != null) {
                    val tutorReviewId = result.data.id
                    addStudentReportText(tutorReviewId, reviewText)
                } else {
                    _uiState.update { it.copy(isSubmitted = true) }
                }
            } else {
                Timber.e("Failed to submit rating.")
            }
        }
    }

    private suspend fun addStudentReportText(tutorReviewId: String, reportText: String) {
        try {
            // Suspends on the Rx call through the coroutines Rx2 bridge until the report text
            // request finishes or fails.
            Webservice.addStudentReportText(tutorReviewId, StudentReportTextData(reportText)).await()
            _uiState.update { it.copy(isSubmitted = true) }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation stops this work instead of being handled as a
            // failed request.
            throw e
        } catch (e: Throwable) {
            // The rating itself was stored, so the sheet is still marked as submitted
            _uiState.update { it.copy(isSubmitted = true) }
            Timber.e(e, "Failed to submit report text.")
        }
    }

    /**
     * Maps names back to ids through the name map and returns true when either of the two ids
     * below is among them; an empty selection gives false.
     */
    private fun showReview(selectedFeedbackOptionNames: List<String>): Boolean {
        val ids = selectedFeedbackOptionNames.mapNotNull {
            nameToOption?.get(it)?.id
        }

        val isPassiveOption = ids.any { id -> id == PASSIVE_ID }
        val isTimeStealerOption = ids.any { id -> id == TIME_STEALER_ID }

        return isPassiveOption || isTimeStealerOption
    }

    companion object {
        private const val PASSIVE_ID = "5f062550a93c75288050feee"
        private const val TIME_STEALER_ID = "5f062550a93c75288050feec"
    }
}
