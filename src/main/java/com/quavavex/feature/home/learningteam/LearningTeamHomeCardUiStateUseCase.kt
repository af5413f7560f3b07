/*
 * Exposes a home card state for the learning team, driven by the displayed user id. Each new user
 * id restarts the content loader's flow, and each successful result becomes a loaded state. The
 * stream is shared eagerly in this object's own scope, so collection starts at construction and
 * begins from a loading placeholder state. refresh hands off to the loader, and onCleared cancels
 * the scope, ending the shared flow.
 */
package com.quavavex.feature.home.learningteam

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.learningteam.LearningTeamCardContentStateDataLoader
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class LearningTeamHomeCardUiStateUseCase
    @Inject
    constructor(
        userSessionManager: UserSessionManager,
        private val dispatcherProvider: DispatcherProvider,
        private val learningTeamContentStateDataLoader: LearningTeamCardContentStateDataLoader,
    ) : HomeCardUseCase<HomeCardUiState> {
        // A single supervisor job on the default dispatcher, created once with this object.
        override val coroutineContext: CoroutineContext =
            SupervisorJob() + dispatcherProvider.default()

        // flatMapLatest cancels the previous loader collection when a new user id arrives, so an
        // earlier user's results are not emitted after a switch.
        override val homeCardUiState: StateFlow<LearningTeamHomeCardUiState> =
            userSessionManager.displayUserIdFlow()
                .flatMapLatest {
                    learningTeamContentStateDataLoader.load(false)
                        .mapNotNull { result ->
                            if (result is Result.Success) {
                                LearningTeamHomeCardUiState(
                                    isLoading = false,
                                    showPlaceholder = false,
                                    contentState = result.data,
                                )
                            } else {
                                // Non-success results are dropped by mapNotNull, so they leave the
                                // last state in place; if the first load fails, the placeholder
                                // stays shown.
                                null
                            }
                        }
                }
                .distinctUntilChanged()
                .flowOn(dispatcherProvider.default())
                .stateIn(
                    this,
                    SharingStarted.Eagerly,
                    LearningTeamHomeCardUiState(
                        isLoading = true,
                        showPlaceholder = true,
                    ),
                )

        // Only the loader is called here; homeCardUiState changes only through what the load flow
        // emits.
        override suspend fun refresh() {
            learningTeamContentStateDataLoader.refresh()
        }

        // A cancelled scope cannot restart, so after this homeCardUiState stops updating and the
        // object should not be reused.
        override fun onCleared() {
            cancel()
        }
    }
