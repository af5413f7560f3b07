/*
 * Renders an onboarding step where the user picks one of the three comfort levels in the private
 * comfortOptions list and then continues. ComfortLevelScreen keeps the chosen level as local
 * Compose state. Each option button writes that state and also reports the level through
 * onLevelSelected. Once a level is set, a detail panel with that option's icon and description
 * fades in, along with a Next button that calls onNextClicked. A progress bar fills from empty to
 * a quarter when the screen first appears.
 */
package com.quavavex.featuredump.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavavex.common.R
import com.quavavex.legacycommon.R.drawable
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * The caller learns the chosen level only through onLevelSelected, because onNextClicked takes no
 * argument. A caller that needs the level on Next must keep the last value passed to
 * onLevelSelected.
 */
@Composable
fun ComfortLevelScreen(
    onLevelSelected: (ConfidenceLevel) -> Unit,
    onNextClicked: () -> Unit,
) {
    // Stays null until an option is tapped, and no code here sets it back to null. Once the panel
    // and Next button appear, they stay visible. The value is held with remember, so it lasts only
    // across recompositions.
    var selectedLevel by remember { mutableStateOf<ConfidenceLevel?>(null) }

    // Animate the progress bar to 25 % once the screen is shown
    var started by remember { mutableStateOf(false) }
    // Setting started after first composition, rather than starting it at true, gives
    // animateFloatAsState a change to animate. With an initial target of 0.25f the bar would
    // appear already filled with no motion.
    LaunchedEffect(Unit) { started = true }
    // The result is a fraction of the track width: 0.25f fills one quarter, reached after the 550
    // ms tween.
    val progress by animateFloatAsState(
        targetValue = if (started) 0.25f else 0f,
        animationSpec = tween(durationMillis = 550),
        label = "progress",
    )

    // verticalScroll gives the column unbounded height. The maxHeight from these constraints is
    // fed to heightIn below so the column is still at least one screen tall. That minimum is what
    // lets the weighted Spacer push the Next button toward the bottom.
    BoxWithConstraints(Modifier.fillMaxSize()) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight)
            .padding(horizontal = Spacing.spacing500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(Spacing.spacing400))

        // ── Progress bar ────────────────────────────────────────────────
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(CornerRounding.radius_small)),
            color = Colors.yellow700,
            backgroundColor = Colors.gray300,
        )

        Spacer(Modifier.height(Spacing.spacing400))

        // ── Headline ────────────────────────────────────────────────────
        Text(
            text = stringResource(R.string.how_do_you_feel),
            color = Colors.black,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
        )

        Text(
            text = stringResource(R.string.quavavex_is_great),
            fontSize = 13.sp,
            color = Colors.gray700,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(Spacing.spacing300))

        // ── Comfort option buttons ───────────────────────────────────────
        comfortOptions.forEach { option ->
            val isSelected = selectedLevel == option.level
            // Tapping an already selected option sets the same state again and calls
            // onLevelSelected again with the same level. The selected button is the one whose
            // level equals selectedLevel, and it gets the yellow fill.
            OutlinedButton(
                onClick = {
                    selectedLevel = option.level
                    onLevelSelected(option.level)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing100),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (isSelected) Colors.yellow700 else Colors.white,
                    contentColor = Colors.black,
                ),
            ) {
                Text(
                    text = stringResource(option.labelRes),
                    color = Colors.black
                )
            }
        }

        Spacer(Modifier.height(Spacing.spacing400))

        // ── Detail panel (shown once a level is chosen) ──────────────────
        AnimatedVisibility(
            visible = selectedLevel != null,
            enter = fadeIn(animationSpec = tween(550)),
        ) {
            // animateContentSize smooths the height change when switching between levels whose
            // descriptions wrap to a different number of lines.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // first would throw if no option matched. selectedLevel is only ever assigned from
                // an option.level in comfortOptions, so a match exists.
                selectedLevel?.let { level ->
                    val option = comfortOptions.first { it.level == level }
                    Image(
                        painter = painterResource(option.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(120.dp),
                    )
                    Spacer(Modifier.height(Spacing.spacing300))
                    // Descriptions longer than three lines are cut off at the third line.
                    Text(
                        text = stringResource(option.descriptionRes),
                        fontSize = 14.sp,
                        color = Colors.black,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 3
                    )
                }
            }
        }

        // Takes whatever height is left over when the content is shorter than the screen. It only
        // has an effect because of the heightIn minimum; on a tall layout it shrinks to zero and
        // the page scrolls instead.
        Spacer(Modifier.weight(1f))

        // ── Next button (appears once a level is selected) ───────────────
        AnimatedVisibility(
            visible = selectedLevel != null,
            enter = fadeIn(tween(550)),
        ) {
            // Only composed after a level is chosen, so onNextClicked cannot fire before
            // onLevelSelected has been called at least once.
            Button(
                text = stringResource(R.string.next),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing500),
                color = ButtonColor.Primary,
                onClick = onNextClicked,
            )
        }

        Spacer(Modifier.height(Spacing.spacing400))
    }
    }
}

// ── Data ─────────────────────────────────────────────────────────────────────

private val comfortOptions = listOf(
    ComfortOption(
        level = ConfidenceLevel.CONFIDENT,
        labelRes = R.string.confident,
        iconRes = drawable.confident,
        descriptionRes = R.string.confident_text,
    ),
    ComfortOption(
        level = ConfidenceLevel.OKAY,
        labelRes = R.string.okay,
        iconRes = drawable.okay,
        descriptionRes = R.string.okay_text,
    ),
    ComfortOption(
        level = ConfidenceLevel.TERRIFIED,
        labelRes = R.string.terrified,
        iconRes = drawable.terrified,
        descriptionRes = R.string.terrified_text,
    ),
)

// ── Preview ───────────────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
private fun ComfortLevelScreenPreview() {
    // Shows the initial state, with nothing selected and the detail panel and Next button hidden.
    // The callbacks are no-ops, so interacting with it changes only the local state.
    SyntaxTheme {
        ComfortLevelScreen(
            onLevelSelected = {},
            onNextClicked = {},
        )
    }
}
