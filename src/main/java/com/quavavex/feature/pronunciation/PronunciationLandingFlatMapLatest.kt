package com.quavavex.feature.pronunciation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Transform step of [kotlinx.coroutines.flow.flatMapLatest]: emits everything from the ui state of
 * [model], or from a state flow holding `null` when there is no model.
 */
internal suspend fun FlowCollector<Any?>.pronunciationLandingFlatMapLatest(
    model: PronunciationPracticeSubViewModel?
) {
    // With no model, null is emitted once and the state flow never completes until flatMapLatest
    // cancels it.
    val flow: Flow<Any?> = model?.uiState ?: MutableStateFlow<Any?>(null)
    emitAll(flow)
}
