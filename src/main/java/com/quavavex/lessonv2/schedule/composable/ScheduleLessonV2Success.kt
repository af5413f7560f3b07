/*
 * Renders the success state of the lesson scheduling screen as a gray backdrop holding a white
 * card with rounded top corners. Inside the card, TimeslotList draws the headline title and the
 * timeslot rows. The click callback is passed through untouched, so the caller handles timeslot
 * selection.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.lessonv2.schedule.ScheduleLessonV2State
import com.quavavex.lessonv2.schedule.TimeslotUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing

@Composable
fun ScheduleLessonV2Success(
    uiState: ScheduleLessonV2State.Success,
    modifier: Modifier = Modifier,
    onTimeslotClicked: (TimeslotUiState) -> Unit,
) {
    // The background is set before navigationBarsPadding, so the gray also fills the area behind
    // the navigation bar. There is no bottom padding, which lets the card reach the bottom edge.
    Column(
        modifier =
            modifier
                .background(Colors.gray100)
                .navigationBarsPadding()
                .padding(start = Spacing.spacing400, top = Spacing.spacing400, end = Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This padding repeats the column's padding, so the card is inset by twice spacing400 from
        // the start, top and end. Because the padding comes before the background, the inset area
        // shows the column's gray.
        Box(
            modifier =
                Modifier
                    .padding(start = Spacing.spacing400, top = Spacing.spacing400, end = Spacing.spacing400)
                    .fillMaxSize()
                    .background(
                        Colors.white,
                        shape =
                            RoundedCornerShape(
                                topStart = CornerRounding.radius_medium,
                                topEnd = CornerRounding.radius_medium,
                            ),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            TimeslotList(
                headlineTitle = uiState.headline.title,
                timeslotUiStateList = uiState.timeslotUiStateList,
                onTimeslotClicked = onTimeslotClicked,
            )
        }
    }
}
