/*
 * Renders the one-time request form. It shows an optional title, the v3 start-time chips and the
 * length chips, with length state and its callback taken from uiState. LessonStartTimeChips is
 * shared with the weekly form and turns the start-time labels into index-valued chips. The chosen
 * index is reported through onStartTimeChanged, so the caller owns which start time is selected.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList

/**
 * A one-time lesson: its length and, in the v3 sheet, its start time among startTimeOptions.
 * showTitle puts the single-lesson title above them (the tabbed sheet names it in its tab).
 */
@Composable
fun SingleLessonRequestContent(
    uiState: SingleLessonRequestUiState,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    isV3: Boolean = false,
    startTimeOptions: ImmutableList<String>,
    selectedStartTimeIndex: Int,
    onStartTimeChanged: (Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)) {
        // With showTitle false the column starts directly with the chips.
        if (showTitle) {
            Text(text = stringResource(R.string.single_lesson_tap), color = Colors.black, style = Typography.Size300.semiBold())
        }
        LessonStartTimeChips(isV3, startTimeOptions, selectedStartTimeIndex, onStartTimeChanged)
        LabeledChoiceChips(
            label = stringResource(R.string.private_lesson_request_length_label),
            options = uiState.durationOptions,
            isSelected = { it == uiState.selectedDuration },
            onSelected = uiState.onDurationSelected,
        )
    }
}

/** The start times of the v3 sheet; nothing without options. */
@Composable
internal fun LessonStartTimeChips(
    isV3: Boolean,
    startTimeOptions: ImmutableList<String>,
    selectedStartTimeIndex: Int,
    onStartTimeChanged: (Int) -> Unit,
) {
    // Both conditions are required. A v3 sheet with an empty list still draws no label or chips.
    if (isV3 && startTimeOptions.isNotEmpty()) {
        // Each label is paired with its position, so the chip value is the index. For example,
        // ["9:00", "9:30"] becomes [("9:00", 0), ("9:30", 1)]. With selectedStartTimeIndex 1 the
        // second chip is selected, and a tap reports its index. An index outside the list, such as
        // -1, matches no chip.
        LabeledChoiceChips(
            label = stringResource(R.string.private_lesson_request_start_time_label),
            options = startTimeOptions.mapIndexed { index, text -> text to index },
            isSelected = { it == selectedStartTimeIndex },
            onSelected = onStartTimeChanged,
        )
    }
}
