/*
 * Renders the home screen's upcoming-lessons section from one UpcomingLessonsHomeCardUiState. A
 * Column stacks a title, up to three lesson rows, optional bonus-lesson progress, a see-all entry
 * and a cancellation note. Every tap is passed to a callback held in the state, and the card
 * itself keeps no remembered state. Three bottom sheets are composed after the Column, each only
 * while its state object is present. A light/dark preview builds a sample state with two lessons
 * and bonus progress.
 */
package com.quavavex.feature.home.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.quavavex.common.R
import com.quavavex.feature.home.UpcomingLessonsHomeCardUiState
import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheet
import com.quavavex.subfeature.lessondetails.LessonDetailsBottomSheet
import com.quavavex.subfeature.reservation.UpcomingLessonBottomSheet
import com.quavavex.subfeature.reservation.UpcomingLessonsUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CancellationNote
import com.quavavex.uicomponent.OverflowCard
import com.quavavex.uicomponent.bonuslessons.BonusLessons
import com.quavavex.uicomponent.scheduling.LessonRepV2
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem

import java.time.Instant

import kotlinx.collections.immutable.persistentListOf

/**
 * The modifier applies only to the Column, not to the bottom sheets. whiteText switches only the
 * title and the cancellation note to white; the lesson rows, bonus lessons and see-all card keep
 * their own colors.
 */
@Composable
fun ScheduledLessonsHomeCard(
    uiState: UpcomingLessonsHomeCardUiState,
    modifier: Modifier = Modifier,
    whiteText: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.schedule_home_card_section_title),
            style = Typography.Size000.allCaps(),
            color = if (whiteText) { Colors.white } else { Colors.black }
        )

        // Only the first three lessons are shown on the home card
        uiState.allLessons.take(3).forEach {
            // take(3) on a two-item list yields both items. An empty list yields no rows, so only
            // the title and any optional sections below remain.
            LessonRepV2(
                lesson = it,
                onCardClick = uiState.onLessonClick,
                onAccept = uiState.onConfirmClick,
                onDecline = uiState.onCancelClick,
                onAction = { uiState.onTutorClick(it) }
            )
        }

        // The bonus section is skipped entirely when bonusLessonsUiState is null. Otherwise it
        // shows claimedLessons checked out of maxLessons, so the preview's values show 2 of 4.
        uiState.bonusLessonsUiState?.let {
            BonusLessons(
                checkedCount = it.claimedLessons,
                totalCount = it.maxLessons,
                onClick = it.onClick
            )
        }

        // Whether see-all appears comes only from the state's flag, not from how many lessons were
        // cut off by take(3).
        if (uiState.showViewAllAction) {
            OverflowCard(
                text = stringResource(id = R.string.see_all),
                onClick = uiState.onShowAllClick
            )
        }

        // Only whether cancelPolicyNote is null is checked here. The vertical padding adds to the
        // Column's spacedBy gap, so the note sits further from its neighbours than the other items
        // do.
        if (uiState.cancelPolicyNote != null) {
            CancellationNote(
                textColor = if (whiteText) { Colors.white } else { Colors.black },
                modifier = Modifier.padding(vertical = Spacing.spacing400),
                onLearnMoreClick = uiState.onCanCancelLessonsClick
            )
        }
    }

    // The bottom sheets sit outside the Column, so they don't take part in its spacing. Each is
    // composed only while its state is non-null, and show/visible then decides whether it is
    // visible.
    uiState.confirmCancelLessonBottomSheetState?.let {
        // Visibility is driven by showConfirmCancelLessonBottomSheet, while the sheet's content
        // comes from the non-null state.
        ConfirmCancelLessonBottomSheet(
            show = uiState.showConfirmCancelLessonBottomSheet,
            uiState = it
        )
    }

    uiState.lessonDetailsBottomSheetState?.let {
        // Dismissal is reported back through onLessonDetailsModalDismissed, so the owner of the
        // state can clear showLessonDetailsModal.
        LessonDetailsBottomSheet(
            visible = uiState.showLessonDetailsModal,
            uiState = it,
            onDismissed = uiState.onLessonDetailsModalDismissed
        )
    }

    // Unlike the other two sheets, this one reads its state from the nested lessonsUiState and
    // receives no separate visibility flag.
    uiState.lessonsUiState.bottomSheetState?.let { UpcomingLessonBottomSheet(it) }
}

@Composable
@PreviewLightDark
private fun ScheduledLessonsHomeCardPreview() {
    // The gray background and padding stand in for the surrounding screen, so the black or white
    // text can be judged in the light and dark previews.
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400)
    ) {
        // Only the lesson list and the bonus state are set here; every other field uses its
        // default. The two lessons differ in tutor and state (ONGOING vs CONFIRMED), so both rows
        // render under the three-row limit.
        ScheduledLessonsHomeCard(
            UpcomingLessonsHomeCardUiState(
                UpcomingLessonsUiState(
                    scheduledLessons = persistentListOf(
                        UpcomingLessonUiItem(
                            "1",
                            "title",
                            "12:00 PM",
                            Instant.now(),
                            null,
                            "tutor1",
                            "1",
                            "1",
                            null,
                            30L,
                            UpcomingLessonUiItem.State.ONGOING,
                            "Monday",
                            false,
                            false,
                            false,
                            null
                        ),
                        UpcomingLessonUiItem(
                            "1",
                            "title",
                            "12:00 PM",
                            Instant.now(),
                            null,
                            "tutor2",
                            "1",
                            "1",
                            null,
                            30L,
                            UpcomingLessonUiItem.State.CONFIRMED,
                            "Monday",
                            false,
                            false,
                            false,
                            null
                        )
                    )
                ),
                bonusLessonsUiState = UpcomingLessonsHomeCardUiState.BonusLessonsUiState(
                    claimedLessons = 2,
                    maxLessons = 4,
                    onClick = {}
                )
            )
        )
    }
}
