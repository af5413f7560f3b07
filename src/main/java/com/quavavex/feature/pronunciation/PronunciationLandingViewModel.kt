/*
 * Builds the pronunciation landing screen's state by merging the student's proficiency, their
 * skill-practice setting, the active practice sub-view-model's state and two bottom-sheet flags
 * into one UI state. Loading starts lazily on the first loadData call, and later calls only
 * refresh the setting loader. Only successful combined results reach uiState, so a failed load
 * leaves the previous state in place. The accent overflow items switch the saved accent through
 * the repository.
 */
package com.quavavex.feature.pronunciation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavavex.data.core.Result
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting.PronunciationAccent
import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import com.quavavex.utils.ResourceManager

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Members used below but not declared here, such as subViewModel, showBottomSheet,
 * dismissBottomSheetRequested, lastPracticeQuestionId, initializePracticeSubViewModel and
 * onModalDismissed, come from the holder delegation.
 */
class PronunciationLandingViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val resourceManager: ResourceManager,
    private val router: PronunciationRouter,
    private val applicationScope: CoroutineScope,
    private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
    private val pronunciationPracticeSubViewModelFactory: PronunciationPracticeSubViewModel.Factory,
) : ViewModel(),
    PronunciationPracticeSubViewModelHolder by PronunciationPracticeSubViewModelHolderImpl(
        pronunciationPracticeSubViewModelFactory,
    ) {

    /**
     * Set inside the lazy block so that loadData can tell the first call from later ones.
     */
    private var dataInitialized = false

    // Starts collecting the combined data into the UI state; runs once on first access.
    private val initialize: Unit by lazy {
        dataInitialized = true

        // Emits nothing until all five flows have emitted once. A missing sub-view-model maps to
        // flowOf(null) so the combine is not stalled. flatMapLatest drops the old sub-view-model's
        // state when a new one arrives.
        combine(
            proficiencyDataLoader.load(Unit, false),
            studentSkillPracticeSettingDataLoader.load(false),
            subViewModel.flatMapLatest { it?.uiState ?: flowOf(null) },
            dismissBottomSheetRequested,
            showBottomSheet,
        ) { proficiency, result, practiceUiState, dismissBottomSheetRequested, showBottomSheet ->
            result.mapSuccess { studentSkillPracticeSetting ->
                // isLoading = false marks the data as loaded. A missing current proficiency shows
                // as an empty section label.
                PronunciationLandingStateUiState(
                    isLoading = false,
                    englishProficiency = proficiency.current ?: "",
                    onPracticeClicked = ::startPractice,
                    onSeeMoreClicked = { router.goToFocusedPractice() },
                    overflowItems = if (studentSkillPracticeSetting != null) {
                        // UNKNOWN is filtered out, so only the AMERICAN and BRITISH items are
                        // listed. A null setting gives an empty menu.
                        StudentSkillPracticeSetting.PronunciationAccent.entries
                            .filterNot { it == StudentSkillPracticeSetting.PronunciationAccent.UNKNOWN }
                            .map { accent ->
                                accent.toOverflowItemUiState(studentSkillPracticeSetting)
                            }
                            .toImmutableList()
                    } else persistentListOf(),
                    showBottomSheet = showBottomSheet,
                    dismissBottomSheetRequested = dismissBottomSheetRequested,
                    onDismissRequested = ::onModalDismissRequested,
                    onDismissed = { onModalDismissed() },
                    pronunciationPracticeModalUiState = practiceUiState,
                )
            }
        }
            .filterIsInstance<Result.Success<PronunciationLandingStateUiState>>()
            .onEach { _uiState.value = it.data }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)

        // Called inside the lazy block, so the documentId mirror is started only once.
        observeFeedbackState()
    }

    /** Starts loading on the first call; later calls refresh the practice settings. */
    fun loadData() {
        // The lazy delegate runs its block at most once, so this flag decides whether to refresh
        // or to start collecting.
        if (dataInitialized) {
            studentSkillPracticeSettingDataLoader.refresh()
        } else {
            // Reading the property is what runs the lazy block and starts the collection.
            initialize
        }
    }

    /**
     * Starts with isLoading = true and stays that way until the first successful combined result
     * arrives.
     */
    private val _uiState: MutableStateFlow<PronunciationLandingStateUiState> = MutableStateFlow(
        PronunciationLandingStateUiState(isLoading = true),
    )

    /**
     * Read-only view of _uiState for the UI.
     */
    val uiState: StateFlow<PronunciationLandingStateUiState> = _uiState.asStateFlow()

    /**
     * Holds the last practice question id, or null until the holder emits one.
     */
    val documentId: MutableStateFlow<String?> = MutableStateFlow(null)

    private fun observeFeedbackState() {
        lastPracticeQuestionId.onEach { documentId.value = it }.launchIn(viewModelScope)
    }

    private fun startPractice() {
        // Passing null to the holder starts a practice with no preset argument, in viewModelScope.
        viewModelScope.launch {
            initializePracticeSubViewModel(null)
        }
    }

    fun onVocabPracticeComplete() {
        // Completing a practice is handled the same way as dismissing the modal.
        onModalDismissed()
    }

    private fun PronunciationAccent.toOverflowItemUiState(
        setting: StudentSkillPracticeSetting,
    ) = when (this) {
        // Never shown, because UNKNOWN is filtered out before the mapping.
        PronunciationAccent.UNKNOWN -> OverFlowItemUiState("", null) {}
        PronunciationAccent.AMERICAN -> OverFlowItemUiState(
            resourceManager.getString(com.quavavex.common.R.string.american_english_accent),
            if (setting.pronunciationAccent == this) {
                com.quavavex.uicomponent.R.drawable.ic_check
            } else {
                null
            },
        ) {
            updatePronunciationAccent(
                setting,
                PronunciationAccent.AMERICAN,
            )
        }

        PronunciationAccent.BRITISH -> OverFlowItemUiState(
            resourceManager.getString(com.quavavex.common.R.string.british_english_accent),
            if (setting.pronunciationAccent == this) {
                com.quavavex.uicomponent.R.drawable.ic_check
            } else {
                null
            },
        ) { updatePronunciationAccent(setting, PronunciationAccent.BRITISH) }
    }

    private fun updatePronunciationAccent(
        setting: StudentSkillPracticeSetting,
        pronunciationAccent: PronunciationAccent,
    ) {
        // Runs in applicationScope rather than viewModelScope, so clearing the view model does not
        // cancel the write. The new accent should reach the screen through the setting loader's
        // flow, not through a direct state change.
        applicationScope.launch {
            studentSkillPracticeSettingRepository.updatePronunciationAccent(
                id = setting.id,
                pronunciationAccent = pronunciationAccent,
            )
        }
    }
}
