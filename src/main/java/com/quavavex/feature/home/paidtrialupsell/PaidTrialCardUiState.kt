/*
 * Models the paid-trial upsell home card as a sealed set of states, each carrying display-ready
 * strings and click callbacks. Every variant inherits fixed defaults: not loading, with no toast,
 * dialog, snackbar or bottom sheet, and its id defaults to PaidTrialUpsell.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.common.R
import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class PaidTrialCardUiState : HomeCardUiState {
    override val isLoading: Boolean = false
    override val toastState: ToastState? = null
    override val dialogState: DialogState? = null
    override val snackbarState: SnackbarState? = null
    override val bottomSheetState: HomeBottomSheetState? = null

    /**
     * These resource ids are the same for every variant, so the modal text does not vary with
     * state.
     */
    val modalTitleRes = R.string.paid_trail_upsell_modal_title
    val modalContentRes = R.string.paid_trail_upsell_modal_content
    val expect = R.string.what_to_expect

    /**
     * Only Unknown overrides this, defaulting to true, so an unresolved state hides the card.
     */
    override val hideCard: Boolean
        get() = false

    /**
     * Data-class equality includes the callback, so two states that differ only in lambda instance
     * compare unequal.
     */
    data class Upsell(
        val title: String,
        val points: ImmutableList<String> = persistentListOf(),
        val schedule: String,
        val onScheduleClick: () -> Unit = {},
        override val id: HomeCardListItem = HomeCardListItem.PaidTrialUpsell,
    ) : PaidTrialCardUiState()

    data class Reschedule(
        val title: String,
        val remember: String,
        val reschedule: String,
        val onRescheduleClick: () -> Unit = {},
        override val id: HomeCardListItem = HomeCardListItem.PaidTrialUpsell,
    ) : PaidTrialCardUiState()

    data class Cancelled(
        val title: String,
        val courseTitle: String,
        val cancelString: String,
        val lessonTag: String,
        val tutorName: String,
        val dateTime: String,
        val reschedule: String,
        val onRescheduleClick: () -> Unit = {},
        override val id: HomeCardListItem = HomeCardListItem.PaidTrialUpsell,
    ) : PaidTrialCardUiState()

    /**
     * Carries no text, so rendering relies on hideCard staying true.
     */
    data class Unknown(
        override val hideCard: Boolean = true,
        override val id: HomeCardListItem = HomeCardListItem.PaidTrialUpsell,
    ) : PaidTrialCardUiState()
}
