/*
 * Starts two collections of the fragment's view model UI state on the given scope: one passes the
 * transformed state to OnUiStateEachLambda and one passes the error message to
 * OnErrorMessageEachLambda.
 */
package com.quavavex.feature.onboarding

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private class OnViewCreatedCollectLambda(private val fragment: com.quavavex.feature.onboarding.PhoneNumberSignUpFragment) {
    /**
     * launchIn returns at once, so both collections run concurrently until the scope is cancelled.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        com.quavavex.feature.onboarding.UiStateTransformFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(com.quavavex.feature.onboarding.OnUiStateEachLambda(fragment))
            .launchIn(scope)

        // Duplicates are dropped before nulls, so "x", null, "x" delivers "x" twice.
        com.quavavex.feature.onboarding.UiStateErrorMessageFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(com.quavavex.feature.onboarding.OnErrorMessageEachLambda(fragment))
            .launchIn(scope)
    }
}
