/*
 * Describes the home card that shows a speaking level headline and speaking quiz stats, along with
 * the shared card fields from HomeCardUiState: loading, hiding, and any pending toast, snackbar,
 * dialog or bottom sheet.
 */
package com.quavavex.feature.home.quiz.level

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import com.quavavex.uicomponent.quiz.SpeakingQuizStat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults give a visible, non-loading card with an empty headline and a no-op click.
 * Data-class equality compares onClick by reference, so two states built with separate lambdas are
 * unequal.
 */
data class SpeakingQuizSectionUiState(
    val headline: String = "",
    val stats: ImmutableList<SpeakingQuizStat> = persistentListOf(),
    val onClick: () -> Unit = {},
    override val id: HomeCardListItem = HomeCardListItem.SpeakingLevel,
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
    override val toastState: ToastState? = null,
    override val snackbarState: SnackbarState? = null,
    override val dialogState: DialogState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null,
) : HomeCardUiState
