package com.quavavex.feature.onboarding

// Maps a flow of UI states to their error messages.
class UiStateErrorMessageFlow(
    private val uiStateFlow: kotlinx.coroutines.flow.Flow<com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel.UiState>
) : kotlinx.coroutines.flow.Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        // Each collect call subscribes to the upstream state flow again with its own collector.
        uiStateFlow.collect(
            com.quavavex.feature.onboarding.UiStateErrorMessageCollector(collector)
        )
    }
}
