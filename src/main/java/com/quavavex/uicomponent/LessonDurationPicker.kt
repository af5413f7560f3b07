/*
 * Renders lesson-duration selectors from a list of label-and-duration pairs. LessonDurationPicker
 * is single-choice: it shows each entry as a button or chip, highlights the one at selectedIndex
 * and reports the tapped index. LessonDurationMultiPicker highlights every entry whose duration is
 * in a given set and reports the tapped duration. Neither picker stores a selection, so the caller
 * must feed the updated index or set back in for the highlight to move, as the two previews do
 * with remembered state. Only the single picker logs taps, through loggedOnClick, before calling
 * onSelected.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.logging.LoggingTags
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentSet

/**
 * Each item is matched by position, so repeated labels or durations stay distinct. A selectedIndex
 * outside the list, such as -1, leaves every item unselected. An empty list renders only the
 * header.
 */
@Composable
fun LessonDurationPicker(
    modifier: Modifier = Modifier,
    durations: ImmutableList<Pair<String, Duration>>,
    selectedIndex: Int,
    header: @Composable () -> Unit = {},
    type: PickerType = PickerType.Button,
    onSelected: (Int) -> Unit = {},
) {
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            header()
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                durations.forEachIndexed { index, duration ->
                    when (type) {
                        PickerType.Button -> {
                            Button(
                                text = duration.first,
                                color = if (index == selectedIndex) ButtonColor.Primary else ButtonColor.Secondary,
                                size = ButtonSize.Small,
                                onClick = loggedOnClick(
                                    tag = LoggingTags.DURATION_CHANGED,
                                    metadata = LoggingMetadata().putOrRemove(
                                        "duration",
                                        duration.second.toMinutes().toString(),
                                    ),
                                ) { onSelected(index) },
                            )
                        }

                        PickerType.Chip -> {
                            Chip(
                                text = duration.first,
                                selected = index == selectedIndex,
                                onClick = loggedOnClick(
                                    tag = LoggingTags.DURATION_CHANGED,
                                    metadata = LoggingMetadata().putOrRemove(
                                        "duration",
                                        duration.second.toMinutes().toString(),
                                    ),
                                ) { onSelected(index) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Selection is matched by Duration equality rather than by position. Two entries with equal
 * durations therefore highlight together and report the same value. Adding or removing the tapped
 * duration from the set is left to onSelected.
 */
@Composable
fun LessonDurationMultiPicker(
    header: String,
    durations: ImmutableList<Pair<String, Duration>>,
    selected: ImmutableSet<Duration>,
    modifier: Modifier = Modifier,
    onSelected: (Duration) -> Unit = {},
) {
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The header is a plain string here, whereas the single picker takes a composable
            // slot. Arrangement.Top adds no gap between the header and the buttons.
            Text(header)
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                durations.forEach { duration ->
                    Button(
                        text = duration.first,
                        color = if (selected.contains(duration.second)) {
                            ButtonColor.Primary
                        } else {
                            ButtonColor.Secondary
                        },
                        size = ButtonSize.Small,
                        onClick = { onSelected(duration.second) },
                    )
                }
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun PrivateLessonDurationPickerPreview() {
    // The preview owns the selection state the picker lacks. Starting at 0 highlights the "15"
    // entry.
    val selectedIndex = remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // In Chip mode, onSelected writes the tapped index back into state. The recomposition that
        // follows moves the highlight to that chip.
        LessonDurationPicker(
            modifier = Modifier.fillMaxWidth(),
            durations = listOf(
                "15" to Duration.ofMinutes(15),
                "30" to Duration.ofMinutes(30),
                "45" to Duration.ofMinutes(45),
                "60" to Duration.ofMinutes(60),
            ).toImmutableList(),
            selectedIndex = selectedIndex.intValue,
            header = { Text(stringResource(com.quavavex.common.R.string.choose_duration)) },
            type = PickerType.Chip,
            onSelected = { selectedIndex.intValue = it },
        )
    }
}

@PreviewWithBackground
@Composable
private fun PrivateLessonDurationMultiPickerPreview() {
    // The state holds a read-only Set, so each change must assign a new set. It is converted to a
    // persistent set on every recomposition before being passed in.
    val selectedDurations = remember { mutableStateOf<Set<Duration>>(LinkedHashSet()) }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LessonDurationMultiPicker(
            header = stringResource(com.quavavex.common.R.string.choose_duration),
            durations = listOf(
                "15" to Duration.ofMinutes(15),
                "30" to Duration.ofMinutes(30),
                "45" to Duration.ofMinutes(45),
                "60" to Duration.ofMinutes(60),
            ).toImmutableList(),
            selected = selectedDurations.value.toPersistentSet(),
            modifier = Modifier.fillMaxWidth(),
            onSelected = { duration ->
                if (selectedDurations.value.contains(duration)) {
                    // The code copies the set before removing, because editing the current set in
                    // place would not assign a new value and so would not notify the state. For
                    // example, {15, 30} with 30 tapped becomes {15}.
                    selectedDurations.value = selectedDurations.value.toMutableSet().apply {
                        remove(duration)
                    }
                } else {
                    // Adding works the same way: tapping 45 on {15} yields {15, 45}, the copy
                    // keeping insertion order.
                    selectedDurations.value = selectedDurations.value.toMutableSet().apply {
                        add(duration)
                    }
                }
            },
        )
    }
}
