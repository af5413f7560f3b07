/*
 * Renders an onboarding step where the user picks one of four focus areas, shows the chosen area's
 * icon and description, and then offers a Next button. The choice is held in local Compose state
 * and reported upward through onFocusSelected on every tap. Moving on is left to the caller
 * through onNextClicked. The order of the focusOptions list sets the order of the buttons. Lookups
 * for the icon and description go back to that same list.
 */
package com.quavavex.featuredump.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavavex.common.R
import com.quavavex.legacycommon.R as LegacyCommonR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Each entry ties one FocusLevel to its label, icon and description resources. The screen finds
 * entries by level with first(), so each level should appear only once.
 */
private val focusOptions =
    listOf(
        FocusOption(
            level = FocusLevel.PROFESSIONAL,
            labelRes = R.string.professional_dev,
            iconRes = LegacyCommonR.drawable.professional_development,
            descriptionRes = R.string.prof_dev_text,
        ),
        FocusOption(
            level = FocusLevel.EXAM,
            labelRes = R.string.academics,
            iconRes = LegacyCommonR.drawable.academics,
            descriptionRes = R.string.academics_text,
        ),
        FocusOption(
            level = FocusLevel.TRAVEL,
            labelRes = R.string.travel,
            iconRes = LegacyCommonR.drawable.travel,
            descriptionRes = R.string.travel_text,
        ),
        FocusOption(
            level = FocusLevel.PERSONAL,
            labelRes = R.string.personal_growth,
            iconRes = LegacyCommonR.drawable.personal_growth,
            descriptionRes = R.string.personal_growth_text,
        ),
    )

/**
 * The screen owns only the highlight and visibility state. The caller receives each selection and
 * decides what Next does.
 */
@Composable
fun CurrentFocusScreen(
    onFocusSelected: (FocusLevel) -> Unit,
    onNextClicked: () -> Unit,
) {
    // Starts as null, so the description section and Next button begin hidden. It is only ever set
    // to a listed option's level, never back to null, so once both appear they stay. Held with
    // remember, it resets if the screen leaves composition.
    var selectedLevel by remember { mutableStateOf<FocusLevel?>(null) }

    var animateProgress by remember { mutableStateOf(false) }
    // The flag starts false and flips once after the first composition. That gives the bar a
    // change to animate from 0 to 0.25; starting at true would draw it already filled.
    LaunchedEffect(Unit) { animateProgress = true }

    // Animates the fill fraction over 550 ms, reaching 0.25, so a quarter of the bar's width is
    // filled.
    val progress by animateFloatAsState(
        targetValue = if (animateProgress) 0.25f else 0f,
        animationSpec = tween(550),
        label = "progress",
    )

    // The vertical scroll keeps the buttons, the 120 dp icon and the description reachable on
    // short screens.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing500, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(Spacing.spacing400))

        LinearProgressIndicator(
            progress = progress,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(CornerRounding.radius_small)),
            color = Colors.yellow700,
            backgroundColor = Colors.gray300,
        )

        Spacer(Modifier.height(Spacing.spacing400))

        Text(
            text = stringResource(id = R.string.what_brings_you),
            fontSize = 20.sp,
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
        )

        Text(
            text = stringResource(id = R.string.choose_goal),
            fontSize = 13.sp,
            modifier = Modifier.fillMaxWidth(),
            color = Colors.gray700,
        )

        Spacer(Modifier.height(Spacing.spacing300))

        // Focus option buttons
        focusOptions.forEach { option ->
            val isSelected = selectedLevel == option.level

            // The click sets the local highlight and then notifies the caller. Tapping the already
            // selected option calls onFocusSelected again with the same level.
            OutlinedButton(
                onClick = {
                    selectedLevel = option.level
                    onFocusSelected(option.level)
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing100),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = if (isSelected) Colors.yellow700 else Colors.white,
                        contentColor = Colors.black,
                    ),
            ) {
                Text(
                    text = stringResource(id = option.labelRes),
                    color = Colors.black,
                )
            }
        }

        Spacer(Modifier.height(Spacing.spacing400))

        // Animated icon + description section
        AnimatedVisibility(
            visible = selectedLevel != null,
            enter = fadeIn(tween(550)),
        ) {
            // animateContentSize smooths the height change when switching between options whose
            // descriptions wrap to different line counts.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The null check is needed because the state is nullable. Since the state comes
                // only from a listed option, first() always finds a match here rather than
                // throwing.
                selectedLevel?.let { level ->
                    val option = focusOptions.first { it.level == level }

                    Image(
                        painter = painterResource(id = option.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(120.dp),
                    )

                    Spacer(Modifier.height(Spacing.spacing300))

                    // Descriptions longer than three lines are cut off at the third line.
                    Text(
                        text = stringResource(id = option.descriptionRes),
                        fontSize = 14.sp,
                        maxLines = 3,
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.black,
                    )
                }
            }
        }

        Spacer(Modifier.weight(1f))

        // Next button
        AnimatedVisibility(
            visible = selectedLevel != null,
            enter = fadeIn(tween(550)),
        ) {
            // Only visible after a selection, so onNextClicked cannot fire before onFocusSelected
            // has been called at least once.
            Button(
                text = stringResource(id = R.string.next),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacing500),
                color = ButtonColor.Primary,
                onClick = onNextClicked,
            )
        }

        // Bottom padding
        Spacer(Modifier.height(Spacing.spacing400))
    }
}

/**
 * Preview Current Focus Screen
 */
@Preview(showBackground = false)
@Composable
private fun CurrentFocusScreenPreview() {
    // Uses the light theme and no-op callbacks, so the preview shows the initial state with no
    // selection and no Next button.
    SyntaxTheme(darkTheme = false) {
        CurrentFocusScreen(onFocusSelected = {}, onNextClicked = {})
    }
}
