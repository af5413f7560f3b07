/*
 * Builds the cards for a practice-choice screen and publishes them as a state flow. The lazily
 * started initialize job combines a one-shot enabled-flag flow with the skill-practice settings
 * loader. It maps a successful load into cards and writes them to _uiState, running upstream work
 * on the io dispatcher within viewModelScope. Nothing loads until initialize is first read, so
 * uiState stays in its loading state until then. Each card builder reads its strings through
 * resourceManager and chooses between a direct router action and a detour through skill practice
 * settings.
 */
package com.quavavex.feature.camai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.camai.CamAiEnabledUseCase
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.feature.camai.components.InterstitialCardUiState
import com.quavavex.feature.camai.components.InterstitialScreenUiState
import com.quavavex.feature.camai.router.InterstitialRouter
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingDomainModelDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.uicomponent.R as UiComponentR

@HiltViewModel
class InterstitialViewModel @Inject constructor(
    private val router: InterstitialRouter,
    private val camAiEnabledUseCase: CamAiEnabledUseCase,
    private val resourceManager: ResourceManager,
    private val studentSkillPracticeSettingDomainModelDataLoader: StudentSkillPracticeSettingDomainModelDataLoader,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Starts with isLoading = true so the screen shows loading until the first combined emission
     * replaces it.
     */
    private val _uiState = MutableStateFlow(InterstitialScreenUiState(isLoading = true))
    val uiState: StateFlow<InterstitialScreenUiState> = _uiState.asStateFlow()

    /**
     * Because it is lazy, the pipeline launches only on the first read of initialize, and later
     * reads return the same Job. Combine emits only once both sources have produced a value, and
     * then again on each later loader emission.
     */
    val initialize: Job by lazy {
        // The enabled flag is read once per collection. Later loader emissions are paired with
        // that same cached value.
        flow { emit(camAiEnabledUseCase.isEnabled()) }.combine(
            studentSkillPracticeSettingDomainModelDataLoader.load(false),
        ) { isEnabled, loadResult ->
            loadResult.mapSuccess { studentPracticeSettings ->
                val isSkillPracticeSettingsDone =
                    studentPracticeSettings.studentSkillPracticeSetting?.translationLanguage != null &&
                        studentPracticeSettings.englishProficiency.current != null

                // Setup counts as done only when translationLanguage and the current proficiency
                // are both non-null. For example, a language set with a null proficiency gives
                // false, which routes the vocabulary, grammar and pronunciation cards to settings.
                // The list order is vocabulary, conversations, assessments, grammar,
                // pronunciation, which gives five cards when enabled and four otherwise.
                InterstitialScreenUiState(
                    isLoading = false,
                    cards = listOfNotNull<InterstitialCardUiState>(
                        getVocabularyCardUiState(isSkillPracticeSettingsDone),
                        if (isEnabled) getConversationsCardUiState() else null,
                        getAssessmentsCardUiState(),
                        getGrammarCardUiState(isSkillPracticeSettingsDone),
                        getPronunciationCardUiState(isSkillPracticeSettingsDone),
                    ).toImmutableList(),
                )
            }
        }.onEach {
            // Any result other than Result.Success yields a non-loading screen holding only the
            // assessments card, since that card needs neither the flag nor the settings.
            _uiState.value = when (it) {
                is Result.Success -> it.data
                else -> InterstitialScreenUiState(
                    isLoading = false,
                    cards = listOfNotNull<InterstitialCardUiState>(
                        getAssessmentsCardUiState(),
                    ).toImmutableList(),
                )
            }
        }.flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    /**
     * Vocabulary card with a NEW badge, whose click target depends on whether skill practice setup
     * is done.
     */
    private fun getVocabularyCardUiState(skillPracticeSetupIsDone: Boolean): InterstitialCardUiState = InterstitialCardUiState(
        iconRes = SyntaxR.drawable.ic_letters,
        title = resourceManager.getString(CommonR.string.review_vocabulary),
        description = resourceManager.getString(CommonR.string.go_over_words_you_learned),
        conceptKey = VOCABULARY_CARD_KEY,
        badgeType = InterstitialCardUiState.BadgeType.NEW,
        onClick = if (skillPracticeSetupIsDone) {
            // The router's function value is passed as the handler itself, not invoked here. The
            // else branch wraps navigation in a lambda so it runs only on click, passing
            // VOCABULARY as the destination.
            router.startVocabularyPractice
        } else {
            { router.goToSkillPracticeSettings(PostSkillSettingDestination.VOCABULARY) }
        },
    )

    /**
     * No badgeType is passed, so this card uses whatever default InterstitialCardUiState declares.
     * It is added to the list only when the enabled flag is true.
     */
    private fun getConversationsCardUiState(): InterstitialCardUiState {
        return InterstitialCardUiState(
            iconRes = SyntaxR.drawable.ic_question_answer,
            title = resourceManager.getString(CommonR.string.have_a_conversation),
            description = resourceManager.getString(CommonR.string.talk_about_topics_desc),
            conceptKey = CONVERSATIONS_CARD_KEY,
            onClick = router.startAiConversations,
        )
    }

    /**
     * Never gated on setup or the flag, and it is the only card built on the non-success path, so
     * it appears in every non-loading state.
     */
    private fun getAssessmentsCardUiState(): InterstitialCardUiState {
        return InterstitialCardUiState(
            iconRes = SyntaxR.drawable.ic_assessment,
            title = resourceManager.getString(CommonR.string.check_your_skills),
            description = resourceManager.getString(CommonR.string.take_speaking_quiz_desc),
            conceptKey = ASSESSMENTS_CARD_KEY,
            badgeType = InterstitialCardUiState.BadgeType.BETA,
            onClick = router.startAiAssessments,
        )
    }

    /**
     * Same gating as the vocabulary card, with PRONUNCIATION as the settings destination when
     * setup is incomplete.
     */
    private fun getPronunciationCardUiState(skillPracticeSetupIsDone: Boolean): InterstitialCardUiState = InterstitialCardUiState(
        iconRes = UiComponentR.drawable.ic_pronunciation,
        conceptKey = PRONUNCIATION_CARD_KEY,
        title = resourceManager.getString(CommonR.string.practice_pronunciation),
        description = resourceManager.getString(CommonR.string.pronunciation_practice_description),
        badgeType = InterstitialCardUiState.BadgeType.NEW,
        onClick = if (skillPracticeSetupIsDone) {
            router.startPronunciationPractice
        } else {
            { router.goToSkillPracticeSettings(PostSkillSettingDestination.PRONUNCIATION) }
        },
    )

    /**
     * The icon comes from this module's own R, unlike the other cards. Gating matches the
     * vocabulary card, with GRAMMAR as the destination.
     */
    private fun getGrammarCardUiState(skillPracticeSetupIsDone: Boolean): InterstitialCardUiState = InterstitialCardUiState(
        iconRes = R.drawable.ic_grammar,
        conceptKey = GRAMMAR_CARD_KEY,
        title = resourceManager.getString(CommonR.string.improve_grammar),
        description = resourceManager.getString(CommonR.string.grammar_practice_description),
        badgeType = InterstitialCardUiState.BadgeType.NEW,
        onClick = if (skillPracticeSetupIsDone) {
            router.startGrammarPractice
        } else {
            { router.goToSkillPracticeSettings(PostSkillSettingDestination.GRAMMAR) }
        },
    )

    /**
     * Each card receives a distinct conceptKey from these constants, which is how the cards can be
     * told apart from one another.
     */
    private companion object {
        @Deprecated("Ideally the ui should be concept agnostic")
        const val VOCABULARY_CARD_KEY = "vocabulary"

        @Deprecated("Ideally the ui should be concept agnostic")
        const val CONVERSATIONS_CARD_KEY = "conversations"

        @Deprecated("Ideally the ui should be concept agnostic")
        const val ASSESSMENTS_CARD_KEY = "assessments"

        @Deprecated("Ideally the ui should be concept agnostic")
        const val PRONUNCIATION_CARD_KEY = "pronunciation"

        @Deprecated("Ideally the ui should be concept agnostic")
        const val GRAMMAR_CARD_KEY = "grammar"
    }
}
