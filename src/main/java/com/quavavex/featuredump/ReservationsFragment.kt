/*
 * A Compose screen over ReservationsViewModel: uiState shows either a spinner or the
 * upcoming-lesson list with a schedule button, with optional bottom sheets, a snackbar and a toast
 * layered above. Lesson actions call lambdas held in the state, while the schedule button sends
 * MakeReservationClicked. While the view is STARTED, onViewCreated starts polling and collects
 * one-off effects; SubscribeModal opens a dialog offering to buy minutes. onResume asks for a
 * refresh on every return to the screen.
 */
package com.quavavex.featuredump

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.common.R
import com.quavavex.featuredump.viewmodel.ReservationsEffect
import com.quavavex.featuredump.viewmodel.ReservationsEvent
import com.quavavex.featuredump.viewmodel.ReservationsViewModel
import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheet
import com.quavavex.subfeature.lessondetails.LessonDetailsBottomSheet
import com.quavavex.subfeature.reservation.UpcomingLessonBottomSheet
import com.quavavex.subfeature.reservation.UpcomingLessonList
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.QuavavexSnackbarHost
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The student's upcoming lessons, and the way to schedule another one.
 */
@AndroidEntryPoint
class ReservationsFragment : Hilt_ReservationsFragment() {

    private val viewModel: ReservationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not when the view is
        // detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewModel.init
        setContent {
            // Each new uiState value recomposes the content below.
            val uiState by viewModel.uiState.collectAsState()
            Column(modifier = Modifier.fillMaxSize().background(Colors.gray100)) {
                AppBar(
                    title = stringResource(R.string.reservations),
                    align = TitleAlign.Center,
                    containerColor = Colors.gray100,
                    onNavIconClick = { findNavController().navigateUp() },
                )
                if (uiState.isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        QuavavexProgressIndicator(size = 48.dp)
                    }
                } else {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // Declining a request reuses onCancelClick, so declining and cancelling go
                        // through the same handler.
                        UpcomingLessonList(
                            upcomingLessons = uiState.allLessons,
                            onCardClick = uiState.onLessonClick,
                            onMessageClick = uiState.onMessageClick,
                            onCancelClick = uiState.onCancelClick,
                            onAcceptClick = uiState.onConfirmClick,
                            onDeclineClick = uiState.onCancelClick,
                            onRescheduleClick = uiState.onRescheduleClick,
                            onEndLessonClick = uiState.onEndLessonClick,
                            onJoinClick = uiState.onJoinClick,
                        )
                        // Shown only once loading ends, below the lessons in the same scroll.
                        OutlinedButton(
                            onClick = { viewModel.onEvent(ReservationsEvent.MakeReservationClicked) },
                            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
                        ) {
                            Text(stringResource(R.string.schedule_private_lesson), color = Colors.gray700)
                        }
                    }
                }
            }
            // A cancel asks first: the sheet shows while the use case holds its state.
            uiState.confirmCancelLessonBottomSheetState?.let {
                // Whether the sheet is composed and whether it shows are separate: it stays
                // composed while its state is non-null, and the show flag decides visibility.
                ConfirmCancelLessonBottomSheet(
                    show = uiState.showConfirmCancelLessonBottomSheet,
                    uiState = it,
                )
            }
            // A tapped lesson shows its details; a weekly lesson's cancel or acceptance, its sheet.
            uiState.lessonDetailsBottomSheetState?.let {
                // Dismissal is reported back through the state's own callback, which is how the
                // visibility flag gets turned off.
                LessonDetailsBottomSheet(
                    visible = uiState.showLessonDetailsModal,
                    uiState = it,
                    onDismissed = uiState.onLessonDetailsModalDismissed,
                )
            }
            // This sheet has no separate flag; it is composed whenever its state is set.
            uiState.bottomSheetState?.let { UpcomingLessonBottomSheet(it) }
            // A cancel or an acceptance ends with a snackbar, a failure with a toast; each clears itself once shown.
            uiState.snackbarState?.let { snackbar ->
                val hostState = remember { SnackbarHostState() }
                // Keyed on the snackbar object: showSnackbar suspends until the snackbar goes
                // away, then onDismiss clears it; a new object cancels this effect before
                // onDismiss runs for the old one.
                LaunchedEffect(snackbar) {
                    hostState.showSnackbar(snackbar.message)
                    snackbar.onDismiss()
                }
                // The host sits at the bottom centre, over the list and sheets drawn before it.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    QuavavexSnackbarHost(
                        title = snackbar.title,
                        contentColor = Colors.white,
                        backgroundColor = Colors.black,
                        hostState = hostState,
                    )
                }
            }
            // Read here because a LaunchedEffect body is not composable and cannot read
            // composition locals.
            val context = LocalContext.current
            uiState.toastState?.let { toast ->
                LaunchedEffect(toast) {
                    // Toast.show does not suspend, so onDismiss runs at once and the same toast
                    // object never shows twice.
                    Toast.makeText(context, toast.message, Toast.LENGTH_SHORT).show()
                    toast.onDismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both jobs run while STARTED and are cancelled on stop.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child because collect below suspends for as long as the flow runs.
                launch { viewModel.startPolling() }
                viewModel.effect.collect { effect ->
                    when (effect) {
                        // Without a plan to schedule with, the student is offered one.
                        ReservationsEffect.SubscribeModal -> AlertDialog.Builder(requireContext())
                            .setMessage(R.string.subscribe_to_schedule)
                            .setPositiveButton(R.string.buy_minutes) { _, _ -> viewModel.onEvent(ReservationsEvent.BuyMinutesClicked) }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Runs on the first resume as well as on each return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
