/*
 * Builds a lesson-picking screen whose list sits under a modal bottom sheet, and the sheet's body
 * is chosen from one remembered layout value. A list click either runs the item's own handler,
 * asks the choose-lesson view model to navigate, or opens the sheet with an invitation layout.
 * Opening a booking layout first tells the booking view model which flow to start, and each
 * booking error state it emits reopens the sheet with a matching error layout. The layout is
 * always set before show() is called, so the sheet draws the right body as it appears.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.lessonv2.schedule.ChooseLessonV2UiModel
import com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel
import com.quavavex.lessonv2.schedule.composable.BookLessonV2UiState.Success.LessonDetailsState
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.BookGroupLessonLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.BookPrivateLessonLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.BuyExtraMinutesLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.InviteToGroupLessonLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.Loading
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.MinutesExhaustedErrorLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.NotSubscribedErrorLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.SubscriptionSnoozedErrorLayout
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2BottomSheetLayout.UpdateReservationLayout
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalUiState
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.uicomponent.DefaultLoadingModal
import kotlinx.coroutines.launch

/**
 * The three scheduling callbacks are not called here; they are passed unchanged to
 * BookLessonV2Modal, which decides when a booked lesson is handed back.
 */
@Composable
fun ChooseLessonV2Screen(
    loggingMetadata: LoggingMetadata,
    onScheduleGroupLesson: (LessonDetailsState.Group) -> Unit,
    onSchedulePrivateLesson: (Int, LessonDetailsState.Private) -> Unit,
    onInviteLesson: (LessonDetailsState.GroupForInvitation) -> Unit,
    chooseLessonViewModel: ChooseLessonV2ViewModel = viewModel(),
    bookLessonV2ViewModel: BookLessonV2ViewModel = viewModel(),
) {
    // Each of these four reads collects a view model flow as Compose state, so any new emission
    // recomposes the screen and the sheet content.
    val chooseLessonState by chooseLessonViewModel.uiState.collectAsState()
    val bookLessonUiState by bookLessonV2ViewModel.uiState.collectAsState()
    val isBookingInProgress by bookLessonV2ViewModel.isBookingInProgress.collectAsState()
    val bookLessonErrorState by bookLessonV2ViewModel.errorModalUiState.collectAsState()
    // Starts as Loading, so a sheet shown before any layout is picked draws DefaultLoadingModal.
    var currentBottomSheetLayout by remember {
        mutableStateOf<ScheduleLessonV2BottomSheetLayout>(ScheduleLessonV2BottomSheetLayout.Loading)
    }
    // Rejecting HalfExpanded and skipping it means the sheet only moves between Hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()
    // Keyed on sheetState so the same suspend lambda is reused across recompositions; it is shared
    // by the back handler, both close handlers and the modal's onHideSheet.
    val hideSheetState: suspend () -> Unit = remember(sheetState) {
        { sheetState.hide() }
    }

    // Enabled only while the sheet is visible, so back first closes an open sheet and otherwise
    // falls through to the normal back handling.
    BackHandler(sheetState.isVisible) {
        scope.launch { hideSheetState() }
    }

    // The layout is assigned, the matching booking flow is started, and only then does show()
    // suspend until the sheet animates open. For example, BookPrivateLessonLayout passes its
    // tutorId and startTime to startPrivate. Error layouts and Loading fall to the else branch and
    // only set the layout before showing.
    val showSheet: (ScheduleLessonV2BottomSheetLayout) -> Unit = remember(scope, sheetState, bookLessonV2ViewModel) {
        { layoutState: ScheduleLessonV2BottomSheetLayout ->
            scope.launch {
                currentBottomSheetLayout = layoutState
                when (layoutState) {
                    is ScheduleLessonV2BottomSheetLayout.BookGroupLessonLayout -> {
                        bookLessonV2ViewModel.startGroup(layoutState.lessonId)
                    }
                    is ScheduleLessonV2BottomSheetLayout.BookPrivateLessonLayout -> {
                        bookLessonV2ViewModel.startPrivate(
                            layoutState.tutorId,
                            layoutState.startTime,
                        )
                    }
                    is ScheduleLessonV2BottomSheetLayout.InviteToGroupLessonLayout -> {
                        bookLessonV2ViewModel.startGroupForInvitation(layoutState.studentId, layoutState.lessonId)
                    }
                    else -> Unit
                }
                sheetState.show()
            }
        }
    }

    // The effect restarts only when the error state changes value. A null state or any state not
    // listed here leaves the sheet as it is.
    LaunchedEffect(bookLessonErrorState) {
        when (bookLessonErrorState) {
            is BookLessonErrorModalUiState.BuyExtraMinutes -> {
                showSheet(ScheduleLessonV2BottomSheetLayout.BuyExtraMinutesLayout)
            }
            is BookLessonErrorModalUiState.NotSubscribed -> {
                showSheet(ScheduleLessonV2BottomSheetLayout.NotSubscribedErrorLayout)
            }
            is BookLessonErrorModalUiState.SubscriptionSnoozed -> {
                showSheet(ScheduleLessonV2BottomSheetLayout.SubscriptionSnoozedErrorLayout)
            }
            is BookLessonErrorModalUiState.MinutesExhausted -> {
                showSheet(ScheduleLessonV2BottomSheetLayout.MinutesExhaustedErrorLayout)
            }
            else -> Unit
        }
    }

    // Only the top corners are rounded, since the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = CornerRounding.radius_large,
        topEnd = CornerRounding.radius_large,
    )

    // Group items handle their own click, and private items navigate with the slot time converted
    // to epoch milliseconds. Invitation items open the sheet through showSheet, which launches its
    // own coroutine as well.
    val onUiModelClick: (ChooseLessonV2UiModel) -> Unit = remember(chooseLessonViewModel, scope, showSheet) {
        { uiModel: ChooseLessonV2UiModel ->
            when (uiModel) {
                is ChooseLessonV2UiModel.GroupUiModel -> uiModel.onLessonClick()
                is ChooseLessonV2UiModel.PrivateUiModel -> {
                    chooseLessonViewModel.goToRepeatStudentLesson(uiModel.tutorId, uiModel.time.toEpochMilli())
                }
                is ChooseLessonV2UiModel.GroupInvitationUiModel -> scope.launch {
                    showSheet(
                        ScheduleLessonV2BottomSheetLayout.InviteToGroupLessonLayout(
                            lessonId = uiModel.lessonId,
                            studentId = uiModel.studentId,
                        )
                    )
                }
            }
        }
    }

    // The sheet body is recomposed from currentBottomSheetLayout, and the screen list stays
    // underneath as content.
    ModalBottomSheetLayout(
        sheetContent = {
            when (val layout = currentBottomSheetLayout) {
                is Loading -> {
                    DefaultLoadingModal()
                }
                is BookGroupLessonLayout,
                is BookPrivateLessonLayout,
                is InviteToGroupLessonLayout -> {
                    // The close handler is remembered inside this branch, so it is created again
                    // when the branch leaves and reenters composition.
                    val onCloseModal: () -> Unit = remember(scope, hideSheetState) {
                        { scope.launch { hideSheetState() } }
                    }
                    // All three booking layouts share one modal, which reads the booking view
                    // model's state rather than the layout's fields.
                    BookLessonV2Modal(
                        toastMessage = bookLessonV2ViewModel.toastMessage,
                        uiState = bookLessonUiState,
                        isBookingInProgress = isBookingInProgress,
                        onDismissRequest = onCloseModal,
                        onScheduleGroupLesson = onScheduleGroupLesson,
                        onSchedulePrivateLesson = onSchedulePrivateLesson,
                        onInviteLesson = onInviteLesson,
                        onHideSheet = hideSheetState,
                    )
                }
                is BuyExtraMinutesLayout,
                is NotSubscribedErrorLayout,
                is SubscriptionSnoozedErrorLayout,
                is MinutesExhaustedErrorLayout -> {
                    // If the error state is already null when an error layout is drawn, the sheet
                    // body is left empty.
                    bookLessonErrorState?.let { errorState ->
                        val onCloseModal: () -> Unit = remember(scope, hideSheetState) {
                            { scope.launch { hideSheetState() } }
                        }
                        BookLessonErrorModal(
                            uiState = errorState,
                            onBackClick = onCloseModal,
                        )
                    }
                }
                is UpdateReservationLayout -> { /* no-op */ }
            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = Colors.white,
        content = {
            ChooseLessonV2Content(
                state = chooseLessonState,
                metadata = loggingMetadata,
                onUiModelClick = onUiModelClick,
            )
        },
    )
}
