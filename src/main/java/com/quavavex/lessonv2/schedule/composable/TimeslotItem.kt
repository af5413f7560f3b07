package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.TimeslotUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * One timeslot of the list: its time range and, for group lessons, how many are open in it.
 */
@Composable
fun timeslotItemContent(
    availableGroupLesson: TimeslotUiState,
    onTimeslotClicked: (TimeslotUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.gray100, RoundedCornerShape(CornerRounding.radius_medium))
            .clickable { onTimeslotClicked(availableGroupLesson) }
            .padding(Spacing.spacing400),
    ) {
        Text(text = availableGroupLesson.title, color = Colors.black, style = Typography.Size300.bold())
        availableGroupLesson.subtitle?.let {
            Text(text = it, color = Colors.gray700, style = Typography.Size200.regular())
        }
    }
}

/**
 * Shown instead of the days when there is no timeslot to book.
 */
@Composable
fun EmptyTimeslotList(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.no_timeslots_available),
        color = Colors.gray700,
        style = Typography.Size300.regular(),
        modifier = modifier.padding(vertical = Spacing.spacing400),
    )
}

/**
 * Shown instead of the days when the tutor has no free time to book.
 */
@Composable
fun ScheduleEmptyState(modifier: Modifier = Modifier) {
    EmptyTimeslotList(modifier = modifier.padding(horizontal = Spacing.spacing500))
}
