/*
 * Maps each profile load result to a level sorting card that shows only when loading succeeded and
 * no profile has a proficiency level. The result is shared as a state flow in this use case's own
 * scope and starts eagerly on first access. Refresh asks the loader to reload, and onCleared
 * cancels that sharing.
 */
package com.quavavex.feature.home.levelsorting

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.studentprofile.StudentProfileDataLoader
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Shows the level sorting card until the student has a proficiency level; hidden while loading and
 * when the profile can't be loaded.
 */
class GetLevelSortingCardUiStateUseCase @Inject constructor(
    private val studentProfileDataLoader: StudentProfileDataLoader,
    private val dispatcher: DispatcherProvider,
    private val router: LevelSortingRouter,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope's other work.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher.default()

    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        studentProfileDataLoader.load().map { result ->
            val hasLevel = result is Result.Success && result.data.any { it.proficiencyLevel != null }
            // A success with an empty profile list has no level, so the card shows. A success with
            // any levelled profile hides it, and so does any failure.
            LevelSortingCardUiState(
                onClick = router.onStartLevelSorting,
                hideCard = result !is Result.Success || hasLevel,
            )
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = LevelSortingCardUiState(hideCard = true, isLoading = true),
        )
    }

    override suspend fun refresh() {
        studentProfileDataLoader.refresh()
    }

    override fun onCleared() {
        cancel()
    }
}
