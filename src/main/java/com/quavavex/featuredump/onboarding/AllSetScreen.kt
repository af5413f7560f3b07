/*
 * Renders the final onboarding screen as a full-height column, with a progress bar at the top, a
 * centered image, headline and text, and a primary button at the bottom. The bar's value comes
 * from animateFloatAsState, whose target flips once from the initial to the target fraction when
 * the screen first composes, so the bar visibly fills. The caller supplies the name shown in the
 * headline and the click handler.
 */
package com.quavavex.featuredump.onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.common.R as CommonR
import com.quavavex.legacycommon.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Fraction shown on the first frame; with TARGET_PROGRESS at 1.0 the bar only travels the last
 * quarter of the track.
 */
private const val INITIAL_PROGRESS = 0.75f
/**
 * Length of the tween; the 0.25 gap between start and target is covered in this time using tween's
 * default easing.
 */
private const val PROGRESS_ANIMATION_DURATION_MS = 600
private const val TARGET_PROGRESS = 1.0f

/**
 * Final onboarding screen.
 *
 * Shows an encouraging message with the user's name and a waving tutor image,
 * with a button to get started.
 */
@Composable
fun AllSetScreen(
    displayName: String,
    onGetStartedClick: () -> Unit,
) {
    // Animate the onboarding progress from 75% to 100%
    var animateProgress by remember { mutableStateOf(false) }
    // First composition returns INITIAL_PROGRESS with no animation. Only a later change of
    // targetValue starts the tween, which is why the flag begins false.
    val progress by animateFloatAsState(
        targetValue = if (animateProgress) TARGET_PROGRESS else INITIAL_PROGRESS,
        animationSpec = tween(durationMillis = PROGRESS_ANIMATION_DURATION_MS),
        label = "progressAnimation",
    )

    // Keyed on Unit, this runs once when the screen enters composition and is not relaunched on
    // recomposition. Setting the flag recomposes with the new target, which starts the fill.
    LaunchedEffect(Unit) {
        animateProgress = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .padding(horizontal = Spacing.spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        // Onboarding progress bar
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
            color = Colors.yellow700,
            trackColor = Colors.gray300,
        )

        // weight(1f) gives this inner column all the height left after the bar and the button.
        // Arrangement.Center centers the image and texts in that space and keeps the button at the
        // bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Waving tutor image
            Image(
                painter = painterResource(id = R.drawable.tutors_waving),
                contentDescription = null,
                modifier = Modifier.size(width = 165.dp, height = 125.dp),
            )

            Spacer(modifier = Modifier.height(30.dp))

            // Encouraging headline
            Text(
                text = stringResource(id = CommonR.string.youre_set, displayName),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.gray900,
                fontSize = 30.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(Spacing.spacing500))

            // Supporting text
            Text(
                text = stringResource(id = CommonR.string.our_english_tutors),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.gray900,
                fontSize = 15.sp,
                lineHeight = 21.sp,
                textAlign = TextAlign.Center,
            )
        }

        // As the last child of the outer column it sits below the weighted area, and the bottom
        // padding keeps it off the screen edge. The callback is passed through unchanged.
        Button(
            text = stringResource(id = CommonR.string.get_started_setup),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing600),
            color = ButtonColor.Primary,
            onClick = onGetStartedClick,
        )
    }
}

/**
 * Preview with a placeholder name and a no-op click handler, wrapped in SyntaxTheme.
 */
@Preview
@Composable
private fun AllSetScreenPreview() {
    SyntaxTheme {
        AllSetScreen(
            displayName = "Sample User",
            onGetStartedClick = {},
        )
    }
}
