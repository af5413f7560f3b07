/*
 * Shows a full-screen form after a lesson where the user marks it as finished or not finished and
 * then submits that choice. LessonCompletionScreen keeps the choice in saveable local state seeded
 * from selected. The two radio rows write to that state, and the submit button passes its current
 * value to onContinueClick. The close button calls onExitClick without passing the choice.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.RadioButtonRow
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.util.DevicePreview

@Composable
fun LessonCompletionScreen(
    lessonTitle: String,
    selected: Boolean,
    onExitClick: () -> Unit,
    onContinueClick: (Boolean) -> Unit,
) {
    // rememberSaveable keeps the choice across recomposition and configuration changes. The
    // selected parameter only seeds the first value, so later changes to it are ignored once the
    // state exists.
    var selectedOption by rememberSaveable { mutableStateOf(selected) }
    // Box lets the submit button sit at the bottom-end corner independently of the Column. Because
    // systemBarsPadding comes after background, the gray fills behind the system bars while the
    // content stays clear of them.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .systemBarsPadding()
                .padding(horizontal = Spacing.spacing400)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // align(Alignment.End) inside the Column pushes the close button to the right edge.
            IconButton(
                onClick = onExitClick,
                modifier = Modifier.align(Alignment.End).padding(top = Spacing.spacing200),
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = "Close",
                    tint = Colors.gray700,
                )
            }

            Spacer(Modifier.height(Spacing.spacing400))
            // Title Text
            Text(
                text = stringResource(R.string.lesson_completion_title),
                color = Colors.black,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.height(5.dp))

            // Subtitle Text
            Text(
                text = lessonTitle,
                color = Colors.gray700,
                fontSize = 16.sp,
            )

            Spacer(Modifier.height(Spacing.spacing700))
            // A single Boolean drives both rows: true selects this row and false selects the next
            // one, so exactly one row is always selected.
            RadioButtonRow(
                text = stringResource(R.string.lesson_finished),
                selected = selectedOption,
                onClick = { selectedOption = true }
            )
            Spacer(Modifier.height(Spacing.spacing300))

            // The inverted value keeps this row the opposite of the first one.
            RadioButtonRow(
                text = stringResource(R.string.lesson_not_finished),
                selected = !selectedOption,
                onClick = { selectedOption = false }
            )
        }

        // The lambda reads selectedOption when clicked, so the callback receives the latest
        // choice. The Button is drawn after the Column, so it sits on top if they overlap.
        Button(
            text = stringResource(R.string.submit),
            modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = Spacing.spacing500),
            color = ButtonColor.Primary,
            onClick = { onContinueClick.invoke(selectedOption) },
        )
    }
}

/**
 * Both callbacks are no-ops, so clicks in the preview do nothing.
 */
@DevicePreview
@Composable
private fun LessonCompletionScreenPreview() {
    SyntaxTheme {
        LessonCompletionScreen(
            lessonTitle = "Lesson title",
            selected = true,
            onExitClick = {},
            onContinueClick = {},
        )
    }
}
