package com.quavavex.feature.onboarding

// Forwards the error message of every UI state to the downstream collector.
class UiStateErrorMessageCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>
) : kotlinx.coroutines.flow.FlowCollector<com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel.UiState> {
    override suspend fun emit(value: com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel.UiState) {
        // Null messages are forwarded too; any filtering or deduplication is left to downstream
        // operators.
        collector.emit(value.errorMessage)
    }
}
