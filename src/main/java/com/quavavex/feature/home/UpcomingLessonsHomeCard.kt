/*
 * Renders one upcoming-lessons card whose content depends entirely on cardType. The same cardState
 * feeds both kinds, and the type picks the heading, which of the state's lesson lists is shown,
 * and whether the see-all link can appear.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.subfeature.reservation.UpcomingLessonList
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard
import com.quavavex.uicomponent.OverflowCard

/**
 * One card of the upcoming lessons: the lesson invitations or the scheduled lessons, with the link to
 * all lessons under the scheduled ones.
 */
@Composable
fun UpcomingLessonsHomeCard(
    cardState: UpcomingLessonsHomeCardUiState,
    cardType: UpcomingLessonsHomeCardType,
    modifier: Modifier = Modifier,
) {
    HomeCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            // Any type other than LESSON_INVITES gets the schedule heading, so a new enum value
            // would fall into this branch.
            Text(
                text = stringResource(
                    if (cardType == UpcomingLessonsHomeCardType.LESSON_INVITES) R.string.invites
                    else R.string.schedule_home_card_section_title,
                ),
                style = Typography.Size000.allCaps(),
            )
            // Invites read pendingLessons and scheduled cards read scheduledLessons; the state
            // delegates both to its lessonsUiState.
            UpcomingLessonList(
                upcomingLessons = if (cardType == UpcomingLessonsHomeCardType.LESSON_INVITES) {
                    cardState.pendingLessons
                } else {
                    cardState.scheduledLessons
                },
            )
            // Both checks are needed, because an invites card must not show the link even when
            // showViewAllAction is true.
            if (cardType == UpcomingLessonsHomeCardType.SCHEDULED_LESSONS && cardState.showViewAllAction) {
                OverflowCard(text = stringResource(R.string.see_all), onClick = cardState.onShowAllClick)
            }
        }
    }
}
