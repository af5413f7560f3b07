/*
 * Checks whether the NUX onboarding needs action when its lifecycle owner is created, and
 * publishes the answer as a StateFlow. The check runs in a coroutine on the default dispatcher,
 * under a supervisor job that this object owns. onDestroy cancels that job, so a check still
 * running at destruction never emits. Until the check returns, collectors see NoActionRequired.
 */
package com.quavavex.feature.home

import androidx.lifecycle.LifecycleOwner
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NuxOnboardingStateObserverImpl @Inject constructor(
    private val onboardingStateCheckUseCase: NuxOnboardingStateCheckUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineScope, NuxOnboardingStateObserver {

    // Held once so that onDestroy cancels the same job the launched work runs in
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcherProvider.default()

    private val _onboardingState: MutableStateFlow<NuxOnboardingState> =
        MutableStateFlow(NuxOnboardingState.NoActionRequired)

    /**
     * Exposed read-only, so only this class can emit new states.
     */
    override val onboardingState: StateFlow<NuxOnboardingState> = _onboardingState.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each onCreate launches a fresh check. StateFlow skips the emit when the result equals
        // the current value.
        launch {
            val onboardingState = onboardingStateCheckUseCase.invoke()
            _onboardingState.emit(onboardingState)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels the job of this scope, which stops any pending check; coroutines launched in
        // this scope afterwards are cancelled at once.
        coroutineContext.cancel()
        super.onDestroy(owner)
    }
}
