package com.quavavex.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds the state of one home card. [refresh] reloads the card's data; [onCleared] runs when the
 * home screen's view model goes away.
 */
interface HomeCardUseCase<T : HomeCardUiState> : CoroutineScope {
    val homeCardUiState: Flow<T>

    suspend fun refresh()

    fun onCleared() {}
}
