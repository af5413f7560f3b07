/*
 * Renders a scrollable timeslot schedule in a lazy column. It starts with a heading block that
 * shows the current time. For each day it then adds a sticky header and that day's slot rows, or a
 * single empty-state item when no days are given. Callers pass days already grouped as label and
 * slot-list pairs, and taps on a row go straight to onTimeslotClicked.
 */
package com.quavavex.lessonv2.schedule.composable

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.TimeslotUiState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TimeslotHeader

import java.time.Instant

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The outer list order sets the day order on screen and each inner list sets its row order,
 * because nothing here sorts or regroups them.
 */
@Composable
fun TimeslotList(
    headlineTitle: String,
    timeslotUiStateList: ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Spacing.spacing600),
    onTimeslotClicked: (TimeslotUiState) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
    ) {
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)
            ) {
                TimeslotHeadline(
                    subtitle = headlineTitle
                )
                Divider(modifier = Modifier.padding(top = Spacing.spacing100))
                // The clock is read with Instant.now() during composition, so the shown time
                // changes only when this item recomposes, not on a timer.
                Text(
                    text = stringResource(
                        id = R.string.current_time,
                        Instant.now().toLocalizedShortTime(),
                    ),
                    color = Colors.gray700,
                    style = Typography.Size200.regular(),
                )
            }
            // The spacer adds to the column's own spacedBy gap, pushing the first day further
            // below the heading.
            HeightSpacer(Spacing.spacing400)
        }
        if (timeslotUiStateList.isEmpty()) {
            item {
                EmptyTimeslotList()
            }
            // The return ends the list builder early, so no headers or rows are added, while the
            // heading item above still shows.
            return@LazyColumn
        }
        // Each day label is the sticky header key, so labels must be unique, since a LazyColumn
        // rejects duplicate keys at runtime.
        timeslotUiStateList.forEach { (dayOfMonth, timeslot) ->
            stickyHeader(key = dayOfMonth) {
                TimeslotHeader(
                    text = dayOfMonth,
                    modifier = Modifier
                        .background(Colors.white)
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing100)
                )
            }
            // Rows are keyed by lowerBoundInMillis, so two slots starting at the same millisecond
            // anywhere in the list would clash.
            items(items = timeslot, key = { it.lowerBoundInMillis }) {
                timeslotItemContent(
                    availableGroupLesson = it,
                    onTimeslotClicked = onTimeslotClicked,
                )
            }
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun TimeslotListPreview() {
    val mockUiState = TimeslotUiState(
        title = "Group lesson",
        subtitle = "Intermediate",
        lowerBoundInMillis = 1L,
        upperBoundInMillis = 2L,
    )
    // Padding comes before background, so the white rounded fill sits inside the 24dp margin.
    Box(
        modifier = Modifier
            .padding(24.dp)
            .background(
                Colors.white,
                RoundedCornerShape(CornerRounding.radius_medium)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // One day holding one slot gives the heading, one sticky header and one row.
        TimeslotList(
            headlineTitle = "Available Group lessons",
            timeslotUiStateList = persistentListOf(
                Pair(
                    "6/11",
                    persistentListOf(
                        mockUiState
                    )
                )
            ),
            onTimeslotClicked = { },
        )
    }
}
