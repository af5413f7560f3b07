/*
 * Shows an onboarding step that asks for the user's name, with a progress bar animating from the
 * passed progress up to full. Typed text is held in local state and checked only when Next is
 * pressed: blank or over-long names show an error under the field. A valid name is trimmed and
 * handed to onNext.
 */
package com.quavavex.featuredump.onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

private const val PROGRESS_ANIMATION_DURATION_MS = 600
private const val TARGET_PROGRESS = 1.0f
/**
 * Limit applies to the trimmed name, and the same value is shown in the too-long message.
 */
private const val MAX_NAME_LENGTH = 20

@Composable
fun DesiredNameScreen(
    onNext: (name: String) -> Unit,
    progress: Float,
) {
    var name by remember { mutableStateOf("") }
    // Null means no error is shown; a non-null value both sets the field's error state and
    // supplies its supporting text.
    var nameError by remember { mutableStateOf<String?>(null) }
    // Starts false so the first frame draws the bar at the passed progress; the effect below flips
    // it to start the animation.
    var animateProgress by remember { mutableStateOf(false) }

    // Target switches from progress to 1.0 once animateProgress is true, so with progress 0.5 the
    // bar fills from 0.5 to 1.0 over 600 ms.
    val progressAnimation by animateFloatAsState(
        targetValue = if (animateProgress) TARGET_PROGRESS else progress,
        animationSpec = tween(durationMillis = PROGRESS_ANIMATION_DURATION_MS),
        label = "progressAnimation"
    )

    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        animateProgress = true
    }

    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the onClick lambda.
    val firstNameBlankError = stringResource(R.string.first_name_blank)
    val nameTooLongError = stringResource(R.string.name_too_long, MAX_NAME_LENGTH.toString())

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .padding(horizontal = Spacing.spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        LinearProgressIndicator(
            progress = { progressAnimation },
            modifier = Modifier.fillMaxWidth(),
            color = Colors.yellow700,
            trackColor = Colors.gray300,
        )

        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(R.string.whats_your_name),
            color = Colors.gray900,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(Spacing.spacing300))
        Text(
            text = stringResource(R.string.credit_card_name),
            color = Colors.gray700,
            fontSize = 15.sp
        )

        Spacer(modifier = Modifier.height(10.dp))
        // Any edit clears the current error, so a message stays only until the user changes the
        // text.
        OutlinedTextField(
            value = name,
            onValueChange = {
                name = it
                nameError = null
            },
            modifier = Modifier.fillMaxWidth() ,
            supportingText = if (nameError != null) {
                { Text(text = nameError ?: "", color = Colors.destructive700) }
            } else null,
            isError = nameError != null,
            singleLine = true
        )
        Text(
            text = stringResource(R.string.type_your_name),
            color = Colors.gray700,
            fontSize = 12.sp
        )

        // The weighted spacer takes the leftover height, pushing the Next button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        Button(
            text = stringResource(R.string.next),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing600),
            color = ButtonColor.Primary,
            onClick = {
                val trimmedName = name.trim()
                if (trimmedName.isEmpty()) {
                    // Whitespace-only input trims to empty and lands here too.
                    nameError = firstNameBlankError
                } else if (trimmedName.length > MAX_NAME_LENGTH) {
                    // For example, a 21-character name after trimming exceeds the limit of 20 and
                    // is rejected.
                    nameError = nameTooLongError
                } else {
                    // Surrounding spaces are removed before the name is passed on.
                    onNext(trimmedName)
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DesiredNameScreenPreview() {
    SyntaxTheme(darkTheme = false) {
        // Progress is already full here, so the preview shows a full bar.
        DesiredNameScreen(
            onNext = {},
            progress = TARGET_PROGRESS,
        )
    }
}
