package com.quavavex.domain.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A part of a screen's state that a view model hosts: it starts its work in the host's scope when
 * [initialize] is called and publishes what it shows in [uiState].
 */
interface SubViewModel<Params, UiState> {
    val uiState: StateFlow<UiState>

    fun initialize(viewModelScope: CoroutineScope, params: Params)
}
