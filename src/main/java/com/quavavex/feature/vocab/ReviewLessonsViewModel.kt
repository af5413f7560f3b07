/*
 * Builds the review screen state in one state flow from two loaders and two sub view models.
 * initialize combines the lesson words with the proficiency, maps each group to a list card whose
 * taps open a modal, and mirrors the sub view models' states into the modal fields. openFlashCards
 * and openPractice start one sub view model and show its sheet while clearing the other. Dismissal
 * first raises a flag, then clears both modals.
 */
package com.quavavex.feature.vocab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The words of the student's past lessons, each lesson with its flash cards and its vocabulary
 * practice quiz, which open in a modal.
 */
@HiltViewModel
class ReviewLessonsViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val loggingManager: LoggingManager,
    private val reviewLessonDomainModelDataLoader: ReviewLessonDomainModelDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val flashCardSubViewModel: FlashCardSubViewModel,
    private val skillPracticeSubViewModel: SkillPracticeSubViewModel,
    private val router: VocabRouter,
    private val resourceManager: ResourceManager,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewModel() {

    /**
     * Starts loading; only the combine in initialize clears isLoading.
     */
    private val _uiState = MutableStateFlow(ReviewLessonsUiState(isLoading = true))
    val uiState: StateFlow<ReviewLessonsUiState> = _uiState.asStateFlow()

    /**
     * Starts loading the lessons on first access; later reads do nothing.
     */
    val initialize: Unit by lazy {
        // Each emission of either loader replaces the list and its callbacks. A non-success words
        // result gives an empty list, while the empty-state label and schedule callback are set
        // either way.
        combine(
            reviewLessonDomainModelDataLoader.load(forceRefresh = false),
            proficiencyDataLoader.load(forceRefresh = false),
        ) { vocabsResult, proficiency ->
            val vocabs = (vocabsResult as? Result.Success)?.data.orEmpty()
            // update keeps the modal and sheet fields, so a reload does not close an open modal.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    englishProficiency = proficiency.current.orEmpty(),
                    listItems = vocabs.map { it.toListItem() }.toImmutableList(),
                    emptyStateCtaText = resourceManager.getString(R.string.schedule_a_lesson),
                    emptyStateCtaOnClick = router.onScheduleLesson,
                    onDismissRequested = ::onDismissRequested,
                    onDismissed = ::onDismissed,
                )
            }
        }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
        // The modals show whatever their sub view models publish.
        flashCardSubViewModel.uiState
            .onEach { flashCards -> _uiState.update { it.copy(flashCardModalUiState = it.flashCardModalUiState?.let { flashCards }) } }
            .launchIn(viewModelScope)
        // let on the current field forwards new states only while that modal is open. Once the
        // field is null, later emissions leave it null, so a closed modal is not reopened.
        skillPracticeSubViewModel.uiState
            .onEach { quiz -> _uiState.update { it.copy(skillPracticeModalUiState = it.skillPracticeModalUiState?.let { quiz }) } }
            .launchIn(viewModelScope)
        // The lazy block needs a Unit result; the flows keep running in viewModelScope until the
        // view model is cleared.
        Unit
    }

    /**
     * The source built here is captured by both tap callbacks, so each card opens modals for its
     * own lesson or goal.
     */
    private fun VocabsDomainModel.toListItem(): ReviewLessonListItemUiState {
        // Every source is marked as a vocabulary skill, with the group's own type and document id.
        val source = SkillSourceInfo(SkillType.VOCAB, sourceType, sourceDocumentId)
        // Each word keeps its lemma and its lowercased part-of-speech name.
        val words = vocabs.map {
            VocabularyWordUiState(
                word = it.quavavexVocab.lemma,
                partOfSpeech = it.quavavexVocab.partOfSpeech.name.lowercase(),
            )
        }.toImmutableList()
        // A lesson card's subtitle is the start time as a long localized date in the device's time
        // zone, or empty when no start is set. E.g. a late-evening UTC start can show the next
        // day's date in a zone ahead of UTC.
        return when (this) {
            is VocabsDomainModel.LessonVocabs -> ReviewLessonListItemUiState.Lesson(
                badge = null,
                title = tutor.displayName,
                subTitle = lesson.scheduledStartAt
                    ?.atZone(ZoneId.systemDefault())
                    ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                    .orEmpty(),
                avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl).orEmpty(),
                onFlashcardClicked = { openFlashCards(source) },
                onPracticeVocabClicked = { openPractice(source) },
                showPracticeVocab = words.isNotEmpty(),
                sourceDocumentId = sourceDocumentId,
                sourceType = sourceType,
                words = words,
            )
            is VocabsDomainModel.Goal -> ReviewLessonListItemUiState.Goal(
                title = subGoal,
                subTitle = resourceManager.getString(R.string.vocabulary),
                avatarUrl = avatarUrl,
                onFlashcardClicked = { openFlashCards(source) },
                onPracticeVocabClicked = { openPractice(source) },
                showPracticeVocab = words.isNotEmpty(),
                sourceDocumentId = sourceDocumentId,
                sourceType = sourceType,
                words = words,
            )
        }
    }

    /**
     * Copying the sub view model's current value makes the modal field non-null, which is what
     * lets the mirroring collector in initialize forward later states.
     */
    private fun openFlashCards(source: SkillSourceInfo) {
        // Runs on every open, restarting the load for the tapped source.
        flashCardSubViewModel.initialize(viewModelScope, source)
        _uiState.update {
            it.copy(
                showBottomSheet = true,
                dismissRequested = false,
                flashCardModalUiState = flashCardSubViewModel.uiState.value,
                skillPracticeModalUiState = null,
            )
        }
    }

    /**
     * Practice is multiple choice only, over this one source, drawing from three single-question
     * categories.
     */
    private fun openPractice(source: SkillSourceInfo) {
        skillPracticeSubViewModel.initialize(
            viewModelScope,
            SkillPracticeParam(
                answerTypes = listOf(AnswerType.MULTIPLE_CHOICE),
                skillSourceInfos = listOf(source),
                categories = listOf(
                    SkillQuestionGroup.Category.SINGLE_GIVE_DEFINITION,
                    SkillQuestionGroup.Category.SINGLE_FILL_IN_THE_BLANK,
                    SkillQuestionGroup.Category.SINGLE_GIVE_WORD,
                ),
            ),
        )
        // Clears the flash card state so only the quiz sheet is composed, and lets the quiz mirror
        // forward its later states.
        _uiState.update {
            it.copy(
                showBottomSheet = true,
                dismissRequested = false,
                flashCardModalUiState = null,
                skillPracticeModalUiState = skillPracticeSubViewModel.uiState.value,
            )
        }
    }

    /**
     * Only raises the flag; the modal closes with its animation, then [onDismissed] clears it.
     */
    private fun onDismissRequested() {
        _uiState.update { it.copy(dismissRequested = true) }
    }

    /**
     * Clearing both modal states also stops the mirroring collectors from forwarding until the
     * next open.
     */
    private fun onDismissed() {
        _uiState.update {
            it.copy(
                showBottomSheet = false,
                dismissRequested = false,
                flashCardModalUiState = null,
                skillPracticeModalUiState = null,
            )
        }
    }

    /**
     * A finished quiz closes its modal.
     */
    fun onPracticeComplete() {
        // Skips the dismissRequested step and clears both modals at once.
        onDismissed()
    }
}
