package com.quavavex.feature.grammar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.grammarrules.GrammarRulesRepository
import com.quavavex.domain.core.RepositoryGetByIdsDataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.domain.studentskillgroupinginfo.StudentSkillGroupingInfoDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfo
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalUiState
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.toRelativeTimeSpanString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the grammar practice feature.
 *
 * Exposes two state flows:
 * - [groupingInfoUiState]: the grammar levels available to the student
 * - [rulesUiState]: the rules of the selected level and the state of the practice quiz modal
 *
 * Grammar rules are loaded whenever a new level is selected.
 */
class GrammarPracticeViewModel @Inject constructor(
    grammarRulesRepository: GrammarRulesRepository,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val skillPracticeSubViewModel: SkillPracticeSubViewModel,
    private val studentSkillGroupingInfoDataLoader: StudentSkillGroupingInfoDataLoader,
    internal val router: GrammarRouter
) : ViewModel() {

    private val grammarRulesDataLoader:
        RepositoryGetByIdsDataLoader<String, com.quavavex.service.grammarrules.GrammarRule, ApiRequestData> =
        RepositoryGetByIdsDataLoader(grammarRulesRepository)

    internal val selectedGrammarLevel = MutableStateFlow<GrammarLevel?>(null)

    private var levelDataJob: Job? = null

    private val _groupingInfoUiState = MutableStateFlow(
        GrammarSKillUiState(
            isLoading = true,
        )
    )
    val groupingInfoUiState: StateFlow<GrammarSKillUiState> = _groupingInfoUiState.asStateFlow()

    private val _rulesUiState = MutableStateFlow(
        GrammarRulesUiState(
            isLoading = true,
        )
    )
    val rulesUiState: StateFlow<GrammarRulesUiState> = _rulesUiState.asStateFlow()

    /**
     * Starts loading the grouping info and observing the selected level and the quiz state.
     * Runs only once, on first access.
     */
    val initialize: Unit by lazy {
        // Reading this property starts the three observers once; later reads do nothing.
        loadGroupingInfo()
        observeSelectedLevel()
        observeQuizState()
    }

    /**
     * Combines the student's proficiency with the grammar grouping info and publishes every
     * successful result to [_groupingInfoUiState].
     *
     * If a level is selected, it is replaced by the matching level of the new list, or cleared
     * when the list no longer contains it.
     */
    private fun loadGroupingInfo() {
        // Emits only after both loaders have emitted once, then again whenever either emits.
        combine(
            proficiencyDataLoader.load(forceRefresh = false),
            studentSkillGroupingInfoDataLoader.load(
                params = StudentSkillGroupingInfoDataLoader.Params(GRAMMAR_GROUPING_TYPE),
                forceRefresh = false,
            ),
            GroupingInfoPairing::invoke,
        )
            .map { (proficiency, groupingInfoResult) ->
                // Error results pass through here and are dropped by the filter below, so the
                // state keeps its last success, or isLoading = true until the first one.
                groupingInfoResult.mapSuccess(StudentSkillGroupingMapper(proficiency, this))
            }
            .filterIsInstance<Result.Success<GrammarSKillUiState>>()
            .onEach { success ->
                val state = success.data
                _groupingInfoUiState.emit(state)
                // Swaps the selection for the level object from the new list, matched by groupId,
                // so rules reload with fresh data; becomes null when that id is gone.
                selectedGrammarLevel.value
                    ?.let { current ->
                        selectedGrammarLevel.value =
                            state.grammarLevels.firstOrNull { it.groupId == current.groupId }
                    }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * Loads the rules of each newly selected level.
     */
    private fun observeSelectedLevel() {
        // Null is skipped, so clearing the selection keeps the current rules on screen; equal
        // levels do not trigger a reload.
        selectedGrammarLevel
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { level -> loadLevelData(level) }
            .launchIn(viewModelScope)
    }

    /**
     * Converts the API-level [StudentSkillGroupingInfo] to the UI-facing [GrammarLevel].
     *
     * Detail text logic (priority order):
     * 1. [StudentSkillGroupingInfo.lastPracticed] — shows when the level was last practiced
     * 2. Otherwise — shows the generic grammar practice time hint
     */
    internal fun StudentSkillGroupingInfo.toGroupLevelUiState(): GrammarLevel {
        // Without a last practice time, the generic practice time hint is shown.
        val detailText = lastPracticed?.let {
            resourceManager.getString(
                R.string.last_practice,
                it.toRelativeTimeSpanString()
            )
        } ?: resourceManager.getString(R.string.grammar_practice_time_usage)
        return GrammarLevel(
            groupId = skillGroupingId,
            title = title,
            description = description,
            lastPractice = detailText,
            iconColorString = starColor.hex,
            isCompleted = isComplete,
            grammarRuleInfos = skillDocumentInfos.toImmutableList()
        )
    }

    /**
     * Resets [_rulesUiState] to its loading state and publishes every successful load of the
     * rules of [level].
     */
    private fun loadLevelData(level: GrammarLevel) {
        // Reset first so the rules of the previously selected level are not shown while this one
        // loads.
        _rulesUiState.value = GrammarRulesUiState(
            isLoading = true,
        )
        // The ids go in as a set, so duplicate document ids are requested once.
        levelDataJob?.cancel()
        levelDataJob = grammarRulesDataLoader.load(
            level.grammarRuleInfos.map { it.skillDocumentId }.toSet(),
            false,
        )
            .map { result ->
                if (result is Result.Success) {
                    // Rules follow the order of grammarRuleInfos, not the loader's map; ids with
                    // no entry in the result are left out.
                    Result.Success(
                        GrammarRulesUiState(
                            isLoading = false,
                            levelState = level,
                            rules = level.grammarRuleInfos
                                .mapNotNull { info -> result.data[info.skillDocumentId]?.toGrammarRule() }
                                .toImmutableList(),
                            onRuleClick = router.goToGrammarRule,
                            onPracticeAllClick = { initializeQuiz(level.groupId) },
                        )
                    )
                } else {
                    result
                }
            }
            .filterIsInstance<Result.Success<GrammarRulesUiState>>()
            .onEach { success -> _rulesUiState.emit(success.data) }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * Called when a quiz finishes: closes the modal, then reloads data so practice status can
     * update.
     */
    fun onPracticeComplete() {
        // Clears the modal before the refresh so refreshed emissions do not land on an open quiz.
        onModalDismissed()
        refresh()
    }

    /**
     * Marks the quiz modal as requested to be dismissed.
     */
    private fun onModalDismissRequested() {
        // Only raises the flag; the modal state is cleared later in onModalDismissed.
        _rulesUiState.update {
            it.copy(
                dismissRequested = true,
            )
        }
    }

    /**
     * Closes the quiz modal and clears its state.
     */
    private fun onModalDismissed() {
        _rulesUiState.update {
            it.copy(
                showBottomSheet = false,
                dismissRequested = false,
                onDismissRequested = {},
                skillPracticeModalUiState = null,
            )
        }
    }

    @Suppress("NestedBlockDepth")
    private fun initializeQuiz(groupId: String) {
        // Opens the modal in its loading state before the quiz starts, so the UI shows it at once.
        _rulesUiState.update {
            it.copy(
                showBottomSheet = true,
                dismissRequested = false,
                onDismissRequested = ::onModalDismissRequested,
                onDismissed = ::onModalDismissed,
                skillPracticeModalUiState = SkillPracticeModalUiState(
                    isLoading = true,
                )
            )
        }

        // Quiz work runs in viewModelScope and is cancelled together with this ViewModel.
        skillPracticeSubViewModel.initialize(
            viewModelScope,
            SkillPracticeParam(
                listOf(AnswerType.MULTIPLE_CHOICE),
                listOf(
                    SkillSourceInfo(
                        SkillType.GRAMMAR,
                        SkillSourceInfo.SourceType.SKILL_GROUPING,
                        groupId
                    )
                ),
                listOf(
                    SkillQuestionGroup.Category.SINGLE_GIVE_DEFINITION,
                    SkillQuestionGroup.Category.SINGLE_FILL_IN_THE_BLANK,
                    SkillQuestionGroup.Category.SINGLE_GIVE_WORD,
                    SkillQuestionGroup.Category.SINGLE_PICK_CORRECT_GRAMMAR,
                ),
            )
        )
    }

    private fun observeQuizState() {
        // Every emission of the quiz state replaces the modal state in the rules state.
        skillPracticeSubViewModel.uiState
            .onEach { state ->
                _rulesUiState.update {
                    it.copy(skillPracticeModalUiState = state)
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    private fun refresh() {
        // Only the grouping-info and rules loaders are refreshed; proficiency is left as is.
        studentSkillGroupingInfoDataLoader.refresh()
        grammarRulesDataLoader.refresh()
    }

    private companion object {
        /**
         * Grouping type requested from the grouping-info loader.
         */
        const val GRAMMAR_GROUPING_TYPE = "grammar_by_proficiency"
    }
}
