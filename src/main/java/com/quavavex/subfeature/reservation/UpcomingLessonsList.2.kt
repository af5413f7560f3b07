package com.quavavex.subfeature.reservation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem

// Picks and lays out the lesson card for one item, below a divider.
@Composable
private fun UpcomingLessonListItemHelper(item: UpcomingLessonUiItem, onCardClick: (UpcomingLessonUiItem) -> Unit = {}, onMessageClick: (UpcomingLessonUiItem) -> Unit = {}, onCancelClick: (UpcomingLessonUiItem) -> Unit = {}, onAcceptClick: (UpcomingLessonUiItem) -> Unit = {}, onDeclineClick: (UpcomingLessonUiItem) -> Unit = {}, onRescheduleClick: (UpcomingLessonUiItem) -> Unit = {}, onEndLessonClick: (UpcomingLessonUiItem) -> Unit = {}, onJoinClick: (UpcomingLessonUiItem) -> Unit = {}) {
    // One modifier is shared by the divider and whichever card follows, so both get 28dp of top
    // padding; changing it moves both.
    val modifierBottomPadding = Modifier.padding(top = 28.dp)
    Divider(modifier = modifierBottomPadding)
    // This check runs before the state check, so a paid trial uses PaidTrialLessonCard whatever
    // its state.
    if (item.isPaidTrial) {
        PaidTrialLessonCard(item = item, modifier = modifierBottomPadding, onCardClick = onCardClick, onDeclineClick = onEndLessonClick, onAcceptClick = onAcceptClick)
        // The early return keeps the state branch below from drawing a second card for the same
        // item.
        return
    }

    // Each State value has its own branch, so a new State value needs a card chosen here.
    when (item.state) {
        UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION -> {
            // Repeating lessons get only the card, accept and one other callback; onJoinClick is
            // not passed.
            if (item.isRepeatingLesson) {
                RepeatingLessonCard(item, stringResource(R.string.cancel), stringResource(R.string.message), modifierBottomPadding, onCardClick, onAcceptClick, onDeclineClick)
            } else {
                PendingTutorConfirmationLessonCard(item, stringResource(R.string.cancel), stringResource(R.string.message), modifierBottomPadding, onCardClick, onJoinClick, onAcceptClick, onDeclineClick)
            }
        }
        UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION -> {
            if (item.isRepeatingLesson) {
                RepeatingLessonCard(item, stringResource(R.string.decline), stringResource(R.string.accept_button), modifierBottomPadding, onCardClick, onAcceptClick, onRescheduleClick)
            } else {
                PendingStudentConfirmationLessonCard(item, stringResource(R.string.decline), stringResource(R.string.accept_button), modifierBottomPadding, onCardClick, onJoinClick, onAcceptClick, onRescheduleClick)
            }
        }
        UpcomingLessonUiItem.State.CONFIRMED -> {
            ConfirmedUpcomingLessonCard(item, modifierBottomPadding, onCardClick, onJoinClick)
        }
        UpcomingLessonUiItem.State.ONGOING -> {
            OngoingLessonCard(item, stringResource(R.string.end_lesson), stringResource(R.string.join_lesson), modifierBottomPadding, onCardClick, onJoinClick, onCancelClick, onMessageClick)
        }
    }
}
