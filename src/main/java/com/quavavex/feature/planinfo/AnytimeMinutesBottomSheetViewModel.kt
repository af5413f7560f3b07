package com.quavavex.feature.planinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.anytimeminutes.AnytimeMinutesBottomSheetDataLoader
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The extra minutes sheet: the display user's credits that still hold minutes, the soonest to
 * expire first, and their total.
 */
@HiltViewModel
class AnytimeMinutesBottomSheetViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    dispatcher: DispatcherProvider,
    anytimeMinutesBottomSheetDataLoader: AnytimeMinutesBottomSheetDataLoader,
) : ViewModel() {

    /** Stays loading until the credits have loaded; a failed load keeps the last state. */
    val uiState: StateFlow<AnytimeMinutesBottomSheetUiState> =
        anytimeMinutesBottomSheetDataLoader.load(Unit, true)
            .mapNotNull { result ->
                (result as? Result.Success)?.data?.let { credits ->
                    AnytimeMinutesBottomSheetUiState(
                        isLoading = false,
                        anytimeMinutesAvailable = credits.sumOf { it.currentBalance },
                        anytimeMinutesCreditUiItems = credits.map { credit ->
                            AnytimeMinutesCreditUiItem(
                                id = credit.id,
                                currentBalance = credit.currentBalance,
                                minutesTitle = resourceManager.getString(R.string.anytime_minutes),
                                expireAt = credit.expireAt?.toLocalizedMediumDate(),
                            )
                        }.toImmutableList(),
                    )
                }
            }
            .flowOn(dispatcher.default())
            .stateIn(viewModelScope, SharingStarted.Eagerly, AnytimeMinutesBottomSheetUiState())
}
