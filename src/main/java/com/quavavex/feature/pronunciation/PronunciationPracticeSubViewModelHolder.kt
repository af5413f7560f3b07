package com.quavavex.feature.pronunciation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen that opens the pronunciation practice modal holds: the current sub view model and
 * the modal's show/dismiss flags.
 */
interface PronunciationPracticeSubViewModelHolder {
    val subViewModel: StateFlow<PronunciationPracticeSubViewModel?>
    val dismissBottomSheetRequested: StateFlow<Boolean>
    val showBottomSheet: StateFlow<Boolean>
    val lastPracticeQuestionId: StateFlow<String?>

    fun onModalDismissRequested()

    fun onModalDismissed()

    fun CoroutineScope.initializePracticeSubViewModel(quavavexPronunciationSoundId: String?)
}
