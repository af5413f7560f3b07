/*
 * Keeps one UiState flow that the screen changes only through onEvent. The visible options load
 * once at start into allOptions, and every rating change filters that cache again, dropping
 * selections the new rating doesn't offer. Submitting posts one review for the chat, then asks
 * whether to open the report and testimonial prompts, and finally hands the rating to the router.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository
import com.quavavex.data.tutorreview.TutorReviewPostParameters
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Rating the tutor after a lesson: the stars, the feedback options offered for that rating, and
 * the follow-up prompts (report, testimonial) that the server asks for.
 */
class RateTutorViewModel @Inject constructor(
    private val router: AfterChatPromptRouter,
    private val userSessionManager: UserSessionManager,
    savedStateHandle: SavedStateHandle,
    private val tutorFeedbackOptionsRepository: TutorFeedbackOptionsRepository,
    private val tutorReviewRepository: TutorReviewRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * [options] are the visible feedback options offered for [rating]; [selectedOptionIds] are the
     * ones picked among them.
     */
    data class UiState(
        val rating: Int = 0,
        val options: List<TutorFeedbackOption> = emptyList(),
        val selectedOptionIds: Set<String> = emptySet(),
        val isSubmitting: Boolean = false,
    )

    /**
     * A required navigation argument: checkNotNull throws when it is missing, so the view model
     * can't be built without it.
     */
    val afterChatData: AfterChatData = checkNotNull(savedStateHandle.get<AfterChatData>(ARG_AFTER_CHAT_DATA))

    /**
     * Visible options of every rating, kept outside UiState so rating changes can refilter them;
     * stays empty if the load fails.
     */
    private var allOptions: List<TutorFeedbackOption> = emptyList()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // With nobody signed in, the user id goes as null.
            val result = tutorFeedbackOptionsRepository.getTutorFeedbackOptions(userSessionManager.displayUserFlow.value?.userId)
            if (result is Result.Success) {
                allOptions = result.data.filter { it.visible }
                // Filters by the rating current when the load ends, so stars picked earlier still
                // get their options.
                _uiState.update { it.copy(options = optionsFor(it.rating)) }
            }
        }
    }

    fun onEvent(event: RateTutorEvent) {
        when (event) {
            is RateTutorEvent.RatingChanged -> _uiState.update {
                // Options of another rating don't carry over.
                val options = optionsFor(event.rating)
                it.copy(
                    rating = event.rating,
                    options = options,
                    selectedOptionIds = it.selectedOptionIds.filterTo(mutableSetOf()) { id -> options.any { option -> option.id == id } },
                )
            }
            is RateTutorEvent.FeedbackOptionClicked -> _uiState.update {
                // Adding an id already present, or removing an absent one, leaves the set as it
                // was.
                it.copy(selectedOptionIds = if (event.selected) it.selectedOptionIds + event.optionId else it.selectedOptionIds - event.optionId)
            }
            RateTutorEvent.SubmitClicked -> submit()
            RateTutorEvent.ExitClicked -> router.onExitClicked()
        }
    }

    /**
     * An option appears for each rating listed in its ratings, so one option can show under
     * several star counts.
     */
    private fun optionsFor(rating: Int): List<TutorFeedbackOption> = allOptions.filter { rating in it.ratings }

    private fun submit() {
        // This snapshot is what gets sent; edits made while the request runs are not included.
        val state = _uiState.value
        // No stars, no rating; and one submission at a time.
        if (state.rating == 0 || state.isSubmitting) return
        // isSubmitting is not set back, so this view model sends at most one review.
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val chatId = afterChatData.chatId
            // The lesson participant id is preferred, with participantId as fallback.
            val lessonParticipantId = afterChatData.lessonParticipantId ?: afterChatData.participantId
            // Without a chat id or a participant id nothing is posted, and the null result takes
            // the failure branch below.
            val result = if (chatId != null && lessonParticipantId != null) {
                tutorReviewRepository.create(
                    TutorReviewPostParameters(chatId, lessonParticipantId, state.rating, state.selectedOptionIds.toList()),
                )
            } else {
                null
            }
            if (result is Result.Success) {
                val review = result.data
                // Checked before the testimonial, so the router hears of the report first.
                if (promptForReportText(review.id)) {
                    router.onReportRequested(review.id)
                }
                val userId = userSessionManager.displayUserFlow.value?.userId
                // Needs a signed-in user and a success holding true; failures and false both mean
                // no testimonial prompt.
                val promptForTestimonial = userId != null &&
                    (userRepository.promptForTestimonial(userId, afterChatData.tutorId) as? Result.Success)?.data == true
                if (promptForTestimonial) {
                    router.onReviewRequested()
                }
            } else {
                Timber.i("Failed to submit rating: $result")
            }
            // The rating goes on to the thank-you screen whether or not it was saved.
            router.onRatingSubmitted(state.rating)
        }
    }

    private suspend fun promptForReportText(tutorReviewId: String): Boolean =
        try {
            // Any exception from the request counts as no report prompt, so submission carries on.
            Webservice.fetchPromptForReportText(tutorReviewId).await()
        } catch (e: Exception) {
            Timber.i(e, "couldn't fetch the report prompt")
            false
        }

    private companion object {
        /**
         * The SavedStateHandle key holding the AfterChatData argument.
         */
        const val ARG_AFTER_CHAT_DATA = "afterChatData"
    }
}
