package com.quavavex.feature.home.camai

import com.quavavex.data.camai.CamAiRepository
import com.quavavex.data.core.Result
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GetCamAiCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val camAiRepository: CamAiRepository,
    internal val router: CamAiCardRouter,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * The getter builds a new SupervisorJob on each access, so no two reads share a Job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    /**
     * replay = 1 keeps the latest state for late collectors; nothing is replayed before the first
     * refresh emits.
     */
    private val _uiState = MutableSharedFlow<CamAiCardUiState>(replay = 1)
    override val homeCardUiState: SharedFlow<CamAiCardUiState>
        get() = _uiState.asSharedFlow()

    /**
     * One shared fallback for every non-success result: the card is hidden and clicks do nothing.
     */
    private val errorUiState = CamAiCardUiState(
        onStartChatClick = {},
        hideCard = true,
    )

    // Emits the loaded ui state, or the error ui state for any non-success result
    override suspend fun refresh() {
        withContext(context = dispatcherProvider.default()) {
            // [START] suspend function to get cam ai ui state
            when (val uiStateResult = getCamAiUiState()) {
                is Result.Success -> _uiState.emit(uiStateResult.data)
                else -> _uiState.emit(errorUiState)
            }
            // [END] suspend function to get cam ai ui state
        }
    }

    // Purpose: suspend function to caller to wait until the Result<Data> is returned
    private suspend fun getCamAiUiState(): Result<CamAiCardUiState> = withContext(dispatcherProvider.default()) {
        // A disabled status still fills the text fields but hides the card, since hideCard is the
        // negation of enabled.
        camAiRepository
            .getCamAiStatus()
            .mapSuccess { camAiStatus ->
                CamAiCardUiState(
                    isLoading = false,
                    header = camAiStatus.header,
                    subtitle = camAiStatus.subtitle,
                    primaryButtonText = camAiStatus.buttonText,
                    // [START] Handle start chat button click
                    onStartChatClick = router.onCamAiChatClick,
                    // [END] Handle start chat button click
                    hideCard = camAiStatus.enabled.not(),
                )
            }
    }
}
