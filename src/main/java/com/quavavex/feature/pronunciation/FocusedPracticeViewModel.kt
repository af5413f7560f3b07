/*
 * Lists pronunciation sounds and hosts a practice bottom sheet whose state lives in a
 * PronunciationPracticeSubViewModelHolderImpl, to which every holder member here delegates. The
 * first loadData call starts one collection that merges the loaded sounds, the sheet flags and the
 * current sub view model's state into the FocusedPracticeUiState exposed by uiState. Later calls
 * only refresh the loader. Picking a sound or getting started creates a sub view model through the
 * holder, whose state then flows back into that same collection.
 */
package com.quavavex.feature.pronunciation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FocusedPracticeViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val quavavexPronunciationSoundDataLoader: QuavavexPronunciationSoundDataLoader,
    private val pronunciationPracticeSubViewModelFactory: PronunciationPracticeSubViewModel.Factory,
) : ViewModel(), PronunciationPracticeSubViewModelHolder {
    /**
     * Set inside the lazy initializer, so the first loadData call flips it and every later call
     * refreshes instead of starting another collection.
     */
    private var dataInitialized = false
    private val holderImpl =
        PronunciationPracticeSubViewModelHolderImpl(pronunciationPracticeSubViewModelFactory)
    /**
     * Stays loading until the first successful sounds result, since other results are filtered out
     * below.
     */
    private val _uiState = MutableStateFlow(FocusedPracticeUiState(isLoading = true))
    val uiState = _uiState.asStateFlow()
    val documentId = MutableStateFlow<String?>(null)

    fun loadData() {
        if (dataInitialized) {
            quavavexPronunciationSoundDataLoader.refresh()
        } else {
            // Reading the lazy property is what launches the job; its value is not used.
            initialize
        }
    }

    /**
     * Closes the sheet the same way onModalDismissed does.
     */
    fun onVocabPracticeComplete() {
        holderImpl.onModalDismissed()
    }

    // Starts collecting the sounds and the bottom sheet state on first access.
    private val initialize: Job by lazy {
        dataInitialized = true
        // Any upstream change rebuilds the whole state. flatMapLatest stops following a replaced
        // sub view model, and a null one contributes a null modal state. Non-Success results never
        // reach uiState, so the last shown state stays.
        combine(
            quavavexPronunciationSoundDataLoader.load(false),
            showBottomSheet,
            dismissBottomSheetRequested,
            subViewModel.flatMapLatest { subViewModel ->
                subViewModel?.uiState ?: MutableStateFlow(null)
            },
        ) { soundsResult, showSheet, dismissSheet, subViewModelUiState ->
            soundsResult.mapSuccess { sounds ->
                FocusedPracticeUiState(
                    isLoading = false,
                    options = sounds.map { sound ->
                        sound.toUiModel()
                    }.toImmutableList(),
                    onGetStartedClicked = { viewModelScope.initializePracticeSubViewModel(null) },
                    showBottomSheet = showSheet,
                    dismissBottomSheetRequested = dismissSheet,
                    onDismissRequested = ::onModalDismissRequested,
                    onDismissed = ::onModalDismissed,
                    pronunciationPracticeModalUiState = subViewModelUiState,
                )
            }
        }.filterIsInstance<Result.Success<FocusedPracticeUiState>>()
            .onEach { _uiState.value = it.data }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    private fun QuavavexPronunciationSound.toUiModel(): FocusedPracticeOptionUiState =
        FocusedPracticeOptionUiState(
            word = "\"${example.text}\"",
            sounds = title,
            uniqueId = id,
            onClick = {
                viewModelScope.launch {
                    // Uses the launched coroutine as scope and this sound's id, whereas
                    // get-started passes null on viewModelScope directly.
                    initializePracticeSubViewModel(this@toUiModel.id)
                }
            },
        )

    override val dismissBottomSheetRequested: StateFlow<Boolean>
        get() = holderImpl.dismissBottomSheetRequested

    override val lastPracticeQuestionId: StateFlow<String?>
        get() = holderImpl.lastPracticeQuestionId

    override val showBottomSheet: StateFlow<Boolean>
        get() = holderImpl.showBottomSheet

    override val subViewModel: StateFlow<PronunciationPracticeSubViewModel?>
        get() = holderImpl.subViewModel

    override fun CoroutineScope.initializePracticeSubViewModel(
        quavavexPronunciationSoundId: String?,
    ) {
        // The holder's method is a member extension on CoroutineScope, so with brings holderImpl
        // into scope while the caller's scope stays the receiver.
        with(holderImpl) {
            this@initializePracticeSubViewModel.initializePracticeSubViewModel(quavavexPronunciationSoundId)
        }
    }

    override fun onModalDismissRequested() {
        holderImpl.onModalDismissRequested()
    }

    override fun onModalDismissed() {
        holderImpl.onModalDismissed()
    }
}
