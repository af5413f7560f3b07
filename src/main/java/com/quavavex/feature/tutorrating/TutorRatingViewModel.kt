/*
 * Drives the rating questionnaire as one StateFlow of UiState, first a QuestionnaireUiState and
 * then a ThankYouUiState. Answering the first question posts a new review and keeps its id. Later
 * answers wait in the answers map until the last question or Skip calls finish, which sends them
 * to that review in one update. The save-tutor chip flips isFavorite at once and reverts it if the
 * update fails, while the favorites flow started in init resets it from the saved list.
 */
package com.quavavex.feature.tutorrating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutorreview.TutorReviewPostParameters
import com.quavavex.data.tutorreview.TutorReviewPutParameters
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.CORRECTION_RATING
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.GOAL_RATING
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.REBOOK_RATING
import com.quavavex.feature.tutorrating.TutorRatingResources.Companion.TUTOR_RATING
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Rating the tutor of the lesson that just ended. The questions come one by one: the first is the
 * rating itself, which creates the review; the rest can be skipped ("Done"), and the answers given
 * are added to the review when the questionnaire ends. The student can also save the tutor as a
 * favorite from here.
 */
@HiltViewModel
class TutorRatingViewModel @Inject constructor(
    @Suppress("UnusedPrivateProperty") private val resourceManager: ResourceManager,
    private val tutorReviewRepository: TutorReviewRepository,
    @Suppress("UnusedPrivateProperty") private val lessonV2Repository: LessonV2Repository,
    private val tutorRatingResources: TutorRatingResources,
    getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    savedStateHandle: SavedStateHandle,
    private val router: TutorRatingRouter,
) : ViewModel() {

    /**
     * The saved state must hold the lesson under AFTER_CHAT_DATA, or creating the view model
     * fails.
     */
    private val afterChatData: AfterChatData = checkNotNull(savedStateHandle[AFTER_CHAT_DATA]) { "No lesson to rate" }
    /**
     * Read once, because each read of questions rebuilds the list and its strings.
     */
    private val questions = tutorRatingResources.questions
    private val answers = mutableMapOf<String, Int>()
    /**
     * Id of the review created for the first answer. It stays null until that post succeeds, and
     * finish sends the later answers only when it is set.
     */
    private var reviewId: String? = null
    private var isFavorite = afterChatData.tutorFavorite

    /**
     * The first question shows straight away. Skip goes directly to finish, wherever the student
     * is in the list.
     */
    private val _uiState = MutableStateFlow<UiState>(
        UiState.QuestionnaireUiState(
            title = tutorRatingResources.title(afterChatData.tutorName),
            options = options(),
            question = questions.first(),
            onSkipClicked = ::finish,
            onAnswerClicked = ::onAnswerClicked,
        ),
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Each successful favorites emission recomputes the chip from the list, so a list that arrives
     * after a tap overrides the local toggle. Failed results leave the chip as it is.
     */
    init {
        getFavoriteTutorsUseCase()
            .onEach { result ->
                if (result is Result.Success) {
                    isFavorite = afterChatData.tutorId in result.data
                    updateOptions()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Built anew on each call, so the chip shows isFavorite at that moment. The chip's id is the
     * tutor id, but the click ignores it.
     */
    private fun options() = Options(
        items = persistentListOf(
            FeedbackOptionUiModel(
                id = afterChatData.tutorId,
                text = tutorRatingResources.saveTutor(afterChatData.tutorName),
                isSelected = isFavorite,
            ),
        ),
        onOptionClick = { onFavoriteClicked() },
    )

    /**
     * Keeps the current screen and swaps only its options, so a favorite change shows on both the
     * questionnaire and the thank-you screen.
     */
    private fun updateOptions() {
        _uiState.update {
            when (it) {
                is UiState.QuestionnaireUiState -> it.copy(options = options())
                is UiState.ThankYouUiState -> it.copy(options = options())
            }
        }
    }

    /**
     * The chip flips before the call. The value sent is captured, so a failed call restores its
     * opposite. For example, a tap on an unsaved tutor shows it saved and sends true; if the use
     * case returns false, the chip shows it unsaved again.
     */
    private fun onFavoriteClicked() {
        isFavorite = !isFavorite
        updateOptions()
        val favorite = isFavorite
        viewModelScope.launch {
            if (!updateFavoriteTutorUseCase(afterChatData.tutorId, favorite)) {
                isFavorite = !favorite
                updateOptions()
            }
        }
    }

    /**
     * Taps are ignored once the thank-you screen is up, and while the rating post is running, so a
     * second tap can't post again.
     */
    private fun onAnswerClicked(questionKey: String, answer: Int) {
        val state = _uiState.value as? UiState.QuestionnaireUiState ?: return
        if (state.isQuestionLoading) return
        answers[questionKey] = answer
        if (questionKey != TUTOR_RATING) {
            next(questionKey)
            return
        }
        _uiState.update { state.copy(isQuestionLoading = true) }
        viewModelScope.launch {
            // A missing chat id or participant id is sent as an empty string. lessonParticipantId
            // falls back to participantId first.
            val result = tutorReviewRepository.create(
                TutorReviewPostParameters(
                    chatId = afterChatData.chatId.orEmpty(),
                    lessonParticipantId = (afterChatData.lessonParticipantId ?: afterChatData.participantId).orEmpty(),
                    rating = answer,
                    selectedFeedbackOptionIds = null,
                ),
            )
            if (result is Result.Success) {
                reviewId = result.data.id
                next(questionKey)
            } else {
                // The rating wasn't saved, so the same question is asked again.
                Timber.e("Rating the tutor failed: $result")
                answers.remove(questionKey)
                _uiState.update { (it as? UiState.QuestionnaireUiState)?.copy(isQuestionLoading = false) ?: it }
            }
        }
    }

    private fun next(answeredKey: String) {
        // Takes the question after the answered one. After the last key, index 3 + 1 = 4 is past
        // the end, so getOrNull gives null and the questionnaire ends. An unknown key gives -1 + 1
        // = 0, the first question.
        val nextQuestion = questions.getOrNull(questions.indexOfFirst { it.questionKey == answeredKey } + 1)
        if (nextQuestion == null) {
            finish()
        } else {
            _uiState.update {
                (it as? UiState.QuestionnaireUiState)?.copy(question = nextQuestion, isQuestionLoading = false) ?: it
            }
        }
    }

    /**
     * The review is updated only if it exists, the rating is known and at least one other question
     * was answered. Unanswered questions are sent as 0. A failed update is only logged, and the
     * thank-you screen still follows.
     */
    private fun finish() {
        val id = reviewId
        val rating = answers[TUTOR_RATING]
        viewModelScope.launch {
            if (id != null && rating != null && answers.keys.any { it != TUTOR_RATING }) {
                val result = tutorReviewRepository.update(
                    id,
                    TutorReviewPutParameters(
                        tutorRating = rating,
                        selectedTutorFeedbackOptionIds = emptyList(),
                        goalRating = answers[GOAL_RATING] ?: 0,
                        correctionRating = answers[CORRECTION_RATING] ?: 0,
                        rebookRating = answers[REBOOK_RATING] ?: 0,
                    ),
                )
                if (result !is Result.Success) Timber.e("Adding the answers to the review failed: $result")
            }
            // Replaces the whole state, so later callbacks that cast to QuestionnaireUiState leave
            // it alone from here on.
            _uiState.value = UiState.ThankYouUiState(
                title = tutorRatingResources.thankYouTitle,
                options = options(),
                onGoToDashboardClicked = router.goToDashboard,
            )
        }
    }

    sealed class UiState {
        abstract val title: String
        abstract val options: Options
        abstract val isLoading: Boolean

        data class QuestionnaireUiState(
            override val title: String,
            override val options: Options,
            override val isLoading: Boolean = false,
            val question: Question?,
            val isQuestionLoading: Boolean = false,
            val onSkipClicked: () -> Unit,
            val onAnswerClicked: (questionKey: String, answer: Int) -> Unit,
        ) : UiState()

        data class ThankYouUiState(
            override val title: String,
            override val options: Options,
            override val isLoading: Boolean = false,
            val onGoToDashboardClicked: () -> Unit,
        ) : UiState()
    }

    /**
     * The chips, plus the callback that receives a tapped chip's id. The default callback does
     * nothing.
     */
    data class Options(
        val items: ImmutableList<FeedbackOptionUiModel>,
        val onOptionClick: (String) -> Unit = {},
    )

    /**
     * One question and its answers, each the value reported and the text shown.
     */
    data class Question(
        val questionKey: String,
        val questionText: String,
        val answerList: ImmutableList<Pair<Int, String>>,
        val questionProgress: Float,
        val showSkipButton: Boolean,
    )

    companion object {
        const val AFTER_CHAT_DATA = "afterChatData"
    }
}
