/*
 * Supplies the flash card modal's state for one word source. initialize resets the state to
 * loading. It then combines a per-user word load with the student's practice setting and publishes
 * one card list, collected in the caller's scope. The button callback flips the side and relabels
 * the button on the same state flow, which the host view model mirrors into its own screen state.
 */
package com.quavavex.feature.vocab

import com.quavavex.common.R
import com.quavavex.data.camblyvocab.QuavavexVocabRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.SubViewModel
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.camblyvocab.VocabAndInfo
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The flash cards of the words of one source (a lesson, or the student's goal). The server sends a
 * word with its part of speech only, so both sides of a card show the word as taught; the button
 * turns the current card.
 */
class FlashCardSubViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val quavavexVocabRepository: QuavavexVocabRepository,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceManager: ResourceManager,
) : SubViewModel<SkillSourceInfo, FlashCardModalUiState> {

    /**
     * Starts as loading, so a read before the first load finishes sees isLoading true.
     */
    private val _uiState = MutableStateFlow(FlashCardModalUiState(isLoading = true))
    override val uiState: StateFlow<FlashCardModalUiState> = _uiState.asStateFlow()

    /**
     * The source type in params picks which repository call loads the words, and the collection
     * lives as long as the scope passed in.
     */
    override fun initialize(viewModelScope: CoroutineScope, params: SkillSourceInfo) {
        // Resets on each call, so cards of a previously opened source don't show while the new
        // source loads.
        _uiState.value = FlashCardModalUiState(isLoading = true)
        // The cards show once both the words and the student's practice setting have loaded; a
        // failed word request shows no cards.
        combine(
            userSessionManager.flowDisplayUserId { userId -> flow { emit(loadWords(userId, params)) } },
            studentSkillPracticeSettingDataLoader.load(forceRefresh = false),
        ) { words, _ ->
            val cards = (words as? Result.Success)?.data.orEmpty().map { it.toFlashCard() }
            // Each emission rebuilds the whole state with the first side shown and its label. So a
            // new value from either flow also turns a flipped card back.
            FlashCardModalUiState(
                isLoading = false,
                flashCards = cards.toImmutableList(),
                showTranslatedSide = true,
                buttonText = buttonText(showTranslatedSide = true),
                onButtonClick = ::onButtonClick,
            )
        }
            .onEach { _uiState.value = it }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * A LESSON source loads that lesson's words by its document id; every other source type loads
     * the student's words with the learning goal included.
     */
    private suspend fun loadWords(userId: String, params: SkillSourceInfo): Result<List<VocabAndInfo>> =
        when (params.sourceType) {
            SkillSourceInfo.SourceType.LESSON ->
                quavavexVocabRepository.getVocabForLesson(userId, params.sourceDocumentId)
            else -> quavavexVocabRepository.getVocabFor(userId, includeLearningGoal = true)
        }

    /**
     * The flip goes through update, an atomic read-modify-write on the current state; two taps
     * bring back the first side and its label.
     */
    private fun onButtonClick() {
        _uiState.update { state ->
            val showTranslatedSide = !state.showTranslatedSide
            state.copy(showTranslatedSide = showTranslatedSide, buttonText = buttonText(showTranslatedSide))
        }
    }

    /**
     * True gives the translate label and false the flash cards label; e.g. after one tap
     * showTranslatedSide is false, so the button reads the flash cards string.
     */
    private fun buttonText(showTranslatedSide: Boolean): String =
        if (showTranslatedSide) resourceManager.getString(R.string.translate) else resourceManager.getString(R.string.flash_cards)

    private fun VocabAndInfo.toFlashCard(): FlashCardUiState {
        // The enum constant's name, lowercased; e.g. a constant named NOUN gives noun.
        val partOfSpeech = quavavexVocab.partOfSpeech.name.lowercase()
        // Pronunciation, definition and example are empty strings, and the card's overflow and
        // listen fields keep their defaults.
        return FlashCardUiState(
            partOfSpeechTranslated = partOfSpeech,
            wordTranslated = quavavexVocab.lemma,
            wordEnglish = quavavexVocab.lemma,
            pronunciation = "",
            partOfSpeechEnglish = partOfSpeech,
            definition = "",
            example = "",
        )
    }
}
