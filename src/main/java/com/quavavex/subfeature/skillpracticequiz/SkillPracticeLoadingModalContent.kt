/*
 * Shows a placeholder for the skill practice bottom sheet while data loads: a gray backdrop holds
 * a white rounded card with a centered message above a small spinner. It takes no state, so the
 * caller decides when it appears.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun SkillPracticeLoadingModalContent(modifier: Modifier = Modifier) {
    // fillMaxHeight(0.95f) sizes the backdrop to 95% of the height the container allows, so an 800
    // dp limit gives 760 dp.
    Column(
        modifier =
            modifier
                .background(
                    color = Colors.gray100,
                ).fillMaxHeight(0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here: the first padding comes before the white background, so a
        // gray margin shows around the card. The last padding comes after it and insets the text
        // and spinner within the white area.
        Column(
            modifier =
                modifier
                    .padding(
                        horizontal = Spacing.spacing500,
                        vertical = Spacing.spacing600,
                    ).fillMaxSize()
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(CornerRounding.radius_medium),
                    ).padding(Spacing.spacing500),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.just_a_few_more_moments),
                textAlign = TextAlign.Center,
                style = Typography.Heading400.bold(),
            )
            // Keeps a fixed gap between the message and the spinner.
            HeightSpacer(Spacing.spacing600)

            // The fixed 32 dp size and 2 dp stroke keep the spinner small whatever the card's
            // size.
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = Colors.gray870,
                strokeWidth = 2.dp,
            )
        }
    }
}

@Preview
@Composable
private fun SkillPracticeLoadingModalContentPreview() {
    SkillPracticeLoadingModalContent()
}
