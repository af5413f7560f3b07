/*
 * Hosts the reservation confirmation in a ComposeView whose content follows the view model's
 * uiState. Dismissing the modal first asks the view model to acknowledge the paid trial
 * reservation, then closes the dialog.
 */
package com.quavavex.feature.home.reservationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms a booked lesson: its tutor (or group) card, and adding it to the calendar. Closing it
 * acknowledges a booked paid trial lesson.
 */
@AndroidEntryPoint
class ReservationConfirmationDialogFragment : Hilt_ReservationConfirmationDialogFragment() {

    private val viewModel: ReservationConfirmationDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Accesses initialize before the content is set; the value itself is not used.
        viewModel.initialize
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            ReservationConfirmationModal(
                uiState = uiState,
                onDismiss = {
                    viewModel.acknowledgePaidTrialReservation()
                    dismiss()
                },
            )
        }
    }
}
